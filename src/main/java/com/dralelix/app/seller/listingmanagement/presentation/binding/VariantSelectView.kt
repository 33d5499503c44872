/*
 * Extends LiveDataView with a LinearLayoutManager and ProductVariantAdapter for a list, plus four
 * click handlers: selecting a variant, adding a product, saving and closing an info layout.
 */
package com.dralelix.app.seller.listingmanagement.presentation.binding

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.dralelix.app.seller.listingmanagement.presentation.adapter.ProductVariantAdapter
import com.dralelix.framework.core.view.LiveDataView

interface VariantSelectView : LiveDataView {
    val layoutManager : LinearLayoutManager
    val formView: ProductVariantAdapter
    fun onClickSelectVariant(view: View)
    fun onClickAddProduct(view: View)
    fun onClickSave(view: View)
    fun onCloseInfoLayout(view: View)
}
