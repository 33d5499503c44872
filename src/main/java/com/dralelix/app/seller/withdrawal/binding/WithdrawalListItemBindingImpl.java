/*
 * Binds one withdrawal list row: the view model's amount, status, date and bank ObservableFields
 * fill four text views, and its selected flag picks the amount's text colour. An ItemClickListener
 * gets clicks on the row. Setters and field callbacks OR bits into dirtyFlags and request a
 * rebind, and executeBindings clears the flags under the lock and updates only what they cover.
 * The bits are 0x1 for the view model, 0x2 for the selected field and 0x4, 0x8, 0x10 and 0x20 for
 * the fields registered as ids 2 to 5. The actions setter uses 0x40 and a full refresh uses 0x80.
 */
package com.dralelix.app.seller.withdrawal.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralelix.app.seller.withdrawal.BR;
import com.dralelix.app.seller.withdrawal.R;
import com.dralelix.app.seller.withdrawal.click.PositionClickListener;
import com.dralelix.app.seller.withdrawal.presentation.handler.ItemClickListener;
import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalListItemViewModel;

public class WithdrawalListItemBindingImpl extends WithdrawalListItemBinding
    implements PositionClickListener.Callback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * With no id table, mapBindings finds all five views through the layout's binding tags.
   */
  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final LinearLayout rootLayout;
  // listeners
  private final View.OnClickListener clickListener;
  // Invalidate flag, used to refresh the binding.
  private long dirtyFlags = -1L;

  public WithdrawalListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,
        sViewsWithIds));
  }

  private WithdrawalListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Six local field ids are reserved: 0 for the view model and 1 to 5 for its observable fields;
    // slots 4, 1, 3 and 2 become the amount, label, detail and status views.
    super(bindingComponent, root, 6, (TextView) bindings[4],
        (TextView) bindings[1], (TextView) bindings[3],
        (TextView) bindings[2]);
    // views
    this.rootLayout = (LinearLayout) bindings[0];
    // Clearing the binding tags marks these views as handled.
    this.rootLayout.setTag(null);
    this.amountText.setTag(null);
    this.labelText.setTag(null);
    this.detailText.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only 0x80, which every mask in executeBindings includes, so the next pass refreshes
      // all text, the colour and the click listener.
      dirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setViewModel((WithdrawalListItemViewModel) variable);
    } else if (BR.view == variableId) {
      setActions((ItemClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * @param vm The new value, writes to the dirtyFlags for binding.
   */
  @Override
  public void setViewModel(WithdrawalListItemViewModel vm) {
    // Local field 0 tracks the view model itself, so its BR._all notifications set bit 0x1.
    updateRegistration(0, vm);
    this.viewModel = vm;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  /**
   * @param actions The new value, writes to the dirtyFlags for binding.
   */
  @Override
  public void setActions(ItemClickListener actions) {
    this.actions = actions;
    synchronized (this) {
      // No mask in executeBindings includes 0x40; the listener is read at click time in
      // onItemClick.
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each id maps to the field registered under it in executeBindings: 1 selected, 2 amount, 3
    // status, 4 date, 5 bank. The handler names do not follow that order, so check the
    // registration calls before changing a case.
    switch (localFieldId) {
      case 0:
        return onViewModelChanged((WithdrawalListItemViewModel) object, fieldId);
      case 1:
        return onHighlightChanged((ObservableField<Boolean>) object, fieldId);
      case 2:
        return onLabelChanged((ObservableField<String>) object, fieldId);
      case 3:
        return onDetailChanged((ObservableField<String>) object, fieldId);
      case 4:
        return onStatusChanged((ObservableField<String>) object, fieldId);
      case 5:
        return onAmountChanged((ObservableField<String>) object, fieldId);
      default:
        break;
    }
    return false;
  }

  private boolean onViewModelChanged(WithdrawalListItemViewModel viewModel, int fieldId) {
    // Only BR._all, which ObservableField.set sends, counts as a change; any other id returns
    // false.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onHighlightChanged(ObservableField<Boolean> highlight, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onLabelChanged(ObservableField<String> label, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onDetailChanged(ObservableField<String> detail, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onStatusChanged(ObservableField<String> status, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onAmountChanged(ObservableField<String> amount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    WithdrawalListItemViewModel viewModel = this.viewModel;
    ItemClickListener actions = this.actions;
    int colorResId = 0;
    String detail = null;
    String amount;
    String status;
    String label;
    // 0xbf covers every bit except 0x40, so a change to actions alone skips all reads. For
    // example, a new status value gives flags 0x8: only the 0x89 branch runs, and only statusText
    // is rewritten.
    if ((dirtyFlags & 0xbfL) != 0L) {
      long flag = dirtyFlags & 0x83L;
      if (flag != 0L) {
        ObservableField<Boolean> viewModelHighlight =
            viewModel != null ? viewModel.isSelected() : null;
        // Re-registering as id 1 follows the view model's current field, so a later set() on it
        // reaches case 1 and sets bit 0x2.
        updateRegistration(1, viewModelHighlight);
        // A missing field or a null Boolean counts as not selected, giving the red colour.
        boolean selected = ViewDataBinding.safeUnbox(
            viewModelHighlight != null ? viewModelHighlight.get() : null);
        if (flag != 0L) {
          if (selected) {
            dirtyFlags |= 0x200L;
          } else {
            dirtyFlags |= 0x100L;
          }
        }
        TextView colorView;
        int colorRes;
        if (selected) {
          colorView = this.amountText;
          colorRes = R.color.greenTextColor;
        } else {
          colorView = this.amountText;
          colorRes = R.color.primaryRed;
        }
        // Both branches resolve against amountText; the result is a colour value for setTextColor,
        // not a resource id.
        colorResId = getColorFromResource(colorView, colorRes);
      }
      if ((dirtyFlags & 0x85L) != 0L) {
        ObservableField<String> viewModelAmount =
            viewModel != null ? viewModel.getAmount() : null;
        updateRegistration(2, viewModelAmount);
        amount = viewModelAmount != null ? viewModelAmount.get() : null;
      } else {
        amount = null;
      }
      if ((dirtyFlags & 0x89L) != 0L) {
        ObservableField<String> viewModelStatus =
            viewModel != null ? viewModel.getStatus() : null;
        updateRegistration(3, viewModelStatus);
        status = viewModelStatus != null ? viewModelStatus.get() : null;
      } else {
        status = null;
      }
      if ((dirtyFlags & 0x91L) != 0L) {
        ObservableField<String> viewModelLabel =
            viewModel != null ? viewModel.getDate() : null;
        updateRegistration(4, viewModelLabel);
        label = viewModelLabel != null ? viewModelLabel.get() : null;
      } else {
        label = null;
      }
      // detail starts as null, so a null bank field leaves the text cleared.
      if ((dirtyFlags & 0xa1L) != 0L) {
        ObservableField<String> viewModelDetail =
            viewModel != null ? viewModel.getBank() : null;
        updateRegistration(5, viewModelDetail);
        if (viewModelDetail != null) {
          detail = viewModelDetail.get();
        }
      }
    } else {
      detail = null;
      amount = null;
      status = null;
      label = null;
    }
    if ((dirtyFlags & 0x80L) != 0L) {
      // The listener never changes, so it is attached only on a full refresh.
      this.rootLayout.setOnClickListener(this.clickListener);
    }
    if ((dirtyFlags & 0x85L) != 0L) {
      TextViewBindingAdapter.setText(this.amountText, amount);
    }
    if ((dirtyFlags & 0x83L) != 0L) {
      // colorResId stays 0 unless the 0x83 branch ran, and setTextColor is called only under that
      // same mask.
      this.amountText.setTextColor(colorResId);
    }
    // The date field fills labelText and the bank field fills detailText.
    if ((dirtyFlags & 0x91L) != 0L) {
      TextViewBindingAdapter.setText(this.labelText, label);
    }
    if ((dirtyFlags & 0xa1L) != 0L) {
      TextViewBindingAdapter.setText(this.detailText, detail);
    }
    if ((dirtyFlags & 0x89L) != 0L) {
      TextViewBindingAdapter.setText(this.statusText, status);
    }
  }

  @Override
  public final void onItemClick(int position, View v) {
    // localize variables for thread safety
    ItemClickListener actions = this.actions;
    // Only the view goes to the listener; the position is not used, and nothing happens when no
    // listener is set.
    boolean actionsJavaLangObjectNull = (actions) != (null);
    if (actionsJavaLangObjectNull) {
      actions.onItemClick(v);
    }
  }
}
