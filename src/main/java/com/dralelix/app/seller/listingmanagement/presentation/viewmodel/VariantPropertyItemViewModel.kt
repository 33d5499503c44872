package com.dralelix.app.seller.listingmanagement.presentation.viewmodel

import android.databinding.BaseObservable
import android.databinding.ObservableField

/**
 * One property offered as a variant dimension: its name, whether it is chosen, and whether the
 * seller may change that (mandatory properties stay chosen).
 */
class VariantPropertyItemViewModel : BaseObservable() {
    val text = ObservableField<String>()
    /**
     * By default the row is unchecked and editable. It becomes read-only only when a bind sets
     * enabled to false.
     */
    val checked = ObservableField(false)
    val enabled = ObservableField(true)
}
