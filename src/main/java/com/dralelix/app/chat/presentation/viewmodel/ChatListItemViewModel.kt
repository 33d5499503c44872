/*
 * Holds bindable display state for one chat row: the name, last message and time texts start
 * unset, while the unread, selected and muted flags start false.
 */
package com.dralelix.app.chat.presentation.viewmodel

import android.databinding.ObservableField
import com.dralelix.framework.core.base.BaseViewModel
import javax.inject.Inject

class ChatListItemViewModel  @Inject constructor() : BaseViewModel() {

    val name = ObservableField<CharSequence>()
    val lastMessage = ObservableField<CharSequence>()
    val timeText = ObservableField<CharSequence>()
    val unread = ObservableField<Boolean>(false)
    val selected = ObservableField<Boolean>(false)
    val muted = ObservableField<Boolean>(false)
}
