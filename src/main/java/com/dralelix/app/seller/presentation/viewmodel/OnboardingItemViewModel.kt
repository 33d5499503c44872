/*
 * Holds bindable title, description and button-visibility fields for one onboarding page. It has
 * no methods, so callers set the fields directly.
 */
package com.dralelix.app.seller.presentation.viewmodel

import android.databinding.ObservableField
import com.dralelix.framework.core.base.BaseViewModel
import javax.inject.Inject

class OnboardingItemViewModel @Inject constructor() : BaseViewModel() {
    val title = ObservableField<String>()
    val description = ObservableField<String>()
    private val pageIndex = ObservableField(0)
    val buttonVisible = ObservableField(false)

}
