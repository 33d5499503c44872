/*
 * Holds the bound fields for one product variant row, namely name, price, stock, SKU, barcode and
 * image as text. Flags for price and SKU editing and for visibility all start false.
 */
package com.dralelix.app.seller.listingmanagement.presentation.viewmodel

import android.databinding.ObservableField
import com.dralelix.framework.core.base.BaseViewModel
import javax.inject.Inject

class ProductVariantViewModel @Inject constructor() : BaseViewModel()
{
    /**
     * These are var, so a caller can swap in a new field object, and a binding still holds the old
     * one until it rebinds.
     */
    var variantName = ObservableField<String>()
    var variantPrice = ObservableField<String>()
    var variantStock = ObservableField<String>()
    var variantSku = ObservableField<String>()
    var variantBarcode = ObservableField<String>()
    val priceEnabled = ObservableField<Boolean>(false)
    val variantVisible = ObservableField<Boolean>(false)
    val skuEnabled = ObservableField<Boolean>(false)
    val variantImage = ObservableField<String>()

}
