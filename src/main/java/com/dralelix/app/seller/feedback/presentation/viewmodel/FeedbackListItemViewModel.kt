/*
 * Holds the bindable fields of one feedback list row. clear returns every field to its initial
 * value.
 */
package com.dralelix.app.seller.feedback.presentation.viewmodel

import android.databinding.ObservableField
import com.dralelix.framework.core.base.BaseViewModel
import javax.inject.Inject

class FeedbackListItemViewModel @Inject constructor() : BaseViewModel() {

    val title = ObservableField<String>()
    val author = ObservableField<String>()
    val date = ObservableField<String>()
    val content = ObservableField<String>()
    val reply = ObservableField<String>()
    val shopName = ObservableField<String>()
    val selected = ObservableField<Boolean>(false)
    val expanded = ObservableField<Boolean>(false)
    val photoUrl = ObservableField<String>()
    val replyDate = ObservableField<String>()
    val anonymous = ObservableField<Boolean>(false)

    /**
     * The text fields go back to null and the selected, expanded and anonymous flags to false, so
     * nothing from a previous row stays set.
     */
    fun clear() {
        title.set(null)
        author.set(null)
        date.set(null)
        content.set(null)
        reply.set(null)
        shopName.set(null)
        selected.set(false)
        expanded.set(false)
        photoUrl.set(null)
        replyDate.set(null)
        anonymous.set(false)
    }
}
