/*
 * Keeps the store-location form in step with StoreLocationViewModel. Setters and observable
 * callbacks record what changed as bits in mDirtyFlags, and executeBindings later tests those bits
 * to decide which views to update. The city and state strings drive label text and visibility.
 * When a string is null, the matching visibility field decides whether the error text or its
 * companion view shows. Submit clicks reach onItemClicked through a ClickListener and go to the
 * presenter. A new observable needs its own bit, and that bit must be added to every mask that
 * depends on it.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.dralelix.app.seller.listingmanagement.BR;
import com.dralelix.app.seller.listingmanagement.R;
import com.dralelix.app.seller.listingmanagement.listeners.ClickListener;
import com.dralelix.app.seller.listingmanagement.presentation.binding.SaveOnlyView;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.StoreLocationViewModel;

public class StoreLocationBindingImpl extends StoreLocationBinding implements ClickListener.ClickCallback {

    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have ids but no expressions. Slots 0 to 7 hold the views that
        // expressions or tags bind.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.physicalSection, 8);
        sViewsWithIds.put(R.id.spState, 9);
        sViewsWithIds.put(R.id.spCity, 10);
    }
    private final View mboundView2;
    private final View mboundView5;
    private final View.OnClickListener mCallback1;

    public StoreLocationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots cover indexes 0 to 10, the highest being the city spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StoreLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are five local fields, 0 to 4: the view model and the four ObservableFields that
        // executeBindings registers. Views are cast by slot, for example slot 0 is the root layout
        // and slot 7 the submit button.
        super(bindingComponent, root, 5
            , (Button) bindings[7]
            , (RelativeLayout) bindings[0]
            , (CardView) bindings[8]
            , (Spinner) bindings[9]
            , (Spinner) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.submitButton.setTag(null);
        this.physicalLayout.setTag(null);
        // mboundView2 and mboundView5 have no public field. Their visibility is always the
        // opposite of cityError and stateError respectively.
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.stateLabel.setTag(null);
        this.cityLabel.setTag(null);
        this.stateError.setTag(null);
        this.cityError.setTag(null);
        setRootTag(root);
        // The 1 is handed back as the position argument of onItemClicked. The listener is created
        // before invalidateAll, so the first pass can attach it.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings. As a result, a full invalidation
                // refreshes all views and reattaches the click listener.
                mDirtyFlags = 0x40L;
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
        if (BR.vm == variableId) {
            setViewModel((StoreLocationViewModel) variable);
        }
        else if (BR.view == variableId) {
            setPresenter((SaveOnlyView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(StoreLocationViewModel ViewModel) {
        // Slot 0 now observes the new view model and releases the previous one. Whole-object
        // changes on it reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1 belongs to both the city and state masks, so the next pass re-reads both strings
            // from the new object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setPresenter(SaveOnlyView Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings contains 0x20. The presenter is read only in
            // onItemClicked, so replacing it updates no view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the view model, 1 the state
        // visibility field, 2 the city field, 3 the state field and 4 the city visibility field.
        // Each handler marks its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((StoreLocationViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelEnabled((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelAddress((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(StoreLocationViewModel ViewModel, int fieldId) {
        // Only whole-object notifications (BR._all, which ObservableField.set sends) count. Any
        // other property id returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(ObservableField<Boolean> ViewModelEnabled, int fieldId) {
        // Slot 1 holds the state visibility field. Bit 0x2 belongs only to the state masks 0x5f
        // and 0x4b, so the state label text is not rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        // Slot 2 holds the city field. Bit 0x4 is in both city masks, 0x55 and 0x45, so a new city
        // updates the label as well as the error views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(ObservableField<String> ViewModelAddress, int fieldId) {
        // Slot 3 holds the state field. Bit 0x8 is in 0x4b and 0x49, so both the state error views
        // and the state label refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(ObservableField<Boolean> ViewModelVisible, int fieldId) {
        // Slot 4 holds the city visibility field. Bit 0x10 is only in 0x55, so the error views
        // change but the city label does not.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive while views update set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreLocationViewModel vm = viewModel;
        SaveOnlyView view = presenter;
        // Defaults to shown. When a state string exists, the error text shows without consulting
        // the state visibility field.
        boolean vmStateShown = true;
        String vmCityStr = null;
        boolean vmHasCity = false;
        String vmStateStr = null;
        boolean vmHasState = false;
        int vmStateLabelVisibility = 0;
        int vmCityLabelVisibility = 0;

        // 0x5f is the union of the city mask 0x55 and the state mask 0x4b. Without any of these
        // bits, neither string is read.
        if ((dirtyFlags & 0x5fL) != 0) {
            if ((dirtyFlags & 0x55L) != 0) {
                ObservableField<String> vmGetCity = null;
                if (vm != null) {
                    // read vm.getCity()
                    vmGetCity = vm.getCity();
                }
                // Registering null releases whatever slot 2 observed before, so an old field stops
                // triggering rebinds.
                updateRegistration(2, vmGetCity);
                if (vmGetCity != null) {
                    // read vm.getCity().get()
                    vmCityStr = vmGetCity.get();
                }
                // vmHasCity is false for a null city string, which includes the case where vm or
                // its city field is null.
                vmHasCity = ViewDataBinding.safeUnbox(Boolean.valueOf(vmCityStr != null));
                if ((dirtyFlags & 0x45L) != 0) {
                    if (vmHasCity) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x55L) != 0) {
                    if (vmHasCity) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        // 0x800 marks that the city visibility flag must be read
                        dirtyFlags |= 0x800L;
                    }
                }
                // Example: after setViewModel with a null city, the pass has 0x1, so the city
                // label becomes GONE (8); a non-null city leaves it VISIBLE (0).
                if ((dirtyFlags & 0x45L) != 0 && !vmHasCity) {
                    vmCityLabelVisibility = 8;
                }
                else {
                    vmCityLabelVisibility = 0;
                }
            }
            if ((dirtyFlags & 0x4bL) != 0) {
                ObservableField<String> vmGetState = null;
                if (vm != null) {
                    // read vm.getState()
                    vmGetState = vm.getState();
                }
                // Registering null here likewise releases the state field that slot 3 held before.
                updateRegistration(3, vmGetState);
                if (vmGetState != null) {
                    // read vm.getState().get()
                    vmStateStr = vmGetState.get();
                }
                vmHasState = ViewDataBinding.safeUnbox(Boolean.valueOf(vmStateStr != null));
                if ((dirtyFlags & 0x49L) != 0) {
                    if (vmHasState) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x4bL) != 0) {
                    if (vmHasState) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        // 0x2000 marks that the state visibility flag must be read
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    // The state label is VISIBLE (0) when a state string exists and GONE (8)
                    // otherwise.
                    vmStateLabelVisibility = vmHasState ? 0 : 8;
                }
                else {
                    vmStateLabelVisibility = 0;
                }
            }
        }
        boolean vmStateVisible = false;
        // Read only when the state string is null, because a present state already decides the
        // outcome.
        if ((dirtyFlags & 0x2000L) != 0) {
            ObservableField<Boolean> vmGetStateVisible = null;
            if (vm != null) {
                vmGetStateVisible = vm.getStateVisible();
            }
            updateRegistration(1, vmGetStateVisible);
            // A missing field or a null Boolean unboxes to false, which hides the error text.
            vmStateVisible = ViewDataBinding.safeUnbox(vmGetStateVisible != null ? vmGetStateVisible.get() : null);
        }
        boolean vmCityVisible = false;
        if ((dirtyFlags & 0x800L) != 0) {
            ObservableField<Boolean> vmGetCityVisible = null;
            if (vm != null) {
                vmGetCityVisible = vm.getCityVisible();
            }
            updateRegistration(4, vmGetCityVisible);
            vmCityVisible = ViewDataBinding.safeUnbox(vmGetCityVisible != null ? vmGetCityVisible.get() : null);
        }
        int cityErrorVisibility = 0;
        int mboundView2Visibility = 0;
        if ((dirtyFlags & 0x55L) != 0) {
            // A present city overrides the visibility field, so vmCityVisible is true whenever
            // vmCityStr is non-null.
            if (vmHasCity) {
                vmCityVisible = true;
            }
            if (vmCityVisible) {
                dirtyFlags |= 0x40000L | 0x100000L;
            }
            else {
                dirtyFlags |= 0x20000L | 0x80000L;
            }
            // Example: city null and city visibility false gives cityError GONE (8) and
            // mboundView2 VISIBLE (0). Any non-null city reverses both.
            cityErrorVisibility = vmCityVisible ? 0 : 8;
            mboundView2Visibility = vmCityVisible ? 8 : 0;
        }
        int mboundView5Visibility = 0;
        int stateErrorVisibility = 0;
        if ((dirtyFlags & 0x4bL) != 0) {
            if (!vmHasState) {
                // Example: state null with visibility true keeps stateError visible; state null
                // with visibility false or null hides it and shows mboundView5.
                vmStateShown = vmStateVisible;
            }
            if (vmStateShown) {
                dirtyFlags |= 0x10000L | 0x400000L;
            }
            else {
                dirtyFlags |= 0x8000L | 0x200000L;
            }
            mboundView5Visibility = vmStateShown ? 8 : 0;
            stateErrorVisibility = !vmStateShown ? 8 : 0;
        }
        // 0x40 comes only from invalidateAll, so the listener is attached on the first pass and on
        // full invalidations, not on every rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.submitButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x55L) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.cityError.setVisibility(cityErrorVisibility);
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.stateError.setVisibility(stateErrorVisibility);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Text and visibility are written together, so a null state clears the label text
            // while hiding it.
            TextViewBindingAdapter.setText(this.stateLabel, vmStateStr);
            this.stateLabel.setVisibility(vmStateLabelVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // Same pairing for the city: a null city clears the text and hides the label.
            TextViewBindingAdapter.setText(this.cityLabel, vmCityStr);
            this.cityLabel.setVisibility(vmCityLabelVisibility);
        }
    }

    @Override
    public final void onItemClicked(int position, View clickedView) {
        SaveOnlyView presenter = this.presenter;
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        // A click that arrives before setPresenter has run is dropped rather than throwing.
        if (presenterJavaLangObjectNull) {


            presenter.onClickSave(clickedView);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x40 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
