/*
 * Binds the onboarding screen to its view model and presenter with the Android data binding
 * library. Setters and observer callbacks set bits in mDirtyFlags. executeBindings snapshots and
 * clears those bits, reads progressVisible and regionName from the view model, and styles the next
 * and skip buttons from them. The inverse listener works the other way, copying the next button's
 * text back into regionName whenever that text changes. Clicks on skip and next go through
 * onItemClick to the presenter.
 */
package com.dralelix.app.seller.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.dralelix.app.seller.R;
import com.dralelix.framework.core.BindingIds;

public class OnboardingBindingImpl extends OnboardingBinding implements com.dralelix.app.seller.callback.ItemClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The pager and tab row (slots 3 and 4) have no binding expressions. Slots 0 to 2 hold the
     * root, skip button and next button, five slots in all.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pagerOnboarding, 3);
        sViewsWithIds.put(R.id.tabOnboarding, 4);
    }

    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;
    /**
     * mCallback1 (id 1) goes to the skip button and mCallback2 (id 2) to the next button, both
     * attached on a full rebind.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    private final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener inputListener = new android.databinding.InverseBindingListener() {
        // Hooked to nextButton's text changes on a full rebind. Each change reads the button's
        // current text and writes it into viewModel.regionName; if the view model or its field is
        // null, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.regionName.get()
            //         is viewModel.regionName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(nextButton);
            // localize variables for thread safety
            // viewModel
            com.dralelix.app.seller.presentation.viewmodel.OnboardingViewModel viewModel = OnboardingBindingImpl.this.viewModel;
            // viewModel.regionName
            android.databinding.ObservableField<java.lang.String> viewModelRegionName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.regionName != null
            boolean viewModelRegionNameJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRegionName = viewModel.getRegionName();

                viewModelRegionNameJavaLangObjectNull = (viewModelRegionName) != (null);
                if (viewModelRegionNameJavaLangObjectNull) {




                    // The value goes in through ObservableField.set, so observers of regionName,
                    // this binding's slot 2 among them, are told of a changed value.
                    viewModelRegionName.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings fills a 5-slot array from the inflated root before the private constructor casts
     * the slots.
     */
    public OnboardingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OnboardingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local observer slots: 0 is the view model, 1 progressVisible and 2 regionName. The
        // view arguments must match the OnboardingBinding constructor's order.
        super(bindingComponent, root, 3
                , (android.support.v4.view.ViewPager) bindings[3]
                , (android.support.design.widget.TabLayout) bindings[4]
                , (android.widget.Button) bindings[2]
        );
        // initialize fields
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // skipButton is a private field declared at the end of this class and filled from slot 1,
        // because the base class has no field for it.
        this.skipButton = (android.widget.TextView) bindings[1];
        this.skipButton.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dralelix.app.seller.callback.ItemClickListener(this, 1);
        // Listeners exist before invalidateAll requests the pass that attaches them.
        mCallback2 = new com.dralelix.app.seller.callback.ItemClickListener(this, 2);
        // rebind
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. Masks 0x17, 0x13, 0x15 and 0x10 all include it, so
                // every view is refreshed and the listeners and text watcher are attached.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes the BindingIds ids to the typed setters and returns false for any other id; a
        // wrong type for a known id throws ClassCastException.
        boolean variableSet = true;
        if (BindingIds.ID_VM == variableId) {
            setViewModel((com.dralelix.app.seller.presentation.viewmodel.OnboardingViewModel) variable);
        }
        else if (BindingIds.ID_VIEW == variableId) {
            setPresenter((com.dralelix.app.seller.presentation.presenter.OnboardingPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Slot 0 follows the view model itself. Bit 0x1 lies in masks 0x13 and 0x15, so both field
     * reads are redone against the new model.
     */
    public void setViewModel(com.dralelix.app.seller.presentation.viewmodel.OnboardingViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.ID_VM);
        super.requestRebind();
    }
    /**
     * The presenter is read only when a click arrives in onItemClick, so replacing it affects the
     * next click.
     */
    public void setPresenter(com.dralelix.app.seller.presentation.presenter.OnboardingPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.ID_VIEW);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches observer callbacks by slot number; true asks the base class for a rebind, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.dralelix.app.seller.presentation.viewmodel.OnboardingViewModel) object, fieldId);
            case 1 :
                return onCanProceedChanged((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onNextTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning all properties changed, sets bit 0x1; other property ids return
     * false.
     */
    private boolean onViewModelChanged(com.dralelix.app.seller.presentation.viewmodel.OnboardingViewModel object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 holds progressVisible, so bit 0x2 triggers the button styling block (mask 0x13).
     */
    private boolean onCanProceedChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 holds regionName; bit 0x4 triggers the next button's text update (mask 0x15).
     */
    private boolean onNextTextChanged(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock so that changes arriving mid-pass set fresh
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable buttonBackground = null;
        int nextButtonTextColor = 0;
        int skipButtonVisibility = 0;
        boolean progressVisible = false;
        java.lang.String nextTextRegionNameGet = null;
        // One read of the view model keeps the pass consistent if setViewModel runs concurrently.
        com.dralelix.app.seller.presentation.viewmodel.OnboardingViewModel viewModel = this.viewModel;

        android.databinding.ObservableField<java.lang.String> regionName = null;
        android.databinding.ObservableField<java.lang.Boolean> progressVisible2 = null;

        // 0x17 is the union of the two read masks; a pass caused only by setPresenter (0x8) reads
        // nothing.
        if ((dirtyFlags & 0x17L) != 0) {




                // Example: progressVisible turns true. Bit 0x2 matches 0x13, so the next button
                // gets red_button with whiteDralelix text and the skip button turns INVISIBLE. A
                // false value gives disable_button, primaryTextColor and a VISIBLE skip button.
                if ((dirtyFlags & 0x13L) != 0) {

                        if (viewModel != null) {
                                // read viewModel.progressVisible
                                progressVisible2 = viewModel.getProgressVisible();
                        }
                    // Re-registers slot 1 on the field now held by the view model; registering
                    // null drops the observer on the previous field.
                    updateRegistration(1, progressVisible2);


                        // safeUnbox maps a null value to false, so a missing field yields the
                        // disabled look.
                        if (progressVisible2 != null) {
                                // read viewModel.progressVisible.get()
                                progressVisible = ViewDataBinding.safeUnbox(progressVisible2.get());
                        }
                        if((dirtyFlags & 0x13L) != 0) {
                                if(progressVisible) {
                                        dirtyFlags |= 0x40L;
                                        dirtyFlags |= 0x100L;
                                        dirtyFlags |= 0x400L;
                                }
                                else {
                                        dirtyFlags |= 0x20L;
                                        dirtyFlags |= 0x80L;
                                        dirtyFlags |= 0x200L;
                                }
                        }


                        // read viewModel.progressVisible.get() ? @drawable/red_button : @drawable/disable_button
                        buttonBackground = ((progressVisible) ? (getDrawableFromResource(nextButton, R.drawable.red_button)) : (getDrawableFromResource(nextButton, R.drawable.disable_button)));
                        // read viewModel.progressVisible.get() ? View.INVISIBLE : View.VISIBLE
                        skipButtonVisibility = ((progressVisible) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                        // read viewModel.progressVisible.get() ? @color/whiteDralelix : @color/primaryTextColor
                        nextButtonTextColor = ((progressVisible) ? (getColorFromResource(nextButton, R.color.whiteDralelix)) : (getColorFromResource(nextButton, R.color.primaryTextColor)));
                }
                // Read only when regionName or the view model changed, or on a full rebind.
                if ((dirtyFlags & 0x15L) != 0) {


                        if (viewModel != null) {
                                // read viewModel.regionName
                                regionName = viewModel.getRegionName();
                        }
                    // Slot 2 follows regionName; a null field or value puts null text on
                    // nextButton.
                    updateRegistration(2, regionName);


                        if (regionName != null) {
                                // read viewModel.regionName.get()
                                nextTextRegionNameGet = regionName.get();
                        }
                }
        }
        // Runs on a full rebind only, and the listeners and text watcher stay attached afterwards.
        // The three null hooks leave only inputListener to react to text changes.
        if ((dirtyFlags & 0x10L) != 0) {
                this.skipButton.setOnClickListener(mCallback1);
                this.nextButton.setOnClickListener(mCallback2);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nextButton, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputListener);
        }
        // Visibility, background and text color all depend on progressVisible alone, so they share
        // mask 0x13.
        if ((dirtyFlags & 0x13L) != 0) {
                this.skipButton.setVisibility(skipButtonVisibility);
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.nextButton, buttonBackground);
                this.nextButton.setTextColor(nextButtonTextColor);
        }
        if ((dirtyFlags & 0x15L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, nextTextRegionNameGet);
        }
    }

    // click callbacks, dispatched by callback id
    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Id 1 is the skip button and id 2 the next button. The presenter is null-checked per
        // click, so clicks before setPresenter do nothing.
        switch(callbackId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (this.presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // invoke presenter.onClickSkip(callbackArg_0)
                    presenter.onClickSkip(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (this.presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // invoke presenter.onClickNext(callbackArg_0)
                    presenter.onClickNext(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Skip button from binding slot 1, set in the constructor.
     */
    private final android.widget.TextView skipButton;
}
