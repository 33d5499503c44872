/*
 * Abstract binding for the category screen: it keeps a title, a list and a loading indicator, and
 * holds a view model and presenter that a concrete subclass assigns and binds.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.listingmanagement.presentation.binding.ListingDetailView;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.CategoryViewModel;

public abstract class CategoryBinding extends ViewDataBinding {

  public final TextView titleText;

  public final RecyclerView recyclerView;

  public final LoadingView loadingView;

  @Bindable
  protected CategoryViewModel viewModel;

  @Bindable
  protected ListingDetailView presenter;

  protected CategoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RecyclerView recyclerView, LoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
  }
}
