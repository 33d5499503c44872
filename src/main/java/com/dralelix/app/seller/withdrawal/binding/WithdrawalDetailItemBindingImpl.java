/*
 * Binds one withdrawal detail row: a WithdrawalDetailItemViewModel supplies a label, a value and a
 * selected flag as ObservableFields, and a ToggleListener receives clicks on the row. Setters and
 * field-change callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later
 * clears the flags under the lock and rewrites only the views whose bits are set. The bits are 0x1
 * for the view model, 0x2, 0x4 and 0x8 for the label, value and selected fields, 0x10 for the
 * handler and 0x20 for a full refresh.
 */
package com.dralelix.app.seller.withdrawal.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralelix.app.seller.withdrawal.BR;
import com.dralelix.app.seller.withdrawal.R;
import com.dralelix.app.seller.withdrawal.click.PositionClickListener;
import com.dralelix.app.seller.withdrawal.presentation.handler.ToggleListener;
import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalDetailItemViewModel;

public class WithdrawalDetailItemBindingImpl extends WithdrawalDetailItemBinding
    implements PositionClickListener.Callback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 4 and 5 are found by view id; mapBindings locates the remaining slots 0 to 3 from the
    // layout's binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rel_withdrawal_detail, 4);
    sViewsWithIds.put(R.id.imageViewArrow, 5);
  }

  // views
  private final LinearLayout rootLayout;
  private final View spacerView;
  // listeners
  private final View.OnClickListener clickListener;
  // Invalidate flag, used to refresh the binding.
  private long dirtyFlags = -1L;

  public WithdrawalDetailItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The binding array has six slots, matching the highest index used here (5) plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
        sViewsWithIds));
  }

  private WithdrawalDetailItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four local field ids are reserved: 0 for the view model and 1 to 3 for its label, value and
    // selected fields.
    super(bindingComponent, root, 4, (ImageView) bindings[5],
        (LinearLayoutCompat) bindings[4],
        (TextView) bindings[3], (TextView) bindings[1]);
    // views
    this.rootLayout = (LinearLayout) bindings[0];
    // Clearing the tags that mapBindings used keeps these views from being mistaken for unbound
    // views later.
    this.rootLayout.setTag(null);
    this.spacerView = (View) bindings[2];
    this.spacerView.setTag(null);
    this.titleText.setTag(null);
    this.valueText.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new PositionClickListener(this, 1);
    // Runs after every view and the click listener exist, because the pass it schedules touches
    // all of them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the initial -1 with only the full-refresh bit; 0x20 lies in every mask
      // executeBindings tests, so the next pass rewrites every view and attaches the click
      // listener.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any change bit waits for executeBindings, including right after construction.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for ids this layout does not declare, so callers can tell the variable was
    // ignored.
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setViewModel((WithdrawalDetailItemViewModel) variable);
    } else if (BR.view == variableId) {
      setHandler((ToggleListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * @param vm The new value, writes to the dirtyFlags for binding.
   */
  @Override
  public void setViewModel(WithdrawalDetailItemViewModel vm) {
    // Registers the view model as local field 0, so its own change notifications reach
    // onViewModelChanged.
    updateRegistration(0, vm);
    this.viewModel = vm;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  /**
   * @param handler The new value, writes to the dirtyFlags for binding.
   */
  @Override
  public void setHandler(ToggleListener handler) {
    this.handler = handler;
    synchronized (this) {
      // Bit 0x10 is in no mask that executeBindings tests, so a new handler changes no view;
      // onItemClick reads the field when a click happens.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onViewModelChanged((WithdrawalDetailItemViewModel) object, fieldId);
      case 1:
        return onTitleChanged((ObservableField<String>) object, fieldId);
      case 2:
        return onSubtitleChanged((ObservableField<String>) object, fieldId);
      case 3:
        return onVisibilityChanged((ObservableField<Boolean>) object, fieldId);
      default:
        break;
    }
    return false;
  }

  private boolean onViewModelChanged(WithdrawalDetailItemViewModel viewModel, int fieldId) {
    // Only notifications for BR._all mark the binding dirty, which is the id ObservableField.set
    // sends; other field ids return false and are dropped.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onTitleChanged(ObservableField<String> label, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onSubtitleChanged(ObservableField<String> value, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onVisibilityChanged(ObservableField<Boolean> selected, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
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
    WithdrawalDetailItemViewModel viewModel = this.viewModel;
    ToggleListener handler = this.handler;
    String label;
    String value;
    int selected;
    // For example, when only the value field changes, the flags are 0x4: 0x4 & 0x2f is non-zero,
    // 0x4 & 0x23 and 0x4 & 0x29 are zero, so only the 0x25 branch reads the value and only
    // titleText is updated.
    if ((dirtyFlags & 0x2fL) != 0L) {
      if ((dirtyFlags & 0x23L) != 0L) {
        ObservableField<String> viewModelLabel =
            viewModel != null ? viewModel.getLabel() : null;
        // Re-registering under id 1 on every pass moves the listener to whatever field the current
        // view model returns, or drops it when that is null.
        updateRegistration(1, viewModelLabel);
        label = viewModelLabel != null ? viewModelLabel.get() : null;
      } else {
        label = null;
      }
      if ((dirtyFlags & 0x25L) != 0L) {
        ObservableField<String> viewModelValue =
            viewModel != null ? viewModel.getValue() : null;
        updateRegistration(2, viewModelValue);
        value = viewModelValue != null ? viewModelValue.get() : null;
      } else {
        value = null;
      }
      long flag = dirtyFlags & 0x29L;
      if (flag != 0L) {
        ObservableField<Boolean> viewModelSelected =
            viewModel != null ? viewModel.getSelected() : null;
        updateRegistration(3, viewModelSelected);
        // A null field or a null Boolean unboxes to false, so the row text is hidden.
        boolean safeUnbox = ViewDataBinding.safeUnbox(
            viewModelSelected != null ? viewModelSelected.get() : null);
        if (flag != 0L) {
          if (safeUnbox) {
            dirtyFlags |= 0x80L;
          } else {
            dirtyFlags |= 0x40L;
          }
        }
        selected = safeUnbox ? View.VISIBLE : View.GONE;
      } else {
        selected = 0;
      }
    } else {
      label = null;
      value = null;
      selected = 0;
    }
    if ((dirtyFlags & 0x20L) != 0L) {
      // Only a full refresh attaches the listener, since the listener itself never changes.
      this.rootLayout.setOnClickListener(this.clickListener);
    }
    if ((dirtyFlags & 0x29L) != 0L) {
      this.spacerView.setVisibility(selected);
    }
    if ((dirtyFlags & 0x29L) != 0L) {
      this.titleText.setVisibility(selected);
    }
    // The value string goes to titleText and the label string to valueText.
    if ((dirtyFlags & 0x25L) != 0L) {
      TextViewBindingAdapter.setText(this.titleText, value);
    }
    if ((dirtyFlags & 0x23L) != 0L) {
      TextViewBindingAdapter.setText(this.valueText, label);
    }
  }

  @Override
  public final void onItemClick(int position, View v) {
    // localize variables for thread safety
    ToggleListener handler = this.handler;
    // The position argument is not used; only the clicked view is forwarded, and a click with no
    // handler set does nothing.
    boolean handlerJavaLangObjectNull = (handler) != (null);
    if (handlerJavaLangObjectNull) {
      handler.onToggle(v);
    }
  }
}
