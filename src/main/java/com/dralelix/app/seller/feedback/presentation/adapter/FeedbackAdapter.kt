/*
 * Shows a mixed list in which Spanned entries become header rows and all other entries become
 * feedback item rows. getItemViewType turns each item into type 0 or 1, and onCreateViewHolder
 * uses that number to inflate the matching layout and holder.
 */
package com.dralelix.app.seller.feedback.presentation.adapter

import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dralelix.app.seller.feedback.R
import com.dralelix.framework.core.base.BaseListAdapter
import com.dralelix.framework.core.base.BaseViewHolder
import javax.inject.Inject

class FeedbackAdapter @Inject constructor() : BaseListAdapter<Any>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        return  when(viewType){
            0 ->{
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_feedback_header, parent, false)
                FeedbackHeaderHolder(parent.context, itemView) as BaseViewHolder<Any>
            }
            else -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_feedback_list, parent, false)
                FeedbackItemHolder(parent.context, itemView) as BaseViewHolder<Any>
            }
        }
    }

    /**
     * Every non-Spanned item gets type 1, not only FeedbackItem, and FeedbackItemHolder then binds
     * nothing for data of another type.
     */
    override fun getItemViewType(position: Int): Int {
        return when(getItem(position)){
            is Spanned-> 0
            else -> 1
        }
    }

    companion object
}
