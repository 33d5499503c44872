/*
 * Abstract binding base for the withdrawal detail screen. A subclass passes each view of the
 * inflated layout to the constructor, which stores it in a public final field, so screen code
 * reaches views through the binding instead of looking them up by id. The two protected variables
 * hold the view model and the presenter. Subclasses decide what storing each one does by
 * implementing the two setters, and only the view model is read back through a getter.
 */
package com.dralelix.app.seller.withdrawal.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.withdrawal.presentation.handler.WithdrawalDetailView;
import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalDetailViewModel;

/**
 * Base of the withdrawal detail binding (activity_withdrawal_detail): its views, in the order of the
 * constructor, and its two variables.
 */
public abstract class WithdrawalDetailBindingBase extends ViewDataBinding {
  /**
   * Every view field is final and is assigned exactly once in the constructor from the argument of
   * the same name, so a binding keeps the same view references for its whole life.
   */
  public final ImageView imgIconWithdrawal;
  public final LinearLayout loadingContent;
  public final CardView loadingError;
  public final LoadingView loadingView;
  public final RecyclerView recyclerView;
  public final TextView txtBankName;
  public final TextView txtBookingFee;
  public final TextView txtBookingId;
  public final TextView txtBookingPrice;
  public final TextView txtBookingTime;
  public final TextView txtDateNumber;
  public final TextView txtEmailAddress;
  public final TextView txtHelp;
  public final TextView txtInfoBank;
  public final TextView txtProcessionDate;
  public final TextView txtProvideDate;
  public final TextView txtStatusBookingPrice;
  public final TextView txtTitleBank;
  public final TextView txtTitleBranchBank;
  public final TextView txtTitleEmail;
  public final TextView txtTitleNameAccountBank;
  public final TextView txtTitleNoAccountBank;
  public final TextView txtTitleOrder;
  public final TextView txtTitlePhone;
  public final TextView txtTitleTime;
  public final TextView txtTitleTransaction;
  public final TextView txtTotalAccountBank;
  public final TextView txtTotalCost;

  /**
   * Holds whatever a subclass's setViewModel stored, and is null until something assigns it.
   */
  protected WithdrawalDetailViewModel viewModel;

  /**
   * Unlike the view model it has no getter here, so only subclasses read it.
   */
  protected WithdrawalDetailView presenter;

  /**
   * Arguments are matched to fields by position only. Swapping two TextView arguments would still
   * compile but would put each view behind the wrong field. localFieldCount is handed unchanged to
   * ViewDataBinding.
   */
  protected WithdrawalDetailBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView imgIconWithdrawal,
      LinearLayout loadingContent,
      CardView loadingError,
      LoadingView loadingView,
      RecyclerView recyclerView,
      TextView txtBankName,
      TextView txtBookingFee,
      TextView txtBookingId,
      TextView txtBookingPrice,
      TextView txtBookingTime,
      TextView txtDateNumber,
      TextView txtEmailAddress,
      TextView txtHelp,
      TextView txtInfoBank,
      TextView txtProcessionDate,
      TextView txtProvideDate,
      TextView txtStatusBookingPrice,
      TextView txtTitleBank,
      TextView txtTitleBranchBank,
      TextView txtTitleEmail,
      TextView txtTitleNameAccountBank,
      TextView txtTitleNoAccountBank,
      TextView txtTitleOrder,
      TextView txtTitlePhone,
      TextView txtTitleTime,
      TextView txtTitleTransaction,
      TextView txtTotalAccountBank,
      TextView txtTotalCost) {
    // Java requires the super call first, so ViewDataBinding holds the component and root before
    // any view field is set.
    super(bindingComponent, root, localFieldCount);
    this.imgIconWithdrawal = imgIconWithdrawal;
    this.loadingContent = loadingContent;
    this.loadingError = loadingError;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.txtBankName = txtBankName;
    this.txtBookingFee = txtBookingFee;
    this.txtBookingId = txtBookingId;
    this.txtBookingPrice = txtBookingPrice;
    this.txtBookingTime = txtBookingTime;
    this.txtDateNumber = txtDateNumber;
    this.txtEmailAddress = txtEmailAddress;
    this.txtHelp = txtHelp;
    this.txtInfoBank = txtInfoBank;
    this.txtProcessionDate = txtProcessionDate;
    this.txtProvideDate = txtProvideDate;
    this.txtStatusBookingPrice = txtStatusBookingPrice;
    this.txtTitleBank = txtTitleBank;
    this.txtTitleBranchBank = txtTitleBranchBank;
    this.txtTitleEmail = txtTitleEmail;
    this.txtTitleNameAccountBank = txtTitleNameAccountBank;
    this.txtTitleNoAccountBank = txtTitleNoAccountBank;
    this.txtTitleOrder = txtTitleOrder;
    this.txtTitlePhone = txtTitlePhone;
    this.txtTitleTime = txtTitleTime;
    this.txtTitleTransaction = txtTitleTransaction;
    this.txtTotalAccountBank = txtTotalAccountBank;
    this.txtTotalCost = txtTotalCost;
  }

  /**
   * Abstract, so each concrete binding chooses how a new view model is stored and applied to the
   * views.
   */
  public abstract void setViewModel(WithdrawalDetailViewModel viewModel);

  /**
   * Abstract, like setViewModel; the presenter is stored by the subclass in the protected field.
   */
  public abstract void setPresenter(WithdrawalDetailView presenter);

  /**
   * Returns the field as it is, so it yields null before a subclass has stored a model.
   */
  public WithdrawalDetailViewModel getViewModel() {
    return viewModel;
  }
}
