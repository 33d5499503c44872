/*
 * Abstract data-binding class for the first register-seller step. It holds final references to the
 * layout's inputs, spinners, labels, error texts and buttons, plus two bindable variables. The
 * constructor takes the views by position and stores each in the field of the same name, after
 * passing the root and the local field count to ViewDataBinding. A concrete subclass supplies
 * setViewModel and setHandler.
 */
package com.dralelix.app.seller.member.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import com.dralelix.app.module.base.widget.DralelixImageView;
import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.member.presentation.view.FormWithLoadingView;
import com.dralelix.app.seller.member.presentation.viewmodel.RegisterSellerStep1ViewModel;

/**
 * Views of the register-seller step 1 layout (fragment_register_seller_step1) in the order
 * RegisterSellerStep1Binding passes them, with its view model and handler variables.
 */
public abstract class RegisterSellerStep1BindingBase extends ViewDataBinding {
  public final Button primaryButton;

  public final Button secondaryButton;

  public final TextInputEditText phoneInput;

  public final TextInputEditText idCardInput;

  public final TextInputEditText confirmPasswordInput;

  /**
   * The password field is a plain EditText, while the other text inputs are TextInputEditText.
   */
  public final EditText passwordInput;

  public final TextInputEditText storeNameInput;

  public final TextInputEditText ownerNameInput;

  public final TextInputEditText emailInput;

  /**
   * The third action is an image view, not a Button.
   */
  public final DralelixImageView tertiaryButton;

  public final LoadingView loadingView;

  /**
   * The location spinners come with a label and an error text for each level: state, city and
   * district.
   */
  public final Spinner spCity;

  public final Spinner spDistrict;

  public final Spinner spState;

  public final TextView tvSubTitle;

  public final TextView tvTitle;

  public final TextView tvTitleDomain;

  public final TextView tvTitleDomainStore;

  public final TextView tvTitleSizeImage;

  public final TextView cityErrorText;

  public final TextView passwordErrorText;

  public final TextView districtErrorText;

  public final TextView stateErrorText;

  public final TextView districtLabel;

  public final TextView cityLabel;

  public final TextView stateLabel;

  @Bindable
  protected RegisterSellerStep1ViewModel mViewModel;

  /**
   * Also stays null until setHandler is called. Layout expressions that call it before then get
   * null.
   */
  @Bindable
  protected FormWithLoadingView mHandler;

  /**
   * Views arrive in a fixed positional order. Many share the type TextView, so swapping two of
   * them still compiles but stores the wrong view in a field.
   */
  protected RegisterSellerStep1BindingBase(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      Button primaryButton,
      Button secondaryButton,
      TextInputEditText phoneInput,
      TextInputEditText idCardInput,
      TextInputEditText confirmPasswordInput,
      EditText passwordInput,
      TextInputEditText storeNameInput,
      TextInputEditText ownerNameInput,
      TextInputEditText emailInput,
      DralelixImageView tertiaryButton,
      LoadingView loadingView,
      Spinner spCity,
      Spinner spDistrict,
      Spinner spState,
      TextView tvSubTitle,
      TextView tvTitle,
      TextView tvTitleDomain,
      TextView tvTitleDomainStore,
      TextView tvTitleSizeImage,
      TextView cityErrorText,
      TextView passwordErrorText,
      TextView districtErrorText,
      TextView stateErrorText,
      TextView districtLabel,
      TextView cityLabel,
      TextView stateLabel) {
    // _localFieldCount tells ViewDataBinding how many observable local fields the layout's
    // expressions track.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.phoneInput = phoneInput;
    this.idCardInput = idCardInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.passwordInput = passwordInput;
    this.storeNameInput = storeNameInput;
    this.ownerNameInput = ownerNameInput;
    this.emailInput = emailInput;
    this.tertiaryButton = tertiaryButton;
    this.loadingView = loadingView;
    this.spCity = spCity;
    this.spDistrict = spDistrict;
    this.spState = spState;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTitleDomain = tvTitleDomain;
    this.tvTitleDomainStore = tvTitleDomainStore;
    this.tvTitleSizeImage = tvTitleSizeImage;
    this.cityErrorText = cityErrorText;
    this.passwordErrorText = passwordErrorText;
    this.districtErrorText = districtErrorText;
    this.stateErrorText = stateErrorText;
    this.districtLabel = districtLabel;
    this.cityLabel = cityLabel;
    this.stateLabel = stateLabel;
  }

  /**
   * Implemented by the concrete binding, which stores the view model for the layout expressions to
   * read.
   */
  public abstract void setViewModel(RegisterSellerStep1ViewModel viewModel);

  /**
   * Implemented by the concrete binding, which stores the handler that layout click expressions
   * call.
   */
  public abstract void setHandler(FormWithLoadingView handler);
}
