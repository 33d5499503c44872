/*
 * Declares a text-entry screen: a watcher for its input field and a save click handler.
 */
package com.dralelix.app.seller.feedback.presentation.view

import android.text.TextWatcher
import android.view.View
import com.dralelix.framework.core.view.LiveDataView

interface SaveView: LiveDataView {

    val textWatcher: TextWatcher

    fun onClickSave(view: View)
}
