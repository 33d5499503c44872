/*
 * Declares the crop screen's toolbar and crop view plus two bindable slots, a CropImageViewModel
 * and a ListingSaveView presenter, that a subclass sets and uses to wire its buttons.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.dralelix.app.seller.listingmanagement.presentation.binding.ListingSaveView;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.CropImageViewModel;
import com.theartofdev.edmodo.cropper.CropImageView;

public abstract class CropImageBinding extends ViewDataBinding {
  public final com.theartofdev.edmodo.cropper.CropImageView cropperImage;
  public final android.support.v7.widget.Toolbar toolbar;
  @Bindable
  protected CropImageViewModel viewModel;
  @Bindable
  protected ListingSaveView presenter;

  /**
   * The views arrive already cast from the mapped bindings array; the constructor only stores
   * them.
   */
  protected CropImageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CropImageView cropperImage, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropperImage = cropperImage;
    this.toolbar = toolbar;
  }
}
