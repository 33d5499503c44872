/*
 * Binds the main menu fragment layout to a MainMenuViewModel, whose label text drives the empty
 * message and the header border. Setting the view model registers it in observation slot 0 and
 * marks it dirty. executeBindings then re-reads getLabel() and registers that ObservableField in
 * slot 1, so later text changes come back through onTextChange. It writes the text and one shared
 * visibility to the two views; a MainMenuView can also be set, but it is only stored.
 */
package com.dralelix.app.seller.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.DralelixImageView;
import com.dralelix.app.seller.R;
import com.dralelix.app.seller.presentation.presenter.MainMenuView;
import com.dralelix.app.seller.presentation.viewmodel.MainMenuViewModel;
import com.dralelix.framework.core.BindingIds;

/**
 * Binding for the main menu layout.
 */
public class FragmentMainMenuBinding extends MainMenuBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slots start at 3 because slots 0 to 2 (root, header border, empty message) are read by
        // index in the constructor without an entry here.
        viewIds.put(R.id.headerLayout, 3);
        viewIds.put(R.id.imgUserAvatar, 4);
        viewIds.put(R.id.txtUserName, 5);
        viewIds.put(R.id.txtUserEmail, 6);
        viewIds.put(R.id.rv, 7);
    }

    // views
    private final RelativeLayout rootLayout;
    private final View headerBorder;
    // dirty flags
    private long dirtyFlags = -1;

    public FragmentMainMenuBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includedLayouts, viewIds));
    }

    private FragmentMainMenuBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two observation slots, matching IDX_MAIN_MENU_VIEW_MODEL and IDX_TEXT.
        super(bindingComponent, view, 2,
                (RelativeLayout) bindings[3],
                (DralelixImageView) bindings[4],
                (RecyclerView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerBorder = (View) bindings[1];
        this.headerBorder.setTag(null);
        this.emptyMessage.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 view model, 0x2 label field, 0x8 full refresh. The mask 0xb used in
            // executeBindings is exactly these three.
            dirtyFlags = 0x8L;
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
        // ID_VM maps to the view model and ID_VIEW to the menu view; other ids return false.
        if (BindingIds.ID_VM == variableId) {
            setMainMenuViewModel((MainMenuViewModel) variable);
        } else if (BindingIds.ID_VIEW == variableId) {
            setMenuAdapter((MainMenuView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMainMenuViewModel(MainMenuViewModel mainMenuViewModel) {
        // Re-registering slot 0 moves the change listener from the old model to the new one, or
        // drops it when the new model is null.
        updateRegistration(IDX_MAIN_MENU_VIEW_MODEL, mainMenuViewModel);
        this.mainMenuViewModel = mainMenuViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.ID_VM);
        super.requestRebind();
    }

    public void setMenuAdapter(MainMenuView MainMenuView) {
        // Stored without a dirty bit, notification or rebind, and executeBindings never reads it.
        this.menuAdapter = MainMenuView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case IDX_MAIN_MENU_VIEW_MODEL: {
                return onMainMenuViewModelChange((MainMenuViewModel) object, fieldId);
            }
            case IDX_TEXT: {
                return onTextChange((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onMainMenuViewModelChange(MainMenuViewModel mainMenuViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onTextChange(ObservableField<String> text, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what ObservableField.set reports, so a new label value lands here and
            // sets 0x2.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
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

        int emptyMessageDisplayEmpty = 0;
        MainMenuViewModel mainMenuViewModel = this.mainMenuViewModel;
        String textMainMenuViewModelGetLabelGet = null;
        ObservableField<String> textMainMenuViewModelGetLabel = null;

        // Any of the three bits causes the label to be re-read. The view updates below use the
        // same mask, so the text and both visibilities always change together.
        if ((dirtyFlags & 0xbL) != 0) {

            if (mainMenuViewModel != null) {
                // read mainMenuViewModel.label
                textMainMenuViewModelGetLabel = mainMenuViewModel.getLabel();
            }
            // Registering slot 1 even with null unregisters the previous label field when the
            // model or its label goes away.
            updateRegistration(IDX_TEXT, textMainMenuViewModelGetLabel);

            if (textMainMenuViewModelGetLabel != null) {
                // read mainMenuViewModel.label.get()
                textMainMenuViewModelGetLabelGet = textMainMenuViewModelGetLabel.get();
            }


            // read mainMenuViewModel.label.get() == null
            boolean booleanIsEmptyMainMenuViewModelLabelGet = ViewDataBinding.safeUnbox(textMainMenuViewModelGetLabelGet == null);
            if ((dirtyFlags & 0xbL) != 0) {
                if (booleanIsEmptyMainMenuViewModelLabelGet) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read mainMenuViewModel.label.get() == null ? View.GONE : View.VISIBLE
            emptyMessageDisplayEmpty = booleanIsEmptyMainMenuViewModelLabelGet ? View.GONE : View.VISIBLE;
        }

        // headerBorder and emptyMessage take the same value. A null label, including one caused by
        // a null model, gives GONE and null text. Any non-null label, even "", gives VISIBLE with
        // that text.
        if ((dirtyFlags & 0xbL) != 0) {
            this.headerBorder.setVisibility(emptyMessageDisplayEmpty);
            TextViewBindingAdapter.setText(this.emptyMessage, textMainMenuViewModelGetLabelGet);
            this.emptyMessage.setVisibility(emptyMessageDisplayEmpty);
        }
    }

    /**
     * Observation slot indexes; keep them below the 2 given to the base constructor.
     */
    private static final int IDX_MAIN_MENU_VIEW_MODEL = 0;
    private static final int IDX_TEXT = 1;
}
