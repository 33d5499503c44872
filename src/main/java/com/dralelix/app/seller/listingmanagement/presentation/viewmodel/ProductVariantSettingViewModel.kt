/*
 * Holds the text of one variant value as a bound field, initially empty with no value.
 */
package com.dralelix.app.seller.listingmanagement.presentation.viewmodel

import android.databinding.ObservableField
import com.dralelix.framework.core.base.BaseViewModel
import javax.inject.Inject

class ProductVariantSettingViewModel @Inject constructor() : BaseViewModel()
{
    val variantValue = ObservableField<String>()

}
