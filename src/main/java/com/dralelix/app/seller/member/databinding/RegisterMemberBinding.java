/*
 * Abstract base for the member-registration layout's binding. It holds the layout's views as
 * public final fields for direct access, plus two bindable variables: a RegisterMemberViewModel
 * and an EmailUsernameView handler. The constructor only stores what a subclass passes in, so
 * argument order and field assignments must stay matched one for one.
 */
package com.dralelix.app.seller.member.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelix.app.seller.member.presentation.view.EmailUsernameView;
import com.dralelix.app.seller.member.presentation.viewmodel.RegisterMemberViewModel;

public abstract class RegisterMemberBinding extends ViewDataBinding {
  public final AppCompatImageView avatarImage;

  public final ImageView logoImage;

  public final ImageView photoImage;

  public final Button btnRegister;

  public final TextInputEditText emailInput;

  public final TextInputEditText usernameInput;

  public final TextInputEditText passwordInput;

  public final TextInputEditText passwordRepeatInput;

  public final TextInputEditText phoneInput;

  public final TextInputLayout addressLayout;

  public final RelativeLayout genderLayout;

  public final RelativeLayout birthLayout;

  public final TextInputLayout birthInputLayout;

  public final RadioGroup genderGroup;

  public final AppCompatRadioButton maleRadio;

  public final AppCompatRadioButton femaleRadio;

  public final LinearLayout termsLayout;

  public final CardView termsCard;

  public final LinearLayout footerLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView birthText;

  public final TextView termsText;

  public final TextView txtPrivacy;

  public final TextInputLayout passwordInputLayout;

  /**
   * Protected and bindable, so only a subclass writes them. Unlike the viewModel and handler
   * fields of the other binding bases in this package, these carry an m prefix.
   */
  @Bindable
  protected RegisterMemberViewModel mViewModel;

  @Bindable
  protected EmailUsernameView mHandler;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots a subclass
   * registers. The view arguments arrive in the same order as the fields are declared, and a swap
   * between two arguments of the same type would not be caught by the compiler.
   */
  protected RegisterMemberBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImage, ImageView logoImage, ImageView photoImage, Button btnRegister,
      TextInputEditText emailInput, TextInputEditText usernameInput, TextInputEditText passwordInput,
      TextInputEditText passwordRepeatInput, TextInputEditText phoneInput, TextInputLayout addressLayout,
      RelativeLayout genderLayout, RelativeLayout birthLayout, TextInputLayout birthInputLayout,
      RadioGroup genderGroup, AppCompatRadioButton maleRadio, AppCompatRadioButton femaleRadio,
      LinearLayout termsLayout, CardView termsCard, LinearLayout footerLayout, TextView titleText,
      TextView subtitleText, TextView birthText, TextView termsText, TextView txtPrivacy,
      TextInputLayout passwordInputLayout) {
    // Only views are stored here; no setter for mViewModel or mHandler is declared in this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.logoImage = logoImage;
    this.photoImage = photoImage;
    this.btnRegister = btnRegister;
    this.emailInput = emailInput;
    this.usernameInput = usernameInput;
    this.passwordInput = passwordInput;
    this.passwordRepeatInput = passwordRepeatInput;
    this.phoneInput = phoneInput;
    this.addressLayout = addressLayout;
    this.genderLayout = genderLayout;
    this.birthLayout = birthLayout;
    this.birthInputLayout = birthInputLayout;
    this.genderGroup = genderGroup;
    this.maleRadio = maleRadio;
    this.femaleRadio = femaleRadio;
    this.termsLayout = termsLayout;
    this.termsCard = termsCard;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.birthText = birthText;
    this.termsText = termsText;
    this.txtPrivacy = txtPrivacy;
    this.passwordInputLayout = passwordInputLayout;
  }
}
