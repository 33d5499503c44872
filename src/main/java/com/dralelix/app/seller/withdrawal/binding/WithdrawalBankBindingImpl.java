/*
 * Keeps the withdrawal bank screen's views in step with a WithdrawalBankViewModel and an ApplyView
 * presenter. Setting a variable, or a change in any of the view model's seven ObservableFields,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the
 * flags under the object lock, and rereads and reapplies only the values whose bits are set. Bit
 * 0x200 marks a full rebind and is part of every mask, so invalidateAll refreshes everything.
 * Clicks on the apply button come back through onItemClick, which forwards them to the presenter.
 */
package com.dralelix.app.seller.withdrawal.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.withdrawal.BindingVariables;
import com.dralelix.app.seller.withdrawal.R;
import com.dralelix.app.seller.withdrawal.click.PositionClickListener;
import com.dralelix.app.seller.withdrawal.presentation.handler.ApplyView;
import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalBankViewModel;

/**
 * Implements PositionClickListener.Callback so that the apply button's listener can call back into
 * onItemClick.
 */
public class WithdrawalBankBindingImpl extends WithdrawalBankBinding implements PositionClickListener.Callback{

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These views are found by id rather than by binding tag. noteText (R.id.textNote) lands in slot
   * 9 of the bindings array.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textNote, 9);
  }
  // views
  private final RelativeLayout mboundView0;
  /**
   * mboundView1 to mboundView6 are text views with no public field, filled in executeBindings.
   * mboundView1 and mboundView6 both show the bank name.
   */
  private final TextView mboundView1;
  private final TextView mboundView2;
  private final TextView mboundView3;
  private final TextView mboundView4;
  private final TextView mboundView5;
  private final TextView mboundView6;
  // listeners
  private final View.OnClickListener mCallback1;

  // local field ids
  private static final int FIELD_NAME_VIEWMODEL = 0;
  /**
   * Local field ids 0 to 7 index the observable registrations, and their count is the 8 passed to
   * the superclass constructor. Each id has its own dirty bit, 1 << id: remark (1) uses 0x2 and
   * branch (7) uses 0x80.
   */
  private static final int FIELD_NAME_REMARK = 1;
  private static final int FIELD_NAME_ENABLED = 2;
  private static final int FIELD_NAME_BANK_NAME = 3;
  private static final int FIELD_NAME_ACCOUNT_NUMBER = 4;
  private static final int FIELD_NAME_ACCOUNT_HOLDER = 5;
  private static final int FIELD_NAME_PROGRESS_VISIBLE = 6;
  private static final int FIELD_NAME_BRANCH = 7;

  /**
   * Bit map of pending work. Bits 0x1 to 0x80 stand for the local fields, 0x100 for the presenter
   * and 0x200 for a full rebind. The constructor's call to invalidateAll replaces the starting
   * value of -1.
   */
  private long mDirtyFlags = -1L;

  public WithdrawalBankBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // mapBindings walks the root into a 10-slot array. Slots 0 to 8 are found by the views'
    // binding tags, and slot 9 comes from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes,
        sViewsWithIds));
  }

  private WithdrawalBankBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 8
        , (Button) bindings[7]
        , (LoadingView) bindings[8]
        , (TextView) bindings[9]
        );
    // Clears the lookup tags once the views are resolved. setRootTag then marks the root with this
    // binding.
    this.applyButton.setTag(null);
    this.loadingView.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new PositionClickListener(this, 1);
    // Schedules the first full bind, so the views are filled even before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x200 alone is enough: every mask in executeBindings
      // includes it.
      mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Returns false for ids this binding does not own, such as BindingVariables.ALL, so the caller
    // can tell that nothing was set.
    if (BindingVariables.VM == variableId) {
      setViewModel((WithdrawalBankViewModel) variable);
    }
    else if (BindingVariables.VIEW == variableId) {
      setPresenter((ApplyView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(WithdrawalBankViewModel VM) {
    // Registers the new view model as observed under id 0 before storing it. Bit 0x1 then makes
    // every field section rerun, which moves the field registrations onto the new model's
    // ObservableFields.
    updateRegistration(FIELD_NAME_VIEWMODEL, VM);
    this.viewModel = VM;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.VM);
    super.requestRebind();
  }
  public void setPresenter(ApplyView presenter) {
    // The presenter is not observed. Only bit 0x100 is set, and that bit refreshes just the retry
    // listener.
    this.presenter = presenter;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BindingVariables.VIEW);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change notification to the handler for its registered local field id. Unknown ids
    // return false, meaning there is nothing to rebind.
    switch (localFieldId) {
      case FIELD_NAME_VIEWMODEL :
        return onChangeViewModel((WithdrawalBankViewModel) object, fieldId);
      case FIELD_NAME_REMARK :
        return onChangeViewModelRemark((ObservableField<String>) object, fieldId);
      case FIELD_NAME_ENABLED :
        return onChangeViewModelEnabled((ObservableField<Boolean>) object, fieldId);
      case FIELD_NAME_BANK_NAME :
        return onChangeViewModelBankName((ObservableField<String>) object, fieldId);
      case FIELD_NAME_ACCOUNT_NUMBER :
        return onChangeViewModelAccountNumber((ObservableField<String>) object, fieldId);
      case FIELD_NAME_ACCOUNT_HOLDER :
        return onChangeViewModelAccountHolder((ObservableField<String>) object, fieldId);
      case FIELD_NAME_PROGRESS_VISIBLE :
        return onChangeViewModelProgressVisible((ObservableField<Boolean>) object, fieldId);
      case FIELD_NAME_BRANCH :
        return onChangeViewModelBranch((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(WithdrawalBankViewModel ViewModel, int fieldId) {
    // Reacts only to whole-object notifications (fieldId ALL, which ObservableField.set sends).
    // Returning true asks the runtime for a rebind, and the bit that is set limits which sections
    // that rebind reruns.
    if (fieldId == BindingVariables.ALL) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Each field handler below follows the same rule with its own bit. For example, a new remark
   * sets 0x2, and on the next executeBindings only the 0x203 masks match, so mboundView5 is
   * updated and nothing else.
   */
  private boolean onChangeViewModelRemark(ObservableField<String> ViewModelRemark, int fieldId) {
    if (fieldId == BindingVariables.ALL) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEnabled(ObservableField<Boolean> ViewModelEnabled, int fieldId) {
    if (fieldId == BindingVariables.ALL) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBankName(ObservableField<String> ViewModelBankName, int fieldId) {
    if (fieldId == BindingVariables.ALL) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAccountNumber(ObservableField<String> ViewModelAccountNumber, int fieldId) {
    if (fieldId == BindingVariables.ALL) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAccountHolder(ObservableField<String> ViewModelAccountHolder, int fieldId) {
    if (fieldId == BindingVariables.ALL) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelProgressVisible(ObservableField<Boolean> ViewModelProgressVisible, int fieldId) {
    if (fieldId == BindingVariables.ALL) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBranch(ObservableField<String> ViewModelBranch, int fieldId) {
    if (fieldId == BindingVariables.ALL) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so changes that arrive during the bind set
    // fresh bits and cause another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelRemarkGet = null;
    boolean viewModelProgressVisibleGet = false;
    int viewModelProgressVisibleViewVISIBLEViewGONE = 0;
    // The variables are read once into locals, so a single pass works with one view model and one
    // presenter.
    WithdrawalBankViewModel viewModel = this.viewModel;
    boolean viewModelEnabledGet = false;
    ApplyView presenter = this.presenter;
    ObservableField<String> viewModelBranch = null;
    ObservableField<Boolean> viewModelProgressVisible = null;
    String viewModelBankNameGet = null;
    String viewModelAccountHolderGet = null;
    String viewModelAccountNumberGet = null;
    ObservableField<Boolean> viewModelEnabled = null;
    LoadingView.OnRetryListener presenterLoadingState = null;
    ObservableField<String> viewModelBankName = null;
    ObservableField<String> viewModelRemark = null;
    ObservableField<String> viewModelAccountNumber = null;
    ObservableField<String> viewModelAccountHolder = null;
    String viewModelBranchGet = null;

    // 0x2ff covers the view model, its seven fields and the full-rebind bit. A presenter-only
    // change (0x100) skips this block.
    if ((dirtyFlags & 0x2ffL) != 0) {


      // Each mask is the field's bit plus 0x1 (new view model) and 0x200 (full rebind). For
      // example, 0x203 = 0x2 (remark) | 0x1 | 0x200.
      if ((dirtyFlags & 0x203L) != 0) {

            if (viewModel != null) {
              // read viewModel.remark
              viewModelRemark = viewModel.getRemark();
            }
        // Called even when the field is null, so that any earlier registration under this id is
        // dropped.
        updateRegistration(FIELD_NAME_REMARK, viewModelRemark);


        if (viewModelRemark != null) {
          // read viewModel.remark.get()
          viewModelRemarkGet = viewModelRemark.get();
        }
      }
      if ((dirtyFlags & 0x205L) != 0) {

            if (viewModel != null) {
              // read viewModel.enabled
              viewModelEnabled = viewModel.getEnabled();
            }
        updateRegistration(FIELD_NAME_ENABLED, viewModelEnabled);


        // read viewModel.enabled.get()
        viewModelEnabledGet = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.get() : null);

        if((dirtyFlags & 0x205L) != 0) {
          if(viewModelEnabledGet) {
                dirtyFlags |= 0x2000L;
          }
          else {
                dirtyFlags |= 0x1000L;
          }
        }
      }
      if ((dirtyFlags & 0x209L) != 0) {

            if (viewModel != null) {
              // read viewModel.bankName
              viewModelBankName = viewModel.getBankName();
            }
        updateRegistration(FIELD_NAME_BANK_NAME, viewModelBankName);


        if (viewModelBankName != null) {
          // read viewModel.bankName.get()
          viewModelBankNameGet = viewModelBankName.get();
        }
      }
      if ((dirtyFlags & 0x211L) != 0) {

            if (viewModel != null) {
              // read viewModel.accountNumber
              viewModelAccountNumber = viewModel.getAccountNumber();
            }
        updateRegistration(FIELD_NAME_ACCOUNT_NUMBER, viewModelAccountNumber);


        if (viewModelAccountNumber != null) {
          // read viewModel.accountNumber.get()
          viewModelAccountNumberGet = viewModelAccountNumber.get();
        }
      }
      if ((dirtyFlags & 0x221L) != 0) {

            if (viewModel != null) {
              // read viewModel.accountHolder
              viewModelAccountHolder = viewModel.getAccountHolder();
            }
        updateRegistration(FIELD_NAME_ACCOUNT_HOLDER, viewModelAccountHolder);


        if (viewModelAccountHolder != null) {
          // read viewModel.accountHolder.get()
          viewModelAccountHolderGet = viewModelAccountHolder.get();
        }
      }
      if ((dirtyFlags & 0x241L) != 0) {

            if (viewModel != null) {
              // read viewModel.progressVisible
              viewModelProgressVisible = viewModel.getProgressVisible();
            }
        updateRegistration(FIELD_NAME_PROGRESS_VISIBLE, viewModelProgressVisible);


        // read viewModel.progressVisible.get()
        viewModelProgressVisibleGet = ViewDataBinding.safeUnbox(viewModelProgressVisible != null ? viewModelProgressVisible.get() : null);

        if((dirtyFlags & 0x241L) != 0) {
          if(viewModelProgressVisibleGet) {
                dirtyFlags |= 0x800L;
          }
          else {
                dirtyFlags |= 0x400L;
          }
        }
        // read viewModel.progressVisible.get() ? View.VISIBLE : View.GONE
        viewModelProgressVisibleViewVISIBLEViewGONE = ((viewModelProgressVisibleGet) ? (View.VISIBLE) : (View.GONE));
      }
      if ((dirtyFlags & 0x281L) != 0) {

            if (viewModel != null) {
              // read viewModel.branch
              viewModelBranch = viewModel.getBranch();
            }
        updateRegistration(FIELD_NAME_BRANCH, viewModelBranch);


        if (viewModelBranch != null) {
          // read viewModel.branch.get()
          viewModelBranchGet = viewModelBranch.get();
        }
      }
    }
    // 0x300 = 0x100 (presenter) | 0x200 (full rebind).
    if ((dirtyFlags & 0x300L) != 0) {



      // With no presenter the listener stays null, and null is what gets passed to
      // setOnRetryListener.
      if (presenter != null) {
        // read view.loadingState
        presenterLoadingState = presenter.getLoadingState();
      }
    }
    if ((dirtyFlags & 0x205L) != 0) {

      this.applyButton.setEnabled(viewModelEnabledGet);
    }
    // The click listener is attached only on a full rebind. It reads the presenter at click time,
    // so a later presenter swap needs no reattachment.
    if ((dirtyFlags & 0x200L) != 0) {

      this.applyButton.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x241L) != 0) {

      this.loadingView.setVisibility(viewModelProgressVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x300L) != 0) {

      this.loadingView.setOnRetryListener(presenterLoadingState);
    }
    if ((dirtyFlags & 0x209L) != 0) {

      // The same bank name string fills two text views.
      TextViewBindingAdapter.setText(this.mboundView1, viewModelBankNameGet);
      TextViewBindingAdapter.setText(this.mboundView6, viewModelBankNameGet);
    }
    if ((dirtyFlags & 0x211L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView2, viewModelAccountNumberGet);
    }
    if ((dirtyFlags & 0x221L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView3, viewModelAccountHolderGet);
    }
    if ((dirtyFlags & 0x281L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView4, viewModelBranchGet);
    }
    if ((dirtyFlags & 0x203L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView5, viewModelRemarkGet);
    }
  }
  // Listener Stub Implementations

  @Override
  public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {

    // With a null presenter the click does nothing. Otherwise the clicked view is passed to
    // onClickApply.
    ApplyView presenter = this.presenter;
    boolean presenterNotNull = false;

    // presenter != null
    presenterNotNull = (presenter) != (null);
    if (presenterNotNull) {


      presenter.onClickApply(callbackArg_1);
    }
  }
}
