/*
 * Defines the binding for a variant list row that exposes seven views publicly: a check box, a
 * container, an image, an icon, and name, price and stock text. A subclass passes the views in
 * through the constructor and implements both setters. The setters target the protected Bindable
 * fields that hold a VariantItemViewModel and a ViewActions handler.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.VariantItemViewModel;

public abstract class VariantItemBindingBase extends ViewDataBinding {
	// variables
	@android.databinding.Bindable
	protected VariantItemViewModel viewModel;
	@android.databinding.Bindable
	protected com.dralelix.app.seller.listingmanagement.presentation.binding.ViewActions presenter;
	// views
	@android.support.annotation.NonNull
	public final android.widget.CheckBox checkBox;
	@android.support.annotation.NonNull
	public final android.widget.LinearLayout container;
	@android.support.annotation.NonNull
	public final com.dralelix.app.module.base.widget.DralelixImageView image;
	@android.support.annotation.NonNull
	public final android.widget.ImageView icon;
	@android.support.annotation.NonNull
	public final android.widget.TextView nameText;
	@android.support.annotation.NonNull
	public final android.widget.TextView priceText;
	@android.support.annotation.NonNull
	public final android.widget.TextView stockText;


	/**
	 * localFieldCount sets how many observable slots the base ViewDataBinding reserves for later
	 * registrations. The seven views are stored exactly as they are passed in.
	 */
	protected VariantItemBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
		, android.widget.CheckBox checkBox
		, android.widget.LinearLayout container
		, com.dralelix.app.module.base.widget.DralelixImageView image
		, android.widget.ImageView icon
		, android.widget.TextView nameText
		, android.widget.TextView priceText
		, android.widget.TextView stockText
		) {
		super(bindingComponent, root, localFieldCount);
		this.checkBox = checkBox;
		this.container = container;
		this.image = image;
		this.icon = icon;
		this.nameText = nameText;
		this.priceText = priceText;
		this.stockText = stockText;
	}
	public abstract void setViewModel(@Nullable VariantItemViewModel ViewModel);
	/**
	 * Returns the protected field, which stays null until a subclass assigns it.
	 */
	@Nullable
	public VariantItemViewModel getViewModel() {
		return viewModel;
	}
	/**
	 * The handler type here is ViewActions, unlike the ViewClickHandler taken by the other two
	 * bindings.
	 */
	public abstract void setPresenter(@Nullable com.dralelix.app.seller.listingmanagement.presentation.binding.ViewActions Presenter);
}
