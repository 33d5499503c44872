package com.dralelix.app.seller.listingmanagement.presentation.binding

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.app.seller.listingmanagement.presentation.adapter.BaseProductListAdapter
import com.dralelix.framework.core.view.LiveDataView

/**
 * Shares the BaseProductListAdapter type with VariantView and ClearView, so the same adapter class
 * serves several screens.
 */
interface CategoryView : LiveDataView {
    val loadingView: LoadingView.OnRetryListener
    val layoutManager: LinearLayoutManager
    val formView: BaseProductListAdapter

    /**
     * Single handler for category taps; implementations work out the action from the view passed
     * in.
     */
    fun onCategoryAction(view : View)
}
