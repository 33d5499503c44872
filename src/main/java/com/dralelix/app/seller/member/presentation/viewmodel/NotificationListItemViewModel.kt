package com.dralelix.app.seller.member.presentation.viewmodel

import android.databinding.BaseObservable
import android.databinding.ObservableField

/**
 * One row of the notification list: the layout shows title in its title text, date in its message
 * text and status in its date text.
 */
class NotificationListItemViewModel : BaseObservable() {
    /**
     * All three fields start empty; a row shows nothing until the adapter sets them.
     */
    val title = ObservableField<String>()
    val date = ObservableField<String>()
    val status = ObservableField<String>()
}
