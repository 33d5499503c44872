/*
 * Extends LiveDataView with a LoadingView retry listener, a TextWatcher and an editor-action
 * listener for a text field, and a LinearLayoutManager for the list; each of the three click
 * handlers receives the clicked View.
 */
package com.dralelix.app.seller.listingmanagement.presentation.binding

import android.support.v7.widget.LinearLayoutManager
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.app.seller.listingmanagement.presentation.adapter.BaseProductListAdapter
import com.dralelix.framework.core.view.LiveDataView

/**
 * Like EditorView but with clear, back and close-info actions, and results shown through
 * BaseProductListAdapter.
 */
interface ClearView : LiveDataView {
    /**
     * Only the retry callback of LoadingView is exposed, not the widget itself.
     */
    val loadingView : LoadingView.OnRetryListener
    val textWatcher: TextWatcher
    val layoutManager: LinearLayoutManager
    val editorActionListener: TextView.OnEditorActionListener
    val formView: BaseProductListAdapter

    fun onClickClear(view: View)
    fun onClickBack(view: View)
    fun onCloseInfoLayout(view: View)
}
