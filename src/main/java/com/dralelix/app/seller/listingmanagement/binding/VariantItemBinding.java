/*
 * Binds one variant row: the fields of a VariantItemViewModel drive a CardView holding a check
 * box, an icon and three text views, and clicks and check changes are forwarded to a ViewActions
 * presenter. Each change sets a bit in mDirtyFlags and asks for a rebind; a change can be a new
 * view model, a new presenter or an ObservableField update. executeBindings then takes and clears
 * those bits and updates only the views they touch. Observers on the seven fields are renewed on
 * each pass through updateRegistration. Listeners are attached only on a full pass started by
 * invalidateAll.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.dralelix.app.seller.listingmanagement.BR;
import com.dralelix.app.seller.listingmanagement.R;

/**
 * Implements both callback interfaces so the two listener objects built in the constructor can
 * call back into this binding, which routes the events to the presenter.
 */
public class VariantItemBinding extends VariantItemBindingBase implements com.dralelix.app.seller.listingmanagement.listeners.CheckedChangeListener.CheckedChangeCallback, com.dralelix.app.seller.listingmanagement.listeners.ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the product image's view id to slot 7 of the bindings array; mapBindings fills the
     * remaining slots from the views' binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
     /**
      * The layout root, slot 0 of the bindings array; its background follows the view model's card
      * color.
      */
     private final android.support.v7.widget.CardView mboundView0;
    /**
     * Both listener objects are created once in the constructor and reused on every full rebind;
     * the callbacks below ignore their sourceId.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Pending-update bits: 0x1 view model replaced, 0x2 selected, 0x4 text, 0x8 value, 0x10
     * badgeActive, 0x20 cardColor, 0x40 text2, 0x80 checkBoxVisible, 0x100 presenter, 0x200 full
     * rebind. Read and written under synchronized(this); the constructor's invalidateAll replaces
     * the -1 start value.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imageViewProduct, 7);
    }

    public VariantItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight view slots, the root at 0 and seven child views; the private constructor casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private VariantItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here is the number of observed fields, matching registration ids 0 to 7 in
        // onFieldChange.
        super(bindingComponent, root, 8
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (com.dralelix.app.module.base.widget.DralelixImageView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                );
        // Clears the binding-tag markers that mapBindings used to locate each view.
        this.checkBox.setTag(null);
        this.container.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.stockText.setTag(null);
        // Tags the root with this binding so it can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.dralelix.app.seller.listingmanagement.listeners.ClickListener(this, 1);
        mCallback1 = new com.dralelix.app.seller.listingmanagement.listeners.CheckedChangeListener(this, 2);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask tested in executeBindings includes 0x200, so
                // the full-rebind bit alone passes all of them and earlier bits add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the presenter bit 0x100, which causes no view
            // update on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than vm and view return false, so a caller can tell the variable does not
        // belong to this layout.
        if (BR.vm == variableId) {
            setViewModel((com.dralelix.app.seller.listingmanagement.presentation.viewmodel.VariantItemViewModel) variable);
        }
        else if (BR.view == variableId) {
            setPresenter((com.dralelix.app.seller.listingmanagement.presentation.binding.ViewActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dralelix.app.seller.listingmanagement.presentation.viewmodel.VariantItemViewModel ViewModel) {
        // Moves the slot-0 observer onto the new view model before storing it. Bit 0x1 is in every
        // field mask, so the next pass rereads all seven fields and re-registers their observers.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.dralelix.app.seller.listingmanagement.presentation.binding.ViewActions Handler) {
        // No registration is needed, because the presenter is read only when an event fires. Bit
        // 0x100 matches no mask in executeBindings, so the rebind request only clears it.
        this.presenter = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those passed to updateRegistration: 0 for the view model, 1 to 7 for
        // its fields in the order executeBindings reads them. Returning true tells the library to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dralelix.app.seller.listingmanagement.presentation.viewmodel.VariantItemViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelValue((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBadgeActive((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCardColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelText2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCheckBox((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dralelix.app.seller.listingmanagement.presentation.viewmodel.VariantItemViewModel ViewModel, int fieldId) {
        // ObservableField reports a set() with BR._all, so only that id marks the field dirty; any
        // other id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(android.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        // Example: viewModel.getSelected().set(true) arrives here and sets 0x2. The next pass
        // passes only the 0x203 mask, so it re-checks the box without touching the text views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(android.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue(android.databinding.ObservableField<java.lang.String> ViewModelValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadgeActive(android.databinding.ObservableField<java.lang.Boolean> ViewModelBadgeActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardColor(android.databinding.ObservableField<java.lang.Integer> ViewModelCardColor, int fieldId) {
        // Example: a new card color sets 0x20, which passes only the 0x221 mask, so only the root
        // background is redrawn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText2(android.databinding.ObservableField<java.lang.String> ViewModelText2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckBox(android.databinding.ObservableField<java.lang.Boolean> ViewModelCheckBox, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. Updates that arrive while the views are
        // being written then set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        java.lang.String viewModelValueGet = null;
        // Local copies let one pass work on a single view model and presenter.
        com.dralelix.app.seller.listingmanagement.presentation.viewmodel.VariantItemViewModel viewModel = this.viewModel;
        int viewModelCardColorViewBindingAdapterSetBackgroundViewModelCardColorGetValueColorValue = 0;
        java.lang.Boolean viewModelBadgeActiveGet = null;
        boolean viewModelBadgeActiveValue = false;
        int viewModelCheckBoxInt0Int2 = 0;
        java.lang.Boolean viewModelCheckBoxGet = null;
        boolean viewModelCheckBoxValue = false;
        com.dralelix.app.seller.listingmanagement.presentation.binding.ViewActions handler = this.presenter;
        int viewModelBadgeActiveBooleanViewVISIBLEViewGONE = 0;
        java.lang.String viewModelText2Get = null;
        java.lang.Boolean viewModelSelectedGet = null;
        boolean viewModelSelectedValue = false;
        java.lang.Integer viewModelCardColorGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelText = null;
        android.databinding.ObservableField<java.lang.String> viewModelValue = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelBadgeActive = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelSelected = null;
        android.databinding.ObservableField<java.lang.String> viewModelText2 = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelCardColor = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelCheckBox = null;

        // 0x2ff is the full-rebind bit plus every field bit, so a presenter-only change (0x100)
        // skips all reads.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // Each field mask combines the full-rebind bit, the view-model bit and one field bit;
            // for example 0x203 = 0x200 | 0x2 | 0x1.
            if ((dirtyFlags & 0x203L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.getSelected();
                    }
                    // Re-registered on every read so the observer follows whichever
                    // ObservableField the current view model returns; with a null view model the
                    // slot is given null.
                    updateRegistration(1, viewModelSelected);


                    // safeUnbox below turns a missing field or a null value into false, so the box
                    // ends up unchecked instead of failing.
                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGet = viewModelSelected.get();
                    }


                    // read safeUnbox(viewModel.selected.get())
                    viewModelSelectedValue = android.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGet);
            }

            if ((dirtyFlags & 0x205L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    updateRegistration(2, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }

            if ((dirtyFlags & 0x209L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.value
                        viewModelValue = viewModel.getValue();
                    }
                    updateRegistration(3, viewModelValue);


                    if (viewModelValue != null) {
                        // read viewModel.value.get()
                        viewModelValueGet = viewModelValue.get();
                    }
            }

            // A null or false badgeActive hides the icon with GONE, which also removes its space;
            // true shows it.
            if ((dirtyFlags & 0x211L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.badgeActive
                        viewModelBadgeActive = viewModel.getBadgeActive();
                    }
                    updateRegistration(4, viewModelBadgeActive);


                    if (viewModelBadgeActive != null) {
                        // read viewModel.badgeActive.get()
                        viewModelBadgeActiveGet = viewModelBadgeActive.get();
                    }


                    // read safeUnbox(viewModel.badgeActive.get())
                    viewModelBadgeActiveValue = android.databinding.ViewDataBinding.safeUnbox(viewModelBadgeActiveGet);
                if((dirtyFlags & 0x211L) != 0) {
                    if(viewModelBadgeActiveValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read safeUnbox(viewModel.badgeActive.get()) ? View.VISIBLE : View.GONE
                    viewModelBadgeActiveBooleanViewVISIBLEViewGONE = ((viewModelBadgeActiveValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // safeUnbox gives 0 for a missing color, and convertColorToDrawable(0) yields a fully
            // transparent background.
            if ((dirtyFlags & 0x221L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cardColor
                        viewModelCardColor = viewModel.getCardColor();
                    }
                    updateRegistration(5, viewModelCardColor);


                    if (viewModelCardColor != null) {
                        // read viewModel.cardColor.get()
                        viewModelCardColorGet = viewModelCardColor.get();
                    }


                    // read safeUnbox(viewModel.cardColor.get())
                    viewModelCardColorViewBindingAdapterSetBackgroundViewModelCardColorGetValueColorValue = android.databinding.ViewDataBinding.safeUnbox(viewModelCardColorGet);
            }

            if ((dirtyFlags & 0x241L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text2
                        viewModelText2 = viewModel.getText2();
                    }
                    updateRegistration(6, viewModelText2);


                    if (viewModelText2 != null) {
                        // read viewModel.text2.get()
                        viewModelText2Get = viewModelText2.get();
                    }
            }

            // checkBoxVisible maps to 0 or 8, the values of View.VISIBLE and View.GONE; null or
            // false hides the check box.
            if ((dirtyFlags & 0x281L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.checkBoxVisible
                        viewModelCheckBox = viewModel.getCheckBoxVisible();
                    }
                    updateRegistration(7, viewModelCheckBox);


                    if (viewModelCheckBox != null) {
                        // read viewModel.checkBoxVisible.get()
                        viewModelCheckBoxGet = viewModelCheckBox.get();
                    }


                    // read safeUnbox(viewModel.checkBoxVisible.get())
                    viewModelCheckBoxValue = android.databinding.ViewDataBinding.safeUnbox(viewModelCheckBoxGet);
                if((dirtyFlags & 0x281L) != 0) {
                    if(viewModelCheckBoxValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read safeUnbox(viewModel.checkBoxVisible.get()) ? 0 : 8
                    viewModelCheckBoxInt0Int2 = ((viewModelCheckBoxValue) ? (0) : (8));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x203L) != 0) {

            // This only pushes state into the view. The listeners get a null
            // InverseBindingListener, so user toggles reach the presenter but never
            // viewModel.selected.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelSelectedValue);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            this.checkBox.setVisibility(viewModelCheckBoxInt0Int2);
        }
        // Only a full rebind attaches the listeners. The same objects replace whatever was set, so
        // repeated invalidateAll calls do not stack listeners.
        if ((dirtyFlags & 0x200L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, mCallback1, (android.databinding.InverseBindingListener)null);
            this.container.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            this.icon.setVisibility(viewModelBadgeActiveBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(viewModelCardColorViewBindingAdapterSetBackgroundViewModelCardColorGetValueColorValue));
        }
        if ((dirtyFlags & 0x209L) != 0) {

            // As bound here, value goes into nameText, text into priceText and text2 into
            // stockText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelValueGet);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelTextGet);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.stockText, viewModelText2Get);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClicked(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.dralelix.app.seller.listingmanagement.presentation.binding.ViewActions handler = this.presenter;


        // The presenter is read at click time, so a later setPresenter takes effect without a
        // rebind; with no presenter the click is dropped.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onViewAction(callbackArg_0);
        }
    }
    @Override
    public final void onItemChecked(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.dralelix.app.seller.listingmanagement.presentation.binding.ViewActions handler = this.presenter;


        // Forwards the button and its new state to the presenter's onViewToggle.
        // viewModel.selected is not changed here, so the view model sees the toggle only if the
        // presenter updates it.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onViewToggle(callbackArg_0, callbackArg_1);
        }
    }
}
