package com.dralelix.app.seller.listingmanagement.presentation.viewmodel

import android.databinding.BaseObservable
import android.databinding.ObservableField

/**
 * One variant row: name, price, stock text, card colour and the multi-select checkbox.
 */
class VariantItemViewModel : BaseObservable() {
    val text = ObservableField<String>()
    val text2 = ObservableField<String>()
    val value = ObservableField<String>()
    val cardColor = ObservableField<Int>()
    val checkBoxVisible = ObservableField(false)
    /**
     * The badge starts active, the row starts unselected, and the checkbox stays hidden until a
     * bind shows it.
     */
    val badgeActive = ObservableField(true)
    val selected = ObservableField(false)
}
