/*
 * Renders variant rows for ProductProperty items, using the same chosen-value map and title and
 * subtitle logic as the selectable card. It adds a validation layer: setItemSelected marks row
 * positions, and onBindViewHolder binds those rows with showError set, which writes an error
 * detail on mandatory properties. Marks apply only at the next rebind, because setItemSelected
 * triggers no refresh. Clicking a row opens SearchItemActivity with the property's current value
 * or null.
 */
package com.dralelix.app.seller.listingmanagement.presentation.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dralelix.app.module.biz.entities.product3.ProductProperty
import com.dralelix.app.module.biz.entities.product3.ProductProperty.PropertyValue
import com.dralelix.app.seller.listingmanagement.R
import com.dralelix.app.seller.listingmanagement.binding.ItemVariantBinding
import com.dralelix.app.seller.listingmanagement.presentation.SearchItemActivity
import com.dralelix.app.seller.listingmanagement.presentation.binding.ViewClickHandler
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.SelectableCardViewModel
import com.dralelix.framework.core.base.BaseListAdapter
import com.dralelix.framework.core.base.BaseViewHolder
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import javax.inject.Inject

class VariantAdapter @Inject constructor() : BaseListAdapter<ProductProperty>() {
    private var selectedValue: PropertyValue? = null
    /**
     * Holds adapter positions, not property ids, so a mark stays with the index even if the list
     * contents change.
     */
    private val selectedPositions = HashSet<Int>()
    private var values = linkedMapOf<Int, PropertyValue>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ProductProperty> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_variant, parent, false)
        return VariantViewHolder(parent.context, view)
    }

    /**
     * Overwrites any earlier value for this property id, then rebinds all rows.
     */
    fun addValue(value: PropertyValue) {
        selectedValue = value
        values.put(value.propertyId, value)
        notifyDataSetChanged()
    }


    /**
     * Replaces the whole map reference; rows read it on their next bind.
     */
    fun setValues(values: LinkedHashMap<Int, PropertyValue>) {
        this.values = values
        notifyDataSetChanged()
    }

    /**
     * Each flagged position is tracked on its own; every flagged row renders with the error.
     */
    fun setItemSelected(validate: Boolean, selectedVariantIndex: Int) {
        // A HashSet keeps each index once. For example, setItemSelected(true, 2) twice and then
        // (false, 2) leaves index 2 unmarked. No notify is called here, so the caller must trigger
        // a rebind.
        if (validate) selectedPositions.add(selectedVariantIndex)
        else selectedPositions.remove(selectedVariantIndex)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ProductProperty>, position: Int) {
        if (holder is VariantViewHolder) {
            // only flagged positions get the validation state
            if (selectedPositions.isNotEmpty() && selectedPositions.contains(position)) {
                holder.bind(getItem(position), values, true)
                return
            }
            // Unmarked rows take the two-argument bind, which clears the detail text on mandatory
            // rows.
            holder.bind(getItem(position), values)
        }
    }

    class VariantViewHolder(context: Context, view: View) : BaseViewHolder<ProductProperty>(context, view), ViewClickHandler, ViewBindingHost<ItemVariantBinding> {
        private var viewModel: SelectableCardViewModel? = null
        private var item: ProductProperty? = null
        private var values: LinkedHashMap<Int, ProductProperty.PropertyValue>? = null

        /**
         * Same view model type as the card, bound through setPresenter in this layout.
         */
        override lateinit var binding: ItemVariantBinding

        init {
            binding.viewModel = SelectableCardViewModel()
            binding.setPresenter(this)
            viewModel = binding.viewModel
        }


        override fun bindData(data: ProductProperty) {
            bind(data, null)
        }

        /**
         * Defaults showError to false, so a plain bind removes any earlier error on mandatory
         * rows.
         */
        fun bind(data: ProductProperty, values: LinkedHashMap<Int, ProductProperty.PropertyValue>?) {
            bind(data, values, false)
        }

        fun bind(data: ProductProperty, values: LinkedHashMap<Int, ProductProperty.PropertyValue>?, showError: Boolean) {
            item = data
            if (data.mandatory) {
                viewModel?.description?.set(Html.fromHtml(data.propertyName))
                // The error detail exists only for mandatory properties; the optional branch below
                // never writes detail.
                if (showError == true) viewModel?.detail?.set(data.propertyName + " tidak boleh kosong")
                else viewModel?.detail?.set(null)
            } else {
                viewModel?.description?.set(Html.fromHtml(data.propertyName + " <font color='#999999'>(Opsional)</font>"))
            }

            viewModel?.title?.set(null)
            if (values != null) {
                this.values = values
                // The last matching entry wins, and a non-blank alias takes priority over
                // valueName.
                for ((_, value) in values) {
                    if (value.propertyId == data.propertyId) {
                        if (value.valueAlias.isNullOrBlank()) viewModel?.title?.set(value.valueName)
                        else viewModel?.title?.set(value.valueAlias)
                    }
                }
            }
            // The subtitle starts as "choose" and becomes "change" once a title was set above.
            viewModel?.subtitle?.set(context.getString(R.string.button_txt_choose))
            // Same rule as the card: "change" whenever a title is present.
            if (viewModel?.title?.get() != null) {
                viewModel?.subtitle?.set(context.getString(R.string.button_txt_change))
            }
        }

        override fun onViewClick(view: View) {
            val item = item
            if (item?.values != null) {
                if (values?.containsKey(item.propertyId)!!) {
                    // Passes context directly to the launcher, where the card adapter casts it to
                    // Activity.
                    SearchItemActivity.launch(context, item, item.propertyName, values?.getValue(item.propertyId!!))
                } else {
                    SearchItemActivity.launch(context, item, item.propertyName, null)
                }
            }
        }
    }

}
