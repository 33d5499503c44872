package com.dralelix.app.seller.listingmanagement.presentation.viewmodel

import android.databinding.BaseObservable
import android.databinding.ObservableField

/**
 * One property value in the search list: its label, and the check mark of the chosen value.
 */
class ItemSearchViewModel : BaseObservable() {
    val title = ObservableField<String>()
    /**
     * Starts false, so no row shows the check mark until one value is chosen.
     */
    val iconVisible = ObservableField(false)
}
