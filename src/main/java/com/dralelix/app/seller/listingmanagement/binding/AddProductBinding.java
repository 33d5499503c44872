/*
 * Holds typed references to every view of the add-product form, plus the view model and presenter
 * that the layout's expressions read. The class is abstract. A concrete subclass finds the views
 * in the inflated root and passes them to the constructor in the order of its parameter list. The
 * subclass also implements setVariable and executeBindings, which push view-model values into
 * these views. Screen code reaches views directly through the public final fields, for example to
 * attach an adapter, without repeated lookups by id.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.listingmanagement.presentation.binding.ListingFormView;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.AddProductViewModel;

public abstract class AddProductBinding extends ViewDataBinding {

  public final RelativeLayout headerLayout;

  public final Button saveButton;

  public final RelativeLayout priceLayout;

  public final CardView priceCard;

  public final LinearLayout infoLayout;

  public final CardView imageCard;

  public final TextInputEditText nameInput;

  public final TextInputEditText priceInput;

  public final TextInputEditText descriptionInput;

  public final TextInputEditText weightInput;

  public final TextInputEditText stockInput;

  public final TextInputEditText skuInput;

  public final ImageView photoImage;

  public final RelativeLayout photoLayout;

  public final LoadingView loadingView;

  public final CardView conditionCard;

  public final RadioGroup conditionGroup;

  public final AppCompatRadioButton newConditionButton;

  public final AppCompatRadioButton usedConditionButton;

  /**
   * Exposed so the screen can attach an adapter and layout manager; nothing in this class
   * configures the list.
   */
  public final RecyclerView categoryList;

  public final ScrollView scrollView;

  public final RelativeLayout shippingLayout;

  public final CardView shippingCard;

  public final RelativeLayout locationLayout;

  public final CardView locationCard;

  public final AppCompatTextView titleText;

  public final TextView descriptionLabel;

  public final TextView priceLabel;

  public final TextView stockLabel;

  public final TextView weightLabel;

  public final TextView skuLabel;

  public final TextView conditionLabel;

  public final TextView categoryLabel;

  public final TextView shippingLabel;

  public final AppCompatTextView locationLabel;

  public final TextView errorText;

  public final RelativeLayout footerLayout;

  public final CardView footerCard;

  @Bindable
  protected AddProductViewModel viewModel;

  /**
   * Like viewModel, this starts null and is replaced only through a subclass setter, which then
   * signals the change.
   */
  @Bindable
  protected ListingFormView presenter;

  /**
   * Each view argument must already be resolved from _root and sit at its parameter position,
   * because the fields are assigned by position and are final afterwards. _localFieldCount sizes
   * the table of observables the subclass can register, so it must equal the number of slots the
   * subclass uses.
   */
  protected AddProductBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerLayout, Button saveButton, RelativeLayout priceLayout,
      CardView priceCard, LinearLayout infoLayout, CardView imageCard,
      TextInputEditText nameInput, TextInputEditText priceInput,
      TextInputEditText descriptionInput, TextInputEditText weightInput,
      TextInputEditText stockInput, TextInputEditText skuInput, ImageView photoImage,
      RelativeLayout photoLayout, LoadingView loadingView, CardView conditionCard,
      RadioGroup conditionGroup, AppCompatRadioButton newConditionButton,
      AppCompatRadioButton usedConditionButton, RecyclerView categoryList, ScrollView scrollView,
      RelativeLayout shippingLayout, CardView shippingCard, RelativeLayout locationLayout,
      CardView locationCard, AppCompatTextView titleText, TextView descriptionLabel,
      TextView priceLabel, TextView stockLabel, TextView weightLabel, TextView skuLabel,
      TextView conditionLabel, TextView categoryLabel, TextView shippingLabel,
      AppCompatTextView locationLabel, TextView errorText, RelativeLayout footerLayout,
      CardView footerCard) {
    // The base class is set up first, so the root and the observer table exist before any view
    // field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.saveButton = saveButton;
    this.priceLayout = priceLayout;
    this.priceCard = priceCard;
    this.infoLayout = infoLayout;
    this.imageCard = imageCard;
    this.nameInput = nameInput;
    this.priceInput = priceInput;
    this.descriptionInput = descriptionInput;
    this.weightInput = weightInput;
    this.stockInput = stockInput;
    this.skuInput = skuInput;
    this.photoImage = photoImage;
    this.photoLayout = photoLayout;
    this.loadingView = loadingView;
    this.conditionCard = conditionCard;
    this.conditionGroup = conditionGroup;
    this.newConditionButton = newConditionButton;
    this.usedConditionButton = usedConditionButton;
    this.categoryList = categoryList;
    this.scrollView = scrollView;
    this.shippingLayout = shippingLayout;
    this.shippingCard = shippingCard;
    this.locationLayout = locationLayout;
    this.locationCard = locationCard;
    this.titleText = titleText;
    this.descriptionLabel = descriptionLabel;
    this.priceLabel = priceLabel;
    this.stockLabel = stockLabel;
    this.weightLabel = weightLabel;
    this.skuLabel = skuLabel;
    this.conditionLabel = conditionLabel;
    this.categoryLabel = categoryLabel;
    this.shippingLabel = shippingLabel;
    this.locationLabel = locationLabel;
    this.errorText = errorText;
    this.footerLayout = footerLayout;
    this.footerCard = footerCard;
  }
}
