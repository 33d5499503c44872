/*
 * Declares the abstract binding for a layout with two text inputs, an action button, an image, a
 * container and a label, plus a bindable PickupDriverViewModel and ConfirmView handler that a
 * concrete subclass sets.
 */
package com.dralelix.app.seller.ordermanagement.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelix.app.seller.ordermanagement.presentation.handler.ConfirmView;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.PickupDriverViewModel;

public abstract class PickupDriverBinding extends ViewDataBinding {
  @Bindable
  protected PickupDriverViewModel viewModel;

  @Bindable
  protected ConfirmView handler;

  public final TextInputEditText firstInput;

  public final Button actionButton;

  public final ImageView image;

  public final RelativeLayout container;

  public final TextInputEditText secondInput;

  public final TextView label;

  /**
   * Subclasses pass views in parameter order, with the button first and the label last, which
   * differs from the field declaration order; swapping the two same-typed inputs would still
   * compile but would bind the wrong views.
   */
  protected PickupDriverBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextInputEditText firstInput, TextInputEditText secondInput,
      ImageView image, RelativeLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.actionButton = actionButton;
    this.image = image;
    this.container = container;
    this.secondInput = secondInput;
    this.label = label;
  }
}
