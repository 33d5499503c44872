/*
 * Extends LiveDataView with TextWatchers for name, price and stock fields and five click handlers,
 * each receiving the clicked View; it exposes no adapter.
 */
package com.dralelix.app.seller.listingmanagement.presentation.binding

import android.text.TextWatcher
import android.view.View
import com.dralelix.framework.core.view.LiveDataView

interface DimensionView : LiveDataView{
   val nameWatcher: TextWatcher
   val priceWatcher: TextWatcher
   val stockWatcher: TextWatcher

   fun onClickDimensiInfo(view: View)
   fun onClickOngkirInfo(view: View)
   fun onClickLocation(view: View)
   fun onClickSave(view: View)
   fun onCloseInfoLayout(view: View)
}
