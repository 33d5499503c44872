/*
 * Extends LiveDataView with a LinearLayoutManager and SelectableCardAdapter for a list, plus one
 * save click handler that receives the clicked View.
 */
package com.dralelix.app.seller.listingmanagement.presentation.binding

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.dralelix.app.seller.listingmanagement.presentation.adapter.SelectableCardAdapter
import com.dralelix.framework.core.view.LiveDataView

interface SaveView : LiveDataView{
    val layoutManager: LinearLayoutManager
    val formView: SelectableCardAdapter
    fun onClickSave(view: View)
}
