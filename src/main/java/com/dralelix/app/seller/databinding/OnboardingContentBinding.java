/*
 * Binds one onboarding page layout to an OnboardingItemViewModel. Its title and description
 * strings become the two texts, and its buttonVisible flag shows or hides the title, description
 * and indicator together. The model is observed in slot 0 and its three ObservableFields in slots
 * 1 to 3. Each change ORs one bit into dirtyFlags and asks for a rebind, and executeBindings
 * re-reads and re-registers only the fields whose bits are set.
 */
package com.dralelix.app.seller.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralelix.app.seller.R;
import com.dralelix.app.seller.presentation.viewmodel.OnboardingItemViewModel;
import com.dralelix.framework.core.BindingIds;

/**
 * Binding for the onboarding item layout.
 */
public class OnboardingContentBinding extends OnboardingItemBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Only the image needs an id entry. Slot 0 (root) and slots 1 to 3 are read by index, so
        // the array has 5 slots.
        viewIds.put(R.id.imageOnboarding, 4);
    }

    // views
    private final ConstraintLayout rootLayout;

    // dirty flags
    private long dirtyFlags = -1;

    public OnboardingContentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includedLayouts, viewIds));
    }

    private OnboardingContentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base order image, title, description, indicator, taken from slots
        // 4, 3, 1 and 2.
        super(bindingComponent, view, 4,
                (ImageView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[1],
                (View) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.indicatorView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 model, 0x2 title, 0x4 description, 0x8 buttonVisible, 0x10 full refresh.
            // 0x10 is in every mask in executeBindings, so this value redraws all three groups.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ID_VM is accepted; any other id is reported as not set.
        if (BindingIds.ID_VM == variableId) {
            setOnboardingItemViewModel((OnboardingItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnboardingItemViewModel(OnboardingItemViewModel onboardingItemViewModel) {
        // Moving slot 0 to the new model routes its changes to onOnboardingItemViewModelChange. A
        // null model drops the old listener.
        updateRegistration(IDX_ONBOARDING_ITEM_VIEW_MODEL, onboardingItemViewModel);
        this.onboardingItemViewModel = onboardingItemViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.ID_VM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Each slot index picks the handler for the object registered there, so the casts
            // match the registrations made in executeBindings.
            case IDX_ONBOARDING_ITEM_VIEW_MODEL: {
                return onOnboardingItemViewModelChange((OnboardingItemViewModel) object, fieldId);
            }
            case IDX_TITLE: {
                return onTitleChange((ObservableField<String>) object, fieldId);
            }
            case IDX_DESCRIPTION: {
                return onDescriptionChange((ObservableField<String>) object, fieldId);
            }
            case IDX_VISIBILITY: {
                return onVisibilityChange((ObservableField<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onOnboardingItemViewModelChange(OnboardingItemViewModel onboardingItemViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a whole-object change. Other ids return false and trigger no rebind.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onTitleChange(ObservableField<String> title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onDescriptionChange(ObservableField<String> description, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onVisibilityChange(ObservableField<Boolean> visibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        OnboardingItemViewModel onboardingItemViewModel = this.onboardingItemViewModel;
        String titleOnboardingItemViewModelDescriptionGet = null;
        int visibilityReadOnboardingItemViewModelGetButtonVisibleInt = 0;
        ObservableField<String> onboardingItemViewModelDescription = null;
        ObservableField<Boolean> onboardingItemViewModelButtonVisible = null;
        String titleOnboardingItemViewModelTitleGet = null;
        ObservableField<String> onboardingItemViewModelTitle = null;
        // 0x1f matches any bit at all. Within it, each group runs only when its own bit, the model
        // bit or the full refresh bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a new title value alone gives 0x2. That matches 0x13 but not 0x15 or 0x19,
            // so only the title is re-read and written.
            if ((dirtyFlags & 0x13L) != 0) {

                if (onboardingItemViewModel != null) {
                    // read onboardingItemViewModel.title
                    onboardingItemViewModelTitle = onboardingItemViewModel.getTitle();
                }
                // Registering even a null field unregisters the previous title field when the
                // model is absent or replaced.
                updateRegistration(IDX_TITLE, onboardingItemViewModelTitle);

                if (onboardingItemViewModelTitle != null) {
                    // read onboardingItemViewModel.title.get()
                    titleOnboardingItemViewModelTitleGet = onboardingItemViewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (onboardingItemViewModel != null) {
                    // read onboardingItemViewModel.description
                    onboardingItemViewModelDescription = onboardingItemViewModel.getDescription();
                }
                updateRegistration(IDX_DESCRIPTION, onboardingItemViewModelDescription);

                if (onboardingItemViewModelDescription != null) {
                    // read onboardingItemViewModel.description.get()
                    titleOnboardingItemViewModelDescriptionGet = onboardingItemViewModelDescription.get();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (onboardingItemViewModel != null) {
                    // read onboardingItemViewModel.buttonVisible
                    onboardingItemViewModelButtonVisible = onboardingItemViewModel.getButtonVisible();
                }
                updateRegistration(IDX_VISIBILITY, onboardingItemViewModelButtonVisible);

                // A null field or a null value unboxes to false, so missing data hides the views.
                boolean buttonVisible = ViewDataBinding.safeUnbox(onboardingItemViewModelButtonVisible != null ? onboardingItemViewModelButtonVisible.get() : null);

                if ((dirtyFlags & 0x19L) != 0) {
                    if (buttonVisible) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // visible when buttonVisible is true
                visibilityReadOnboardingItemViewModelGetButtonVisibleInt = buttonVisible ? View.VISIBLE : View.GONE;
            }
        }
        // Each write below is guarded by the same mask that computed its value, so a default local
        // is never applied to a view.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, titleOnboardingItemViewModelDescriptionGet);
        }
        // One value drives all three views: buttonVisible true gives VISIBLE, and false or missing
        // gives GONE to title, description and indicator alike. imageView is not touched.
        if ((dirtyFlags & 0x19L) != 0) {
            this.titleView.setVisibility(visibilityReadOnboardingItemViewModelGetButtonVisibleInt);
            this.descriptionView.setVisibility(visibilityReadOnboardingItemViewModelGetButtonVisibleInt);
            this.indicatorView.setVisibility(visibilityReadOnboardingItemViewModelGetButtonVisibleInt);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // A null model or a null title sets null text on the title view.
            TextViewBindingAdapter.setText(this.titleView, titleOnboardingItemViewModelTitleGet);
        }
    }

    /**
     * Slot indexes 0 to 3 fill all four observation slots passed to the base constructor.
     */
    private static final int IDX_ONBOARDING_ITEM_VIEW_MODEL = 0;

    private static final int IDX_TITLE = 1;
    private static final int IDX_DESCRIPTION = 2;
    private static final int IDX_VISIBILITY = 3;
}
