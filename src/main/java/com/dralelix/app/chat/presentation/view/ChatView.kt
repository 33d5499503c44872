/*
 * Defines the contract for a chat detail screen: back and send click handlers, a message adapter
 * and a template adapter, and a retry listener.
 */
package com.dralelix.app.chat.presentation.view

import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.dralelix.app.chat.presentation.adapter.ChatDetailAdapter
import com.dralelix.app.chat.presentation.adapter.TemplateChatAdapter
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.framework.core.view.LiveDataView

interface ChatView : LiveDataView {

    fun onClickBack(view: View)
    fun onClickSend(view : View)

    val listAdapter : ChatDetailAdapter
    val templateAdapter : TemplateChatAdapter
    /**
     * Kept separate from inputLayoutManager because a LayoutManager can be attached to only one
     * RecyclerView at a time.
     */
    val messageLayoutManager : LinearLayoutManager
    val inputLayoutManager : LinearLayoutManager
    val loadingView : LoadingView.OnRetryListener

}
