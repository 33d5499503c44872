/*
 * Holds typed references to one logistic list row: a logo image, a name text and a child
 * LinearLayout, with no bindable variables.
 */
package com.dralelix.app.seller.logisticmanagement.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.DralelixImageView;

public abstract class ItemLogisticListBinding extends ViewDataBinding {
  public final DralelixImageView logoImage;

  public final LinearLayout childLayout;

  public final TextView nameText;

  /**
   * The subclass passes 0 for _localFieldCount because nothing in a row is observed.
   */
  protected ItemLogisticListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, DralelixImageView logoImage, LinearLayout childLayout, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.childLayout = childLayout;
    this.nameText = nameText;
  }
}
