/*
 * Binds one address list row to an AddressListItemViewModel and an ItemClickListener, pushing the
 * view model's observable fields into the row's text, end drawable and visibility. Setters and
 * field-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, then updates only the views whose bits are set. Each
 * observable field has a numbered registration slot from 0 to 5, and onFieldChange matches each
 * slot to one dirty bit. Clicks on the card go through a ClickListenerWrapper back to handleClick,
 * which forwards them to whatever presenter is set at that moment.
 */
package com.dralelix.app.seller.address.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralelix.app.seller.address.BR;
import com.dralelix.app.seller.address.R;
import com.dralelix.app.seller.address.click.ClickListenerWrapper;
import com.dralelix.app.seller.address.presentation.view.ItemClickListener;
import com.dralelix.app.seller.address.presentation.viewmodel.AddressListItemViewModel;

public class AddressListItemBindingImpl extends ItemAddressListBinding implements ClickListenerWrapper.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The views at binding indices 6 and 7 have ids but no expressions, so they are only
        // looked up and executeBindings never writes them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imagePin, 6);
        sViewsWithIds.put(R.id.textNote, 7);
    }

    private final CardView cardContainer;
    private final TextView labelView;
    private final View.OnClickListener cardClickListener;
    /**
     * Bit layout: 1 view model, 2 address, 4 sender address, 8 name, 16 used pin point, 32 refund
     * address, 64 presenter, 128 full rebind. Higher bits are set only inside executeBindings to
     * record which branch was taken.
     */
    private long mDirtyFlags;

    public AddressListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight views are mapped from the layout, and their array order fixes which index each
        // view takes in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AddressListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable slots, matching the registration ids 0 to 5 handled in
        // onFieldChange.
        super(bindingComponent, root, 6, (ConstraintLayout) bindings[3], (ImageView) bindings[6], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.cardContainer = (CardView) bindings[0];
        this.cardContainer.setTag(null);
        this.labelView = (TextView) bindings[5];
        this.labelView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        // Each bound view's tag is cleared once mapping is done, and setRootTag then ties the root
        // view to this binding.
        setRootTag(root);
        // The id 1 reaches handleClick as sourceId, which does not look at it.
        this.cardClickListener = new ClickListenerWrapper(this, 1);
        // Forces a first pass in which every view is written and the card click listener is
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 alone is enough because every view mask tested in executeBindings includes
            // it. It is also the only bit that attaches the click listener.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a change is recorded but executeBindings has not yet applied it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown variable id returns false, telling the caller that this layout has no such
        // variable.
        if (BR.vm == variableId) {
            setItemViewModel((AddressListItemViewModel) variable);
        } else if (BR.view != variableId) {
            return false;
        } else {
            setItemPresenter((ItemClickListener) variable);
        }
        return true;
    }

    @Override
    public void setItemViewModel(AddressListItemViewModel ItemViewModel) {
        // Slot 0 watches the view model itself, and registering a new one drops the listener on
        // the previous one.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setItemPresenter(ItemClickListener ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized (this) {
            // Bit 64 is in no mask tested in executeBindings, so a presenter change updates no
            // view. handleClick reads the new presenter when a click happens.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemViewModelChanged((AddressListItemViewModel) object, fieldId);
            case 1:
                return onAddressChanged((ObservableField) object, fieldId);
            case 2:
                return onSenderAddressChanged((ObservableField) object, fieldId);
            case 3:
                return onNameChanged((ObservableField) object, fieldId);
            case 4:
                return onUsedPinPointChanged((ObservableField) object, fieldId);
            case 5:
                return onRefundAddressChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onItemViewModelChanged(AddressListItemViewModel ItemViewModel, int fieldId) {
        // In all six handlers, only a change reported as BR._all marks the slot dirty, and a
        // change to a single named property is ignored.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onAddressChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onSenderAddressChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onNameChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onUsedPinPointChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onRefundAddressChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step matters when a change arrives while the
        // views are being written. That change sets fresh bits and triggers another pass instead
        // of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AddressListItemViewModel viewModel = this.mItemViewModel;
        ItemClickListener presenter = this.mItemPresenter;
        Boolean refundAddressValue = null;
        ObservableField<Boolean> refundAddressField = null;
        boolean senderAddress;
        String nameText;
        Drawable drawableEnd;
        int labelVisibility;
        String addressText;
        int actionTextVisibility;
        boolean refundAddress;
        // 191 covers every data bit (1, 2, 4, 8, 16, 32) plus 128, so a presenter-only change (64)
        // skips all reads. Example: a name change sets only 8, which passes here and passes the
        // 137 test but fails every other mask, so only the subtitle text is rewritten.
        if ((191 & dirtyFlags) != 0) {
            if ((dirtyFlags & 131) != 0) {
                ObservableField<String> address = viewModel != null ? viewModel.getAddress() : null;
                // Registering again on every read keeps slot 1 pointed at the view model's current
                // field. A null view model or field leaves the slot empty.
                updateRegistration(1, address);
                addressText = address != null ? address.get() : null;
            } else {
                addressText = null;
            }
            if ((dirtyFlags & 165) != 0) {
                ObservableField<Boolean> senderAddressField = viewModel != null ? viewModel.getSenderAddress() : null;
                updateRegistration(2, senderAddressField);
                // safeUnbox turns a null Boolean into false, so a missing view model or field
                // reads as not a sender address.
                senderAddress = ViewDataBinding.safeUnbox(senderAddressField != null ? senderAddressField.get() : null);
                if ((dirtyFlags & 133) != 0) {
                    if (senderAddress) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                if ((dirtyFlags & 165) != 0) {
                    if (senderAddress) {
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 65536;
                    }
                }
                // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the action text is hidden
                // unless the row is the sender address.
                actionTextVisibility = ((dirtyFlags & 133) != 0 && !senderAddress) ? 8 : 0;
            } else {
                actionTextVisibility = 0;
                senderAddress = false;
            }
            if ((dirtyFlags & 137) != 0) {
                ObservableField<String> name = viewModel != null ? viewModel.getName() : null;
                updateRegistration(3, name);
                nameText = name != null ? name.get() : null;
            } else {
                nameText = null;
            }
            if ((dirtyFlags & 145) != 0) {
                ObservableField<Boolean> markedAsUsedPinPointField = viewModel != null ? viewModel.getUsedPinPoint() : null;
                updateRegistration(4, markedAsUsedPinPointField);
                boolean markedAsUsedPinPoint = ViewDataBinding.safeUnbox(markedAsUsedPinPointField != null ? markedAsUsedPinPointField.get() : null);
                if ((dirtyFlags & 145) != 0) {
                    if (markedAsUsedPinPoint) {
                        dirtyFlags |= 32768;
                    } else {
                        dirtyFlags |= 16384;
                    }
                }
                // The pin is red when the address is a used pin point and grey otherwise. The icon
                // goes at the end of subtitleText, which also carries the name.
                drawableEnd = getDrawableFromResource(this.subtitleText, markedAsUsedPinPoint ? R.drawable.ic_pin_red : R.drawable.ic_pin_grey);
            } else {
                drawableEnd = null;
            }
            if ((dirtyFlags & 161) != 0) {
                refundAddressField = viewModel != null ? viewModel.getRefundAddress() : null;
                updateRegistration(5, refundAddressField);
                if (refundAddressField != null) {
                    refundAddressValue = refundAddressField.get();
                }
                refundAddress = ViewDataBinding.safeUnbox(refundAddressValue);
                if ((dirtyFlags & 161) != 0) {
                    if (refundAddress) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
                // The label shows only for a refund address.
                labelVisibility = refundAddress ? 0 : 8;
            } else {
                labelVisibility = 0;
                refundAddress = false;
                refundAddressValue = null;
            }
        } else {
            refundAddressValue = null;
            addressText = null;
            nameText = null;
            drawableEnd = null;
            senderAddress = false;
            labelVisibility = 0;
            actionTextVisibility = 0;
            refundAddress = false;
        }
        // Bit 65536 is set above only when the sender address is false, and in that case the row's
        // visibility depends on the refund address, so it is read again here. With no view model,
        // the field and value read above are used.
        if ((65536 & dirtyFlags) != 0) {
            ObservableField<Boolean> currentRefundAddressField = viewModel != null ? viewModel.getRefundAddress() : refundAddressField;
            updateRegistration(5, currentRefundAddressField);
            refundAddress = ViewDataBinding.safeUnbox(currentRefundAddressField != null ? currentRefundAddressField.get() : refundAddressValue);
            if ((dirtyFlags & 161) != 0) {
                if (refundAddress) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
        }
        int rootVisibility;
        // Root visibility shows rootLayout when the address is either the sender or the refund
        // address. Example: sender false and refund true give rootShown true and visibility 0,
        // while both false give 8, hiding rootLayout; the card itself is not touched.
        if ((dirtyFlags & 165) != 0) {
            boolean rootShown;
            if (senderAddress) {
                rootShown = true;
            } else {
                rootShown = refundAddress;
            }
            if ((dirtyFlags & 165) != 0) {
                if (rootShown) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            rootVisibility = !rootShown ? 8 : 0;
        } else {
            rootVisibility = 0;
        }
        if ((dirtyFlags & 165) != 0) {
            this.rootLayout.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 128) != 0) {
            // The click listener is attached only on a full rebind, which the constructor always
            // triggers through invalidateAll.
            this.cardContainer.setOnClickListener(this.cardClickListener);
        }
        if ((161 & dirtyFlags) != 0) {
            this.labelView.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 131) != 0) {
            TextViewBindingAdapter.setText(this.titleText, addressText);
        }
        if ((145 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.subtitleText, drawableEnd);
        }
        // Both this step and the drawable step above write subtitleText, one setting its text and
        // the other its end drawable, each under its own mask.
        if ((dirtyFlags & 137) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, nameText);
        }
        if ((dirtyFlags & 133) != 0) {
            this.actionText.setVisibility(actionTextVisibility);
        }
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        ItemClickListener itemClickListener = this.mItemPresenter;
        boolean itemPresenterDataNotNull = itemClickListener != null;
        if (itemPresenterDataNotNull) {
            itemClickListener.onItemClick(view);
        }
    }
}
