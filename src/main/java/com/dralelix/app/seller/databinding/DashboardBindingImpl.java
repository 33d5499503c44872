/*
 * Binds the seller dashboard layout to a DashboardViewModel and a DashboardHandler. It finds the
 * layout's views, keeps the loading view's visibility and the balance text in step with two
 * observable fields of the view model, and routes eight view clicks to handler methods. Setters
 * and field-change callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the same lock and updates only the views whose bits are
 * set. Click listeners read mHandler when a click happens, so a new handler takes effect for
 * clicks without a rebind, while the loading view's retry listener changes only after one.
 */
package com.dralelix.app.seller.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.callback.ItemClickListener;
import com.dralelix.app.seller.presentation.presenter.DashboardHandler;
import com.dralelix.app.seller.presentation.viewmodel.DashboardViewModel;
import com.dralelix.framework.core.BindingIds;

/**
 * Acts as the ItemClickHandler for every click listener it creates, so all eight clicks end in
 * onItemClick.
 */
public class DashboardBindingImpl extends DashboardBinding implements ItemClickListener.ItemClickHandler {

    /**
     * Null because this layout has no included layouts that need bindings of their own.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 11–32 of the array mapBindings fills; these views are found by id,
     * not through the tags the constructor clears on the other views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dralelix.app.seller.R.id.toolbar, 11);
        sViewsWithIds.put(com.dralelix.app.seller.R.id.scrollLayout, 12);
        sViewsWithIds.put(com.dralelix.app.seller.R.id.tvInfo, 13);
        sViewsWithIds.put(com.dralelix.app.seller.R.id.btnClose, 14);
        sViewsWithIds.put(com.dralelix.app.seller.R.id.txtVaTitle, 15);
        sViewsWithIds.put(com.dralelix.app.seller.R.id.orderSection, 16);
        sViewsWithIds.put(com.dralelix.app.seller.R.id.txtOrderPaid, 17);
        sViewsWithIds.put(com.dralelix.app.seller.R.id.txtOrderConsign, 18);
        sViewsWithIds.put(com.dralelix.app.seller.R.id.txtOrderSuccess, 19);
        sViewsWithIds.put(com.dralelix.app.seller.R.id.productSection, 20);
        sViewsWithIds.put(com.dralelix.app.seller.R.id.storeSection, 21);
        sViewsWithIds.put(com.dralelix.app.seller.R.id.buyerLayout, 22);
        sViewsWithIds.put(com.dralelix.app.seller.R.id.imgBuyerAvatar, 23);
        sViewsWithIds.put(com.dralelix.app.seller.R.id.txtShopName, 24);
        sViewsWithIds.put(com.dralelix.app.seller.R.id.ratingProductTitle, 25);
        sViewsWithIds.put(com.dralelix.app.seller.R.id.ratingProduct, 26);
        sViewsWithIds.put(com.dralelix.app.seller.R.id.ratingServiceTitle, 27);
        sViewsWithIds.put(com.dralelix.app.seller.R.id.ratingService, 28);
        sViewsWithIds.put(com.dralelix.app.seller.R.id.ratingShippingTitle, 29);
        sViewsWithIds.put(com.dralelix.app.seller.R.id.ratingShipping, 30);
        sViewsWithIds.put(com.dralelix.app.seller.R.id.navView, 31);
        sViewsWithIds.put(com.dralelix.app.seller.R.id.menuContainer, 32);
    }
    // dirty flags: 0x1 viewModel, 0x2 viewModel.balance, 0x4 viewModel.isLoading, 0x8 handler, 0x10 everything
    private long mDirtyFlags = -1L;
    // views
    private final android.support.v7.widget.CardView mboundView4;
    /**
     * These views have no public field; they are held here only so executeBindings can attach
     * click listeners to them.
     */
    private final android.support.v7.widget.LinearLayoutCompat mboundView5;
    private final android.support.v7.widget.LinearLayoutCompat mboundView6;
    private final android.support.v7.widget.LinearLayoutCompat mboundView7;
    private final android.widget.RelativeLayout mboundView8;
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    private final View.OnClickListener mOldHandlerOnClickOnShelf;
    /**
     * Each listener is built once in the constructor and attached once, on the first full bind;
     * the number it is built with is the sourceId that onItemClick switches on.
     */
    private final View.OnClickListener mOldHandlerOnClickFinishOrder;
    private final View.OnClickListener mOldHandlerOnClickConsignOrder;
    private final View.OnClickListener mOldHandlerOnClickPaidOrder;
    private final View.OnClickListener mOldHandlerOnClickAddProduct;
    private final View.OnClickListener mOldHandlerOnClickDompetDralelix;
    private final View.OnClickListener mOldHandlerOnClickOffShelf;
    private final View.OnClickListener mOldHandlerOnClickCloseInformation;

    public DashboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count 33 must cover the highest index used below and in sViewsWithIds, which is
        // 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private DashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 3 reserves registration slots 0, 1 and 2 for the view model, its
        // balance field and its isLoading field, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.dralelix.app.module.base.widget.DralelixImageView) bindings[14]
            , (android.widget.Button) bindings[3]
            , (android.support.v7.widget.LinearLayoutCompat) bindings[22]
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (com.dralelix.app.module.base.widget.DralelixImageView) bindings[23]
            , (com.dralelix.app.module.base.widget.LoadingView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[32]
            , (android.support.design.widget.NavigationView) bindings[31]
            , (android.support.v7.widget.LinearLayoutCompat) bindings[16]
            , (android.support.v7.widget.LinearLayoutCompat) bindings[20]
            , (android.support.v7.widget.AppCompatRatingBar) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.support.v7.widget.AppCompatRatingBar) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.support.v7.widget.AppCompatRatingBar) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ScrollView) bindings[12]
            , (android.support.v7.widget.LinearLayoutCompat) bindings[21]
            , (android.support.v7.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            );
        // Clears each bound view's tag once the view has been captured from the bindings array.
        this.dompetButton.setTag(null);
        this.drawerLayout.setTag(null);
        this.loadingView.setTag(null);
        this.infoLayout.setTag(null);
        // Each cast must match the view type at that index in the layout, or construction fails
        // with a ClassCastException.
        this.mboundView4 = (android.support.v7.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.v7.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.support.v7.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.support.v7.widget.LinearLayoutCompat) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.topUpBalance.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the root
        // later.
        setRootTag(root);
        // listeners
        mOldHandlerOnClickOnShelf = new ItemClickListener(this, 7);
        mOldHandlerOnClickFinishOrder = new ItemClickListener(this, 6);
        mOldHandlerOnClickConsignOrder = new ItemClickListener(this, 5);
        mOldHandlerOnClickPaidOrder = new ItemClickListener(this, 4);
        mOldHandlerOnClickAddProduct = new ItemClickListener(this, 3);
        mOldHandlerOnClickDompetDralelix = new ItemClickListener(this, 2);
        mOldHandlerOnClickOffShelf = new ItemClickListener(this, 8);
        mOldHandlerOnClickCloseInformation = new ItemClickListener(this, 1);
        // Schedules the first bind, which attaches every click listener and reads both view-model
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; 0x10 alone is enough, because
                // every mask tested in executeBindings contains 0x10.
                mDirtyFlags = 0x10L;
        }
        // Only schedules the work; views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a setter or field change arrived after the last executeBindings
            // cleared the flags.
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
            setViewModel((DashboardViewModel) variable);
        }
        else if (BindingIds.ID_VIEW == variableId) {
            setHandler((DashboardHandler) variable);
        }
        else {
            // Any other id returns false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(DashboardViewModel ViewModel) {
        // Registers the new view model in slot 0 before storing it, which also drops the listener
        // on any previous one. Bit 0x1 lies in both the 0x13 and 0x15 masks, so both nested fields
        // are re-read and re-registered.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.ID_VM);
        super.requestRebind();
    }
    public void setHandler(DashboardHandler Handler) {
        // The handler is not observed. Bit 0x8 reaches only the 0x18 mask, that is, the loading
        // view's retry listener; click listeners need no rebind because onItemClick reads mHandler
        // on each click.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.ID_VIEW);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any slot outside 0–2 returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DashboardViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelBalance((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DashboardViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty; a notification for any other property id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalance(ObservableField<String> ViewModelBalance, int fieldId) {
        // Bit 0x2 passes only the 0x17 and 0x13 masks, so only the balance text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableField<Boolean> ViewModelIsLoading, int fieldId) {
        // Bit 0x4 passes only the 0x17 and 0x15 masks, so only the loading view's visibility is
        // recomputed.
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
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // updating sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBalanceGet = null;
        java.lang.Boolean viewModelIsLoadingGet = null;
        int viewModelIsLoadingBooleanViewVISIBLEViewGONE = 0;
        DashboardViewModel viewModel = mViewModel;
        ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingBoolean = false;
        ObservableField<java.lang.String> viewModelBalance = null;
        DashboardHandler handler = mHandler;
        LoadingView.OnRetryListener handlerRetryListener = null;

        // 0x17 is 0x10|0x4|0x2|0x1, covering a full refresh, a new view model or either field; a
        // handler-only change (0x8) skips this block.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x13 is 0x10|0x2|0x1: a full refresh, a new view model, or a balance change.
            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.balance
                    viewModelBalance = viewModel.getBalance();
                }
                // Runs even when viewModelBalance is null, so a listener left on an earlier view
                // model's field is removed; a non-null field is observed, and its changes arrive
                // as slot 1.
                updateRegistration(1, viewModelBalance);

                if (viewModelBalance != null) {
                    // read viewModel.balance.get()
                    viewModelBalanceGet = viewModelBalance.get();
                }
            }


            // 0x15 is 0x10|0x4|0x1. For example, when only isLoading changes the flags are 0x4:
            // 0x4 & 0x13 is 0, so the balance is left alone and only this block runs.
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.getIsLoading();
                }
                updateRegistration(2, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }


                    // safeUnbox turns a null Boolean (no view model, no field, or an empty field)
                    // into false, so the loading view is hidden rather than the unboxing throwing.
                    viewModelIsLoadingBoolean = ViewDataBinding.safeUnbox(viewModelIsLoadingGet);
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelIsLoadingBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingBooleanViewVISIBLEViewGONE = ((viewModelIsLoadingBoolean) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // 0x18 is 0x10|0x8, so the retry listener is fetched again only on a full refresh or after
        // setHandler; with no handler it stays null.
        if ((dirtyFlags & 0x18L) != 0) {



                if (handler != null) {
                    // read handler::getRetryListener
                    handlerRetryListener = handler.getRetryListener();
                }
        }
        // Only the full-refresh bit attaches click listeners; the listener objects never change,
        // so later passes skip this block.
        if ((dirtyFlags & 0x10L) != 0) {

            this.dompetButton.setOnClickListener(mOldHandlerOnClickDompetDralelix);
            this.infoLayout.setOnClickListener(mOldHandlerOnClickCloseInformation);
            this.mboundView4.setOnClickListener(mOldHandlerOnClickAddProduct);
            this.mboundView5.setOnClickListener(mOldHandlerOnClickPaidOrder);
            this.mboundView6.setOnClickListener(mOldHandlerOnClickConsignOrder);
            this.mboundView7.setOnClickListener(mOldHandlerOnClickFinishOrder);
            this.mboundView8.setOnClickListener(mOldHandlerOnClickOnShelf);
            this.mboundView9.setOnClickListener(mOldHandlerOnClickOffShelf);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // true gives VISIBLE; false or null gives GONE, never INVISIBLE.
            this.loadingView.setVisibility(viewModelIsLoadingBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // When no handler is set, this passes null to the loading view.
            this.loadingView.setOnRetryListener(handlerRetryListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // With no view model, no balance field or an empty field, the adapter receives null.
            TextViewBindingAdapter.setText(this.topUpBalance, viewModelBalanceGet);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
		// Takes mHandler at click time; with no handler, every click does nothing.
		DashboardHandler handler = mHandler;
		boolean handlerOnClickOffShelfAndroidMaterialMenuIconViewAndroidViewView = false;
		boolean handlerOnClickAddProductAndroidMaterialMenuIconViewAndroidViewView = false;
		boolean handlerOnClickOnShelfAndroidMaterialMenuIconViewAndroidViewView = false;
		boolean handlerOnClickCloseInformationAndroidMaterialMenuIconViewAndroidViewView = false;
		boolean handlerOnClickPaidOrderAndroidMaterialMenuIconViewAndroidViewView = false;
		boolean handlerOnClickFinishOrderAndroidMaterialMenuIconViewAndroidViewView = false;
		boolean handlerOnClickConsignOrderAndroidMaterialMenuIconViewAndroidViewView = false;
		boolean handlerOnClickDompetDralelixAndroidMaterialMenuIconViewAndroidViewView = false;





        // For example, tapping dompetButton arrives as sourceId 2 and calls onClickDompetDralelix.
        // A sourceId outside 1–8 matches no case and is ignored.
        switch(sourceId) {
            case 8: {
                handlerOnClickOffShelfAndroidMaterialMenuIconViewAndroidViewView = (handler) != (null);
                if (handlerOnClickOffShelfAndroidMaterialMenuIconViewAndroidViewView) {


                    handler.onClickOffShelf(callbackArg_0);
                }
                break;
            }
            case 3: {
                handlerOnClickAddProductAndroidMaterialMenuIconViewAndroidViewView = (handler) != (null);
                if (handlerOnClickAddProductAndroidMaterialMenuIconViewAndroidViewView) {


                    handler.onClickAddProduct(callbackArg_0);
                }
                break;
            }
            case 7: {
                handlerOnClickOnShelfAndroidMaterialMenuIconViewAndroidViewView = (handler) != (null);
                if (handlerOnClickOnShelfAndroidMaterialMenuIconViewAndroidViewView) {


                    handler.onClickOnShelf(callbackArg_0);
                }
                break;
            }
            case 1: {
                handlerOnClickCloseInformationAndroidMaterialMenuIconViewAndroidViewView = (handler) != (null);
                if (handlerOnClickCloseInformationAndroidMaterialMenuIconViewAndroidViewView) {


                    handler.onClickCloseInformation(callbackArg_0);
                }
                break;
            }
            case 4: {
                handlerOnClickPaidOrderAndroidMaterialMenuIconViewAndroidViewView = (handler) != (null);
                if (handlerOnClickPaidOrderAndroidMaterialMenuIconViewAndroidViewView) {


                    handler.onClickPaidOrder(callbackArg_0);
                }
                break;
            }
            case 6: {
                handlerOnClickFinishOrderAndroidMaterialMenuIconViewAndroidViewView = (handler) != (null);
                if (handlerOnClickFinishOrderAndroidMaterialMenuIconViewAndroidViewView) {


                    handler.onClickFinishOrder(callbackArg_0);
                }
                break;
            }
            case 5: {
                handlerOnClickConsignOrderAndroidMaterialMenuIconViewAndroidViewView = (handler) != (null);
                if (handlerOnClickConsignOrderAndroidMaterialMenuIconViewAndroidViewView) {


                    handler.onClickConsignOrder(callbackArg_0);
                }
                break;
            }
            case 2: {
                handlerOnClickDompetDralelixAndroidMaterialMenuIconViewAndroidViewView = (handler) != (null);
                if (handlerOnClickDompetDralelixAndroidMaterialMenuIconViewAndroidViewView) {


                    handler.onClickDompetDralelix(callbackArg_0);
                }
                break;
            }
        }
    }
}
