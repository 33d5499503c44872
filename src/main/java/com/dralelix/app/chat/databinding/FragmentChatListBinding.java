/*
 * Declares the chat list screen's four views and its two bindable variables, a ChatListViewModel
 * and a ConversationView handler. FragmentChatListBindingImpl sets these variables and reads them
 * in executeBindings to drive the list, its loading view and their listeners. The constructor
 * stores the views once, and the variables stay null until set.
 */
package com.dralelix.app.chat.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralelix.app.chat.presentation.view.ConversationView;
import com.dralelix.app.chat.presentation.viewmodel.ChatListViewModel;
import com.dralelix.app.module.base.widget.LoadingView;

public abstract class FragmentChatListBinding extends ViewDataBinding {

    public final ContentLoadingProgressBar bottomProgressBar;
    public final LoadingView loadingView;
    public final RecyclerView rvChatList;
    public final SwipeRefreshLayout swipeChatList;
    @Bindable
    protected ChatListViewModel mViewModel;
    @Bindable
    protected ConversationView mHandler;

    protected FragmentChatListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ContentLoadingProgressBar bottomProgressBar
        , LoadingView loadingView
        , RecyclerView chatList
        , SwipeRefreshLayout swipeChatList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomProgressBar = bottomProgressBar;
        this.loadingView = loadingView;
        // The constructor parameter is named chatList but is stored as rvChatList, the name
        // FragmentChatListBindingImpl uses.
        this.rvChatList = chatList;
        this.swipeChatList = swipeChatList;
    }
}
