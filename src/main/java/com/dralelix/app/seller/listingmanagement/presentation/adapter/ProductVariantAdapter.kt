/*
 * Shows product variants as cards that are either opened one at a time or checked in a
 * multi-select mode. The adapter keeps the shared display state and copies it into each
 * VariantHolder in onBindViewHolder before the base bind runs bindData, which fills the item view
 * model. Taps come back to the holder through onViewAction and onViewToggle. In multi-select mode,
 * checks are reported to VariantListAdapterListener by variant mockId; otherwise a tap starts
 * ProductVariantActivity for that variant.
 */
package com.dralelix.app.seller.listingmanagement.presentation.adapter

import android.app.Activity
import android.content.Context
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dralelix.app.module.biz.entities.product3.ProductProperty
import com.dralelix.app.module.biz.entities.product3.ProductVariant
import com.dralelix.app.module.base.util2.formatRupiahDouble
import com.dralelix.app.seller.listingmanagement.R
import com.dralelix.app.seller.listingmanagement.binding.VariantItemBindingBase
import com.dralelix.app.seller.listingmanagement.presentation.ProductVariantActivity
import com.dralelix.app.seller.listingmanagement.presentation.binding.ViewActions
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.VariantItemViewModel
import com.dralelix.framework.core.base.BaseListAdapter
import com.dralelix.framework.core.base.BaseViewHolder
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import javax.inject.Inject

open class ProductVariantAdapter @Inject constructor() : BaseListAdapter<ProductVariant>() {

    var properties: List<ProductProperty>? = null
    var listener: VariantListAdapterListener? = null
    var multiSelect = false
    /**
     * invalidPositions is keyed by adapter position, while selectedPositions holds variant
     * mockIds; when a set is null, the holder keeps the flag from its previous bind.
     */
    var invalidPositions: Set<Int>? = null
    var selectedPositions: Set<Int>? = null

    interface VariantListAdapterListener {
        /**
         * The position argument receives the variant's mockId, or 0 when it has none, not the
         * adapter position.
         */
        fun onItemChecked(position: Int, checked: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ProductVariant> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_variant_list, parent, false)
        // The listener reaches holders only here, so one assigned after holders exist is not seen
        // by them; properties and multiSelect are refreshed on each bind.
        return VariantHolder(parent.context, view, properties, listener, multiSelect);
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ProductVariant>, position: Int) {
        if (holder is VariantHolder) {
            holder.properties = properties
            holder.multiSelect = multiSelect
            // Positions in this set are shown with the invalid background
            invalidPositions?.let { holder.isInvalid = it.contains(position) }
            // Ids in this set, as the listener was told of them, are shown checked
            selectedPositions?.let { holder.isChecked = it.contains(getItem(position).mockId ?: 0) }
        }
        // Flags are set before the base bind so bindData sees the current multiSelect, isInvalid
        // and isChecked values.
        super.onBindViewHolder(holder, position)
    }

    /**
     * Acts as the binding's presenter, so card taps and checkbox toggles call back into
     * onViewAction and onViewToggle.
     */
    class VariantHolder(context: Context, view: View,
                        var properties: List<ProductProperty>?,
                        var listener: VariantListAdapterListener?,
                        var multiSelect: Boolean)
        : BaseViewHolder<ProductVariant>(context, view), ViewActions, ViewBindingHost<VariantItemBindingBase> {

        override lateinit var binding: VariantItemBindingBase
        private var variant: ProductVariant? = null
        private var viewModel: VariantItemViewModel? = null
        var isInvalid = false
        var isChecked = false

        init {
            binding.setViewModel(VariantItemViewModel())
            binding.setPresenter(this)
            viewModel = binding.viewModel
        }

        override fun bindData(data: ProductVariant) {
            variant = data
            variant?.let {
                viewModel?.value?.set("${it.title}")
                // A null price clears the price text.
                viewModel?.text?.set(it.price?.let { it1 -> formatRupiahDouble(it1) })
                // Without a quantity the stock line keeps the text from the holder's previous
                // bind; 0 or -2 shows the empty-stock string, and 5 shows the stock string
                // formatted with 5.
                if (it.quantity != null) {
                    if (it.quantity!! <= 0) {
                        viewModel?.text2?.set(context.getString(R.string.listing_list_stock_empty))
                    } else {
                        viewModel?.text2?.set(context.getString(R.string.listing_list_stock, it.quantity))
                    }
                }
                viewModel?.checkBoxVisible?.set(multiSelect)
                viewModel?.badgeActive?.set(!multiSelect)
                viewModel?.cardColor?.set(ContextCompat.getColor(context, R.color.background_product_unselected))
                // Binding picks only between the invalid and unselected colours; the selected
                // colour is set only in onViewToggle.
                if(isInvalid){
                    viewModel?.cardColor?.set(ContextCompat.getColor(context, R.color.background_variant_invalid))
                }else{
                    viewModel?.cardColor?.set(ContextCompat.getColor(context, R.color.background_product_unselected))
                }
                // Every bind shows the checkbox as the listener last heard of it, so checked state
                // is kept across scrolling or rebinds.
                if(multiSelect){
                    viewModel?.selected?.set(isChecked)
                }
            }
        }

        override fun onViewToggle(view: View, checked: Boolean) {
            // Does nothing before a variant is bound. In multi-select mode the card colour follows
            // the check and the listener is told; otherwise unchecking only resets the colour.
            variant?.also {
                if(multiSelect){
                    viewModel?.selected?.set(checked)
                    if(viewModel?.selected?.get()!!){
                        viewModel?.cardColor?.set(ContextCompat.getColor(context, R.color.background_product_selected))
                    } else{
                        viewModel?.cardColor?.set(ContextCompat.getColor(context, R.color.background_product_unselected))
                    }
                    if(!checked){
                        viewModel?.cardColor?.set(ContextCompat.getColor(context, R.color.background_product_unselected))
                    }
                    listener?.onItemChecked(it.mockId?:0, viewModel?.selected?.get() ?: false)
                } else{
                    if(!checked){
                        viewModel?.cardColor?.set(ContextCompat.getColor(context, R.color.background_product_unselected))
                    }
                }
            }
        }

        override fun onViewAction(view: View) {
            variant?.let {
                // A tap in multi-select mode flips the stored selected flag; otherwise the variant
                // screen opens with the adapter position, and the context cast requires the list
                // to sit in an Activity.
                if(multiSelect){
                    viewModel?.selected?.set(!viewModel?.selected?.get()!!)
                } else{
                    ProductVariantActivity.start(context as Activity, properties, it, adapterPosition)
                }
            }
        }

    }


}
