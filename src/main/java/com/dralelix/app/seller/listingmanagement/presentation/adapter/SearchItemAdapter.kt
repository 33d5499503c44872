/*
 * Lists property values for a search-and-pick screen, marking the currently selected value with an
 * icon. setSelectedValue stores the choice and rebinds every row, and onBindViewHolder passes it
 * straight to SearchItemHolder.bind instead of the base bind. Clicking a row posts the value on
 * the EventBus wrapped in ItemHolder and closes the hosting Activity.
 */
package com.dralelix.app.seller.listingmanagement.presentation.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dralelix.app.module.biz.entities.product3.ProductProperty
import com.dralelix.app.seller.listingmanagement.R
import com.dralelix.app.seller.listingmanagement.binding.ItemSearchBinding
import com.dralelix.app.seller.listingmanagement.presentation.model.ItemHolder
import com.dralelix.app.seller.listingmanagement.presentation.binding.ViewClickHandler
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ItemSearchViewModel
import com.dralelix.framework.core.base.BaseListAdapter
import com.dralelix.framework.core.base.BaseViewHolder
import com.dralelix.framework.core.bus.EventBus
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import javax.inject.Inject

class SearchItemAdapter @Inject constructor() : BaseListAdapter<ProductProperty.PropertyValue>() {

    private var selectedValue: ProductProperty.PropertyValue? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ProductProperty.PropertyValue> {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_search, parent, false)
        return SearchItemHolder(parent.context, view)
    }

    fun setSelectedValue(value: ProductProperty.PropertyValue) {
        this.selectedValue = value
        notifyDataSetChanged()
    }

    /**
     * super is not called here, so bindData, which binds without a selection, is not used by this
     * adapter's own bind path.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<ProductProperty.PropertyValue>, position: Int) {
        if (holder is SearchItemHolder) {
            holder.bind(getItem(position), selectedValue)
        }
    }

    class SearchItemHolder(context: Context, view: View) : BaseViewHolder<ProductProperty.PropertyValue>(context, view), ViewClickHandler, ViewBindingHost<ItemSearchBinding> {

        override lateinit var binding: ItemSearchBinding
        private var item: ProductProperty.PropertyValue? = null
        private var viewModel: ItemSearchViewModel? = null

        init {
            binding.setViewModel(ItemSearchViewModel())
            binding.setSearchState(this)
            viewModel = binding.viewModel
        }

        override fun bindData(data: ProductProperty.PropertyValue) {
            bind(data, null)
        }

        /**
         * The title is valueName, replaced by valueAlias when that is non-null, and for the
         * selected row by the selected value's alias when it is not blank. Example: with selected
         * id 7 and alias A, row id 7 named N shows A with the icon, while row id 8 keeps its own
         * title and hides the icon.
         */
        fun bind(data: ProductProperty.PropertyValue, selectedValue: ProductProperty.PropertyValue?) {
            item = data
            viewModel?.title?.set(data.valueName)
            if (data.valueAlias != null) {
                viewModel?.title?.set(data.valueAlias)
            }
            viewModel?.iconVisible?.set(false)
            if (selectedValue != null) {
                if(selectedValue.propertyValueId == item!!.propertyValueId) {
                    if (selectedValue.valueAlias != null && !selectedValue.valueAlias!!.isBlank()) {
                        viewModel?.title?.set(selectedValue.valueAlias)
                    }
                }
                viewModel?.iconVisible?.set(selectedValue.propertyValueId == item!!.propertyValueId)
            }
        }

        override fun onViewClick(view: View) {
            // The holder context is cast to Activity, so the list must be hosted directly in an
            // Activity; a row clicked before any bind does nothing.
            item?.let {
                EventBus.send(ItemHolder(it))
                (context as Activity).finish()
            }
        }
    }
}
