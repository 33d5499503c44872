package com.dralelix.app.seller.listingmanagement.presentation.binding

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.app.seller.listingmanagement.presentation.adapter.BaseProductListAdapter
import com.dralelix.framework.core.view.LiveDataView

/**
 * Contract for the variant screen, listing items through BaseProductListAdapter with a retry listener
 * for the loading view.
 */
interface VariantView : LiveDataView{
    val loadingView : LoadingView.OnRetryListener
    val layoutManager: LinearLayoutManager
    val formView: BaseProductListAdapter

    /**
     * Closes the info layout shown above the list.
     */
    fun onCloseInfoLayout(view: View)
}
