/*
 * Abstract data-binding base for an item search layout. It declares two bindable variables, a
 * ViewClickHandler named searchState and an ItemSearchViewModel. Concrete subclasses must
 * implement both setters, while only the view model has a getter here.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.dralelix.app.seller.listingmanagement.presentation.binding.ViewClickHandler;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ItemSearchViewModel;

public abstract class ItemSearchBinding extends ViewDataBinding {
  @Bindable
  protected ViewClickHandler searchState;

  @Bindable
  protected ItemSearchViewModel viewModel;

  protected ItemSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSearchState(@Nullable ViewClickHandler searchState);

  public abstract void setViewModel(@Nullable ItemSearchViewModel viewModel);

  /**
   * Returns the protected field as a subclass left it; it stays null until something assigns it.
   */
  public ItemSearchViewModel getViewModel() {
    return viewModel;
  }
}
