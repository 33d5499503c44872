/*
 * Exposes the adapter, layout manager and retry listener of a conversation list screen through
 * getter functions rather than properties.
 */
package com.dralelix.app.chat.presentation.view

import android.support.v7.widget.LinearLayoutManager

import com.dralelix.app.chat.presentation.adapter.ChatListAdapter
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.framework.core.view.LiveDataView

interface ConversationView : LiveDataView {

    fun getAdapter() : ChatListAdapter
    fun getLayoutManager() : LinearLayoutManager
    fun getLoadingView() : LoadingView.OnRetryListener

}
