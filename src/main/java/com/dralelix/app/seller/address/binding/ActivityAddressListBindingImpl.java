/*
 * Binds the address list screen. It keeps a bitmask of what has changed, and on each rebind it
 * reads the view model's error state, error message and loading state, along with the view
 * object's adapter, layout manager and retry listener, then writes only the views whose inputs
 * changed. Setting a variable, or a change reported for an observed field, sets bits in
 * mDirtyFlags and asks for a rebind; executeBindings later takes and clears those bits under the
 * object's lock. Clicks on the close image and the add button come back through handleClick, which
 * forwards them to the current view object.
 */
package com.dralelix.app.seller.address.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.address.BR;
import com.dralelix.app.seller.address.R;
import com.dralelix.app.seller.address.click.ClickListenerWrapper;
import com.dralelix.app.seller.address.click.ClickListenerWrapper.ClickCallback;
import com.dralelix.app.seller.address.presentation.view.AddressListView;
import com.dralelix.app.seller.address.presentation.view.adapter.AddressListAdapter;
import com.dralelix.app.seller.address.presentation.viewmodel.AddressListViewModel;

public class ActivityAddressListBindingImpl extends ActivityAddressListBinding implements ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings fills slots 7 and 8 of its nine-slot array with the views found by these
        // ids; the constructor casts slot 7 to the swipe layout and slot 8 to the footer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeAddressList, 7);
        sViewsWithIds.put(R.id.footerLayout, 8);
    }
    // views
    private final RelativeLayout mboundView0;
    /**
     * The add button has no field in the base type, so it is held here and given mCallback2.
     */
    private final Button mboundView5;
    // click listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddressListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots: 0 error state, 1 view model, 2 error message, 3 loading state,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (LoadingView) bindings[6]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[7]
            , (TextView) bindings[2]
            );
        // Layout tags are cleared once each view is captured; only the root is tagged again, by
        // setRootTag.
        this.imageClose.setTag(null);
        this.layoutInfo.setTag(null);
        this.loadingLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerSellerAddress.setTag(null);
        this.textLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListenerWrapper(this, 1);
        mCallback2 = new ClickListenerWrapper(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, and every mask tested in executeBindings includes it, so a
                // full invalidation re-reads and rewrites everything, including the click
                // listeners.
                mDirtyFlags = 0x20L;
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
        // Returns false for ids other than BR.vm and BR.view; a wrong object type for either id
        // fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((AddressListViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((AddressListView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(AddressListViewModel Vm) {
        // Slot 1 now observes the new view model, and a null argument leaves the slot observing
        // nothing; bit 0x2 then makes the next rebind re-read all three view model fields.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setView(AddressListView View) {
        // There is no registration here, so changes inside the view object are not observed; a new
        // adapter or layout manager takes effect only after setView or invalidateAll.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmErrorState((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVm((AddressListViewModel) object, fieldId);
            case 2 :
                return onChangeVmErrorMessage((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmLoadingState((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmErrorState(ObservableField<java.lang.Boolean> VmErrorState, int fieldId) {
        // Only a change reported as BR._all marks the error state dirty; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(AddressListViewModel Vm, int fieldId) {
        // Same rule as above for the view model itself, setting bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorMessage(ObservableField<java.lang.String> VmErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingState(ObservableField<java.lang.Boolean> VmLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared together under the lock, so a change that arrives while the
        // views are being written sets fresh bits and is picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressListViewModel vm = mVm;
        AddressListView view = mView;
        int vmErrorStateVISIBLEViewGONE;
        java.lang.String vmErrorMessage;
        int vmLoadingStateVISIBLEViewGONE;

        // 0x2f covers the four view model bits and the full rebind bit. Example: if only the error
        // message changed, the flags are 0x4; 0x4 & 0x23 and 0x4 & 0x2a are zero, so only the 0x26
        // branch runs and only the label text is rewritten.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                ObservableField<java.lang.Boolean> vmErrorStateGet = null;
                if (vm != null) {
                    // read vm.errorState
                    vmErrorStateGet = vm.getErrorState();
                }
                // Re-points slot 0 at the current view model's error state field, so the field of
                // a replaced view model stops being watched; null clears the slot.
                updateRegistration(0, vmErrorStateGet);
                // safeUnbox turns null into false, so a missing view model or an empty field hides
                // the info layout with GONE.
                boolean vmErrorState = ViewDataBinding.safeUnbox(vmErrorStateGet != null ? vmErrorStateGet.get() : null);
                if(vmErrorState) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                vmErrorStateVISIBLEViewGONE = vmErrorState ? View.VISIBLE : View.GONE;
            }
            else {
                vmErrorStateVISIBLEViewGONE = 0;
            }

            if ((dirtyFlags & 0x26L) != 0) {
                ObservableField<java.lang.String> vmErrorMessageGet = null;
                if (vm != null) {
                    // read vm.errorMessage
                    vmErrorMessageGet = vm.getErrorMessage();
                }
                updateRegistration(2, vmErrorMessageGet);
                if (vmErrorMessageGet != null) {
                    vmErrorMessage = vmErrorMessageGet.get();
                }
                else {
                    vmErrorMessage = null;
                }
            }
            else {
                vmErrorMessage = null;
            }

            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableField<java.lang.Boolean> vmLoadingStateGet = null;
                if (vm != null) {
                    // read vm.loadingState
                    vmLoadingStateGet = vm.getLoadingState();
                }
                updateRegistration(3, vmLoadingStateGet);
                boolean vmLoadingState = ViewDataBinding.safeUnbox(vmLoadingStateGet != null ? vmLoadingStateGet.get() : null);
                if(vmLoadingState) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                vmLoadingStateVISIBLEViewGONE = vmLoadingState ? View.VISIBLE : View.GONE;
            }
            else {
                vmLoadingStateVISIBLEViewGONE = 0;
            }
        }
        else {
            vmErrorMessage = null;
            vmErrorStateVISIBLEViewGONE = 0;
            vmLoadingStateVISIBLEViewGONE = 0;
        }

        LinearLayoutManager viewLayoutManager = null;
        AddressListAdapter viewAdapter = null;
        LoadingView.OnRetryListener viewRetryListener = null;
        // Only bits 0x10 and 0x20 reach this branch. A null view object leaves the adapter, layout
        // manager and retry listener null, and they are still written to the views below.
        if ((dirtyFlags & 0x30L) != 0) {

                if (view != null) {
                    viewLayoutManager = view.getLayoutManager();
                    viewAdapter = view.getAdapter();
                    viewRetryListener = view.getLoadingView();
                }
        }
        // Click listeners are attached only on a full rebind, because they are fixed objects
        // created in the constructor.
        if ((dirtyFlags & 0x20L) != 0) {
            this.imageClose.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.layoutInfo.setVisibility(vmErrorStateVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.loadingLayout.setVisibility(vmLoadingStateVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.loadingLayout.setOnRetryListener(viewRetryListener);
            this.recyclerSellerAddress.setAdapter(viewAdapter);
            this.recyclerSellerAddress.setLayoutManager(viewLayoutManager);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            TextViewBindingAdapter.setText(this.textLabel, vmErrorMessage);
        }
    }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                AddressListView view = mView;
                // mView is read once into a local, so the null check and the call use the same
                // object even if setView runs in between; with no view object the click is
                // dropped.
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onClickCloseInfo(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                AddressListView view = mView;
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onClickAddAddress(callbackArg_0);
                }
                break;
            }
        }
    }
}
