/*
 * Binds the withdrawal balance screen. It shows the balance label in primaryText, hides the
 * withdrawal button when the balance is zero or unset, and forwards button clicks to the handler.
 * Each setter and observable change sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the bits and refreshes only the views whose bits are
 * set. Observables are tracked as three local fields: 0 is the balance field, 1 is the view model
 * and 2 is the label field. onFieldChange maps each field back to its bit.
 */
package com.dralelix.app.seller.withdrawal.binding;

import android.view.View;

import com.dralelix.app.seller.withdrawal.BR;
import com.dralelix.app.seller.withdrawal.R;
import com.dralelix.app.seller.withdrawal.presentation.handler.WithdrawalView;
import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalViewModel;

public class WithdrawalBalanceBinding extends WithdrawalBinding implements com.dralelix.app.seller.withdrawal.click.PositionClickListener.Callback {

  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 0–2 (the root layout, primaryText and the button) are found without ids. Only slots 3–5
   * are located through this table.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.txtTitleBalance, 3);
    sViewsWithIds.put(R.id.tabLayout, 4);
    sViewsWithIds.put(R.id.viewPager, 5);
  }

  /**
   * Bit 0x1 means the balance changed, 0x2 the view model, 0x4 the label, 0x8 the handler, and
   * 0x10 a full invalidate. Starting at -1 keeps the binding pending until invalidateAll runs.
   */
  private long dirtyFlags = -1;

  /**
   * Built once in the constructor with this binding as its callback and id 1. It is attached to
   * the button only on a full invalidate.
   */
  private final android.view.View.OnClickListener clickCallback;

  private final android.widget.LinearLayout rootLayout;

  public WithdrawalBalanceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private WithdrawalBalanceBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the local field count used by updateRegistration and onFieldChange. The slot
    // indexes must match the parent constructor's parameter order.
    super(bindingComponent, root, 3
        , (android.widget.Button) bindings[2]
        , (android.support.design.widget.TabLayout) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.support.v4.view.ViewPager) bindings[5]
        );
    this.button.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.primaryText.setTag(null);
    setRootTag(root);
    // listeners
    this.clickCallback = new com.dralelix.app.seller.withdrawal.click.PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the only bit the click-listener step checks. Assigning instead of OR-ing
        // replaces any pending bits, but the 0x13 and 0x16 masks both include 0x10, so every view
        // is refreshed anyway.
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Known ids are routed to the typed setters. An unknown id returns false so the caller can
    // tell the variable was not accepted here.
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setViewModel((WithdrawalViewModel) variable);
    }
    else if (BR.view == variableId) {
      setHandler((WithdrawalView) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setViewModel(WithdrawalViewModel ViewModel) {
    // Registers the view model itself as local field 1, so its property changes reach
    // onChangeViewModel. The previous registration for that field is replaced.
    updateRegistration(1, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }
  public void setHandler(WithdrawalView Handler) {
    // Only the 0x8 bit is set, and no mask in executeBindings covers 0x8 alone, so no view is
    // refreshed. onItemClick reads this field at click time instead.
    this.presenter = Handler;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field ids here are the ones passed to updateRegistration. Field 0 is whatever getBalance()
    // returned and field 2 is whatever getBalanceText() returned at the last rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeBalanceAmount((android.databinding.ObservableField<Integer>) object, fieldId);
      case 1 :
        return onChangeViewModel((WithdrawalViewModel) object, fieldId);
      case 2 :
        return onChangeLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBalanceAmount(android.databinding.ObservableField<Integer> BalanceAmount, int fieldId) {
    // Only a whole-object change (BR._all) marks the balance dirty. Any specific property id
    // returns false and triggers no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(WithdrawalViewModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLabel(android.databinding.ObservableField<java.lang.String> Label, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.databinding.ObservableField<java.lang.Integer> viewModelGetBalance = null;
    java.lang.Integer viewModelGetBalanceBalanceAmount = null;
    boolean viewModelIsBalanceEmpty = false;
    com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalViewModel viewModel = this.viewModel;
    int viewModelIsBalanceEmptyViewGONEViewVISIBLE = 0;
    com.dralelix.app.seller.withdrawal.presentation.handler.WithdrawalView presenter = this.presenter;
    android.databinding.ObservableField<java.lang.String> viewModelGetBalanceText = null;
    java.lang.String viewModelGetBalanceTextLabel = null;

    // 0x17 covers balance, view model, label and full invalidate. Handler-only changes skip all
    // reads.
    if ((dirtyFlags & 0x17L) != 0) {
        // Mask 0x13 is balance, view model or full invalidate: the inputs of the button's
        // visibility.
        if ((dirtyFlags & 0x13L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getBalance()
                    viewModelGetBalance = viewModel.getBalance();
                }
                // Re-registers field 0 on each pass so a new balance field from a new view model
                // is observed. A null view model or field passes null here.
                updateRegistration(0, viewModelGetBalance);

                if (viewModelGetBalance != null) {
                    viewModelGetBalanceBalanceAmount = viewModelGetBalance.get();
                }
                // the balance counts as empty when it is zero or unset
                viewModelIsBalanceEmpty = safeUnbox(viewModelGetBalanceBalanceAmount) == 0;
            if((dirtyFlags & 0x13L) != 0) {
                if(viewModelIsBalanceEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // hide the withdrawal button while the balance is empty
                viewModelIsBalanceEmptyViewGONEViewVISIBLE = ((viewModelIsBalanceEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x16 is view model, label or full invalidate: the inputs of primaryText.
        if ((dirtyFlags & 0x16L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getBalanceText()
                    viewModelGetBalanceText = viewModel.getBalanceText();
                }
                // Like field 0 above, this keeps field 2 pointed at the current label observable,
                // so later changes to it set bit 0x4.
                updateRegistration(2, viewModelGetBalanceText);

                if (viewModelGetBalanceText != null) {
                    viewModelGetBalanceTextLabel = viewModelGetBalanceText.get();
                }
        }
    }
    if ((dirtyFlags & 0x10L) != 0) {

        this.button.setOnClickListener(clickCallback);
    }
    if ((dirtyFlags & 0x13L) != 0) {

        this.button.setVisibility(viewModelIsBalanceEmptyViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x16L) != 0) {

        // A null view model or label leaves the label null, and null is what the adapter receives
        // for primaryText.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, viewModelGetBalanceTextLabel);
    }
  }

    /**
     * Called through clickCallback when the button is tapped. pos is ignored, and the tapped view
     * is passed to the handler. When no handler is set the click does nothing.
     */
    @Override
    public final void onItemClick(int pos, android.view.View root) {
        // presenter
        com.dralelix.app.seller.withdrawal.presentation.handler.WithdrawalView presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onClickWithdrawal(root);
        }
    }
}
