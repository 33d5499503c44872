/*
 * Holds one bindable styled-text value for a feedback header, with no logic beyond it.
 */
package com.dralelix.app.seller.feedback.presentation.viewmodel

import android.databinding.ObservableField
import android.text.Spanned
import com.dralelix.framework.core.base.BaseViewModel
import javax.inject.Inject

class FeedbackHeaderViewModel @Inject constructor() : BaseViewModel() {
    val text = ObservableField<Spanned>()
}
