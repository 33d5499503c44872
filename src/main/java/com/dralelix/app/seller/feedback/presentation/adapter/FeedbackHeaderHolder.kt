/*
 * Binds a header row: each holder creates one FeedbackHeaderViewModel and attaches it to the
 * layout binding. Each bindData call pushes a Spanned value into the view model's text field for
 * the layout to show.
 */
package com.dralelix.app.seller.feedback.presentation.adapter

import android.content.Context
import android.text.Spanned
import android.view.View
import com.dralelix.app.seller.feedback.binding.FeedbackHeaderBinding
import com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackHeaderViewModel
import com.dralelix.framework.core.base.BaseViewHolder
import com.dralelix.framework.core.viewmodel.ViewBindingHost

class FeedbackHeaderHolder(context: Context, view: View) : BaseViewHolder<Any>(context , view), ViewBindingHost<FeedbackHeaderBinding> {

    private var viewModel: FeedbackHeaderViewModel? = null
    override lateinit var binding: FeedbackHeaderBinding

    init {
        binding.viewModel = FeedbackHeaderViewModel()
        viewModel = binding.viewModel
    }

    /**
     * Data that is not Spanned is skipped, so a reused holder keeps the header text it showed
     * before.
     */
    override fun bindData(data: Any) {
        data.let {
            if (it is Spanned) {
                viewModel?.text?.set(it)
            }
        }
    }
}
