/*
 * Observable state for one address row: three flags start false and the name and address start
 * null, and all are written by AddressListViewHolder.bindItem.
 */
package com.dralelix.app.seller.address.presentation.viewmodel

import android.databinding.ObservableField
import com.dralelix.framework.core.base.BaseViewModel
import javax.inject.Inject

/**
 * View model for AddressList adapter and item view.
 */
class AddressListItemViewModel @Inject constructor(): BaseViewModel() {
    val usedPinPoint = ObservableField(false)
    val senderAddress = ObservableField(false)
    val refundAddress = ObservableField(false)
    val name = ObservableField<String>()
    val address = ObservableField<String>()
}
