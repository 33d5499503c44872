/*
 * Extends LiveDataView with a LoadingView retry listener, a TextWatcher and editor-action listener
 * for a text field, and a LinearLayoutManager with SearchItemAdapter for a list. This contract
 * declares no click handlers of its own.
 */
package com.dralelix.app.seller.listingmanagement.presentation.binding

import android.support.v7.widget.LinearLayoutManager
import android.text.TextWatcher
import android.widget.TextView
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.app.seller.listingmanagement.presentation.adapter.SearchItemAdapter
import com.dralelix.framework.core.view.LiveDataView

interface EditorView : LiveDataView {
  val loadingView : LoadingView.OnRetryListener
  val layoutManager: LinearLayoutManager
  val textWatcher: TextWatcher
  val editorActionListener: TextView.OnEditorActionListener
  val formView: SearchItemAdapter
}
