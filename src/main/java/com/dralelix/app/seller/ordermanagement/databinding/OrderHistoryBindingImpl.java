/*
 * Binds an order-history layout to an OrderHistoryViewModel and an EvidenceView handler, using a
 * bit set of pending changes. Setters and observable-field callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings then takes and clears those bits in one synchronized step,
 * re-reads only the view-model fields whose bits are set, and pushes text, visibility, adapter and
 * layout manager to the matching views. Each observable field is registered under a fixed local
 * field id from 0 to 7, and onFieldChange maps that id back to its bit. Clicks on the submit
 * button and the empty-state image come back through handleClick, which forwards them to the
 * handler when one is set.
 */
package com.dralelix.app.seller.ordermanagement.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseIntArray;
import android.view.View;

import com.dralelix.app.seller.ordermanagement.BR;
import com.dralelix.app.seller.ordermanagement.R;
import com.dralelix.app.seller.ordermanagement.listener.ClickListener;
import com.dralelix.app.seller.ordermanagement.presentation.handler.EvidenceView;
import com.dralelix.app.seller.ordermanagement.presentation.adapter.OrderHistoryAdapter;
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderHistoryViewModel;

/**
 * Acts as its own ClickHandler, so the two ClickListener instances can call back into handleClick
 * with their numeric source ids.
 */
public class OrderHistoryBindingImpl extends OrderHistoryBinding
    implements com.dralelix.app.seller.ordermanagement.listener.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only orderSection is looked up by resource id, at slot 11 of the 12-slot bindings array;
        // mapBindings fills the other slots from the layout itself.
        sViewsWithIds.put(R.id.orderSection, 11);
    }
    // bit set of bindings that still need to be re-evaluated
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.TableRow infoRow;
    @NonNull
    private final android.widget.TextView fileNameText;
    // listeners
    private final View.OnClickListener downloadEvidenceListener;
    /**
     * Both listeners are created once in the constructor and attached on the first full rebind;
     * the id given to each ClickListener selects its branch in handleClick.
     */
    private final View.OnClickListener closeInfoLayoutListener;

    public OrderHistoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are allocated because the highest index used, orderSection at 11, must fit;
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OrderHistoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of local field ids that updateRegistration uses, 0 through 7, each of
        // which onFieldChange handles.
        super(bindingComponent, root, 8
            , (android.support.v7.widget.AppCompatButton) bindings[8]
            , (android.support.v4.widget.ContentLoadingProgressBar) bindings[9]
            , (android.widget.TableLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.support.v7.widget.CardView) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.submitButton.setTag(null);
        this.loadingProgress.setTag(null);
        this.itemTable.setTag(null);
        this.emptyImage.setTag(null);
        this.emptyLayout.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.statusText = (android.widget.TextView) bindings[5];
        this.statusText.setTag(null);
        this.infoRow = (android.widget.TableRow) bindings[6];
        this.infoRow.setTag(null);
        this.fileNameText = (android.widget.TextView) bindings[7];
        this.fileNameText.setTag(null);
        this.historyList.setTag(null);
        this.titleText.setTag(null);
        // setRootTag stores this binding on the root view so it can later be retrieved from that
        // view.
        setRootTag(root);
        // listeners
        downloadEvidenceListener = new ClickListener(this, 2);
        closeInfoLayoutListener = new ClickListener(this, 1);
        // Runs last so the first rebind finds every view and listener already assigned; the 0x200
        // bit it sets makes executeBindings apply everything, including the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x200 alone is enough because every mask tested in
                // executeBindings includes it, so all views are refreshed.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including bits from setters whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.VM == variableId) {
            setViewModel((com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderHistoryViewModel) variable);
        }
        else if (BR.VIEW == variableId) {
            setHandler((com.dralelix.app.seller.ordermanagement.presentation.handler.EvidenceView) variable);
        }
        else {
            // An unknown variable id is rejected by returning false rather than by throwing, so
            // the caller can tell the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderHistoryViewModel ViewModel) {
        // Registers the view model as local field 0 so its own change notifications arrive through
        // onFieldChange case 0; bit 0x1 then forces every view-model value to be re-read, because
        // each per-field mask contains 0x1.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }

    public void setHandler(@Nullable com.dralelix.app.seller.ordermanagement.presentation.handler.EvidenceView Handler) {
        // The handler is not observed; only bit 0x100 records the change, and it reaches the
        // adapter and layout manager through the 0x300 mask.
        this.eventHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.VIEW);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; each cast relies on that id having
        // been registered with the matching field, as executeBindings does for ids 1 to 7.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderHistoryViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelInfoVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFilename((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDownloaded((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelStatusText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFileTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAvailable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelEvidence((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Ids outside 0 to 7 are ignored and request no rebind.
        return false;
    }
    private boolean onChangeViewModel(com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderHistoryViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (BR.ALL) marks the bit and returns true so a rebind
        // follows; notifications for any other property id return false and leave the views
        // untouched.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoVisible(android.databinding.ObservableField<java.lang.Boolean> ViewModelInfoVisible, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilename(android.databinding.ObservableField<java.lang.String> ViewModelFilename, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloaded(android.databinding.ObservableField<java.lang.Boolean> ViewModelDownloaded, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(android.databinding.ObservableField<java.lang.String> ViewModelStatusText, int fieldId) {
        // For example, a BR.ALL notification from the status text field marks 0x10, so only the
        // 0x211 checks in executeBindings pass and only the item table and status text are
        // updated.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileTitle(android.databinding.ObservableField<java.lang.String> ViewModelFileTitle, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailable(android.databinding.ObservableField<java.lang.Boolean> ViewModelAvailable, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEvidence(android.databinding.ObservableField<java.lang.Boolean> ViewModelEvidence, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a change arriving during this
            // pass sets fresh bits and causes a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so the whole pass works on one pair even if a
        // setter runs meanwhile.
        OrderHistoryViewModel viewModel = this.viewModel;
        EvidenceView eventHandler = this.eventHandler;
        int emptyLayoutVisibility;
        String titleTextValue;
        String submitButtonText;
        String statusTextValue;
        int itemTableVisibility;
        String fileTitleValue;
        int infoRowVisibility;
        int loadingVisibility;
        // 0x2ff covers bits 0x1 to 0x80 plus 0x200, which is everything except the handler bit
        // 0x100; when only the handler changed, the view-model values keep their defaults and none
        // of their setters run below.
        if ((dirtyFlags & 0x2ffL) != 0) {
            long infoVisibleFlags = dirtyFlags & 0x203L;
            if (infoVisibleFlags != 0) {
                ObservableField<Boolean> viewModelInfoVisible = viewModel != null ? viewModel.getInfoVisible() : null;
                // Re-registering on every pass keeps local field 1 attached to whatever field
                // object the view model currently returns, so a replaced view model moves the
                // listener with it.
                updateRegistration(1, viewModelInfoVisible);
                // A null view model or a null field gives null, and safeUnbox turns a null Boolean
                // into false.
                boolean infoVisible = ViewDataBinding.safeUnbox(viewModelInfoVisible != null ? viewModelInfoVisible.get() : null);
                if (infoVisibleFlags != 0) {
                    if (infoVisible) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // The empty layout follows infoVisible: true gives VISIBLE, while false or null
                // gives GONE.
                emptyLayoutVisibility = infoVisible ? View.VISIBLE : View.GONE;
            }
            else {
                // The default 0 equals View.VISIBLE but is never applied, because the matching
                // setter below is gated by the same 0x203 mask.
                emptyLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x205L) != 0) {
                ObservableField<String> viewModelFilename = viewModel != null ? viewModel.getFilename() : null;
                updateRegistration(2, viewModelFilename);
                // The filename field feeds titleText, not fileNameText.
                titleTextValue = viewModelFilename != null ? viewModelFilename.get() : null;
            }
            else {
                titleTextValue = null;
            }
            long downloadedFlags = dirtyFlags & 0x209L;
            if (downloadedFlags != 0) {
                ObservableField<Boolean> viewModelDownloaded = viewModel != null ? viewModel.getDownloaded() : null;
                updateRegistration(3, viewModelDownloaded);
                boolean downloaded = ViewDataBinding.safeUnbox(viewModelDownloaded != null ? viewModelDownloaded.get() : null);
                if (downloadedFlags != 0) {
                    if (downloaded) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // A true downloaded value selects the first label; false or null selects the
                // second.
                submitButtonText = downloaded ? "Download File" : "Buka File";
            }
            else {
                submitButtonText = null;
            }
            long statusTextFlags = dirtyFlags & 0x211L;
            if (statusTextFlags != 0) {
                ObservableField<String> viewModelStatusText = viewModel != null ? viewModel.getStatusText() : null;
                updateRegistration(4, viewModelStatusText);
                statusTextValue = viewModelStatusText != null ? viewModelStatusText.get() : null;
                boolean statusMissing = statusTextValue == null;
                if (statusTextFlags != 0) {
                    if (statusMissing) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // The item table shows whenever a status string exists, even an empty one; only a
                // null status hides it.
                itemTableVisibility = statusMissing ? View.GONE : View.VISIBLE;
            }
            else {
                statusTextValue = null;
                itemTableVisibility = 0;
            }
            if ((dirtyFlags & 0x221L) != 0) {
                ObservableField<String> viewModelFileTitle = viewModel != null ? viewModel.getFileTitle() : null;
                updateRegistration(5, viewModelFileTitle);
                // The file title feeds fileNameText, under mask 0x221.
                fileTitleValue = viewModelFileTitle != null ? viewModelFileTitle.get() : null;
            }
            else {
                fileTitleValue = null;
            }
            long availableFlags = dirtyFlags & 0x241L;
            if (availableFlags != 0) {
                ObservableField<Boolean> viewModelAvailable = viewModel != null ? viewModel.getAvailable() : null;
                updateRegistration(6, viewModelAvailable);
                boolean available = ViewDataBinding.safeUnbox(viewModelAvailable != null ? viewModelAvailable.get() : null);
                if (availableFlags != 0) {
                    if (available) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // infoRow shows only when available is true; null counts as false.
                infoRowVisibility = available ? View.VISIBLE : View.GONE;
            }
            else {
                infoRowVisibility = 0;
            }
            long loadingFlags = dirtyFlags & 0x281L;
            if (loadingFlags != 0) {
                // Local field id 7 holds the loading field, which drives the progress bar's
                // visibility.
                ObservableField<Boolean> viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
                updateRegistration(7, viewModelLoading);
                boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
                if (loadingFlags != 0) {
                    if (loading) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                loadingVisibility = loading ? View.VISIBLE : View.GONE;
            }
            else {
                loadingVisibility = 0;
            }
        }
        else {
            // With no view-model bits set, these defaults are never used, since every setter that
            // would read them is gated by a mask that also failed.
            titleTextValue = null;
            submitButtonText = null;
            fileTitleValue = null;
            statusTextValue = null;
            loadingVisibility = 0;
            emptyLayoutVisibility = 0;
            itemTableVisibility = 0;
            infoRowVisibility = 0;
        }
        // 0x300 is the handler bit plus the full-invalidate bit, so a view-model change alone
        // never resets the list's adapter.
        long handlerFlags = dirtyFlags & 0x300L;
        OrderHistoryAdapter historyAdapter;
        LinearLayoutManager historyLayoutManager;
        // If the handler bit is set but the handler is null, the list receives a null adapter and
        // layout manager, detaching the previous ones.
        if (handlerFlags != 0 && eventHandler != null) {
            historyLayoutManager = eventHandler.getLayoutManager();
            historyAdapter = eventHandler.getAdapter();
        }
        else {
            historyAdapter = null;
            historyLayoutManager = null;
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers,
        // because their target is this binding and never changes.
        if ((dirtyFlags & 0x200L) != 0) {
            this.submitButton.setOnClickListener(downloadEvidenceListener);
            this.emptyImage.setOnClickListener(closeInfoLayoutListener);
        }
        // Each view update below is gated by the same mask used to compute its value, so a view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, submitButtonText);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            this.loadingProgress.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            this.itemTable.setVisibility(itemTableVisibility);
            TextViewBindingAdapter.setText(this.statusText, statusTextValue);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            this.infoRow.setVisibility(infoRowVisibility);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(this.fileNameText, fileTitleValue);
        }
        if (handlerFlags != 0) {
            this.historyList.setAdapter(historyAdapter);
            this.historyList.setLayoutManager(historyLayoutManager);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the ClickListener: 1 belongs to the empty image's
        // listener and 2 to the submit button's.
        switch(sourceId) {
            case 1: {
                // event handler != null
                boolean eventHandlerJavaLangObjectNull = false;
                // event handler
                com.dralelix.app.seller.ordermanagement.presentation.handler.EvidenceView eventHandler = this.eventHandler;

                // The handler is read into a local and checked, so a click that arrives before
                // setHandler, or after the handler is set to null, is dropped without error.
                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.onCloseInfoLayout(callbackArg_0);
                }
                break;
            }
            case 2: {
                // event handler != null
                boolean eventHandlerJavaLangObjectNull = false;
                // event handler
                com.dralelix.app.seller.ordermanagement.presentation.handler.EvidenceView eventHandler = this.eventHandler;

                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.onDownloadEvidence(callbackArg_0);
                }
                break;
            }
        }
    }
}
