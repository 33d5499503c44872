/*
 * Abstract data-binding base for the third seller-registration screen. A subclass hands over a
 * button, an image and three text views from the inflated layout. This class keeps them as public
 * fields beside two bindable slots: a RegisterSellerStep3ViewModel and an ActionPairView
 * presenter.
 */
package com.dralelix.app.seller.member.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralelix.app.seller.member.presentation.view.ActionPairView;
import com.dralelix.app.seller.member.presentation.viewmodel.RegisterSellerStep3ViewModel;

public abstract class RegisterSellerStep3Binding extends ViewDataBinding {
  public final Button button;

  public final ImageView image;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView descriptionText;

  @Bindable
  protected RegisterSellerStep3ViewModel mViewModel;

  @Bindable
  protected ActionPairView mPresenter;

  /**
   * The views are stored exactly as passed, so the subclass must supply them already cast to these
   * types.
   */
  protected RegisterSellerStep3Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button button, ImageView image, TextView titleText,
      TextView subtitleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
  }

}
