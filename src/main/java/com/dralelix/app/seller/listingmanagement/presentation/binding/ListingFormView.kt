/*
 * Extends LiveDataView for a form: six TextWatchers for separate input fields, a LoadingView retry
 * listener, a LinearLayoutManager with no adapter declared, two helpers that set a view's
 * visibility or selection from a Boolean, and seven click handlers, each receiving the clicked
 * View.
 */
package com.dralelix.app.seller.listingmanagement.presentation.binding

import android.support.v7.widget.LinearLayoutManager
import android.text.TextWatcher
import android.view.View
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.framework.core.view.LiveDataView

interface ListingFormView : LiveDataView{
    val nameWatcher: TextWatcher
    val priceWatcher: TextWatcher
    val stockWatcher: TextWatcher
    val weightWatcher: TextWatcher
    val descriptionWatcher: TextWatcher
    val skuWatcher: TextWatcher
    val loadingView : LoadingView.OnRetryListener
    val layoutManager: LinearLayoutManager

    fun setViewVisible(view : View, isVisible : Boolean)
    fun setViewSelected(view : View, isVisible : Boolean)

    fun onClickAdd(view: View)
    fun onClickSubmit(view: View)
    fun onClickVariant(view: View)
    fun onClickCategory(view: View)
    fun onClickSpesification(view: View)
    fun onClickShipping(view: View)
    fun onCloseInfoLayout(view: View)
}
