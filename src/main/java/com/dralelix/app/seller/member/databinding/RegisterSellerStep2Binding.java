/*
 * Abstract data-binding class for the second register-seller step. It holds final references to
 * the submit button, the terms checkbox, the photo image and many text views, plus two bindable
 * variables. The constructor stores each positional argument in the field of the same name, after
 * handing the root and the local field count to ViewDataBinding. A concrete subclass implements
 * setModel and setPresenter.
 */
package com.dralelix.app.seller.member.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import com.dralelix.app.module.base.widget.DralelixImageView;
import com.dralelix.app.seller.member.presentation.view.SubmitView;
import com.dralelix.app.seller.member.presentation.viewmodel.RegisterSellerStep2ViewModel;

/**
 * Views of the register-seller step 2 layout (fragment_register_seller_step2) in the order
 * RegisterSellerStep2BindingImpl passes them, with its view model and presenter variables.
 */
public abstract class RegisterSellerStep2Binding extends ViewDataBinding {
  /**
   * The submit button and the terms checkbox are the only widgets of their kind here. Every other
   * field is a TextView apart from the single image view.
   */
  public final Button submitButton;

  public final CheckBox termsCheckBox;

  public final DralelixImageView photoImage;

  public final TextView tvAddressStore;

  public final TextView tvBirthDate;

  public final TextView tvPhotoTitle;

  public final TextView tvSellerTermDesc;

  public final TextView tvStoreDomain;

  public final TextView tvStoreName;

  public final TextView tvStoreProvince;

  public final TextView tvStoreSubdistrict;

  public final TextView tvSubmitDesc;

  public final TextView tvSellerAgreement;

  public final TextView tvTypeSeller;

  public final TextView tvSubTitle;

  public final TextView tvTitle;

  public final TextView tvTitleAddressStore;

  public final TextView tvTitleCity;

  /**
   * Both divider fields are declared as TextView, so the layout must supply TextView instances in
   * these positions.
   */
  public final TextView viewRegisterSellerTermDivider;

  public final TextView viewRegisterSellerUrlDivider;

  public final TextView tvTitleDistrict;

  public final TextView tvTitleDomainStore;

  public final TextView viewSellerPhotoLabel;

  public final TextView tvTitleNameOwnerStore;

  public final TextView tvTitleNameStore;

  public final TextView tvTitlePhoneNumber;

  public final TextView tvTitleState;

  public final TextView tvTitleTypeSeller;

  public final TextView viewStoreCity;

  /**
   * The variable is named model here rather than viewModel as in step 1, so callers use setModel.
   * It stays null until that setter runs.
   */
  @Bindable
  protected RegisterSellerStep2ViewModel mModel;

  /**
   * Holds the SubmitView that layout expressions call. It stays null until setPresenter runs.
   */
  @Bindable
  protected SubmitView mPresenter;

  /**
   * The order matters: most parameters are TextView, so exchanging two compiles but stores each
   * view in the other's field.
   */
  protected RegisterSellerStep2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      Button submitButton,
      CheckBox termsCheckBox,
      DralelixImageView photoImage,
      TextView tvAddressStore,
      TextView tvBirthDate,
      TextView tvPhotoTitle,
      TextView tvSellerTermDesc,
      TextView tvStoreDomain,
      TextView tvStoreName,
      TextView tvStoreProvince,
      TextView tvStoreSubdistrict,
      TextView tvSubmitDesc,
      TextView tvSellerAgreement,
      TextView tvTypeSeller,
      TextView tvSubTitle,
      TextView tvTitle,
      TextView tvTitleAddressStore,
      TextView tvTitleCity,
      TextView viewRegisterSellerTermDivider,
      TextView viewRegisterSellerUrlDivider,
      TextView tvTitleDistrict,
      TextView tvTitleDomainStore,
      TextView viewSellerPhotoLabel,
      TextView tvTitleNameOwnerStore,
      TextView tvTitleNameStore,
      TextView tvTitlePhoneNumber,
      TextView tvTitleState,
      TextView tvTitleTypeSeller,
      TextView viewStoreCity) {
    // _localFieldCount tells ViewDataBinding how many observable local fields the layout's
    // expressions track.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.termsCheckBox = termsCheckBox;
    this.photoImage = photoImage;
    this.tvAddressStore = tvAddressStore;
    this.tvBirthDate = tvBirthDate;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvSellerTermDesc = tvSellerTermDesc;
    this.tvStoreDomain = tvStoreDomain;
    this.tvStoreName = tvStoreName;
    this.tvStoreProvince = tvStoreProvince;
    this.tvStoreSubdistrict = tvStoreSubdistrict;
    this.tvSubmitDesc = tvSubmitDesc;
    this.tvSellerAgreement = tvSellerAgreement;
    this.tvTypeSeller = tvTypeSeller;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTitleAddressStore = tvTitleAddressStore;
    this.tvTitleCity = tvTitleCity;
    this.viewRegisterSellerTermDivider = viewRegisterSellerTermDivider;
    this.viewRegisterSellerUrlDivider = viewRegisterSellerUrlDivider;
    this.tvTitleDistrict = tvTitleDistrict;
    this.tvTitleDomainStore = tvTitleDomainStore;
    this.viewSellerPhotoLabel = viewSellerPhotoLabel;
    this.tvTitleNameOwnerStore = tvTitleNameOwnerStore;
    this.tvTitleNameStore = tvTitleNameStore;
    this.tvTitlePhoneNumber = tvTitlePhoneNumber;
    this.tvTitleState = tvTitleState;
    this.tvTitleTypeSeller = tvTitleTypeSeller;
    this.viewStoreCity = viewStoreCity;
  }

  /**
   * Implemented by the concrete binding, which stores the model for the layout expressions.
   */
  public abstract void setModel(RegisterSellerStep2ViewModel model);

  public abstract void setPresenter(SubmitView presenter);
}
