/*
 * Chat-list binding that finds the tab layout and pager by id in slots 1 and 2 of a three-slot
 * array, with the root in slot 0. It tracks pending work in mDirtyFlags: 0x1 for the view model,
 * 0x2 for a full rebind. executeBindings only takes and clears those flags and writes no view.
 * setViewModel stores the reference without registering it or setting any bit.
 */
package com.dralelix.app.chat.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.dralelix.app.chat.BR;
import com.dralelix.app.chat.R;
import com.dralelix.app.chat.presentation.viewmodel.ChatListViewModel;

public class ChatListBindingImpl extends ChatListBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.tabLayoutChatList, 1);
		sViewsWithIds.put(R.id.viewPagerChatList, 2);
	}

	private final RelativeLayout mboundView0;
	private long mDirtyFlags = -1L;
	public ChatListBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private ChatListBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// 1 is the local observable id count; only id 0, the view model, is handled in
		// onFieldChange.
		super(bindingComponent, root, 1
				, (TabLayout) bindings[1]
				, (ViewPager) bindings[2]
				);
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 is the full-rebind bit; hasPendingBindings stays true until executeBindings
			// clears it.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((ChatListViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(ChatListViewModel ViewModel) {
		this.viewModel = ViewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModel((ChatListViewModel) object, fieldId);
		}
		return false;
	}

	/**
	 * Only whole-object notifications (BR._all) set bit 0x1; any other field id returns false and
	 * causes no rebind.
	 */
	private boolean onChangeViewModel(ChatListViewModel ViewModel, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}
}
