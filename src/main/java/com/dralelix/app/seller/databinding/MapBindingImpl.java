/*
 * Binds the map screen layout to a MapViewModel and a MapHandler. The search text is two-way, the
 * address one-way. Typed text flows through the inverse listener into mapViewModel.text. Changes
 * to that field or to address set dirty bits, and executeBindings copies the values back into the
 * input field and the address label, hiding the label when the address is null. Back, clear and
 * save-location clicks go through onItemClick to the handler read at click time.
 */
package com.dralelix.app.seller.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.dralelix.app.seller.R;
import com.dralelix.app.seller.callback.ItemClickListener;
import com.dralelix.app.seller.presentation.presenter.MapHandler;
import com.dralelix.app.seller.presentation.viewmodel.MapViewModel;
import com.dralelix.framework.core.BindingIds;

/**
 * Acts as the ItemClickHandler for its three click listeners, so every click lands in onItemClick.
 */
public class MapBindingImpl extends MapBinding implements ItemClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps appbarLayout, toolbar and imagePin to slots 6–8; these views carry no bindings and are
     * found by id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.imagePin, 8);
    }
    // writes the typed text back into mapViewModel.text
    private InverseBindingListener inputFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String inputFieldText = TextViewBindingAdapter.getTextString(inputField);
            MapViewModel mapViewModel = mMapViewModel;
            // If the view model or its text field is null, the typed text is dropped without any
            // error.
            if (mapViewModel != null) {
                ObservableField<java.lang.String> mapViewModelText = mapViewModel.getText();
                if (mapViewModelText != null) {
                    // This set fires onChangeMapViewModelText, which schedules a pass that writes
                    // the same text back into inputField; the adapter's setText leaves the field
                    // untouched when the text already matches, which stops a loop.
                    mapViewModelText.set(inputFieldText);
                }
            }
        }
    };
    // dirty flags: 0x1 mapViewModel, 0x2 mapViewModel.address, 0x4 mapViewModel.text, 0x8 handler, 0x10 everything
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView4 shows the address and mboundView5 is the save-location button.
     */
    private final android.widget.TextView mboundView4;
    private final android.widget.Button mboundView5;
    // listeners
    private final View.OnClickListener mOldHandlerOnClickSaveLocation;
    private final View.OnClickListener mOldHandlerOnClickBack;
    private final View.OnClickListener mOldHandlerOnClickClear;

    public MapBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 9 slots cover indexes 0–8, the highest being imagePin at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3: slot 0 holds the view model, 1 its address field and 2 its text
        // field.
        super(bindingComponent, root, 3
            , (android.support.design.widget.AppBarLayout) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.support.v7.widget.Toolbar) bindings[7]
            );
        this.inputField.setTag(null);
        this.navigationButton.setTag(null);
        this.removeInputButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mOldHandlerOnClickSaveLocation = new ItemClickListener(this, 3);
        mOldHandlerOnClickBack = new ItemClickListener(this, 1);
        mOldHandlerOnClickClear = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags; 0x10 alone refreshes everything, because each mask tested in
                // executeBindings contains it.
                mDirtyFlags = 0x10L;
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
        if (BindingIds.ID_VM == variableId) {
            setMapViewModel((MapViewModel) variable);
        }
        else if (BindingIds.ID_VIEW == variableId) {
            setHandler((MapHandler) variable);
        }
        else {
            // Any other variable id returns false, telling the caller that the variable is not
            // part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMapViewModel(MapViewModel MapViewModel) {
        // Registers the new view model in slot 0 before storing it, dropping the listener on the
        // previous one. Bit 0x1 lies in both the 0x13 and 0x15 masks, so address and text are both
        // re-read.
        updateRegistration(0, MapViewModel);
        this.mMapViewModel = MapViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.ID_VM);
        super.requestRebind();
    }
    public void setHandler(MapHandler Handler) {
        // No mask in executeBindings includes 0x8, so the pass this requests changes no view;
        // clicks still reach the new handler because onItemClick reads mHandler.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.ID_VIEW);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the ones given to updateRegistration; any other slot returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMapViewModel((MapViewModel) object, fieldId);
            case 1 :
                return onChangeMapViewModelAddress((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMapViewModelText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapViewModel(MapViewModel MapViewModel, int fieldId) {
        // Only fieldId 0 counts; a change to any other property id on the view model returns false
        // and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapViewModelAddress(ObservableField<java.lang.String> MapViewModelAddress, int fieldId) {
        // Bit 0x2 reaches only the 0x13 path, which updates the address label's text and
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapViewModelText(ObservableField<java.lang.String> MapViewModelText, int fieldId) {
        // Bit 0x4 reaches only the 0x15 path, which rewrites the input field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under one lock, so changes made during the pass set new bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mapViewModelAddressNullViewGONEViewVISIBLE = 0;
        java.lang.String mapViewModelAddressGet = null;
        MapViewModel mapViewModel = mMapViewModel;
        java.lang.String mapViewModelTextGet = null;
        boolean mapViewModelAddressNull = false;
        ObservableField<java.lang.String> mapViewModelAddress = null;
        ObservableField<java.lang.String> mapViewModelText = null;

        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                    if (mapViewModel != null) {
                        // read mapViewModel.address
                        mapViewModelAddress = mapViewModel.getAddress();
                    }
                // Runs even for null, so observation of a previous view model's address field
                // stops; a non-null field reports its changes as slot 1.
                updateRegistration(1, mapViewModelAddress);

                    if (mapViewModelAddress != null) {
                        // read mapViewModel.address.get()
                        mapViewModelAddressGet = mapViewModelAddress.get();
                    }

                    // read mapViewModel.address.get() == null
                    mapViewModelAddressNull = (mapViewModelAddressGet) == (null);
                if((dirtyFlags & 0x13L) != 0) {
                    if(mapViewModelAddressNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read mapViewModel.address.get() == null ? View.GONE : View.VISIBLE
                    mapViewModelAddressNullViewGONEViewVISIBLE = ((mapViewModelAddressNull) ? (View.GONE) : (View.VISIBLE));
            }


            // 0x15 is 0x10|0x4|0x1. For example, typing sets only 0x4: 0x4 & 0x13 is 0, so the
            // address label is left alone.
            if ((dirtyFlags & 0x15L) != 0) {

                if (mapViewModel != null) {
                    // read mapViewModel.text
                    mapViewModelText = mapViewModel.getText();
                }
                updateRegistration(2, mapViewModelText);

                if (mapViewModelText != null) {
                    // read mapViewModel.text.get()
                    mapViewModelTextGet = mapViewModelText.get();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Without a view model or text field, the input field receives null.
            TextViewBindingAdapter.setText(this.inputField, mapViewModelTextGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Hooks the inverse listener once, on a full refresh; the three null callbacks mean
            // only text-changed notification back to the view model is wired.
            TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputFieldandroidTextAttrChanged);
            this.navigationButton.setOnClickListener(mOldHandlerOnClickBack);
            this.removeInputButton.setOnClickListener(mOldHandlerOnClickClear);
            this.mboundView5.setOnClickListener(mOldHandlerOnClickSaveLocation);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Text and visibility change together, so a null address gives an empty, hidden label.
            TextViewBindingAdapter.setText(this.mboundView4, mapViewModelAddressGet);
            this.mboundView4.setVisibility(mapViewModelAddressNullViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
		// Takes mHandler at click time; with no handler set, clicks do nothing, and an unknown
		// sourceId matches no case.
		MapHandler handler = mHandler;
		boolean handlerOnClickSaveLocationAndroidMaterialMenuIconViewAndroidViewView = false;
		boolean handlerOnClickClearAndroidMaterialMenuIconViewAndroidViewView = false;
		boolean handlerOnClickBackAndroidMaterialMenuIconViewAndroidViewView = false;




        switch(sourceId) {
            case 2: {
                handlerOnClickClearAndroidMaterialMenuIconViewAndroidViewView = (handler) != (null);
                if (handlerOnClickClearAndroidMaterialMenuIconViewAndroidViewView) {


                    handler.onClickClear(callbackArg_0);
                }
                break;
            }
            case 1: {
                handlerOnClickBackAndroidMaterialMenuIconViewAndroidViewView = (handler) != (null);
                if (handlerOnClickBackAndroidMaterialMenuIconViewAndroidViewView) {


                    handler.onClickBack(callbackArg_0);
                }
                break;
            }
            case 3: {
                handlerOnClickSaveLocationAndroidMaterialMenuIconViewAndroidViewView = (handler) != (null);
                if (handlerOnClickSaveLocationAndroidMaterialMenuIconViewAndroidViewView) {


                    handler.onClickSaveLocation(callbackArg_0);
                }
                break;
            }
        }
    }
}
