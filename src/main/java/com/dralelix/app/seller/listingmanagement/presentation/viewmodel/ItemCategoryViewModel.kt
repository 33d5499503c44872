package com.dralelix.app.seller.listingmanagement.presentation.viewmodel

import android.databinding.BaseObservable
import android.databinding.ObservableField

/**
 * One category row: its title, and whether it has children to open.
 */
class ItemCategoryViewModel : BaseObservable() {
    val title = ObservableField<String>()
    /**
     * Starts false, so a row offers no children until this is set.
     */
    val selected = ObservableField(false)
}
