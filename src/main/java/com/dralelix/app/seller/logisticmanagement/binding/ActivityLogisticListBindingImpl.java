/*
 * Binds the logistic list screen to its view model and presenter. Setters and observable-field
 * callbacks only set bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits and writes only to the views whose bits are
 * set. Bits 0x1, 0x2, 0x4 and 0x8 track the view model and its editable, loading and visible
 * fields; 0x10 tracks the presenter and 0x20 a full invalidation. Clicks on the close image and
 * the save button arrive through onItemClick, which forwards them to the presenter if one is set.
 */
package com.dralelix.app.seller.logisticmanagement.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.constraint.Group;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.DralelixImageView;
import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.logisticmanagement.BindingVariables;
import com.dralelix.app.seller.logisticmanagement.R;
import com.dralelix.app.seller.logisticmanagement.listener.ItemClickListener;
import com.dralelix.app.seller.logisticmanagement.presentation.adapter.LogisticListAdapter;
import com.dralelix.app.seller.logisticmanagement.presentation.view.LogisticListPresenter;
import com.dralelix.app.seller.logisticmanagement.presentation.viewmodel.LogisticListViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ActivityLogisticListBindingImpl extends ActivityLogisticListBinding implements ItemClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are slots in the bindings array filled by mapBindings. Slots 6 to 9 are
        // found by these ids; slots 0 to 5 are views tagged in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvInfo, 6);
        sViewsWithIds.put(R.id.loadingView, 7);
        sViewsWithIds.put(R.id.group_info, 8);
        sViewsWithIds.put(R.id.group_loading, 9);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout contentLayout;
    // listeners
    private final View.OnClickListener saveClickListener;
    private final View.OnClickListener closeClickListener;

    public ActivityLogisticListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the size of the bindings array, one slot for each view numbered 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLogisticListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching the cases in onFieldChange: 0 is the view
        // model, 1 the save-button enabled field, 2 loading and 3 content visible. Slot 7, the
        // view with id loadingView, is passed as shimmerLayout, while the loadingView field
        // receives slot 5.
        super(bindingComponent, root, 4
            , (DralelixImageView) bindings[1]
            , (Button) bindings[3]
            , (LoadingView) bindings[5]
            , (Group) bindings[8]
            , (Group) bindings[9]
            , (ShimmerFrameLayout) bindings[7]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[6]
            );
        // The tags were only needed so mapBindings could find these views, so they are cleared
        // here; setRootTag then attaches this binding to the root.
        this.imageView.setTag(null);
        this.saveButton.setTag(null);
        this.loadingView.setTag(null);
        // This LinearLayout has no public field; it is kept privately so executeBindings can
        // switch its visibility.
        this.contentLayout = (LinearLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        saveClickListener = new ItemClickListener(this, 2);
        // The ids 1 and 2 are the callbackId values onItemClick switches on: 1 leads to
        // onClickClose and 2 to onClickSave.
        closeClickListener = new ItemClickListener(this, 1);
        // Runs last, so the first binding pass sees every view and listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone is enough because it is contained in every
                // mask executeBindings checks (0x2f, 0x23, 0x25, 0x29, 0x30), so every view is
                // refreshed and the click listeners are attached.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set since the last executeBindings counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids come from BindingVariables; any other id returns false, so the caller knows this
        // binding has no such variable.
        if (BindingVariables.VM == variableId) {
            setViewModel((LogisticListViewModel) variable);
        }
        else if (BindingVariables.VIEW == variableId) {
            setPresenter((LogisticListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(LogisticListViewModel ViewModel) {
        // Moves slot 0's observation to the new view model. Bit 0x1 then makes executeBindings
        // re-read all three view-model fields, because 0x1 is contained in 0x23, 0x25 and 0x29.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.VM);
        super.requestRebind();
    }
    public void setPresenter(LogisticListPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // The presenter is not observed. Only this setter marks bit 0x10, which selects the
            // 0x30 blocks for the adapter, the layout manager and the retry listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.VIEW);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration; the result tells the
        // caller whether the change dirtied the binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LogisticListViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelEditable((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LogisticListViewModel ViewModel, int fieldId) {
        // Only a change reported for the whole object (ALL) marks the binding dirty; notices for
        // single properties return false. Each onChange method here sets its own bit: 0x1, 0x2,
        // 0x4 or 0x8.
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditable(ObservableField<Boolean> ViewModelEditable, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableField<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(ObservableField<Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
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
        synchronized(this) {
            // Reading and resetting the flags under one lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelLoadingGet = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        LogisticListPresenter presenter = this.presenter;
        LogisticListAdapter presenterAdapter = null;
        LinearLayoutManager presenterLayoutManager = null;
        LogisticListViewModel viewModel = this.viewModel;
        Boolean viewModelEditableGet = null;
        int viewModelVisibleViewVISIBLEViewGONE = 0;
        LoadingView.OnRetryListener loadingViewOnRetryListener = null;
        ObservableField<Boolean> viewModelVisible = null;
        Boolean viewModelVisibleGet = null;
        ObservableField<Boolean> viewModelEditable = null;
        ObservableField<Boolean> viewModelLoading = null;


        // 0x2f covers any view-model bit or a full invalidation, so a presenter-only change (0x10)
        // skips every view-model read.
        if ((dirtyFlags & 0x2fL) != 0) {
                // For example, a change to the loading field sets only 0x4. It passes 0x25 but not
                // 0x23 or 0x29, so only the loading view's visibility is recomputed and written.
                if ((dirtyFlags & 0x23L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getSaveButtonEnabled()
                            viewModelEditable = viewModel.getSaveButtonEnabled();
                        }
                        // Registering on each pass moves slot 1's observation to whatever field
                        // object the current view model returns, so replacing the view model also
                        // replaces what is observed.
                        updateRegistration(1, viewModelEditable);


                        if (viewModelEditable != null) {
                            // read viewModel.getSaveButtonEnabled().get()
                            viewModelEditableGet = viewModelEditable.get();
                        }
                    // read safeUnbox(viewModel.getSaveButtonEnabled().get())
                    viewModelEditableGet = Boolean.valueOf(ViewDataBinding.safeUnbox(viewModelEditableGet));
                }
                // A missing view model or a null field value unboxes to false. The loading view
                // then becomes GONE, just as the save button above is disabled and the content
                // layout below is hidden.
                if ((dirtyFlags & 0x25L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getLoading()
                            viewModelLoading = viewModel.getLoading();
                        }
                        updateRegistration(2, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.getLoading().get()
                            viewModelLoadingGet = viewModelLoading.get();
                        }
                    // read safeUnbox(viewModel.getLoading().get())
                    viewModelLoadingGet = Boolean.valueOf(ViewDataBinding.safeUnbox(viewModelLoadingGet));
                if((dirtyFlags & 0x25L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read safeUnbox(viewModel.getLoading().get()) ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
                }
                // Content visibility follows the same pattern, using slot 3 and bit 0x8.
                if ((dirtyFlags & 0x29L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getContentVisible()
                            viewModelVisible = viewModel.getContentVisible();
                        }
                        updateRegistration(3, viewModelVisible);


                        if (viewModelVisible != null) {
                            // read viewModel.getContentVisible().get()
                            viewModelVisibleGet = viewModelVisible.get();
                        }
                    // read safeUnbox(viewModel.getContentVisible().get())
                    viewModelVisibleGet = Boolean.valueOf(ViewDataBinding.safeUnbox(viewModelVisibleGet));
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read safeUnbox(viewModel.getContentVisible().get()) ? View.VISIBLE : View.GONE
                    viewModelVisibleViewVISIBLEViewGONE = ((viewModelVisibleGet) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // The presenter's getters run only when the presenter or a full invalidation is dirty.
        // With a null presenter, the adapter, the layout manager and the retry listener are all
        // set to null.
        if ((dirtyFlags & 0x30L) != 0) {

                if (presenter != null) {
                    // read presenter.getLayoutManager()
                    presenterLayoutManager = presenter.getLayoutManager();
                    // read presenter.getAdapter()
                    presenterAdapter = presenter.getAdapter();
                    // read presenter.getLoadingView()
                    loadingViewOnRetryListener = presenter.getLoadingView();
                }
        }
        // The click listeners are fixed objects built in the constructor, so they are attached
        // only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.imageView.setOnClickListener(closeClickListener);
            this.saveButton.setOnClickListener(saveClickListener);
        }
        // Each write below uses the same mask as the block that computed its value, so a view is
        // touched only when that value was read in this pass.
        if ((dirtyFlags & 0x23L) != 0) {

            this.saveButton.setEnabled(viewModelEditableGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.loadingView.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.loadingView.setOnRetryListener(loadingViewOnRetryListener);
            this.recyclerView.setAdapter(presenterAdapter);
            this.recyclerView.setLayoutManager(presenterLayoutManager);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.contentLayout.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackId, View view) {
        // Case 1 comes from the close image and case 2 from the save button; a click that arrives
        // while no presenter is set does nothing.
        switch (callbackId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                LogisticListPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClickClose(view);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                LogisticListPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClickSave(view);
                }
                break;
            }
        }
    }
}
