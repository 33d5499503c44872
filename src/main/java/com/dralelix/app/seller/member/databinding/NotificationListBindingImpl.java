/*
 * Binds the notification-list layout to a NotificationListViewModel, whose loading field drives
 * the loading view's visibility, and to a StoreProfileView, which supplies the list's adapter,
 * layout manager and retry listener. Setters and observable callbacks only OR bits into
 * mDirtyFlags under the lock and request a rebind. executeBindings takes and clears that mask and
 * updates only the views whose bits are set. Bit 0x8 means full invalidation; invalidateAll sets
 * it from the constructor, and because it is in both masks the first pass fills every view. The
 * listener is not observed, so its values are re-read only when setListener or invalidateAll runs.
 */
package com.dralelix.app.seller.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.member.BR;
import com.dralelix.app.seller.member.R;
import com.dralelix.app.seller.member.presentation.view.StoreProfileView;
import com.dralelix.app.seller.member.presentation.adapter.NotificationListAdapter;
import com.dralelix.app.seller.member.presentation.viewmodel.NotificationListViewModel;

public class NotificationListBindingImpl extends NotificationListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // swipeNotificationList and bottomProgressBar have ids but no binding expressions; this
        // map gives them slots 3 and 4 in mapBindings so the base class can expose them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeNotificationList, 3);
        sViewsWithIds.put(R.id.bottomProgressBar, 4);
    }
    // views
    private final RelativeLayout rootLayout;

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Five slots are mapped: root 0, list 1, loading view 2, and the two id-only views at 3 and 4.
     */
    public NotificationListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the observable-slot count: slot 0 is the view model and slot 1 is its loading
     * field.
     */
    private NotificationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ContentLoadingProgressBar) bindings[4]
            , (LoadingView) bindings[2]
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[3]
            );
        this.loadingView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.notificationList.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 mask with 0x8 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own matches both masks, 0xb and 0xc, so every bound view is written.
                mDirtyFlags = 0x8L;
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
        // Returns false for unknown ids; a value of the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.VM == variableId) {
            setViewModel((NotificationListViewModel) variable);
        }
        else if (BR.VIEW == variableId) {
            setListener((StoreProfileView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(NotificationListViewModel ViewModel) {
        // Slot 0 observes the view model; a whole-object change marks 0x1 through
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }
    public void setListener(StoreProfileView Listener) {
        // The listener is not registered for notifications; bit 0x4 is the only trigger for
        // re-reading the adapter, layout manager and retry listener.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.VIEW);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases must match the updateRegistration slots: 0 from setViewModel and 1 from
        // executeBindings for the loading field. true requests a rebind; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((NotificationListViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(NotificationListViewModel ViewModel, int fieldId) {
        // Only BR.ALL marks a bit; a notification for a single property id is ignored.
        // onChangeViewModelLoading follows the same rule with bit 0x2.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableField<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock keeps bits set during this pass for the
            // next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            NotificationListViewModel viewModel = this.viewModel;
            StoreProfileView listener = this.listener;
            // Starts at 0, which is View.VISIBLE, and is changed to GONE only when loading reads
            // false.
            int loadingVisibility = 0;
            LinearLayoutManager listenerLayoutManager = null;
            NotificationListAdapter listenerAdapter = null;
            LoadingView.OnRetryListener listenerRetryListener = null;

        // 0xb combines full invalidation 0x8, loading 0x2 and view model 0x1. For example, a
        // loading change gives 0x2 & 0xb = 0x2, so the field is re-read while the listener branch
        // (0xc) is skipped.
        if ((dirtyFlags & 0xbL) != 0) {
                ObservableField<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Points slot 1 at the current view model's loading field; with no view model,
                // null is passed.
                updateRegistration(1, viewModelLoading);

                // read ViewDataBinding.safeUnbox(viewModel.loading.get())
                boolean viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                if (!viewModelLoadingGet) {
                    // safeUnbox turned a missing field or a null value into false, so with no view
                    // model the loading view is hidden.
                    loadingVisibility = View.GONE;
                }
        }
        // 0xc means a listener change 0x4 or full invalidation. With a null listener, all three
        // values stay null and the views below are cleared together.
        if ((dirtyFlags & 0xcL) != 0) {
                if (listener != null) {
                    // read listener.layoutManager
                    listenerLayoutManager = listener.getLayoutManager();
                    // read listener.adapter
                    listenerAdapter = listener.getAdapter();
                    // read listener.onRetryListener
                    listenerRetryListener = listener.getOnRetryListener();
                }
        }
        // Guarded by the same mask as the read, so a skipped read never writes the default
        // visibility over the current one.
        if ((dirtyFlags & 0xbL) != 0) {
                this.loadingView.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.loadingView.setOnRetryListener(listenerRetryListener);
            this.notificationList.setAdapter(listenerAdapter);
            this.notificationList.setLayoutManager(listenerLayoutManager);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
