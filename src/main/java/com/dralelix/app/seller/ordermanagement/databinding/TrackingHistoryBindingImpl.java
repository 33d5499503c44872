/*
 * Binds the tracking history layout to a TrackingHistoryViewModel and an OrderHistoryView handler.
 * Setting either variable, or a change notified by the view model or one of seven
 * ObservableFields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the lock and updates only the views whose inputs changed. Bits 0x1
 * to 0x80 track the view model and its fields, 0x100 tracks the handler, and 0x200 marks a full
 * invalidation.
 */
package com.dralelix.app.seller.ordermanagement.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.RelativeLayout;

import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.ordermanagement.BR;
import com.dralelix.app.seller.ordermanagement.R;

public class TrackingHistoryBindingImpl extends TrackingHistoryBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the driver image is looked up by id, at slot 13. The other bound views are found by
     * mapBindings through their tags, and the constructor then resets those tags to null.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgDriverImage, 13);
    }

    private final android.widget.TableRow firstRow;
    private final android.widget.TextView firstValue;
    private final android.widget.TextView secondValue;
    private final android.widget.TableRow secondRow;
    private final RelativeLayout rootLayout;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;

    public TrackingHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots: 0 to 12 for the tagged views and 13 for the driver image.
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private TrackingHistoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the local field count: slot 0 observes the view model and slots 1 to 7 its fields,
        // matching the cases in onFieldChange. Slots 0 and 4 to 7 are not passed up but kept in
        // the private fields assigned below.
        super(bindingComponent, root, 8, (com.dralelix.app.module.base.widget.DralelixImageView) bindings[3], (com.dralelix.app.module.base.widget.DralelixImageView) bindings[13], (LoadingView) bindings[12], (android.widget.RelativeLayout) bindings[1], (android.support.v7.widget.RecyclerView) bindings[11], (android.widget.TextView) bindings[2], (android.support.v7.widget.CardView) bindings[10], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9]);
        this.headerImage.setTag(null);
        this.loadingView.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstRow = (android.widget.TableRow) bindings[4];
        this.firstRow.setTag(null);
        this.firstValue = (android.widget.TextView) bindings[5];
        this.firstValue.setTag(null);
        this.secondValue = (android.widget.TextView) bindings[6];
        this.secondValue.setTag(null);
        this.secondRow = (android.widget.TableRow) bindings[7];
        this.secondRow.setTag(null);
        this.historyList.setTag(null);
        this.titleText.setTag(null);
        this.infoCard.setTag(null);
        this.statusText.setTag(null);
        this.detailText.setTag(null);
        // setRootTag links the root to this binding before invalidateAll schedules the first full
        // rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is part of every mask executeBindings tests, so the next pass recomputes and
            // writes all values. For example, 0x200 & 0x300 is nonzero, so the adapter is set
            // again too.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.VM == variableId) {
            setViewModel((com.dralelix.app.seller.ordermanagement.presentation.viewmodel.TrackingHistoryViewModel) variable);
        } else if (BR.VIEW == variableId) {
            setItemModel((com.dralelix.app.seller.ordermanagement.presentation.handler.OrderHistoryView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.dralelix.app.seller.ordermanagement.presentation.viewmodel.TrackingHistoryViewModel ViewModel) {
        // Slot 0 now observes the new view model and stops observing any previous one, so the new
        // model's notifications reach onViewModelChanged.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 appears in every view model mask (0x203 through 0x281), so a new view model
            // refreshes all seven fields and their views. It does not appear in 0x300, so the
            // handler's adapter is not reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    public void setItemModel(com.dralelix.app.seller.ordermanagement.presentation.handler.OrderHistoryView ItemModel) {
        // Unlike the view model, the handler is not registered for observation. Changes inside it
        // reach the views only when this setter runs again or the binding is invalidated.
        this.mHandler = ItemModel;
        synchronized(this) {
            // 0x100 is tested only by the 0x300 mask, so this rebind just resets the adapter,
            // layout manager and retry listener.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.VIEW);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and a true result tells the
        // framework a rebind is needed. Slots outside 0 to 7 return false.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.dralelix.app.seller.ordermanagement.presentation.viewmodel.TrackingHistoryViewModel) object, fieldId);
            case 1 :
                return onFirstFieldChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onSecondFieldChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onThirdFieldChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onFourthFieldChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onFifthFieldChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onSixthFieldChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onSeventhFieldChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.dralelix.app.seller.ordermanagement.presentation.viewmodel.TrackingHistoryViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (BR.ALL) counts. A change reported for one named
        // property returns false and leaves the views untouched.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each field handler sets its own bit on a BR.ALL notification: carrier 0x2, status 0x4,
     * tracking number 0x8, destination 0x10, order number 0x20, empty 0x40 and progress 0x80.
     */
    private boolean onFirstFieldChanged(android.databinding.ObservableField<java.lang.String> VMCarrierName, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondFieldChanged(android.databinding.ObservableField<java.lang.String> VMStatusText, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdFieldChanged(android.databinding.ObservableField<java.lang.String> VMTrackingNumber, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFourthFieldChanged(android.databinding.ObservableField<java.lang.String> VMDestination, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFifthFieldChanged(android.databinding.ObservableField<java.lang.String> VMOrderNumber, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onSixthFieldChanged(android.databinding.ObservableField<java.lang.Boolean> VMEmptyVisible, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onSeventhFieldChanged(android.databinding.ObservableField<java.lang.Boolean> VMProgressVisible, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Defaults are written to views only when their block ran. A null view model yields null
        // texts and false for both booleans.
        long dirtyFlags = 0;
        boolean vMCarrierNameIsNull = false;
        int carrierRowVisibility = 0;
        java.lang.String vMCarrierNameGet = null;
        boolean vMStatusTextIsNull = false;
        int statusRowVisibility = 0;
        java.lang.String vMStatusTextGet = null;
        java.lang.String vMTrackingNumberGet = null;
        java.lang.String vMDestinationGet = null;
        java.lang.String vMOrderNumberGet = null;
        int headerImageVisibility = 0;
        int titleTextVisibility = 0;
        android.databinding.ObservableField<java.lang.Boolean> vMEmptyVisible = null;
        boolean vMEmptyVisibleGet = false;
        android.databinding.ObservableField<java.lang.Boolean> vMProgressVisible = null;
        int loadingViewVisibility = 0;
        int contentVisibility = 0;
        boolean vMProgressVisibleGet = false;
        android.databinding.ObservableField<java.lang.String> vMCarrierName = null;
        android.databinding.ObservableField<java.lang.String> vMStatusText = null;
        com.dralelix.app.seller.ordermanagement.presentation.adapter.OrderHistoryAdapter itemModelAdapter = null;
        android.support.v7.widget.LinearLayoutManager itemModelLayoutManager = null;
        android.databinding.ObservableField<java.lang.String> vMTrackingNumber = null;
        android.databinding.ObservableField<java.lang.String> vMDestination = null;
        LoadingView.OnRetryListener itemModelRetryListener = null;
        android.databinding.ObservableField<java.lang.String> vMOrderNumber = null;

        // Flags are taken and cleared under the lock, so a change arriving during the pass sets
        // fresh bits for another rebind instead of being lost.
        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        // Variables are read once into locals, so the whole pass works from one view model and one
        // handler.
        com.dralelix.app.seller.ordermanagement.presentation.viewmodel.TrackingHistoryViewModel viewModel = this.mViewModel;
        com.dralelix.app.seller.ordermanagement.presentation.handler.OrderHistoryView itemModel = this.mHandler;



        // 0x2ff is the union of the view model bits 0x1 to 0x80 and the invalidate bit 0x200, so a
        // handler-only change (0x100) skips all field reads.
        if ((dirtyFlags & 0x2ffL) != 0) {



                // Runs for a new view model (0x1), a carrier name change (0x2) or a full
                // invalidate (0x200).
                if ((dirtyFlags & 0x203L) != 0) {

                        if (viewModel != null) {
                            // read VM.carrierName
                            vMCarrierName = viewModel.getCarrierName();
                        }
                        // Re-registers slot 1 on every pass. If the view model now returns a
                        // different field object, or null, the old one stops triggering rebinds.
                        updateRegistration(1, vMCarrierName);


                        // A null view model, null field or null value all leave vMCarrierNameGet
                        // null, which sets firstRow to GONE. Any non-null name makes the row
                        // VISIBLE.
                        if (vMCarrierName != null) {
                            // read VM.carrierName.get()
                            vMCarrierNameGet = vMCarrierName.get();
                        }


                        // read VM.carrierName.get() == null
                        vMCarrierNameIsNull = ((vMCarrierNameGet) == (null)) ? (true) : (false);
                    if((dirtyFlags & 0x203L) != 0) {
                        if(vMCarrierNameIsNull) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // read VM.carrierName.get() == null ? View.GONE : View.VISIBLE
                        carrierRowVisibility = ((vMCarrierNameIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // Same pattern for the status text, keyed on 0x4: a null status gives GONE for
                // secondRow through statusRowVisibility.
                if ((dirtyFlags & 0x205L) != 0) {

                        if (viewModel != null) {
                            // read VM.statusText
                            vMStatusText = viewModel.getStatusText();
                        }
                        updateRegistration(2, vMStatusText);


                        if (vMStatusText != null) {
                            // read VM.statusText.get()
                            vMStatusTextGet = vMStatusText.get();
                        }


                        // read VM.statusText.get() == null
                        vMStatusTextIsNull = ((vMStatusTextGet) == (null)) ? (true) : (false);
                    if((dirtyFlags & 0x205L) != 0) {
                        if(vMStatusTextIsNull) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read VM.statusText.get() == null ? View.GONE : View.VISIBLE
                        statusRowVisibility = ((vMStatusTextIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // Tracking number (0x8), destination (0x10) and order number (0x20) only feed
                // text, with no visibility rule.
                if ((dirtyFlags & 0x209L) != 0) {

                        if (viewModel != null) {
                            // read VM.trackingNumber
                            vMTrackingNumber = viewModel.getTrackingNumber();
                        }
                        updateRegistration(3, vMTrackingNumber);


                        if (vMTrackingNumber != null) {
                            // read VM.trackingNumber.get()
                            vMTrackingNumberGet = vMTrackingNumber.get();
                        }
                }

                if ((dirtyFlags & 0x211L) != 0) {

                        if (viewModel != null) {
                            // read VM.destination
                            vMDestination = viewModel.getDestination();
                        }
                        updateRegistration(4, vMDestination);


                        if (vMDestination != null) {
                            // read VM.destination.get()
                            vMDestinationGet = vMDestination.get();
                        }
                }

                if ((dirtyFlags & 0x221L) != 0) {

                        if (viewModel != null) {
                            // read VM.orderNumber
                            vMOrderNumber = viewModel.getOrderNumber();
                        }
                        updateRegistration(5, vMOrderNumber);


                        if (vMOrderNumber != null) {
                            // read VM.orderNumber.get()
                            vMOrderNumberGet = vMOrderNumber.get();
                        }
                }

                // emptyVisible drives two opposite visibilities: true gives titleText VISIBLE and
                // headerImage GONE, and false gives the reverse.
                if ((dirtyFlags & 0x241L) != 0) {

                        if (viewModel != null) {
                            // read VM.emptyVisible
                            vMEmptyVisible = viewModel.getEmptyVisible();
                        }
                        updateRegistration(6, vMEmptyVisible);


                        // safeUnbox turns a null Boolean into false, so a missing emptyVisible
                        // shows the header image and hides the title.
                        if (vMEmptyVisible != null) {
                            // read VM.emptyVisible.get()
                            vMEmptyVisibleGet = android.databinding.ViewDataBinding.safeUnbox(vMEmptyVisible.get());
                        }
                    if((dirtyFlags & 0x241L) != 0) {
                        if(vMEmptyVisibleGet) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read VM.emptyVisible.get() ? View.VISIBLE : View.GONE
                        titleTextVisibility = ((vMEmptyVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read VM.emptyVisible.get() ? View.GONE : View.VISIBLE
                        headerImageVisibility = ((vMEmptyVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                if ((dirtyFlags & 0x281L) != 0) {

                        if (viewModel != null) {
                            // read VM.progressVisible
                            vMProgressVisible = viewModel.getProgressVisible();
                        }
                        updateRegistration(7, vMProgressVisible);


                        // As above, null unboxes to false. progressVisible true shows the loading
                        // view and hides both contentLayout and infoCard, which share
                        // contentVisibility; false does the opposite.
                        if (vMProgressVisible != null) {
                            // read VM.progressVisible.get()
                            vMProgressVisibleGet = android.databinding.ViewDataBinding.safeUnbox(vMProgressVisible.get());
                        }
                    if((dirtyFlags & 0x281L) != 0) {
                        if(vMProgressVisibleGet) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x100000L;
                        }
                    }


                        // read VM.progressVisible.get() ? View.VISIBLE : View.GONE
                        loadingViewVisibility = ((vMProgressVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read VM.progressVisible.get() ? View.GONE : View.VISIBLE
                        contentVisibility = ((vMProgressVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }





        // Handler values are read only on a handler change or a full invalidate. With a null
        // handler, all three stay null and are written to the views as null.
        if ((dirtyFlags & 0x300L) != 0) {


                if (itemModel != null) {
                    // read handler.layoutManager
                    itemModelLayoutManager = itemModel.getLayoutManager();
                    // read handler.adapter
                    itemModelAdapter = itemModel.getAdapter();
                    // read handler.onRetryListener
                    itemModelRetryListener = itemModel.getLoadingView();
                }
        }
        // Views are written only for groups whose bits are set. For example, a lone 0x2 updates
        // just firstRow and firstValue.
        if ((dirtyFlags & 0x241L) != 0) {

                this.headerImage.setVisibility(headerImageVisibility);
                this.titleText.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0x281L) != 0) {

                this.loadingView.setVisibility(loadingViewVisibility);
                this.contentLayout.setVisibility(contentVisibility);
                this.infoCard.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {

                // The retry listener comes from the handler's getLoadingView, and the adapter is
                // set before the layout manager.
                this.loadingView.setOnRetryListener(itemModelRetryListener);
                this.historyList.setAdapter(itemModelAdapter);
                this.historyList.setLayoutManager(itemModelLayoutManager);
        }
        if ((dirtyFlags & 0x203L) != 0) {

                this.firstRow.setVisibility(carrierRowVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.firstValue, vMCarrierNameGet);
        }
        if ((dirtyFlags & 0x209L) != 0) {

                // secondValue shows the tracking number, while secondRow's visibility follows the
                // status text computed in the 0x205 block.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.secondValue, vMTrackingNumberGet);
        }
        if ((dirtyFlags & 0x205L) != 0) {

                this.secondRow.setVisibility(statusRowVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, vMStatusTextGet);
        }
        if ((dirtyFlags & 0x221L) != 0) {

                // The order number goes to titleText, whose visibility comes only from
                // emptyVisible, so the text is shown only while emptyVisible is true.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vMOrderNumberGet);
        }
        if ((dirtyFlags & 0x211L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, vMDestinationGet);
        }
    }
}
