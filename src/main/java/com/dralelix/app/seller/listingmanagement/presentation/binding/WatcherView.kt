/*
 * Extends LiveDataView with a VariantAdapter and LinearLayoutManager for a list, three
 * TextWatchers for input fields and one save click handler receiving the clicked View.
 */
package com.dralelix.app.seller.listingmanagement.presentation.binding

import android.support.v7.widget.LinearLayoutManager
import android.text.TextWatcher
import android.view.View
import com.dralelix.app.seller.listingmanagement.presentation.adapter.VariantAdapter
import com.dralelix.framework.core.view.LiveDataView

interface WatcherView : LiveDataView {
    val formView: VariantAdapter
    val layoutManager: LinearLayoutManager
    val firstWatcher: TextWatcher
    val secondWatcher: TextWatcher
    val thirdWatcher: TextWatcher

    fun onClickSave(view: View)
}
