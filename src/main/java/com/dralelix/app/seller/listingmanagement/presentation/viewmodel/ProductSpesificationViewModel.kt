/*
 * Holds one bound flag that records whether a product specification section is expanded, starting
 * collapsed.
 */
package com.dralelix.app.seller.listingmanagement.presentation.viewmodel

import android.databinding.ObservableField
import com.dralelix.framework.core.base.BaseViewModel
import javax.inject.Inject

class ProductSpesificationViewModel @Inject constructor() : BaseViewModel()
{
    val expanded: ObservableField<Boolean> = ObservableField(false)
}
