/*
 * Abstract base for the map screen's binding. It holds public final references to six views of the
 * layout, plus the bindable handler and view model that MapBindingImpl sets through its setters
 * and reads in executeBindings and onItemClick.
 */
package com.dralelix.app.seller.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import com.dralelix.app.seller.presentation.presenter.MapHandler;
import com.dralelix.app.seller.presentation.viewmodel.MapViewModel;

public abstract class MapBinding extends ViewDataBinding {

    /**
     * Written by MapBindingImpl's setHandler, and read at click time so that clicks reach the
     * current handler.
     */
    @android.databinding.Bindable
    protected MapHandler mHandler;
    @android.databinding.Bindable
    protected MapViewModel mMapViewModel;
  public final AppBarLayout appbarLayout;
  public final AutoCompleteTextView inputField;
  public final ImageView navigationButton;
  public final ImageView removeInputButton;
  public final ImageView imagePin;
  public final Toolbar toolbar;

  protected MapBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, AutoCompleteTextView inputField, ImageView navigationButton,
      ImageView removeInputButton, ImageView imagePin, Toolbar toolbar) {
    // _localFieldCount is the number of observable registration slots the base class keeps;
    // MapBindingImpl passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.inputField = inputField;
    this.navigationButton = navigationButton;
    this.removeInputButton = removeInputButton;
    this.imagePin = imagePin;
    this.toolbar = toolbar;
  }
}
