package com.dralelix.app.seller.withdrawal.presentation.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dralelix.app.module.base.util2.formatRupiahDouble
import com.dralelix.app.module.biz.entities.withdrawal.WithdrawalItem
import com.dralelix.app.seller.withdrawal.R
import com.dralelix.app.seller.withdrawal.binding.WithdrawalListItemBinding
import com.dralelix.app.seller.withdrawal.presentation.WithdrawalDetailActivity
import com.dralelix.app.seller.withdrawal.presentation.handler.ItemClickListener
import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalListItemViewModel
import com.dralelix.app.seller.withdrawal.utils.DateFormatter
import com.dralelix.framework.core.base.BaseListAdapter
import com.dralelix.framework.core.base.BaseViewHolder
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import javax.inject.Inject

/**
 * Shows withdrawal history rows and opens the detail screen when one is tapped. onBindViewHolder
 * casts each holder to ListViewHolder and calls bindItem with the row's entry, so the empty
 * bindData is never used for display. bindItem fills the row view model with the date, status,
 * serial number and signed amount, and keeps the entry so that onItemClick can read it later.
 */
class WithdrawalListAdapter @Inject constructor() : BaseListAdapter<WithdrawalItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<WithdrawalItem> {
        return ListViewHolder(parent.context, LayoutInflater.from(parent.context).inflate(R.layout.item_withdrawal_list, parent, false))
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ListViewHolder instances.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<WithdrawalItem>, position: Int) {
        (holder as ListViewHolder).bindItem(getItem(position), position)
    }

    class ListViewHolder(context: Context, itemView: View) : BaseViewHolder<WithdrawalItem>(context, itemView), ItemClickListener,
        ViewBindingHost<WithdrawalListItemBinding> {

        private var viewModel: WithdrawalListItemViewModel? = null

        override lateinit var binding: WithdrawalListItemBinding

        private var item: WithdrawalItem? = null

        /**
         * Gives the binding its own view model and this holder as click actions once, when the
         * holder is created.
         */
        init {
            binding.viewModel = WithdrawalListItemViewModel()
            binding.setActions(this)
            viewModel = binding.viewModel
        }

        override fun bindData(data: WithdrawalItem) {

        }

        fun bindItem(data: WithdrawalItem, position: Int) {
            item = data
            // The pattern gives day, full month name, year and 24-hour time, and the WIB suffix is
            // then appended to that text.
            viewModel?.getDate()?.set(data.createTime?.let { DateFormatter.format2(it, "dd MMMM yyyy, HH:mm") } + " WIB")

            viewModel?.getStatus()?.set(data.typeName)

            if (data.orderNumber != null) { }

            // The serial number is shown in square brackets, so 123 becomes [123].
            viewModel?.getBank()?.set("[${data.serialNumber}]")

            // amount must be non-null, since !! throws otherwise. Zero and positive values get a
            // plus prefix, so 5000.0 shows as "+ " followed by its formatted text, while negative
            // values show the formatted text alone.
            if (data.amount!! >= 0.0) {
                viewModel?.getAmount()?.set("+ ${data.amount?.let { formatRupiahDouble(it) }}")
            } else {
                viewModel?.getAmount()?.set(data.amount?.let { formatRupiahDouble(it) })
            }

            // Marks non-negative amounts as selected, so an amount of 0.0 counts as selected.
            viewModel?.isSelected()?.set(data.amount!! >= 0.0)
        }

        /**
         * Does nothing until bindItem has stored an entry; after that it passes the entry's serial
         * number and status to the detail screen.
         */
        override fun onItemClick(view: View) {
            item?.run {
               WithdrawalDetailActivity.start(context, serialNumber, status)
            }
        }

    }

}
