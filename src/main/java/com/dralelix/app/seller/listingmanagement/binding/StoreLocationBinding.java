/*
 * Abstract binding for the store-location form. It exposes the submit button, the state and city
 * spinners with their labels and error texts, and the surrounding layout and card. It also holds
 * the view model and presenter. StoreLocationBindingImpl supplies the views and the logic that
 * shows or hides the labels and error texts from the view model.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.dralelix.app.seller.listingmanagement.presentation.binding.SaveOnlyView;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.StoreLocationViewModel;

public abstract class StoreLocationBinding extends ViewDataBinding {

  public final Button submitButton;

  public final RelativeLayout physicalLayout;

  public final CardView physicalCard;

  public final Spinner stateSpinner;

  public final Spinner citySpinner;

  public final TextView stateLabel;

  public final TextView cityLabel;

  public final TextView stateError;

  public final TextView cityError;

  @Bindable
  protected StoreLocationViewModel viewModel;

  /**
   * Read only when the submit button is clicked; while it is null, a click does nothing.
   */
  @Bindable
  protected SaveOnlyView presenter;

  protected StoreLocationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, RelativeLayout physicalLayout, CardView physicalCard,
      Spinner stateSpinner, Spinner citySpinner, TextView stateLabel, TextView cityLabel,
      TextView stateError, TextView cityError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.physicalLayout = physicalLayout;
    this.physicalCard = physicalCard;
    this.stateSpinner = stateSpinner;
    this.citySpinner = citySpinner;
    this.stateLabel = stateLabel;
    this.cityLabel = cityLabel;
    this.stateError = stateError;
    this.cityError = cityError;
  }
}
