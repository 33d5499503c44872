/*
 * Renders address items in a list, with one holder per row inflated from the item_address_list
 * layout. The adapter keeps three display options, a view type plus sender and refund labels, set
 * through setDisplayOptions. They are handed to each holder when it is created and copied onto it
 * again on every bind, so a change reaches rows as they rebind. Each holder writes the bound item
 * into its AddressListItemViewModel and, on click, opens the AddressAddActivity edit screen for
 * that item's id.
 */
package com.dralelix.app.seller.address.presentation.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dralelix.app.module.biz.entities.address.AddressItem
import com.dralelix.app.seller.address.R
import com.dralelix.app.seller.address.binding.ItemAddressListBinding
import com.dralelix.app.seller.address.presentation.AddressAddActivity
import com.dralelix.app.seller.address.presentation.view.ItemClickListener
import com.dralelix.app.seller.address.presentation.viewmodel.AddressListItemViewModel
import com.dralelix.framework.core.base.BaseListAdapter
import com.dralelix.framework.core.base.BaseViewHolder
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import javax.inject.Inject

class AddressListAdapter @Inject constructor() :
    BaseListAdapter<AddressItem>() {
    private var viewType = 0
    private var senderLabel: String? = null
    private var refundLabel: String? = null

    /**
     * Only stores the values and does not notify the adapter, so rows already on screen pick them
     * up on their next bind.
     */
    fun setDisplayOptions(viewType: Int, senderLabel: String?, refundLabel: String?) {
        this.viewType = viewType
        this.senderLabel = senderLabel
        this.refundLabel = refundLabel
    }

    /**
     * The viewType argument is ignored: every holder uses the same layout and receives the
     * adapter's stored viewType field instead.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<AddressItem> {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_address_list,
                parent, false)
        return AddressListViewHolder(parent.context, itemView, this.viewType,
               senderLabel, refundLabel)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<AddressItem>, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates AddressListViewHolder
        // instances.
        val vh = holder as AddressListViewHolder
        val data = getItem(position)
        vh.bindItem(data, position)
        vh.setAddressType(viewType)
        vh.setSenderId(senderLabel)
        vh.setRefundId(refundLabel)
    }

    class AddressListViewHolder(
            context: Context, view: View, addressType: Int,
            senderId: String?, refundId: String?
    ): BaseViewHolder<AddressItem>(context, view), ItemClickListener,
            ViewBindingHost<ItemAddressListBinding> {
        override lateinit var binding: ItemAddressListBinding

        private var item: AddressItem? = null
        private var addressType= 0
        private var senderId: String? = null
        private var refundId: String? = null
        private var viewModel: AddressListItemViewModel? = null

        init {
            this.addressType = addressType
            this.senderId = senderId
            this.refundId = refundId

            binding.itemViewModel = AddressListItemViewModel()
            binding.itemPresenter = this
            viewModel = binding.itemViewModel
        }

        fun setAddressType(addressType: Int) {
            this.addressType = addressType
        }

        fun setSenderId(senderId: String?) {
            this.senderId = senderId
        }

        fun setRefundId(refundId: String?) {
            this.refundId = refundId
        }

        /**
         * The position is not used; the item is stored so that onItemClick knows which address to
         * edit.
         */
        fun bindItem(data: AddressItem, position: Int) {
            this.item = data

            viewModel?.usedPinPoint?.set(data.isUsedPinPoint)
            viewModel?.senderAddress?.set(data.isSenderAddress)
            viewModel?.refundAddress?.set(data.isRefundAddress)
            viewModel?.name?.set(data.name)
            viewModel?.address?.set(data.address)
        }

        /**
         * Left empty because onBindViewHolder fills the row through bindItem instead.
         */
        override fun bindData(data: AddressItem) {
            // do nothing
        }

        override fun onItemClick(v: View) {
            // Returns when no bind has stored an item yet, so the !! below cannot throw.
            if(item == null) return
            AddressAddActivity.startAddressEdit(context,
                    addressType, item!!.id, senderId, refundId, true)
        }
    }
}
