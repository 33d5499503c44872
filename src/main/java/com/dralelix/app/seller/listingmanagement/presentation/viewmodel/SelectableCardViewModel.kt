/*
 * Holds data-binding fields for one selectable card: styled description text, three plain text
 * lines and an enabled flag that starts true.
 */
package com.dralelix.app.seller.listingmanagement.presentation.viewmodel

import android.databinding.ObservableField
import android.text.Spanned
import com.dralelix.framework.core.base.BaseViewModel
import javax.inject.Inject

class SelectableCardViewModel @Inject constructor() : BaseViewModel() {
    val description = ObservableField<Spanned>()
    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()
    val detail = ObservableField<String>()
    val enabled = ObservableField<Boolean>(true)
}
