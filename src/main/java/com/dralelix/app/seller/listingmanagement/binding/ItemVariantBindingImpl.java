/*
 * Drives a variant input row from a SelectableCardViewModel. The title fills the edit text, and
 * the description becomes the TextInputLayout hint. A non-null detail string turns on the layout's
 * error with that text, and the Boolean enabled field makes the error container clickable. Setters
 * and the five field callbacks OR bits into mDirtyFlags, and executeBindings clears those bits and
 * updates only the views whose masks match. Taps on the error container reach onItemClicked and
 * then the presenter, if one is set.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.dralelix.app.seller.listingmanagement.listeners.ClickListener;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.SelectableCardViewModel;

public class ItemVariantBindingImpl extends ItemVariantBinding implements ClickListener.ClickCallback {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final android.util.SparseIntArray sViewsWithIds = null;
	@android.support.annotation.NonNull
	private final android.widget.RelativeLayout container;
	@android.support.annotation.NonNull
	private final android.support.design.widget.TextInputLayout inputLayout;
	@android.support.annotation.NonNull
	private final android.widget.LinearLayout errorContainer;

	@android.support.annotation.Nullable
	private final android.view.View.OnClickListener clickListener;

	/**
	 * Bits: 0x1 model, 0x2 title slot, 0x4 detail slot, 0x8 description slot, 0x10 enabled slot,
	 * 0x20 presenter, 0x40 full invalidation.
	 */
	private long mDirtyFlags = -1L;

	public ItemVariantBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
		// mapBindings finds four views. bindings[2] is the edit text handed to the base class, and
		// the other three are kept in fields here.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private ItemVariantBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// There are 5 observable slots, ids 0 to 4: the model plus four of its fields.
		super(bindingComponent, root, 5
			, (android.support.design.widget.TextInputEditText) bindings[2]
		);
		this.editText.setTag(null);
		this.container = (android.widget.RelativeLayout) bindings[0];
		this.container.setTag(null);
		this.inputLayout = (android.support.design.widget.TextInputLayout) bindings[1];
		this.inputLayout.setTag(null);
		this.errorContainer = (android.widget.LinearLayout) bindings[3];
		this.errorContainer.setTag(null);
		setRootTag(root);
		this.clickListener = new com.dralelix.app.seller.listingmanagement.listeners.ClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Every view mask (0x51, 0x49, 0x45, 0x43) contains 0x40, so this forces a refresh of
			// all four views.
			mDirtyFlags = 0x40L;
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
			setViewModel((SelectableCardViewModel) variable);
		} else if (com.dralelix.app.seller.listingmanagement.BR.view == variableId) {
			setPresenter((com.dralelix.app.seller.listingmanagement.presentation.binding.ViewClickHandler) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable SelectableCardViewModel ViewModel) {
		updateRegistration(0, ViewModel);
		this.viewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(com.dralelix.app.seller.listingmanagement.BR.vm);
		super.requestRebind();
	}
	@Override
	public void setPresenter(@Nullable com.dralelix.app.seller.listingmanagement.presentation.binding.ViewClickHandler Presenter) {
		this.presenter = Presenter;
		synchronized (this) {
			// 0x20 is in no view mask, so setting the presenter alone refreshes nothing.
			// onItemClicked reads the field at tap time.
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(com.dralelix.app.seller.listingmanagement.BR.view);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot numbers follow the updateRegistration calls in executeBindings, not the handler
		// names: 1 is the title, 2 the detail, 3 the description and 4 the enabled flag.
		switch (localFieldId) {
			case 0 :
				return onViewModelChanged((SelectableCardViewModel) object, fieldId);
			case 1 :
				return onNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 2 :
				return onTextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 3 :
				return onHintChanged((android.databinding.ObservableField<android.text.Spanned>) object, fieldId);
			case 4 :
				return onErrorChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
		}
		return false;
	}
	private boolean onViewModelChanged(SelectableCardViewModel ViewModel, int fieldId) {
		if (fieldId == com.dralelix.app.seller.listingmanagement.BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onNameChanged(android.databinding.ObservableField<java.lang.String> Name, int fieldId) {
		if (fieldId == com.dralelix.app.seller.listingmanagement.BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onTextChanged(android.databinding.ObservableField<java.lang.String> Text, int fieldId) {
		if (fieldId == com.dralelix.app.seller.listingmanagement.BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onHintChanged(android.databinding.ObservableField<android.text.Spanned> Hint, int fieldId) {
		if (fieldId == com.dralelix.app.seller.listingmanagement.BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onErrorChanged(android.databinding.ObservableField<java.lang.Boolean> Error, int fieldId) {
		if (fieldId == com.dralelix.app.seller.listingmanagement.BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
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
			// Because the bits are cleared inside the lock, any bit a field callback sets during
			// this pass survives for the next rebind.
			mDirtyFlags = 0;
		}
		com.dralelix.app.seller.listingmanagement.presentation.binding.ViewClickHandler presenter = null;
		java.lang.String viewModelNameGet = null;
		android.databinding.ObservableField<android.text.Spanned> viewModelHint = null;
		android.text.Spanned viewModelHintGet = null;
		java.lang.Boolean viewModelEnabledGet = null;
		boolean viewModelEnabledGetJavaLangObjectNullBoolean = false;
		android.databinding.ObservableField<java.lang.Boolean> viewModelEnabled = null;
		android.databinding.ObservableField<java.lang.String> viewModelError = null;
		java.lang.String viewModelErrorGet = null;
		android.databinding.ObservableField<java.lang.String> viewModelName = null;
		boolean viewModelErrorGetJavaLangObjectNull = false;
		SelectableCardViewModel viewModel = null;

		viewModel = this.viewModel;
		presenter = this.presenter;

		// 0x51 covers the model, the enabled slot or full invalidation. A null model or a null
		// enabled value unboxes to false, which leaves the error container not clickable.
		if ((dirtyFlags & 0x51L) != 0) {

			if (viewModel != null) {
				// read viewModel.enabled
				viewModelEnabled = viewModel.getEnabled();
			}
			updateRegistration(4, viewModelEnabled);


			if (viewModelEnabled != null) {
				// read viewModel.enabled.get()
				viewModelEnabledGet = viewModelEnabled.get();
			}


				// read safeUnbox(viewModel.enabled.get())
				viewModelEnabledGetJavaLangObjectNullBoolean = android.databinding.ViewDataBinding.safeUnbox(viewModelEnabledGet);
			if((dirtyFlags & 0x51L) != 0) {
				if(viewModelEnabledGetJavaLangObjectNullBoolean) {
						dirtyFlags |= 0x100L;
				}
				else {
						dirtyFlags |= 0x80L;
				}
			}
		}
		if ((dirtyFlags & 0x49L) != 0) {

			if (viewModel != null) {
				// read viewModel.description
				viewModelHint = viewModel.getDescription();
			}
			updateRegistration(3, viewModelHint);


			if (viewModelHint != null) {
				// read viewModel.description.get()
				viewModelHintGet = viewModelHint.get();
			}
		}
		// Example: detail changes from null to "Too long". Its callback sets 0x4, and 0x4 & 0x45
		// is nonzero, so the error text is set and errorEnabled becomes true. When detail returns
		// to null, setError(null) runs and errorEnabled is turned off.
		if ((dirtyFlags & 0x45L) != 0) {

			if (viewModel != null) {
				// read viewModel.detail
				viewModelError = viewModel.getDetail();
			}
			updateRegistration(2, viewModelError);


			if (viewModelError != null) {
				// read viewModel.detail.get()
				viewModelErrorGet = viewModelError.get();
			}


				// read viewModel.detail.get() == null
				viewModelErrorGetJavaLangObjectNull = (viewModelErrorGet) == (null);
			if((dirtyFlags & 0x45L) != 0) {
				if(viewModelErrorGetJavaLangObjectNull) {
						dirtyFlags |= 0x400L;
				}
				else {
						dirtyFlags |= 0x200L;
				}
			}
		}
		// Each block has its own mask, so a change to one field touches only its own view. A title
		// change (0x2) updates the edit text and nothing else.
		if ((dirtyFlags & 0x43L) != 0) {

			if (viewModel != null) {
				// read viewModel.title
				viewModelName = viewModel.getTitle();
			}
			updateRegistration(1, viewModelName);


			if (viewModelName != null) {
				// read viewModel.title.get()
				viewModelNameGet = viewModelName.get();
			}
		}
		if ((dirtyFlags & 0x51L) != 0) {

			// setOnClick attaches the listener and then sets clickable from the enabled flag. The
			// listener stays attached even while clicks are disabled.
			android.databinding.adapters.ViewBindingAdapter.setOnClick(this.errorContainer, clickListener, viewModelEnabledGetJavaLangObjectNullBoolean);
		}
		if ((dirtyFlags & 0x49L) != 0) {

			this.inputLayout.setHint(viewModelHintGet);
		}
		if ((dirtyFlags & 0x45L) != 0) {

			this.inputLayout.setError(viewModelErrorGet);
			this.inputLayout.setErrorEnabled(!viewModelErrorGetJavaLangObjectNull);
		}
		if ((dirtyFlags & 0x43L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelNameGet);
		}
	}

	// Listener Stub Implementations
	@Override
	public final void onItemClicked(int position, android.view.View view) {
		// localize variables for thread safety
		com.dralelix.app.seller.listingmanagement.presentation.binding.ViewClickHandler presenter = this.presenter;
		// presenter != null
		boolean presenterJavaLangObjectNull = false;



		// A null presenter makes the tap do nothing. Checking the local copy prevents a concurrent
		// setPresenter(null) from causing a null dereference between the check and the call.
		presenterJavaLangObjectNull = (presenter) != (null);
		if (presenterJavaLangObjectNull) {




			presenter.onViewClick(view);
		}
	}
}
