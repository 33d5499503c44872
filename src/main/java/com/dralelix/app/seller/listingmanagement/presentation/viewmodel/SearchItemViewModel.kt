package com.dralelix.app.seller.listingmanagement.presentation.viewmodel

import android.databinding.ObservableField
import com.dralelix.framework.core.base.BaseViewModel
import javax.inject.Inject

class SearchItemViewModel @Inject constructor() : BaseViewModel()
{
    val searchKeyword = ObservableField<String>()
    val searchHint = ObservableField<String>()
    /**
     * The search layout starts hidden; activateSearch and deactivateSearch are the only
     * setters here.
     */
    val searchActive = ObservableField<Boolean>(false)

    fun activateSearch()
    {
        searchActive.set(true)
    }

    fun deactivateSearch()
    {
        searchActive.set(false)
    }
}
