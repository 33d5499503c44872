/*
 * Copies values from a ChatDetailViewModel and a ChatView handler into the chat-detail views found
 * in the inflated layout. Setters, observable listeners and invalidateAll each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads only the sources whose bits are set, and writes only the views those sources feed.
 * The view model is registered as local id 0 and its eight observable fields as ids 1 to 8 during
 * executeBindings. Clicks on the back and send buttons come back through onItemClick, which
 * forwards them to the current handler.
 */
package com.dralelix.app.chat.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelix.app.chat.BR;
import com.dralelix.app.chat.R;
import com.dralelix.app.chat.listener.ClickRelay;
import com.dralelix.app.chat.presentation.adapter.ChatDetailAdapter;
import com.dralelix.app.chat.presentation.adapter.TemplateChatAdapter;
import com.dralelix.app.chat.presentation.view.ChatView;
import com.dralelix.app.chat.presentation.viewmodel.ChatDetailViewModel;
import com.dralelix.app.module.base.widget.DralelixImageView;
import com.dralelix.app.module.base.widget.LoadingView;

/**
 * onItemClick tells the two button listeners apart by the ids 1 and 2, matching the ids given to
 * the two ClickRelay instances in the constructor.
 */
public class ChatDetailBindingImpl extends ChatDetailBinding implements ClickRelay.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array, so
     * mapBindings still finds them; slots 14 to 20 are filled this way.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbarLayout, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.imgSender, 16);
        sViewsWithIds.put(R.id.editLayout, 17);
        sViewsWithIds.put(R.id.messageLayout, 18);
        sViewsWithIds.put(R.id.product_image, 19);
        sViewsWithIds.put(R.id.edtMessage, 20);
    }

    /**
     * These views are used only inside this class, because the abstract parent has no field for
     * them; progressSend is shown in place of btnSend while input is disabled.
     */
    private final RelativeLayout mboundView0;
    private final ImageView btnSend;
    private final ContentLoadingProgressBar progressSend;
    private final TextView tvSeller;
    private final TextView tvStatus;
    /**
     * Attached to btnSend and built with id 2, which onItemClick maps to onClickSend.
     */
    private final View.OnClickListener mCallback1;
    /**
     * Attached to btnBack and built with id 1, which onItemClick maps to onClickBack.
     */
    private final View.OnClickListener mCallback2;
    /**
     * Pending-work bits: 0x1 view model, 0x2 to 0x100 its observable fields for local ids 1 to 8,
     * 0x200 handler, 0x400 full rebind. The -1 start value is replaced with 0x400 by the
     * constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 21-slot array, indexes 0 to 20, with the
     * views this binding needs.
     */
    public ChatDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ChatDetailBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // 9 is the count of local observable ids, 0 to 8, used with updateRegistration. Slot 1 is
        // btnBack, 13 loadingView, 6 productLayout, 4 and 5 the two lists, and 7 to 10 the price,
        // product-name, status and seller-name text views.
        super(bindingComponent, root, 9
                , (AppBarLayout) bindings[14]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[17]
                , (EditText) bindings[20]
                , (DralelixImageView) bindings[16]
                , (LoadingView) bindings[13]
                , (LinearLayout) bindings[18]
                , (DralelixImageView) bindings[19]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[5]
                , (Toolbar) bindings[15]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
        );
        // Clearing the tags removes the markers mapBindings used to find these views, leaving each
        // view's tag free for other code.
        this.btnBack.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnSend = (ImageView) bindings[11];
        this.btnSend.setTag(null);
        this.progressSend = (ContentLoadingProgressBar) bindings[12];
        this.progressSend.setTag(null);
        this.tvSeller = (TextView) bindings[2];
        this.tvSeller.setTag(null);
        this.tvStatus = (TextView) bindings[3];
        this.tvStatus.setTag(null);
        this.productLayout.setTag(null);
        this.rvChatList.setTag(null);
        this.rvSearchList.setTag(null);
        this.tvSellerName.setTag(null);
        this.tvProductName.setTag(null);
        this.tvProductStatus.setTag(null);
        this.tvProductPrice.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickRelay(this, 2);
        mCallback2 = new ClickRelay(this, 1);
        // Bit 0x400 is part of every mask in executeBindings, so the first pass writes all views,
        // both click listeners and the list adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: a full rebind covers every other bit, so any
            // pending bits can be dropped.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ChatDetailViewModel) variable);
        } else if (BR.handler == variableId) {
            setHandler((ChatView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration moves the local-id-0 listener from the old model to the new one, so a
     * replaced model no longer triggers rebinds. Bit 0x1 is in every view-model mask, so the next
     * pass re-reads all eight fields. With null, every field reads as null or false: text views
     * get null text, the product views and loadingView go GONE, and progressSend replaces btnSend.
     */
    public void setViewModel(ChatDetailViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * There is no updateRegistration call here, so changes inside the handler are not observed.
     * Only a new setHandler call sets bit 0x200, which makes the next pass fetch adapters, layout
     * managers and the retry listener again.
     */
    public void setHandler(ChatView Handler) {
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ChatDetailViewModel) object, fieldId);
            case 1:
                return onChangeTitleField((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeSellerField((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeStatusField((ObservableField<String>) object, fieldId);
            case 4:
                return onChangePriceField((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeNameField((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeDateField((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeLoadingField((ObservableField<Boolean>) object, fieldId);
            case 8:
                return onChangeEmptyField((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) marks the model dirty; a notification for a single
     * property id returns false and causes no rebind.
     */
    private boolean onChangeViewModel(ChatDetailViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * ObservableField.set notifies with BR._all, so every new value lands here; bit 0x2 selects
     * only the product-name block in executeBindings.
     */
    private boolean onChangeTitleField(ObservableField<String> TitleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 refreshes tvSellerName text and visibility from the order-number field.
     */
    private boolean onChangeSellerField(ObservableField<String> SellerField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 rewrites tvSeller from the sender-name field.
     */
    private boolean onChangeStatusField(ObservableField<String> StatusField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 rewrites tvProductStatus text and visibility from the product-stock field.
     */
    private boolean onChangePriceField(ObservableField<String> PriceField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 rewrites tvStatus from the last-seen field.
     */
    private boolean onChangeNameField(ObservableField<String> NameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 refreshes tvProductPrice and the visibility of the whole productLayout from the
     * product-price field.
     */
    private boolean onChangeDateField(ObservableField<String> DateField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 toggles loadingView visibility.
     */
    private boolean onChangeLoadingField(ObservableField<Boolean> LoadingField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 swaps btnSend and progressSend from the input-enabled field.
     */
    private boolean onChangeEmptyField(ObservableField<Boolean> EmptyField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatDetailViewModel viewModel = this.viewModel;
        ChatView handler = this.handler;
        String viewModelProductName = null;
        String viewModelSellerName = null;
        String viewModelSeller = null;
        String viewModelProductStatus = null;
        String viewModelStatus = null;
        String viewModelProductPrice = null;
        int productNameVisibility = 0;
        int sellerNameVisibility = 0;
        int productStatusVisibility = 0;
        int productLayoutVisibility = 0;
        int loadingVisibility = 0;
        int sendButtonVisibility = 0;
        int sendProgressVisibility = 0;
        LinearLayoutManager messageLayoutManager = null;
        LinearLayoutManager handlerSearchLayoutManager = null;
        ChatDetailAdapter handlerChatAdapter = null;
        TemplateChatAdapter handlerSearchAdapter = null;
        LoadingView.OnRetryListener handlerRetryListener = null;

        // 0x5ff covers the view-model bit, its eight field bits and the full-rebind bit, but not
        // 0x200, so a change of handler alone skips every view-model read.
        if ((dirtyFlags & 0x5ffL) != 0) {

            // Mask 0x403 means full rebind, view model, or its product-name field. Registering
            // again moves the id-1 listener to the current model's field; with a null model, null
            // is registered and no field is watched.
            if ((dirtyFlags & 0x403L) != 0) {
                ObservableField<String> productNameField = null;
                if (viewModel != null) {
                    productNameField = viewModel.getProductName();
                }
                updateRegistration(1, productNameField);
                if (productNameField != null) {
                    viewModelProductName = productNameField.get();
                }
                boolean productNameMissing = (viewModelProductName) == (null);
                if ((dirtyFlags & 0x403L) != 0) {
                    if (productNameMissing) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // Example: a product-name field holding null gives View.GONE for tvProductName,
                // while any non-null string leaves it VISIBLE.
                productNameVisibility = productNameMissing ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x405L) != 0) {
                ObservableField<String> sellerNameField = null;
                if (viewModel != null) {
                    // The order-number field feeds tvSellerName, and a null value hides that view.
                    sellerNameField = viewModel.getOrderNumber();
                }
                updateRegistration(2, sellerNameField);
                if (sellerNameField != null) {
                    viewModelSellerName = sellerNameField.get();
                }
                boolean sellerNameMissing = (viewModelSellerName) == (null);
                if ((dirtyFlags & 0x405L) != 0) {
                    if (sellerNameMissing) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                sellerNameVisibility = sellerNameMissing ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x409L) != 0) {
                ObservableField<String> sellerField = null;
                if (viewModel != null) {
                    // The sender name goes to tvSeller with no visibility rule, so null is passed
                    // straight to setText.
                    sellerField = viewModel.getSenderName();
                }
                updateRegistration(3, sellerField);
                if (sellerField != null) {
                    viewModelSeller = sellerField.get();
                }
            }
            if ((dirtyFlags & 0x411L) != 0) {
                ObservableField<String> productStatusField = null;
                if (viewModel != null) {
                    // The product-stock field drives both the text and the visibility of
                    // tvProductStatus.
                    productStatusField = viewModel.getProductStock();
                }
                updateRegistration(4, productStatusField);
                if (productStatusField != null) {
                    viewModelProductStatus = productStatusField.get();
                }
                boolean productStatusMissing = (viewModelProductStatus) == (null);
                if ((dirtyFlags & 0x411L) != 0) {
                    if (productStatusMissing) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                productStatusVisibility = productStatusMissing ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x421L) != 0) {
                ObservableField<String> statusField = null;
                if (viewModel != null) {
                    // The last-seen text goes to tvStatus, which stays shown even when the text is
                    // null.
                    statusField = viewModel.getLastSeen();
                }
                updateRegistration(5, statusField);
                if (statusField != null) {
                    viewModelStatus = statusField.get();
                }
            }
            if ((dirtyFlags & 0x441L) != 0) {
                ObservableField<String> productPriceField = null;
                if (viewModel != null) {
                    productPriceField = viewModel.getProductPrice();
                }
                updateRegistration(6, productPriceField);
                if (productPriceField != null) {
                    viewModelProductPrice = productPriceField.get();
                }
                boolean productPriceMissing = (viewModelProductPrice) == (null);
                if ((dirtyFlags & 0x441L) != 0) {
                    if (productPriceMissing) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                // Only the price decides whether the whole productLayout shows: a null price hides
                // it even when the name and stock are set.
                productLayoutVisibility = productPriceMissing ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x481L) != 0) {
                ObservableField<Boolean> loadingField = null;
                if (viewModel != null) {
                    loadingField = viewModel.getProgressVisible();
                }
                updateRegistration(7, loadingField);
                // safeUnbox turns a null Boolean, or a missing field, into false, so loadingView
                // stays GONE until the model reports true.
                boolean loading = ViewDataBinding.safeUnbox(loadingField != null ? loadingField.get() : null);
                if ((dirtyFlags & 0x481L) != 0) {
                    if (loading) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                loadingVisibility = loading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x501L) != 0) {
                ObservableField<Boolean> sendButtonVisibleField = null;
                if (viewModel != null) {
                    sendButtonVisibleField = viewModel.getInputEnabled();
                }
                updateRegistration(8, sendButtonVisibleField);
                // A null or missing input-enabled value counts as false, which hides btnSend and
                // shows progressSend.
                boolean sendButtonVisible = ViewDataBinding.safeUnbox(
                        sendButtonVisibleField != null ? sendButtonVisibleField.get() : null);
                if ((dirtyFlags & 0x501L) != 0) {
                    if (sendButtonVisible) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                    }
                }
                // the progress bar takes the send button's place while it is hidden
                sendProgressVisibility = sendButtonVisible ? View.GONE : View.VISIBLE;
                sendButtonVisibility = sendButtonVisible ? View.VISIBLE : View.GONE;
            }
        }
        // 0x600 means handler or full rebind. With a null handler the locals stay null, so the
        // writes below put null adapters and layout managers on both lists and a null retry
        // listener on loadingView.
        if ((dirtyFlags & 0x600L) != 0 && handler != null) {
            messageLayoutManager = handler.getMessageLayoutManager();
            handlerSearchAdapter = handler.getTemplateAdapter();
            handlerChatAdapter = handler.getListAdapter();
            handlerRetryListener = handler.getLoadingView();
            handlerSearchLayoutManager = handler.getInputLayoutManager();
        }
        // Listeners are attached only on full rebinds. They reach the handler through onItemClick,
        // which reads this.handler at click time, so a handler set later still gets clicks.
        if ((dirtyFlags & 0x400L) != 0) {
            this.btnBack.setOnClickListener(mCallback2);
            this.btnSend.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            this.loadingView.setVisibility(loadingVisibility);
        }
        // Adapters and layout managers are set again on every handler change, replacing whatever
        // the lists held before.
        if ((dirtyFlags & 0x600L) != 0) {
            this.loadingView.setOnRetryListener(handlerRetryListener);
            this.rvChatList.setAdapter(handlerChatAdapter);
            this.rvChatList.setLayoutManager(messageLayoutManager);
            this.rvSearchList.setAdapter(handlerSearchAdapter);
            this.rvSearchList.setLayoutManager(handlerSearchLayoutManager);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            this.btnSend.setVisibility(sendButtonVisibility);
            this.progressSend.setVisibility(sendProgressVisibility);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            TextViewBindingAdapter.setText(this.tvSeller, viewModelSeller);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            TextViewBindingAdapter.setText(this.tvStatus, viewModelStatus);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            this.productLayout.setVisibility(productLayoutVisibility);
            TextViewBindingAdapter.setText(this.tvProductPrice, viewModelProductPrice);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            TextViewBindingAdapter.setText(this.tvSellerName, viewModelSellerName);
            this.tvSellerName.setVisibility(sellerNameVisibility);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductName, viewModelProductName);
            this.tvProductName.setVisibility(productNameVisibility);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductStatus, viewModelProductStatus);
            this.tvProductStatus.setVisibility(productStatusVisibility);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ChatView handler = this.handler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickBack(callbackArg_0);
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ChatView handler = this.handler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickSend(callbackArg_0);
                }
                break;
            }
        }
    }
}
