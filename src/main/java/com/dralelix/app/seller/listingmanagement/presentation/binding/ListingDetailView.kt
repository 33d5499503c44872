/*
 * Extends LiveDataView with a LoadingView retry listener, a LinearLayoutManager and a
 * CategoryAdapter for a list, plus one onDetailAction click handler that receives the clicked
 * View.
 */
package com.dralelix.app.seller.listingmanagement.presentation.binding

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.app.seller.listingmanagement.presentation.adapter.CategoryAdapter
import com.dralelix.framework.core.view.LiveDataView

interface ListingDetailView : LiveDataView {
    val loadingView: LoadingView.OnRetryListener
    val layoutManager: LinearLayoutManager
    val formView: CategoryAdapter

  fun onDetailAction(view : View)
}
