/*
 * Renders one selectable card per SpecificationProperty, showing the property name and, as the
 * title, the value currently chosen for it. The adapter keeps a single map of chosen values keyed
 * by property id. addValue and setValues change that map and rebind every row, and
 * onBindViewHolder hands the map to each holder. The holder keeps the map from its last bind, so a
 * click can open SearchItemActivity with the property's current choice, or with null when nothing
 * is chosen.
 */
package com.dralelix.app.seller.listingmanagement.presentation.adapter

import android.app.Activity
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dralelix.app.module.biz.entities.product3.ProductProperty
import com.dralelix.app.module.biz.entities.product3.ProductProperty.PropertyValue
import com.dralelix.app.module.biz.entities.product3.SpecificationProperty
import com.dralelix.app.seller.listingmanagement.R
import com.dralelix.app.seller.listingmanagement.binding.SelectableCardBinding
import com.dralelix.app.seller.listingmanagement.presentation.SearchItemActivity
import com.dralelix.app.seller.listingmanagement.presentation.binding.ViewClickHandler
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.SelectableCardViewModel
import com.dralelix.framework.core.base.BaseListAdapter
import com.dralelix.framework.core.base.BaseViewHolder
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import javax.inject.Inject

class SelectableCardAdapter @Inject constructor() : BaseListAdapter<SpecificationProperty>() {
    private var selectedValue: PropertyValue? = null
    /**
     * Chosen values keyed by propertyId; a later value for the same property overwrites the
     * earlier one, and the LinkedHashMap keeps insertion order for the holder's scan.
     */
    private var values = linkedMapOf<Int, PropertyValue>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SpecificationProperty> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_selectable_card, parent, false)
        return SelectableCardViewHolder(parent.context, view)
    }

    /**
     * Any visible card may display this property, so every row is rebound rather than one
     * position.
     */
    fun addValue(value: PropertyValue) {
        selectedValue = value
        values.put(value.propertyId, value)
        notifyDataSetChanged()
    }


    /**
     * The caller's map is stored by reference, so later addValue calls write into that same map.
     */
    fun setValues(values: LinkedHashMap<Int, PropertyValue>) {
        this.values = values
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<SpecificationProperty>, position: Int) {
        if (holder is SelectableCardViewHolder) {
            // onCreateViewHolder only ever creates SelectableCardViewHolder, so in practice every
            // row reaches bind with the shared map.
            holder.bind(getItem(position), values)
        }
    }

    class SelectableCardViewHolder(context: Context, view: View) : BaseViewHolder<SpecificationProperty>(context, view), ViewClickHandler, ViewBindingHost<SelectableCardBinding> {
        private var viewModel: SelectableCardViewModel? = null
        private var item: SpecificationProperty? = null
        /**
         * Lookup source for onViewClick; a bind with null values leaves the map from an earlier
         * bind in place.
         */
        private var values: LinkedHashMap<Int, ProductProperty.PropertyValue>? = null

        override lateinit var binding: SelectableCardBinding

        /**
         * Each holder gets its own view model; viewModel caches binding.viewModel so bind can set
         * its observable fields.
         */
        init {
            binding.viewModel = SelectableCardViewModel()
            binding.setHandler(this)
            viewModel = binding.viewModel
        }


        /**
         * Binding without values shows the name and the "choose" subtitle only, with no title.
         */
        override fun bindData(data: SpecificationProperty) {
            bind(data, null)
        }

        /**
         * Title is only set when a matching value exists; it is cleared when nothing
         * matches.
         */
        fun bind(data: SpecificationProperty, values: LinkedHashMap<Int, ProductProperty.PropertyValue>?) {
            item = data
            // Both branches pass the name through Html.fromHtml, so the optional branch's font tag
            // renders the suffix in grey.
            if (data.mandatory) {
                viewModel?.description?.set(Html.fromHtml(data.propertyName))
            } else {
                viewModel?.description?.set(Html.fromHtml(data.propertyName + " <font color='#999999'>(Opsional)</font>"))
            }

            viewModel?.title?.set(null)
            if (values != null) {
                this.values = values
                // Every entry is scanned with no early exit, so if several match, the last in
                // iteration order wins; a blank alias such as "  " falls back to valueName.
                for ((_, value) in values) {
                    if (value.propertyId == data.propertyId) {
                        if (value.valueAlias.isNullOrBlank()) viewModel?.title?.set(value.valueName)
                        else viewModel?.title?.set(value.valueAlias)
                    }
                }
            }
            viewModel?.subtitle?.set(context.getString(R.string.button_txt_choose))
            // Subtitle starts as "choose" and flips to "change" once a title is present
            // for this property.
            if (viewModel?.title?.get() != null) {
                viewModel?.subtitle?.set(context.getString(R.string.button_txt_change))
            }
        }

        override fun onViewClick(view: View) {
            val item = item
            if (item?.values != null) {
                // With a current value for this property the search screen opens on it; otherwise
                // it receives null. Rows whose property has no values list do nothing on click.
                if (values?.containsKey(item.propertyId)!!) {
                    SearchItemActivity.launch(context as Activity, item, item.propertyName, values?.getValue(item.propertyId!!))
                } else {
                    SearchItemActivity.launch(context as Activity, item, item.propertyName, null)
                }
            }
        }
    }

}
