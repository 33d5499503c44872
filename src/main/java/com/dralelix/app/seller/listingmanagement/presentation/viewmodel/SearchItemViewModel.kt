package com.dralelix.app.seller.listingmanagement.presentation.viewmodel

import android.databinding.ObservableField
import com.dralelix.framework.core.base.BaseViewModel
import javax.inject.Inject

class SearchItemViewModel @Inject constructor() : BaseViewModel()
{
    val inputSearchItem = ObservableField<String>()
    val hintMessage = ObservableField<String>()
    /**
     * The search layout starts hidden; showSearchItemActive and hideSearchItemActive are the only
     * setters here.
     */
    val showSearchItemLayout = ObservableField<Boolean>(false)

    fun showSearchItemActive()
    {
        showSearchItemLayout.set(true)
    }

    fun hideSearchItemActive()
    {
        showSearchItemLayout.set(false)
    }
}
