/*
 * Fills a product detail row from order data. showSummary writes the price, quantity text,
 * properties and a plain title into ObservableFields and loads the image straight into the
 * binding. bindProduct then replaces the title with one prefixed by a delivery label image. The
 * label is an ImageSpan over a non-breaking space, chosen by the product's PRE_ORDER and
 * PICKUP_IN_STORE flags.
 */
package com.dralelix.app.seller.ordermanagement.presentation.viewmodel

import android.content.Context
import android.databinding.ObservableField
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import com.dralelix.app.module.base.util2.ensureHttpUrl
import com.dralelix.app.module.base.util2.formatRupiahDouble
import com.dralelix.app.module.biz.entities.order.DeliveryType
import com.dralelix.app.module.biz.entities.order.OrderData
import com.dralelix.app.seller.ordermanagement.R
import com.dralelix.app.seller.ordermanagement.databinding.ProductDetailBinding
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.image.ImageOptions

class ProductDetailViewModel(private val binding: ProductDetailBinding) : BaseViewModel() {

    val titleText =
        ObservableField<SpannableStringBuilder>()
    val priceText = ObservableField<String>()
    val quantityText = ObservableField<String>()
    val propertiesText = ObservableField<String>()

    fun showSummary(
        title: String,
        price: Double,
        quantity: Int,
        properties: String?,
        image: String?
    ) {
        titleText.set(SpannableStringBuilder().append(title))
        priceText.set(formatRupiahDouble(price))
        quantityText.set(
            binding.root.context.getString(
                R.string.order_item_txt_quantity,
                quantity.toString()
            )
        )
        propertiesText.set(properties)

        // A null image leaves the product image view showing whatever it had before.
        if (image != null) {
            binding.productImage.setImageUrl(
                image.ensureHttpUrl(),
                ImageOptions.CornerStyle.ROUNDED_CORNER
            )

        }
    }

    fun bindProduct(
        context: Context,
        product: OrderData
    ) {
        // price and quantity must be non-null or the !! operators throw; the plain title set here
        // is overwritten at the end.
        showSummary(
            product.title,
            product.price!!,
            product.quantity!!,
            product.properties,
            product.imageUrl
        )

        val sb = SpannableStringBuilder()
        // Reset on every call so that a 3 left by an earlier call on this binding does not
        // persist.
        binding.tvProductName.maxLines = 2

        // A non-breaking space carries the label image in front of the title
        if (product.containsFlag(DeliveryType.PRE_ORDER) && product.containsFlag(
                DeliveryType.PICKUP_IN_STORE
            )
        ) {
            sb.append("\u00A0")
            // The span covers only the space just appended; EXCLUSIVE_EXCLUSIVE keeps the text
            // appended next outside it.
            sb.setSpan(
                ImageSpan(context, R.drawable.label_preorder_pickup),
                sb.length - 1,
                sb.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // For a title such as Kopi the text becomes label, space, newline, Kopi, which puts
            // the title on its own line and is why a third line is allowed.
            sb.append("\u00A0").append("\n")
            binding.tvProductName.maxLines = 3
        } else if (product.containsFlag(DeliveryType.PRE_ORDER)) {
            sb.append("\u00A0")
            sb.setSpan(
                ImageSpan(context, R.drawable.label_preorder),
                sb.length - 1,
                sb.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            sb.append("\u00A0")
        } else if (product.containsFlag(DeliveryType.PICKUP_IN_STORE)) {
            sb.append("\u00A0")
            sb.setSpan(
                ImageSpan(context, R.drawable.label_pickup),
                sb.length - 1,
                sb.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sb.append("\u00A0")
        }

        // Products with neither flag end up with just the title.
        sb.append(product.title)
        titleText.set(sb)
    }
}
