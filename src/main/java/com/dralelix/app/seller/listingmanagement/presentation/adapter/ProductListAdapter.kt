/*
 * Holds two adapters for seller product rows, both inflating item_product_list.
 * BaseProductListAdapter binds each ProductItem into a ProductItemViewModel through
 * ProductViewHolder. That holder turns stock, status, edit rights and shelf flags into labels,
 * colours and section visibility. It routes the open, drop and submit actions to a
 * ProductListener, with drop and submit going through a bottom-sheet confirmation first.
 * ProductListAdapter swaps in SelectableProductViewHolder, which hides the action areas, shows a
 * checkbox for deletable items and keeps selection in an outside SelectionListener keyed by
 * product id. Both listeners are passed to holders when the holders are created, so they must be
 * set before rows are created.
 */
package com.dralelix.app.seller.listingmanagement.presentation.adapter

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.dralelix.app.module.base.util.HtmlUtils
import com.dralelix.app.module.base.util2.ensureHttpUrl
import com.dralelix.app.module.base.util2.formatRupiah
import com.dralelix.app.module.base.widget.AppBottomSheetDialog
import com.dralelix.app.module.biz.entities.product.ProductItem
import com.dralelix.app.seller.listingmanagement.R
import com.dralelix.app.seller.listingmanagement.binding.ProductItemBinding
import com.dralelix.app.seller.listingmanagement.presentation.binding.ButtonClickListener
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductItemViewModel
import com.dralelix.framework.core.base.BaseListAdapter
import com.dralelix.framework.core.base.BaseViewHolder
import com.dralelix.framework.core.image.ImageOptions
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import javax.inject.Inject

open class BaseProductListAdapter @Inject constructor() : BaseListAdapter<ProductItem>() {
    /**
     * Read only in createItemViewHolder, so holders that already exist keep whatever value was set
     * when they were made.
     */
    var listener: ProductListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ProductItem> =
            createItemViewHolder(parent, viewType)

    /**
     * Open so that ProductListAdapter can supply a different holder for the same layout.
     */
    open fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ProductItem> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_product_list, parent, false)
        return ProductViewHolder(parent.context, view, listener)
    }

    open class ProductViewHolder(context: Context, view: View, private val listener: ProductListener?) :
            BaseViewHolder<ProductItem>(context, view), ButtonClickListener, ViewBindingHost<ProductItemBinding> {
        override lateinit var binding: ProductItemBinding
        /**
         * Subclasses can read the bound item, but only bindData sets it.
         */
        protected var productItem: ProductItem? = null
            private set
        /**
         * Each click builds a new dialog and stores it here so that its own buttons can dismiss
         * it.
         */
        private var dialog: AppBottomSheetDialog? = null
        protected var viewModel: ProductItemViewModel?
            private set

        /**
         * Open so that a subclass can return the listener it was given.
         */
        open fun getListener(): ProductListener? = listener

        fun getItemViewModel(): ProductItemViewModel? = viewModel

        fun requireBinding(): ProductItemBinding = binding

        init {
            // the binding is already set up by the base holder's constructor
            binding.viewModel = ProductItemViewModel()
            binding.setListing(this)
            viewModel = binding.viewModel
        }

        /**
         * Holders are reused, so most view-model fields are set again on every bind rather than
         * assumed.
         */
        override fun bindData(data: ProductItem) {
            productItem = data
            productItem?.also { item ->
                binding.image.setImageUrl(item.imageUrl?.ensureHttpUrl() ?: "",
                        ImageOptions.CornerStyle.ROUNDED_CORNER)
                viewModel?.name?.set(item.name)
                viewModel?.price?.set(formatRupiah(item.price))
                // A quantity of zero or less shows the empty-stock text in red. Otherwise the
                // quantity is formatted into listing_list_stock in grey. For example, 3 becomes
                // that string with 3 filled in.
                if (item.quantity <= 0) {
                    val stockText = context.getString(R.string.listing_list_stock_empty)
                    viewModel?.label?.set(stockText)
                    viewModel?.labelColor?.set(ContextCompat.getColor(context, R.color.primaryRed))
                } else {
                    val stockText = context.getString(R.string.listing_list_stock, item.quantity)
                    viewModel?.label?.set(stockText)
                    viewModel?.labelColor?.set(ContextCompat.getColor(context, R.color.greyTextColor))
                }
                // canBeEdit controls both whether the card can be clicked and whether the edit
                // icon shows.
                viewModel?.cardClickable?.set(item.canBeEdit)
                viewModel?.iconVisible?.set(item.canBeEdit)
                // The checkbox is always hidden in this holder. SelectableProductViewHolder turns
                // it back on.
                viewModel?.checkBoxVisible?.set(false)
                viewModel?.backgroundColor?.set(
                        ContextCompat.getColor(context, R.color.background_product_unselected))
                if (item.showStatus) {
                    viewModel?.topSectionVisible?.set(true)
                    viewModel?.status?.set(item.statusListing)
                    item.statusListing?.also { status ->
                        // verified listings are shown in green, rejected ones in orange
                        var statusColor = R.color.text_product_status_default
                        if (status.contains("Telah Diverifikasi", true)) {
                            statusColor = R.color.greenTextColor
                        } else if (status.contains("Ditolak", true)) {
                            statusColor = R.color.orangeTextColor
                        }
                        viewModel?.statusHighlighted?.set(statusColor != R.color.text_product_status_default)
                    }
                    // The badge shows whenever there is a non-blank comment.
                    viewModel?.badgeVisible?.set(!item.comment.isNullOrBlank())
                } else {
                    viewModel?.topSectionVisible?.set(false)
                }
                // canChangeOffshelf is checked first, so when both flags are set only the first
                // button shows. When neither flag is set, the whole bottom section is hidden.
                if (item.canChangeOffshelf) {
                    viewModel?.bottomSectionVisible?.set(true)
                    viewModel?.firstButtonVisible?.set(true)
                    viewModel?.secondButtonVisible?.set(false)
                } else if (item.canChangeOnshelf) {
                    viewModel?.bottomSectionVisible?.set(true)
                    viewModel?.firstButtonVisible?.set(false)
                    viewModel?.secondButtonVisible?.set(true)
                } else {
                    viewModel?.bottomSectionVisible?.set(false)
                }
                viewModel?.detailVisible?.set(!item.comment.isNullOrBlank())
                // The comment is parsed as HTML twice. The view model gets its plain text, and
                // binding.label gets the styled Spanned directly.
                viewModel?.title?.set(
                        HtmlUtils.toSpanned(item.comment ?: "").toString())
                binding.label.text =
                        HtmlUtils.toSpanned(item.comment ?: "")
            }
        }

        /**
         * Does nothing in this holder. The selectable subclass uses it to toggle the checkbox.
         */
        override fun onClickPrimary(view: View) {
        }

        override fun onClickSecondary(view: View) {
            productItem?.also {
                getListener()?.openProduct(it)
            }
        }

        /**
         * dropProduct is called only after the positive button is pressed. Cancelling just
         * dismisses the dialog. The context must be an AppCompatActivity for the cast.
         */
        override fun onClickTertiary(view: View) {
            val messageOk = context.getString(R.string.listing_dialog_button_ok)
            val messageCancel = context.getString(R.string.listing_dialog_button_cancel)

            dialog = AppBottomSheetDialog.BottomSheetDialogBuilder(context as AppCompatActivity)
                    .setTitle(context.getString(R.string.listing_dialog_title_drop))
                    .setMessage(context.getString(R.string.listing_dialog_message_drop))
                    .setNegativeButton(messageCancel, View.OnClickListener { dialog?.dismiss() })
                    .setPositiveButton(messageOk, View.OnClickListener {
                        dialog?.dismiss()
                        productItem?.also {
                            getListener()?.dropProduct(it.id)
                        }
                    })
                    .isCancelable(true)
                    .build()
            dialog?.show()
        }

        /**
         * Same confirmation flow as the drop action, but it ends in submitProduct.
         */
        override fun onClickQuaternary(view: View) {
            val messageOk = context.getString(R.string.listing_dialog_button_ok)
            val messageCancel = context.getString(R.string.listing_dialog_button_cancel)
            dialog = AppBottomSheetDialog.BottomSheetDialogBuilder(context as AppCompatActivity)
                    .setTitle(context.getString(R.string.listing_dialog_title_submit))
                    .setMessage(context.getString(R.string.listing_dialog_message_submit))
                    .setNegativeButton(messageCancel, View.OnClickListener { dialog?.dismiss() })
                    .setPositiveButton(messageOk, View.OnClickListener {
                        dialog?.dismiss()
                        productItem?.also {
                            getListener()?.submitProduct(it.id)
                        }
                    })
                    .isCancelable(true)
                    .build()
            dialog?.show()
        }

        /**
         * Informational dialog built from the item itself. It has only a back button and makes no
         * listener call.
         */
        override fun onClickQuinary(view: View) {
            productItem?.also {
                dialog = AppBottomSheetDialog.BottomSheetDialogBuilder(context as AppCompatActivity)
                        .setTitle(context.getString(R.string.listing_dialog_title_rejected))
                        .setProductItem(it)
                        .setNetralButton(context.getString(R.string.listing_dialog_button_back),
                                View.OnClickListener { dialog?.dismiss() })
                        .isCancelable(true)
                        .build()
                dialog?.show()
            }
        }
    }

    /**
     * Drop and submit identify the product by id, while open receives the whole item.
     */
    interface ProductListener {
        fun dropProduct(id: Int)

        fun openProduct(item: ProductItem)

        fun submitProduct(id: Int)
    }
}

/**
 * Same rows as the base adapter, but with selection checkboxes in place of the action buttons.
 */
open class ProductListAdapter @Inject constructor() : BaseProductListAdapter() {
    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ProductItem> {
        // Both the product listener and the selection listener are captured by the holder here.
        return SelectableProductViewHolder(
            parent.context,
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_product_list, parent, false), listener,
            selectionListener
        )
    }

    /**
     * Separate from the inherited listener. setListener sets only this selection listener, not the
     * ProductListener.
     */
    private var selectionListener: SelectionListener? = null

    fun setListener(listener: SelectionListener?) {
        this.selectionListener = listener
    }

    /**
     * Owns the selection state, so a recycled holder can ask whether a product id is selected
     * instead of keeping that state itself.
     */
    interface SelectionListener {
        fun onSelectionChanged(productId: Int, selected: Boolean)
        fun isSelected(productId: Int): Boolean
    }

    /**
     * adapter is the ProductListener, and getListener returns it to the base holder.
     */
    class SelectableProductViewHolder(
        context: Context,
        view: View,
        private val adapter: BaseProductListAdapter.ProductListener?,
        private val listener: SelectionListener?
    ) : BaseProductListAdapter.ProductViewHolder(context, view, adapter), CompoundButton.OnCheckedChangeListener {
        override fun getListener(): BaseProductListAdapter.ProductListener? {
            return adapter
        }

        override fun bindData(data: ProductItem) {
            // The base bind runs first. The lines below then override its visibility choices,
            // hiding the icon and the top and bottom sections. The checkbox and container click
            // are enabled only for items that canBeDelete.
            super.bindData(data)
            this.productItem?.let {
                getItemViewModel()?.iconVisible?.set(false)
                getItemViewModel()?.bottomSectionVisible?.set(false)
                getItemViewModel()?.checkBoxVisible?.set(it.canBeDelete)
                getItemViewModel()?.containerClickable?.set(it.canBeDelete)
                // With no selection listener, every row shows as unselected.
                val selected = listener?.isSelected(it.id) ?: false
                // The listener is detached while the stored state is restored. Otherwise setting
                // isChecked would fire onCheckedChanged and report that restored value back to the
                // SelectionListener as a user change.
                requireBinding().checkBox.setOnCheckedChangeListener(null)
                requireBinding().checkBox.isChecked = selected
                requireBinding().checkBox.setOnCheckedChangeListener(this)
                updateBackground(selected)
                getItemViewModel()?.topSectionVisible?.set(false)
            }
        }

        /**
         * The background colour is the only other place selection shows, besides the checkbox.
         */
        private fun updateBackground(selected: Boolean) {
            if (selected) {
                getItemViewModel()?.backgroundColor?.set(ContextCompat.getColor(context, R.color.background_product_selected))
            } else {
                getItemViewModel()?.backgroundColor?.set(ContextCompat.getColor(context, R.color.background_product_unselected))
            }
        }

        /**
         * Ignored until an item is bound. Otherwise it recolours the row and reports the new state
         * for that item's id.
         */
        override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
            productItem?.let {
                updateBackground(checked)
                listener?.onSelectionChanged(it.id, checked)
            }
        }

        override fun onClickPrimary(view: View) {
            // Toggling the checkbox fires onCheckedChanged, so a card tap reports selection the
            // same way a direct checkbox tap does.
            requireBinding().checkBox.isChecked = !requireBinding().checkBox.isChecked
        }
    }
}
