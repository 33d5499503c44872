/*
 * Defines the binding contract for a variant input row. Subclasses implement both setters, and the
 * bound model and click handler live in protected Bindable fields that subclasses fill in.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.SelectableCardViewModel;

public abstract class ItemVariantBinding extends ViewDataBinding {
	// variables
	@android.databinding.Bindable
	protected SelectableCardViewModel viewModel;
	@android.databinding.Bindable
	protected com.dralelix.app.seller.listingmanagement.presentation.binding.ViewClickHandler presenter;
	// views
	@android.support.annotation.NonNull
	public final android.support.design.widget.TextInputEditText editText;


	/**
	 * localFieldCount is the number of observable slots the subclass will register. editText is
	 * the one view this class exposes publicly.
	 */
	protected ItemVariantBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
		, android.support.design.widget.TextInputEditText editText
		) {
		super(bindingComponent, root, localFieldCount);
		this.editText = editText;
	}
	public abstract void setViewModel(@Nullable SelectableCardViewModel ViewModel);
	@Nullable
	public SelectableCardViewModel getViewModel() {
		return viewModel;
	}
	public abstract void setPresenter(@Nullable com.dralelix.app.seller.listingmanagement.presentation.binding.ViewClickHandler Presenter);
}
