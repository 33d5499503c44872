/*
 * Extends LiveDataView with a LoadingView retry listener, a LinearLayoutManager and a
 * ProductListAdapter for a list, plus click handlers for a delete-product button and for closing
 * an info layout.
 */
package com.dralelix.app.seller.listingmanagement.presentation.binding

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.app.seller.listingmanagement.presentation.adapter.ProductListAdapter
import com.dralelix.framework.core.view.LiveDataView

interface DeleteProductView : LiveDataView {
    val loadingView: LoadingView.OnRetryListener
    val layoutManager: LinearLayoutManager
    val formView: ProductListAdapter

    fun onClickButtonDeleteProduct(view: View)
    fun onCloseInfoLayout(view: View)
}
