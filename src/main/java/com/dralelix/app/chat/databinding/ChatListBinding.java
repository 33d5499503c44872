/*
 * Abstract view holder for the chat-list screen, keeping final references to a TabLayout and a
 * ViewPager plus a bindable ChatListViewModel. The subclass supplies both views at construction,
 * and the viewPager argument is stored as viewPagerChatList.
 */
package com.dralelix.app.chat.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dralelix.app.chat.presentation.viewmodel.ChatListViewModel;

public abstract class ChatListBinding extends ViewDataBinding {
	@Bindable
	protected ChatListViewModel viewModel;

	public final TabLayout tabLayout;

	public final ViewPager viewPagerChatList;

	protected ChatListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.tabLayout = tabLayout;
		this.viewPagerChatList = viewPager;
	}

}
