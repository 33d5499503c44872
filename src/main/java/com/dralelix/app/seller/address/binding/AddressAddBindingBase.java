/*
 * Holds direct references to the 33 views of the address form, plus the two variables that a
 * concrete binding sets. A subclass passes the views through the constructor, which stores each
 * one in a public final field so screen code can read it as a field. The abstract setters leave to
 * that subclass how the view model and the presenter reach the layout. getViewModel returns
 * whatever the subclass has put in mViewModel.
 */
package com.dralelix.app.seller.address.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.address.presentation.view.AddressView;
import com.dralelix.app.seller.address.presentation.viewmodel.AddressAddViewModel;

/**
 * Base of the add/edit address binding (activity_address_add): the views the screen and the
 * binding read, in the order of the constructor, and the two variables.
 */
public abstract class AddressAddBindingBase extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so the same instance lasts for
   * the binding's life. A field is null only if the subclass passed null.
   */
  public final TextView descriptionRefundAddress;
  public final TextView descriptionSellerAddress;
  /**
   * By suffix, these six edit fields match one-to-one the six TextInputLayout fields further down:
   * Address, Company, FullName, Note, Phone, Postal.
   */
  public final TextInputEditText edtAddress;
  public final TextInputEditText edtCompany;
  public final TextInputEditText edtFullName;
  public final TextInputEditText edtNote;
  public final TextInputEditText edtPhone;
  public final TextInputEditText edtPostal;
  public final ImageView chooseLocationButton;
  public final RelativeLayout refundLayout;
  public final TextInputLayout inputLayoutAddress;
  public final TextInputLayout inputLayoutCompany;
  public final TextInputLayout inputLayoutFullName;
  public final TextInputLayout inputLayoutNote;
  public final TextInputLayout inputLayoutPhone;
  public final TextInputLayout inputLayoutPostal;
  public final LoadingView loadingView;
  public final ImageView refundChecklist;
  /**
   * There are two Switch fields and two checklist ImageView fields, and each pair has one field
   * named for the refund side and one for the seller side.
   */
  public final Switch refundSwitch;
  public final ScrollView scrollView;
  public final ImageView sellerChecklist;
  public final Switch sellerSwitch;
  /**
   * These three Spinners share one type, so mixing up province, city and district in the
   * constructor call still compiles.
   */
  public final Spinner spinnerCity;
  public final Spinner spinnerDistrict;
  public final Spinner spinnerProvince;
  public final TextView textNote;
  public final TextView textPin;
  public final TextView textRefundLocation;
  public final TextView textNoteMap;
  public final TextView textSubDistrict;
  public final TextView titleRefundAddress;
  public final TextView titleSellerAddress;
  public final TextView textVillage;

  /**
   * Stays null until a subclass assigns it, since no code in this class writes it; until then
   * getViewModel returns null.
   */
  protected AddressAddViewModel mViewModel;

  /**
   * Only subclasses can read this field, because the class has no getter for the presenter.
   */
  protected AddressView mPresenter;

  /**
   * Arguments are matched by position alone, and the list repeats types: ten TextViews, six
   * TextInputEditTexts, six TextInputLayouts and three Spinners. Swapping two arguments of the
   * same type compiles and puts a view in the wrong field. Callers must also follow this order
   * exactly, and it is not alphabetical: textNoteMap sits between textRefundLocation and
   * textSubDistrict, and textVillage comes last.
   */
  protected AddressAddBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView descriptionRefundAddress,
      TextView descriptionSellerAddress,
      TextInputEditText edtAddress,
      TextInputEditText edtCompany,
      TextInputEditText edtFullName,
      TextInputEditText edtNote,
      TextInputEditText edtPhone,
      TextInputEditText edtPostal,
      ImageView chooseLocationButton,
      RelativeLayout refundLayout,
      TextInputLayout inputLayoutAddress,
      TextInputLayout inputLayoutCompany,
      TextInputLayout inputLayoutFullName,
      TextInputLayout inputLayoutNote,
      TextInputLayout inputLayoutPhone,
      TextInputLayout inputLayoutPostal,
      LoadingView loadingView,
      ImageView refundChecklist,
      Switch refundSwitch,
      ScrollView scrollView,
      ImageView sellerChecklist,
      Switch sellerSwitch,
      Spinner spinnerCity,
      Spinner spinnerDistrict,
      Spinner spinnerProvince,
      TextView textNote,
      TextView textPin,
      TextView textRefundLocation,
      TextView textNoteMap,
      TextView textSubDistrict,
      TextView titleRefundAddress,
      TextView titleSellerAddress,
      TextView textVillage) {
    // localFieldCount goes to ViewDataBinding as the number of observable slots the binding
    // tracks.
    super(bindingComponent, root, localFieldCount);
    this.descriptionRefundAddress = descriptionRefundAddress;
    this.descriptionSellerAddress = descriptionSellerAddress;
    this.edtAddress = edtAddress;
    this.edtCompany = edtCompany;
    this.edtFullName = edtFullName;
    this.edtNote = edtNote;
    this.edtPhone = edtPhone;
    this.edtPostal = edtPostal;
    this.chooseLocationButton = chooseLocationButton;
    this.refundLayout = refundLayout;
    this.inputLayoutAddress = inputLayoutAddress;
    this.inputLayoutCompany = inputLayoutCompany;
    this.inputLayoutFullName = inputLayoutFullName;
    this.inputLayoutNote = inputLayoutNote;
    this.inputLayoutPhone = inputLayoutPhone;
    this.inputLayoutPostal = inputLayoutPostal;
    this.loadingView = loadingView;
    this.refundChecklist = refundChecklist;
    this.refundSwitch = refundSwitch;
    this.scrollView = scrollView;
    this.sellerChecklist = sellerChecklist;
    this.sellerSwitch = sellerSwitch;
    this.spinnerCity = spinnerCity;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerProvince = spinnerProvince;
    this.textNote = textNote;
    this.textPin = textPin;
    this.textRefundLocation = textRefundLocation;
    this.textNoteMap = textNoteMap;
    this.textSubDistrict = textSubDistrict;
    this.titleRefundAddress = titleRefundAddress;
    this.titleSellerAddress = titleSellerAddress;
    this.textVillage = textVillage;
  }

  public abstract void setViewModel(AddressAddViewModel viewModel);

  public abstract void setPresenter(AddressView presenter);

  public AddressAddViewModel getViewModel() {
    return mViewModel;
  }
}
