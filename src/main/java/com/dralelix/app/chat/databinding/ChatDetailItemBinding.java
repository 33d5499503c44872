/*
 * Binds a chat detail row's view model and listener to its views. Setters and observable-field
 * callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings later takes those
 * bits under a lock, rereads each ObservableField the bits call for, re-registers it at its local
 * field slot and writes only the views whose mask matches. Field slot n (1 to 8) maps to bit 1<<n,
 * the view model itself to bit 1, the listener to bit 512 and a full invalidation to bit 1024. Two
 * click relays route taps on the action layout and the price text back to the listener.
 */
package com.dralelix.app.chat.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralelix.app.chat.BR;
import com.dralelix.app.chat.R;
import com.dralelix.app.chat.presentation.view.ChatItemListener;
import com.dralelix.app.chat.presentation.viewmodel.ChatDetailItemViewModel;
import com.dralelix.app.module.base.widget.DralelixImageView;

public class ChatDetailItemBinding extends ChatDetailItemBindingBase implements com.dralelix.app.chat.listener.ClickRelay.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag; product_image lands in slot 8 of the
     * mapped array and goes to the base class, but executeBindings writes nothing to it.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_image, 8);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 1024
     * alone. Bit 1 is the view model, 2 to 256 the fields in slots 1 to 8, 512 the listener and
     * 1024 a full rebind; every later access holds synchronized(this).
     */
    private long mDirtyFlags = -1L;
    private final LinearLayoutCompat rootLayout;
    /**
     * Each relay holds this binding and a source id (1 for actionLayout, 2 for priceText), so
     * onItemClick can tell the two taps apart.
     */
    private final View.OnClickListener clickCallbackFirst;
    private final View.OnClickListener clickCallbackSecond;

    public ChatDetailItemBinding(DataBindingComponent bindingComponent, View root) {
        // Maps 9 view slots: slot 0 is the root, slot 8 comes from sViewsWithIds and the rest are
        // the tagged views passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ChatDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 9 matches the observable slots 0 to 8 that setItem and
        // executeBindings register.
        super(bindingComponent, root, 9,
                (DralelixImageView) bindings[8],
                (LinearLayout) bindings[1],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2]);
        
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the tags mapBindings matched on, so the views keep no binding markers once they
        // are held in fields.
        this.rootLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        this.priceText.setTag(null);
        this.labelText.setTag(null);
        this.timeText.setTag(null);
        this.badgeText.setTag(null);

        setRootTag(root);
        // These relay ids must match the cases in onItemClick.
        this.clickCallbackFirst = new com.dralelix.app.chat.listener.ClickRelay(this, 1);
        this.clickCallbackSecond = new com.dralelix.app.chat.listener.ClickRelay(this, 2);
        // Schedules the first full pass, which is also the pass that attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 1024 falls inside every mask in executeBindings, so the
            // next pass rereads every field and re-attaches the click listeners, whatever else was
            // pending.
            mDirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.dralelix.app.chat.BR.viewModel:
                setItem((ChatDetailItemViewModel) variable);
                return true;
            case com.dralelix.app.chat.BR.handler:
                setPresenter((ChatItemListener) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setItem(ChatDetailItemViewModel viewModel) {
        // Observes the new view model at slot 0 and drops the observation on the previous one;
        // passing null only removes it.
        updateRegistration(0, viewModel);
        this.item = viewModel;
        synchronized (this) {
            // Bit 1 is part of every field mask, so a new view model forces each field to be
            // reread and re-registered on the next pass.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(com.dralelix.app.chat.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setPresenter(ChatItemListener handler) {
        this.listener = handler;
        synchronized (this) {
            // Bit 512 is in no mask that executeBindings tests, so a listener change alone
            // rewrites no view; the relays read this.listener when a click arrives instead.
            mDirtyFlags |= 512;
        }
        notifyPropertyChanged(com.dralelix.app.chat.BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the updateRegistration calls; slot n sets bit 1<<n, e.g. slot 3 (the
        // order-number field) sets 8. Unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onItemChanged((ChatDetailItemViewModel) object, fieldId);
            case 1:
                return onFlagChanged((ObservableField) object, fieldId);
            case 2:
                return onLabelChanged((ObservableField) object, fieldId);
            case 3:
                return onPriceChanged((ObservableField) object, fieldId);
            case 4:
                return onTimeTextChanged((ObservableField) object, fieldId);
            case 5:
                return onSellerChanged((ObservableField) object, fieldId);
            case 6:
                return onStatusChanged((ObservableField) object, fieldId);
            case 7:
                return onNameChanged((ObservableField) object, fieldId);
            case 8:
                return onBadgeChanged((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onItemChanged(ChatDetailItemViewModel chatDetail, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty; a notification for a single
        // view-model property returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is the product-visible flag, which shows or hides actionLayout.
     */
    private boolean onFlagChanged(ObservableField<Boolean> flag, int fieldId) {
        // ObservableField reports set() as BR._all, so this branch is the one taken when the flag
        // changes.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is the product-price field, which fills labelText.
     */
    private boolean onLabelChanged(ObservableField<String> label, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is the order-number label, which fills priceText.
     */
    private boolean onPriceChanged(ObservableField<String> price, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is the date field, written to timeText.
     */
    private boolean onTimeTextChanged(ObservableField<String> timeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is the product name, written to titleText.
     */
    private boolean onSellerChanged(ObservableField<String> seller, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is the product stock, written to statusText.
     */
    private boolean onStatusChanged(ObservableField<String> status, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 is the view model's text field, written to badgeText.
     */
    private boolean onNameChanged(ObservableField<String> name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 is the order-visible flag, which shows or hides priceText.
     */
    private boolean onBadgeChanged(ObservableField<Boolean> badge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; a change arriving mid-pass sets fresh bits in
            // mDirtyFlags and requests another pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatDetailItemViewModel item = this.item;
        ChatItemListener listener = this.listener;
        int viewModelActionVisibleViewGONEViewVISIBLE = 0;
        String viewModelLabel = null;
        String viewModelPrice = null;
        String viewModelTime = null;
        String viewModelTitle = null;
        String viewModelStatus = null;
        String viewModelBadge = null;
        int viewModelFlagVisibleViewGONEViewVISIBLE = 0;
        // 1535 is every bit except 512, so a pass caused only by setPresenter skips all view-model
        // reads.
        if ((dirtyFlags & 1535) != 0) {

            // 1027 = 1024 + 2 + 1: reread on a full rebind, on a new view model or when slot 1
            // fires. Each later mask swaps in its own slot bit, e.g. 1281 = 1024 + 256 + 1 for the
            // order-visible flag.
            if ((dirtyFlags & 1027) != 0) {
                ObservableField<Boolean> actionVisibleField = item != null ? item.getProductVisible() : null;
                // Registering on every pass keeps slot 1 tied to whatever field the current item
                // returns; with a null item this registers null and stops watching the old field.
                updateRegistration(1, actionVisibleField);

                // safeUnbox turns a null field or a null value into false, so a missing view model
                // hides actionLayout with GONE rather than throwing.
                boolean viewModelActionVisible = ViewDataBinding.safeUnbox(actionVisibleField != null ? actionVisibleField.get() : null);
                if ((dirtyFlags & 1027) != 0) {
                    if (viewModelActionVisible) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }

                viewModelActionVisibleViewGONEViewVISIBLE = viewModelActionVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 1029) != 0) {

                ObservableField<String> labelField = item != null ? item.getProductPrice() : null;
                updateRegistration(2, labelField);
                if (labelField != null) {
                    viewModelLabel = labelField.get();
                }
            }
            if ((dirtyFlags & 1033) != 0) {

                ObservableField<String> priceField = item != null ? item.getOrderNumberLabel() : null;
                updateRegistration(3, priceField);
                if (priceField != null) {
                    viewModelPrice = priceField.get();
                }
            }
            if ((dirtyFlags & 1041) != 0) {

                ObservableField<String> timeTextField = item != null ? item.getDate() : null;
                updateRegistration(4, timeTextField);
                if (timeTextField != null) {
                    viewModelTime = timeTextField.get();
                }
            }
            if ((dirtyFlags & 1057) != 0) {

                ObservableField<String> sellerField = item != null ? item.getProductName() : null;
                updateRegistration(5, sellerField);

                if (sellerField != null) {
                    viewModelTitle = sellerField.get();
                }
            }
            if ((dirtyFlags & 1089) != 0) {

                ObservableField<String> statusField = item != null ? item.getProductStock() : null;
                updateRegistration(6, statusField);
                if (statusField != null) {
                    viewModelStatus = statusField.get();
                }
            }
            if ((dirtyFlags & 1153) != 0) {

                ObservableField<String> nameField = item != null ? item.getText() : null;
                updateRegistration(7, nameField);

                if (nameField != null) {
                    viewModelBadge = nameField.get();
                }
            }
            if ((dirtyFlags & 1281) != 0) {
                ObservableField<Boolean> badgeField = item != null ? item.getOrderVisible() : null;
                updateRegistration(8, badgeField);

                boolean viewModelFlagVisible = ViewDataBinding.safeUnbox(badgeField != null ? badgeField.get() : null);
                if ((dirtyFlags & 1281) != 0) {
                    if (viewModelFlagVisible) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }

                // A true order-visible flag gives VISIBLE; false or null gives GONE, e.g. a null
                // item hides priceText.
                viewModelFlagVisibleViewGONEViewVISIBLE = viewModelFlagVisible ? View.VISIBLE : View.GONE;
            }

        }
        // Only a full invalidation attaches the click listeners: once from the constructor and
        // again on each invalidateAll. The relay objects are final and never change.
        if ((dirtyFlags & 1024) != 0) {
            this.actionLayout.setOnClickListener(clickCallbackFirst);
            this.priceText.setOnClickListener(clickCallbackSecond);
        }
        // Each view write reuses the mask of its read above, so a view is touched only in a pass
        // that computed its value; otherwise the default 0 or null would be written.
        if ((dirtyFlags & 1027) != 0) {
            this.actionLayout.setVisibility(viewModelActionVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 1057) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 1089) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelStatus);
        }
        if ((dirtyFlags & 1033) != 0) {
            // priceText takes its text from slot 3 and its visibility from slot 8, under separate
            // masks.
            TextViewBindingAdapter.setText(this.priceText, viewModelPrice);
        }
        if ((dirtyFlags & 1281) != 0) {
            this.priceText.setVisibility(viewModelFlagVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 1029) != 0) {
            TextViewBindingAdapter.setText(this.labelText, viewModelLabel);
        }
        if ((dirtyFlags & 1041) != 0) {
            TextViewBindingAdapter.setText(this.timeText, viewModelTime);
        }
        if ((dirtyFlags & 1153) != 0) {
            TextViewBindingAdapter.setText(this.badgeText, viewModelBadge);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // sourceId comes from the relays built in the constructor: 1 for actionLayout and 2 for
        // priceText. Any other id does nothing.
        switch (sourceId) {
            case 1: {
                final ChatItemListener listener = this.listener;
                // With no listener set, the tap is dropped.
                final boolean handlerJavaLangObjectNull = (listener != null);

                if (handlerJavaLangObjectNull) {
                    listener.onClickAction(callbackArg_0);
                }

                break;
            }
            case 2: {

                final ChatItemListener listener = this.listener;
                final boolean handlerJavaLangObjectNull = (listener != null);

                if (handlerJavaLangObjectNull) {
                    listener.onClickItem(callbackArg_0);
                }
                break;
            }
        }
    }
}
