package com.dralelix.app.seller.listingmanagement.presentation.adapter

import android.content.Context
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.dralelix.app.module.biz.entities.product.ProductItem
import com.dralelix.app.seller.listingmanagement.R
import com.dralelix.framework.core.base.BaseViewHolder
import javax.inject.Inject

/**
 * Adds a selection checkbox to the base product rows; the selection state lives in the
 * SelectionListener, not in the holders.
 */
open class ProductListAdapter @Inject constructor() : BaseProductListAdapter() {
    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ProductItem> {
        return SelectableProductViewHolder(
            parent.context,
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_product_list, parent, false), listener,
            selectionListener
        )
    }

    private var selectionListener: SelectionListener? = null

    fun setListener(listener: SelectionListener?) {
        this.selectionListener = listener
    }

    /**
     * Holders ask isSelected on every bind, so the listener must keep the state for rows that
     * scroll out of view and are recycled.
     */
    interface SelectionListener {
        fun onSelectionChanged(productId: Int, selected: Boolean)
        fun isSelected(productId: Int): Boolean
    }

    class SelectableProductViewHolder(
        context: Context,
        view: View,
        private val adapter: BaseProductListAdapter.ProductListener?,
        private val listener: SelectionListener?
    ) : BaseProductListAdapter.ProductViewHolder(context, view, adapter), CompoundButton.OnCheckedChangeListener {
        override fun getListener(): BaseProductListAdapter.ProductListener? {
            return adapter
        }

        /**
         * The row menu, action and label are hidden, and only products that can be deleted get a
         * visible, selectable checkbox.
         */
        override fun bindData(data: ProductItem) {
            super.bindData(data)
            this.productItem?.let {
                getItemViewModel()?.menuVisible?.set(false)
                getItemViewModel()?.actionVisible?.set(false)
                getItemViewModel()?.checkBoxVisible?.set(it.canBeDelete)
                getItemViewModel()?.selectable?.set(it.canBeDelete)
                val selected = listener?.isSelected(it.id) ?: false
                // The listener is removed before the recycled checkbox is set, so restoring the
                // saved state does not report a false selection change.
                requireBinding().checkBoxSelected.setOnCheckedChangeListener(null)
                requireBinding().checkBoxSelected.isChecked = selected
                requireBinding().checkBoxSelected.setOnCheckedChangeListener(this)
                updateBackground(selected)
                getItemViewModel()?.labelVisible?.set(false)
            }
        }

        private fun updateBackground(selected: Boolean) {
            if (selected) {
                getItemViewModel()?.backgroundColor?.set(ContextCompat.getColor(context, R.color.background_product_selected))
            } else {
                getItemViewModel()?.backgroundColor?.set(ContextCompat.getColor(context, R.color.background_product_unselected))
            }
        }

        /**
         * Does nothing if no product is bound; otherwise the background and the listener follow
         * the checkbox state.
         */
        override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
            productItem?.let {
                updateBackground(checked)
                listener?.onSelectionChanged(it.id, checked)
            }
        }

        /**
         * A row tap flips the checkbox, which then goes through onCheckedChanged just as a direct
         * checkbox tap does.
         */
        override fun onClickPrimary(view: View) {
            requireBinding().checkBoxSelected.isChecked = !requireBinding().checkBoxSelected.isChecked
        }
    }
}
