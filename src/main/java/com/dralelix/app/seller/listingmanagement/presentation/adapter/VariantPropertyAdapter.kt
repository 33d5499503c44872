/*
 * Shows product properties as checkable rows and reports each row's checked state to a selection
 * listener. The adapter keeps a list of selected ids and passes it to the row holder on every
 * bind. The holder works out the checked and enabled state from the entity and that list, and
 * pushes it into its item view model. It reports that state to the listener both when a row is
 * bound and when the user toggles it.
 */
package com.dralelix.app.seller.listingmanagement.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dralelix.app.module.biz.entities.product3.ProductProperty
import com.dralelix.app.seller.listingmanagement.R
import com.dralelix.app.seller.listingmanagement.binding.VariantPropertyItemBindingBase
import com.dralelix.app.seller.listingmanagement.presentation.binding.ViewToggleListener
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.VariantPropertyItemViewModel
import com.dralelix.framework.core.base.BaseListAdapter
import com.dralelix.framework.core.base.BaseViewHolder
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import javax.inject.Inject

class VariantPropertyAdapter @Inject constructor() : BaseListAdapter<ProductProperty>() {
    /**
     * Ids that force a row to show checked. Bound holders share this list by reference, so it is
     * refilled in place rather than replaced.
     */
    private val selectedIds = arrayListOf<Int>()
    private var listener: SelectionListener? = null

    /**
     * Each holder copies the listener when it is created, so setting it later reaches only holders
     * made afterwards.
     */
    fun setSelectionListener(listener: SelectionListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ProductProperty> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_variant_property, parent, false)
        return VariantPropertyViewHolder(parent.context, view, listener)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ProductProperty>, position: Int) {
        // Holders of any other type are left unbound.
        when(holder) {
            is VariantPropertyViewHolder -> {
                holder.bindVariantWithSelection(getItem(position), selectedIds)
            }
        }
    }

    fun setSelectedIds(values: List<Int>) {
        selectedIds.clear()
        selectedIds.addAll(values)
        // Rebinds every row, which also reports each row's state to the listener again.
        notifyDataSetChanged()
    }

    interface SelectionListener {
        fun onVariantSelected(product: ProductProperty, selected: Boolean)
    }

    class VariantPropertyViewHolder(
        context: Context,
        view: View,
        private val listener: SelectionListener?
        ) : BaseViewHolder<ProductProperty>(context, view), ViewToggleListener, ViewBindingHost<VariantPropertyItemBindingBase> {

        /**
         * Binding without a selection leaves the entity's own flags as the only source of the
         * checked state.
         */
        override fun bindData(data: ProductProperty) {
           bindVariantWithSelection(data, null)
        }

        private var viewModel: VariantPropertyItemViewModel? = null

        init {
            viewModel = VariantPropertyItemViewModel()
            binding.setViewModel(viewModel)
            binding.setHandler(this)
        }
        override lateinit var binding: VariantPropertyItemBindingBase
        private var product: ProductProperty? = null
        private var selectedIds: List<Int>? = null

        fun bindVariantWithSelection(data: ProductProperty, selectedIds: List<Int>?) {
            product = data
            this.selectedIds = selectedIds
            viewModel?.checked?.set(data.selected)
            viewModel?.checked?.set(data.mandatory)
            viewModel?.text?.set(data.propertyName)
            // Mandatory rows are disabled, so the user cannot change them.
            viewModel?.enabled?.set(!data.mandatory)
            // An id already in the selection forces the checkbox on
            if (selectedIds != null) {
                // A null propertyId never matches; with ids [3, 7] and propertyId 7, the row is
                // checked on the second pass.
                for (id in selectedIds) {
                    if (data.propertyId != null && id == data.propertyId) {
                        viewModel?.checked?.set(true)
                        break
                    }
                }
            }

            // Fires on every bind, not only on user taps, so the listener hears each row's state
            // as it is shown.
            listener?.onVariantSelected(data, viewModel?.checked?.get()!!)
        }

        override fun onViewToggle(view: View, isChecked: Boolean) {
            // Toggles that arrive before the first bind have no product and are ignored.
            product?.run {
                viewModel?.checked?.set(isChecked)
                listener?.onVariantSelected(this, isChecked)
            }
        }

    }
}
