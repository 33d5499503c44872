/*
 * Holds the bindable display state for one chat detail item: sender, date, text, image, template,
 * time, product and order text, plus ownership, read, selection and visibility flags. Each field
 * is an ObservableField, so data-bound layouts refresh when a value is set. It has a no-argument
 * injectable constructor.
 */
package com.dralelix.app.chat.presentation.viewmodel

import android.databinding.ObservableField

import com.dralelix.framework.core.base.BaseViewModel

import javax.inject.Inject

class ChatDetailItemViewModel @Inject constructor() : BaseViewModel() {

    /**
     * String fields start with a null value until set, so bindings see null at first.
     */
    val sender: ObservableField<String> = ObservableField()
    val date: ObservableField<String> = ObservableField()
    val text: ObservableField<String> = ObservableField()
    val image: ObservableField<String> = ObservableField()
    val templateText: ObservableField<String> = ObservableField()
    val time: ObservableField<String> = ObservableField()
    val productName: ObservableField<String> = ObservableField()
    val productPrice: ObservableField<String> = ObservableField()
    val productStock: ObservableField<String> = ObservableField()
    val orderNumberLabel: ObservableField<String> = ObservableField()
    /**
     * Boolean flags start as false rather than null, so bindings read a defined value before any
     * set.
     */
    val isMine: ObservableField<Boolean> = ObservableField(false)
    val isRead: ObservableField<Boolean> = ObservableField(false)
    val isSelected: ObservableField<Boolean> = ObservableField(false)
    val productVisible: ObservableField<Boolean> = ObservableField(false)
    val orderVisible: ObservableField<Boolean> = ObservableField(false)
    val actionVisible: ObservableField<Boolean> = ObservableField(false)

}
