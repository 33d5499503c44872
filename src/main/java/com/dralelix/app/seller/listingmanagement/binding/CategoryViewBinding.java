/*
 * Holds the views and the bindable view-model slot for a layout whose only exposed view is a
 * FrameLayout; a subclass fills them through the protected constructor.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.CategoryViewModel;

public abstract class CategoryViewBinding extends ViewDataBinding {
  public final android.widget.FrameLayout container;
  @Bindable
  protected CategoryViewModel viewModel;

  /**
   * The local field count goes straight to ViewDataBinding, which observes that many fields; the
   * shown subclass passes 1.
   */
  protected CategoryViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
