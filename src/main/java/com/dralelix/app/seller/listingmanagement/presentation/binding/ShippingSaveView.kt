/*
 * Extends LiveDataView with a LinearLayoutManager and VariantPropertyAdapter for a list and a
 * single save click handler; it has no LoadingView retry listener.
 */
package com.dralelix.app.seller.listingmanagement.presentation.binding

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.dralelix.app.seller.listingmanagement.presentation.adapter.VariantPropertyAdapter
import com.dralelix.framework.core.view.LiveDataView

interface ShippingSaveView : LiveDataView {
    val layoutManager: LinearLayoutManager
    val formView: VariantPropertyAdapter

    fun onClickSave(view: View)
}
