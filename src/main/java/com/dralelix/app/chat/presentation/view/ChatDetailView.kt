/*
 * Defines the contract for a chat list screen: back and clear click handlers that receive the
 * clicked View, plus the adapter, layout manager and retry listener it supplies.
 */
package com.dralelix.app.chat.presentation.view

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.TextView

import com.dralelix.app.chat.presentation.adapter.ChatListAdapter
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.framework.core.view.LiveDataView

interface ChatDetailView : LiveDataView {

    fun onClickBack(view: View)
    fun onClickClear(view : View)

    val listAdapter : ChatListAdapter
    val layoutManager : LinearLayoutManager
    val loadingView : LoadingView.OnRetryListener
    /**
     * Handles TextView editor actions; its boolean return tells whether the action was consumed.
     */
    val editorActionListener : TextView.OnEditorActionListener

}
