/*
 * Abstract base for the open-store layout's binding. It holds the five views the layout exposes
 * plus a bindable view model and ProfileView handler, and a subclass supplies the views and its
 * observable-slot count through the constructor.
 */
package com.dralelix.app.seller.member.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelix.app.seller.member.presentation.view.ProfileView;
import com.dralelix.app.seller.member.presentation.viewmodel.OpenStoreViewModel;

public abstract class OpenStoreBinding extends ViewDataBinding {
  public final Button openStoreButton;

  public final LinearLayout infoLayout;

  public final ImageView closeInfoButton;

  public final RelativeLayout storeLayout;

  public final TextView statusText;

  /**
   * Written by the subclass setters. The view model is read when views are rebound, and the
   * handler is read when a click is dispatched.
   */
  @Bindable
  protected OpenStoreViewModel viewModel;

  @Bindable
  protected ProfileView handler;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
   * subclass registers.
   */
  protected OpenStoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button openStoreButton, LinearLayout infoLayout, ImageView closeInfoButton,
      RelativeLayout storeLayout, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openStoreButton = openStoreButton;
    this.infoLayout = infoLayout;
    this.closeInfoButton = closeInfoButton;
    this.storeLayout = storeLayout;
    this.statusText = statusText;
  }
}
