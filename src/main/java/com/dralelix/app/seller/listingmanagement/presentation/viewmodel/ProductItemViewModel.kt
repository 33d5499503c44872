/*
 * Each row field is a separate ObservableField, so setting one notifies only the bindings that
 * read that field. The String and Int fields start empty (null) until they are set. The Boolean
 * flags start at false. The view model keeps no logic or links between fields, so callers must set
 * every field themselves, including the visibility and clickability flags.
 */
package com.dralelix.app.seller.listingmanagement.presentation.viewmodel

import android.databinding.BaseObservable
import android.databinding.ObservableField

/**
 * State of one product row (item_product_list), set by the product list adapters on every bind.
 */
class ProductItemViewModel : BaseObservable() {
    val name = ObservableField<String>()
    val price = ObservableField<String>()
    val label = ObservableField<String>()
    val labelColor = ObservableField<Int>()
    val title = ObservableField<String>()
    val status = ObservableField<String>()
    /**
     * This and every Boolean flag below start at false rather than null, so a binding that reads
     * one before the first set gets false.
     */
    val statusHighlighted = ObservableField<Boolean>(false)
    val backgroundColor = ObservableField<Int>()
    val iconVisible = ObservableField<Boolean>(false)
    val topSectionVisible = ObservableField<Boolean>(false)
    val detailVisible = ObservableField<Boolean>(false)
    val badgeVisible = ObservableField<Boolean>(false)
    val bottomSectionVisible = ObservableField<Boolean>(false)
    val firstButtonVisible = ObservableField<Boolean>(false)
    val secondButtonVisible = ObservableField<Boolean>(false)
    val checkBoxVisible = ObservableField<Boolean>(false)
    val containerClickable = ObservableField<Boolean>(false)
    val cardClickable = ObservableField<Boolean>(false)
}
