/*
 * Keeps a search row in step with an ItemSearchViewModel. It shows the model's title, shows or
 * hides the icon from a Boolean field, and passes taps on the row layout to the current
 * ViewClickHandler. Setters and field callbacks only OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose mask
 * matches. Registration slots 0, 1 and 2 connect the model, its title field and its
 * icon-visibility field to onFieldChange.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.dralelix.app.seller.listingmanagement.listeners.ClickListener;

public class ItemSearchBindingImpl extends ItemSearchBinding implements ClickListener.ClickCallback {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final android.util.SparseIntArray sViewsWithIds = null;
	@android.support.annotation.NonNull
	private final android.widget.LinearLayout itemLayout;
	@android.support.annotation.NonNull
	private final android.widget.TextView titleView;
	@android.support.annotation.NonNull
	private final android.widget.ImageView iconView;

	@android.support.annotation.Nullable
	private final android.view.View.OnClickListener clickListener;

	/**
	 * Bits: 0x1 model, 0x2 title field, 0x4 icon-visibility field, 0x8 click handler, 0x10 full
	 * invalidation. The field starts with every bit set, and the constructor's invalidateAll then
	 * replaces it with 0x10.
	 */
	private long mDirtyFlags = -1L;

	public ItemSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private ItemSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 3 is the number of observable slots, matching the three ids passed to updateRegistration
		// below.
		super(bindingComponent, root, 3);
		this.itemLayout = (android.widget.LinearLayout) bindings[0];
		this.itemLayout.setTag(null);
		this.titleView = (android.widget.TextView) bindings[1];
		this.titleView.setTag(null);
		this.iconView = (android.widget.ImageView) bindings[2];
		this.iconView.setTag(null);
		setRootTag(root);
		// The listener is built before invalidateAll so the first executeBindings, which sees bit
		// 0x10, has a listener to attach to the row layout.
		this.clickListener = new com.dralelix.app.seller.listingmanagement.listeners.ClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This assigns rather than ORs. Every view mask in executeBindings (0x10, 0x13, 0x15)
			// contains 0x10, so the next pass refreshes all three views.
			mDirtyFlags = 0x10L;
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
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (com.dralelix.app.seller.listingmanagement.BR.vm == variableId) {
			setViewModel((com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ItemSearchViewModel) variable);
		} else if (com.dralelix.app.seller.listingmanagement.BR.view == variableId) {
			setSearchState((com.dralelix.app.seller.listingmanagement.presentation.binding.ViewClickHandler) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ItemSearchViewModel ViewModel) {
		// Slot 0 moves the change listener from the old model to this one, so later whole-object
		// notifications reach onViewModelChanged.
		updateRegistration(0, ViewModel);
		this.viewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(com.dralelix.app.seller.listingmanagement.BR.vm);
		super.requestRebind();
	}
	@Override
	public void setSearchState(@Nullable com.dralelix.app.seller.listingmanagement.presentation.binding.ViewClickHandler SearchState) {
		// The handler is not observed, and no view mask tests 0x8. onItemClicked reads this field
		// when a tap happens.
		this.searchState = SearchState;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(com.dralelix.app.seller.listingmanagement.BR.view);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The local field id is the slot given to updateRegistration: 0 model, 1 title field, 2
		// icon-visibility field. Any other id is ignored.
		switch (localFieldId) {
			case 0 :
				return onViewModelChanged((com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ItemSearchViewModel) object, fieldId);
			case 1 :
				return onTitleChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 2 :
				return onVisibilityChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
		}
		return false;
	}
	private boolean onViewModelChanged(com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ItemSearchViewModel ViewModel, int fieldId) {
		// Only a whole-object notification (BR._all) marks the model dirty. A single-property id
		// returns false and causes no rebind.
		if (fieldId == com.dralelix.app.seller.listingmanagement.BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onTitleChanged(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
		if (fieldId == com.dralelix.app.seller.listingmanagement.BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onVisibilityChanged(android.databinding.ObservableField<java.lang.Boolean> Visibility, int fieldId) {
		if (fieldId == com.dralelix.app.seller.listingmanagement.BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The bits are copied and cleared under the lock, so a change that arrives while views
			// are being set leaves fresh bits for another pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String titleGet = null;
		int viewModelVisibilityViewVISIBLEViewGONE = 0;
		com.dralelix.app.seller.listingmanagement.presentation.binding.ViewClickHandler searchState = null;
		com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ItemSearchViewModel viewModel = null;
		android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
		android.databinding.ObservableField<java.lang.Boolean> viewModelVisibility = null;
		boolean viewModelVisibilityGet = false;

		viewModel = this.viewModel;
		searchState = this.searchState;

		// 0x13 covers the model, the title field or full invalidation. Example: a title change
		// sets 0x2, and 0x2 & 0x13 is nonzero, so the title is re-read. 0x2 & 0x15 is zero, so the
		// icon is left alone.
		if ((dirtyFlags & 0x13L) != 0) {

			if (viewModel != null) {
				// read viewModel.title
				viewModelTitle = viewModel.getTitle();
			}
			// Re-registering slot 1 follows the model to its current title field. If the model is
			// null, the listener is dropped and the text becomes null.
			updateRegistration(1, viewModelTitle);


			if (viewModelTitle != null) {
				// read viewModel.title.get()
				titleGet = viewModelTitle.get();
			}
		}
		if ((dirtyFlags & 0x15L) != 0) {

			if (viewModel != null) {
				// read viewModel.iconVisible
				viewModelVisibility = viewModel.getIconVisible();
			}
			updateRegistration(2, viewModelVisibility);


			// safeUnbox turns a null Boolean into false, so a missing model or field hides the
			// icon with GONE.
			if (viewModelVisibility != null) {
				// read safeUnbox(viewModel.iconVisible.get())
				viewModelVisibilityGet = android.databinding.ViewDataBinding.safeUnbox(viewModelVisibility.get());
			}
			if((dirtyFlags & 0x15L) != 0) {
				if(viewModelVisibilityGet) {
						dirtyFlags |= 0x40L;
				}
				else {
						dirtyFlags |= 0x20L;
				}
			}


				// read viewModel.iconVisible.get() ? View.VISIBLE : View.GONE
				viewModelVisibilityViewVISIBLEViewGONE = ((viewModelVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
		}
		// Only a full invalidation attaches the click listener. Model or field changes never
		// reapply it.
		if ((dirtyFlags & 0x10L) != 0) {

			this.itemLayout.setOnClickListener(clickListener);
		}
		if ((dirtyFlags & 0x13L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleGet);
		}
		if ((dirtyFlags & 0x15L) != 0) {

			this.iconView.setVisibility(viewModelVisibilityViewVISIBLEViewGONE);
		}
	}

	// Listener Stub Implementations
	@Override
	public final void onItemClicked(int position, android.view.View view) {
		// localize variables for thread safety
		com.dralelix.app.seller.listingmanagement.presentation.binding.ViewClickHandler searchState = this.searchState;
		// searchState != null
		boolean searchStateJavaLangObjectNull = false;



		// The check uses the local copy, not the field, so a setSearchState(null) racing with the
		// tap cannot cause a null dereference. With no handler set, the tap does nothing.
		searchStateJavaLangObjectNull = (searchState) != (null);
		if (searchStateJavaLangObjectNull) {




			searchState.onViewClick(view);
		}
	}
}
