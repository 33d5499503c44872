/*
 * Shows the question-and-answer rows of a withdrawal detail as toggleable list items. The adapter
 * inflates each row into a DetailViewHolder. That holder attaches a fresh item view model, and
 * itself as toggle handler, to the row binding. bindData copies the question and answer into that
 * view model, and onToggle flips the model's selected flag and swaps the arrow icon to match.
 */
package com.dralelix.app.seller.withdrawal.presentation.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.dralelix.app.module.biz.entities.withdrawal.WithdrawalProfile
import com.dralelix.app.seller.withdrawal.R
import com.dralelix.app.seller.withdrawal.binding.WithdrawalDetailItemBinding
import com.dralelix.app.seller.withdrawal.presentation.handler.ToggleListener
import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalDetailItemViewModel
import com.dralelix.framework.core.base.BaseListAdapter
import com.dralelix.framework.core.base.BaseViewHolder
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import javax.inject.Inject

class WithdrawalDetailAdapter @Inject constructor() : BaseListAdapter<WithdrawalProfile.WithdrawalDetailQA>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<WithdrawalProfile.WithdrawalDetailQA> {
        return DetailViewHolder(parent.context, LayoutInflater.from(parent.context).inflate(R.layout.item_withdrawal_detail, parent, false))
    }

    class DetailViewHolder(context: Context, itemView: View) : BaseViewHolder<WithdrawalProfile.WithdrawalDetailQA>(context, itemView), ToggleListener,
        ViewBindingHost<WithdrawalDetailItemBinding> {

        /**
         * Holds the same instance as binding.viewModel, so updates made here reach the bound
         * layout.
         */
        private var viewModel: WithdrawalDetailItemViewModel? = null

        override lateinit var binding: WithdrawalDetailItemBinding

        /**
         * Stores the last bound entry, so it always matches what the row currently shows.
         */
        private var item: WithdrawalProfile.WithdrawalDetailQA? = null

        /**
         * Runs once per holder, so the view model and handler survive every rebind of this holder
         * to another entry.
         */
        init {
            binding.viewModel = WithdrawalDetailItemViewModel()
            binding.setHandler(this)
            viewModel = binding.viewModel
        }

        /**
         * A null question or answer leaves that field untouched, so a reused holder keeps showing
         * the earlier entry's text for it.
         */
        public override fun bindData(data: WithdrawalProfile.WithdrawalDetailQA) {
            item = data
            if (data.question != null) {
                viewModel?.label?.set(data.question)
            }

            if (data.answer != null) {
                viewModel?.value?.set(data.answer)
            }
        }

        override fun onToggle(view: View) {
            // Inverts the current selected flag, so two toggles restore the original state; the !!
            // throws if the flag holds null.
            viewModel?.selected?.set(!viewModel?.selected?.get()!!)

            // A selected row shows the down arrow and an unselected one the right arrow.
            // findViewById searches the clicked view and its children, and if no arrow is found
            // the icon is left as it was.
            if(viewModel?.selected?.get() == true) {
                view.findViewById<ImageView>(R.id.imageViewArrow)?.run {
                    this.setImageResource(R.drawable.ic_arrow_down)
                }
            } else {
                view.findViewById<ImageView>(R.id.imageViewArrow)?.run {
                    this.setImageResource(R.drawable.ic_arrow_right)
                }
            }
        }

    }

}
