/*
 * Binds a product search screen to a SearchProductViewModel and a ClearView presenter. Four
 * observable fields of the view model feed the views: statusText fills the search field, keyword
 * fills tvKeyword, getSelected drives the info panel's visibility, and getSelectionEnabled drives
 * the loading view's visibility. The presenter supplies the text watcher, the editor-action and
 * retry listeners, and the list's adapter and layout manager. Setters and observable callbacks OR
 * bits into dirtyFlags and request a rebind; executeBindings takes and clears the bits and updates
 * only the affected views. Typed text flows back into statusText, and clicks on the back, clear
 * and close-info views reach the presenter through onItemClicked.
 */
package com.dralelix.app.seller.listingmanagement.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.listingmanagement.BR;
import com.dralelix.app.seller.listingmanagement.R;
import com.dralelix.app.seller.listingmanagement.listeners.ClickListener;
import com.dralelix.app.seller.listingmanagement.presentation.adapter.BaseProductListAdapter;
import com.dralelix.app.seller.listingmanagement.presentation.binding.ClearView;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.SearchProductViewModel;

public class SearchProductBinding extends SearchProductBindingBase implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    /**
     * Three id-only views take slots 9 to 11 of the 12-slot bindings array; the constructor reads
     * slots 0 to 8 for the root and for the views it binds or tags.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.appbarLayout, 9);
        viewIds.put(R.id.toolbar, 10);
        viewIds.put(R.id.filterLayout, 11);
    }
    // Writes text typed into the search field back into the view model
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit of etSearch, through the watcher installed on a full pass; setting
        // statusText reaches onSearchTextChange, which marks bit 0x8, and the next pass writes the
        // same text back into etSearch.
        @Override
        public void onChange() {
            String mVMStatusTextGet = TextViewBindingAdapter.getTextString(etSearch);
            // With no view model or no statusText field, the typed text is dropped.
            SearchProductViewModel mVM = SearchProductBinding.this.mVM;
            if (mVM != null) {
                ObservableField<String> mVMStatusText = mVM.getStatusText();
                if (mVMStatusText != null) {
                    mVMStatusText.set(mVMStatusTextGet);
                }
            }
        }
    };

    /**
     * Pending-work bits are 0x1 getSelected field, 0x2 view model, 0x4 keyword, 0x8 statusText,
     * 0x10 getSelectionEnabled field, 0x20 presenter and 0x40 everything; the starting -1 reads as
     * pending until the constructor's invalidateAll sets 0x40.
     */
    private long dirtyFlags = -1;
    // Presenter watcher currently attached to the search field, if any
    private TextWatcher mAttachedTextWatcher;
    /**
     * Kept in this class rather than in the base; it shows the keyword value.
     */
    private final android.widget.TextView tvKeyword;
    /**
     * Click listeners for the back button (id 1), the clear button (id 2) and the close-info icon
     * (id 3); each id matches a case in onItemClicked.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public SearchProductBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
    }
    private SearchProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, matching local field ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.support.design.widget.AppBarLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.dralelix.app.module.base.widget.LoadingView) bindings[8]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v7.widget.Toolbar) bindings[10]
            );
        this.backButton.setTag(null);
        this.btnClear.setTag(null);
        this.etSearch.setTag(null);
        this.ivCloseInfo.setTag(null);
        this.layoutInfo.setTag(null);
        this.loadingView.setTag(null);
        this.rootLayout.setTag(null);
        this.tvKeyword = (android.widget.TextView) bindings[5];
        this.tvKeyword.setTag(null);
        this.rvSearchList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        // Queues the first full pass, which also attaches the three click listeners and the
        // inverse text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since 0x40 alone satisfies every mask that
                // executeBindings tests.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unrecognized ids return false; a value of the wrong class for vm or view throws
        // ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVM((com.dralelix.app.seller.listingmanagement.presentation.viewmodel.SearchProductViewModel) variable);
        }
        
        else if (BR.view == variableId) {
            setPresenter((com.dralelix.app.seller.listingmanagement.presentation.binding.ClearView) variable);
        }
        
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVM(SearchProductViewModel VM) {
        // Local field 1, not 0, holds the view model here, because slot 0 belongs to the
        // getSelected field.
        updateRegistration(1, VM);
        this.mVM = VM;
        synchronized(this) {
            // Bit 0x2 alone re-reads all four fields, because each of the masks 0x43, 0x46, 0x4a
            // and 0x52 includes it, but it skips the presenter views and the click listeners.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setPresenter(ClearView Presenter) {
        // The presenter is not observed, so later changes inside it show up only after another
        // setPresenter call or invalidateAll; clicks read this field when they happen and need no
        // rebind.
        this.mPresenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls: 0 getSelected, 1 view model, 2 keyword, 3
        // statusText, 4 getSelectionEnabled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onInfoVisibleChange((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onViewModelChange((com.dralelix.app.seller.listingmanagement.presentation.viewmodel.SearchProductViewModel) object, fieldId);
            case 2 :
                return onKeywordChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onSearchTextChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onLoadingChange((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onInfoVisibleChange(android.databinding.ObservableField<Boolean> infoVisible, int fieldId) {
        // Only the BR._all notification that ObservableField sends on set marks the flag;
        // returning true makes the binding request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onViewModelChange(com.dralelix.app.seller.listingmanagement.presentation.viewmodel.SearchProductViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onKeywordChange(android.databinding.ObservableField<String> keyword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onSearchTextChange(android.databinding.ObservableField<String> searchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onLoadingChange(android.databinding.ObservableField<Boolean> loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The field is copied and reset under the lock, so flags raised while this pass runs are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchProductViewModel mVM = this.mVM;
        ClearView mPresenter = this.mPresenter;
        int mVMInfoVisibleViewVISIBLEViewGONE;
        String mVMKeywordGet;
        String mVMStatusTextGet;
        int mVMLoadingGetViewGONEViewVISIBLE;

        // 0x5f covers the four field bits, the view model bit and 0x40; a presenter-only change
        // (0x20) skips this block.
        if ((dirtyFlags & 0x5fL) != 0) {
                // The info panel depends on the view model, its getSelected field, or a full pass
                // (0x43).
                long infoVisibleFlags = dirtyFlags & 0x43L;
                if (infoVisibleFlags != 0) {
                        ObservableField<Boolean> mVMInfoVisible;
                        if (mVM != null) {
                            mVMInfoVisible = mVM.getSelected();
                        } else {
                            mVMInfoVisible = null;
                        }
                        updateRegistration(0, mVMInfoVisible);
                        // safeUnbox maps null to false, so with no view model or no field the info
                        // panel is GONE.
                        boolean infoVisible = ViewDataBinding.safeUnbox(mVMInfoVisible != null ? mVMInfoVisible.get() : null);
                        // record which visibility branch was taken
                        if (infoVisibleFlags != 0) {
                            if (infoVisible) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                        mVMInfoVisibleViewVISIBLEViewGONE = infoVisible ? View.VISIBLE : View.GONE;
                } else {
                        // The placeholder 0 equals View.VISIBLE, but it is never applied, because
                        // the layoutInfo setter uses the same 0x43 mask.
                        mVMInfoVisibleViewVISIBLEViewGONE = 0;
                }
                if ((dirtyFlags & 0x46L) != 0) {
                        ObservableField<String> mVMKeyword;
                        if (mVM != null) {
                            mVMKeyword = mVM.getKeyword();
                        } else {
                            mVMKeyword = null;
                        }
                        // Re-registering slot 2 follows whichever keyword field the current view
                        // model returns and replaces the previous registration.
                        updateRegistration(2, mVMKeyword);
                        if (mVMKeyword != null) {
                            mVMKeywordGet = mVMKeyword.get();
                        } else {
                            mVMKeywordGet = null;
                        }
                } else {
                        mVMKeywordGet = null;
                }
                if ((dirtyFlags & 0x4aL) != 0) {
                        ObservableField<String> mVMStatusText;
                        if (mVM != null) {
                            mVMStatusText = mVM.getStatusText();
                        } else {
                            mVMStatusText = null;
                        }
                        updateRegistration(3, mVMStatusText);
                        if (mVMStatusText != null) {
                            mVMStatusTextGet = mVMStatusText.get();
                        } else {
                            mVMStatusTextGet = null;
                        }
                } else {
                        mVMStatusTextGet = null;
                }
                // The loading view depends on the full-pass bit, its field bit 0x10, and the view
                // model bit 0x2.
                long loadingFlags = dirtyFlags & 0x52L;
                if (loadingFlags != 0) {
                        ObservableField<Boolean> mVMLoading;
                        if (mVM != null) {
                            mVMLoading = mVM.getSelectionEnabled();
                        } else {
                            mVMLoading = null;
                        }
                        updateRegistration(4, mVMLoading);
                        boolean mVMLoadingGet = ViewDataBinding.safeUnbox(mVMLoading != null ? mVMLoading.get() : null);
                        // record which visibility branch was taken
                        if (loadingFlags != 0) {
                            if (mVMLoadingGet) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                        // true maps to VISIBLE; false, or a null value through safeUnbox, maps to
                        // GONE.
                        mVMLoadingGetViewGONEViewVISIBLE = mVMLoadingGet ? View.VISIBLE : View.GONE;
                } else {
                        mVMLoadingGetViewGONEViewVISIBLE = 0;
                }
        } else {
                mVMKeywordGet = null;
                mVMStatusTextGet = null;
                mVMLoadingGetViewGONEViewVISIBLE = 0;
                mVMInfoVisibleViewVISIBLEViewGONE = 0;
        }
        // 0x60 means that the presenter changed or that everything was invalidated.
        long presenterFlags = dirtyFlags & 0x60L;
        TextWatcher mPresenterTextWatcher;
        LoadingView.OnRetryListener mPresenterLoadingView;
        LinearLayoutManager mPresenterLayoutManager;
        TextView.OnEditorActionListener mPresenterEditorActionListener;
        BaseProductListAdapter mPresenterFormView;
        // If these bits are set but no presenter is present, all five objects are null, and the
        // views below lose their listeners, adapter and layout manager.
        if (presenterFlags != 0 && mPresenter != null) {
                mPresenterTextWatcher = mPresenter.getTextWatcher();
                mPresenterLayoutManager = mPresenter.getLayoutManager();
                mPresenterEditorActionListener = mPresenter.getEditorActionListener();
                mPresenterFormView = mPresenter.getFormView();
                mPresenterLoadingView = mPresenter.getLoadingView();
        } else {
                mPresenterEditorActionListener = null;
                mPresenterTextWatcher = null;
                mPresenterLoadingView = null;
                mPresenterFormView = null;
                mPresenterLayoutManager = null;
        }

        // These are attached only on a full pass; they need no refresh because the click callbacks
        // look up mPresenter at click time and the inverse watcher looks up mVM at each edit.
        if ((dirtyFlags & 0x40L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.btnClear.setOnClickListener(mCallback2);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.ivCloseInfo.setOnClickListener(mCallback3);
        }
        // Also runs after the user types, since that sets bit 0x8; TextViewBindingAdapter.setText
        // leaves etSearch alone when its text already matches, which ends the round trip.
        if ((dirtyFlags & 0x4aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, mVMStatusTextGet);
        }
        if (presenterFlags != 0) {
            // Replaces the watcher attached on the previous presenter rebind.
            this.etSearch.removeTextChangedListener(mAttachedTextWatcher);
            if (mPresenterTextWatcher != null) {
                this.etSearch.addTextChangedListener(mPresenterTextWatcher);
            }
            // Remembered even when null, so the next presenter pass detaches exactly this watcher.
            mAttachedTextWatcher = mPresenterTextWatcher;
            this.etSearch.setOnEditorActionListener(mPresenterEditorActionListener);
            this.loadingView.setOnRetryListener(mPresenterLoadingView);
            this.rvSearchList.setAdapter(mPresenterFormView);
            this.rvSearchList.setLayoutManager(mPresenterLayoutManager);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.layoutInfo.setVisibility(mVMInfoVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.loadingView.setVisibility(mVMLoadingGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeyword, mVMKeywordGet);
        }
    }

    // Dispatches clicks from the back, clear and close-info buttons to the presenter
    @Override
    public final void onItemClicked(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The field is read once, so the null check and the call use the same presenter; a
                // click while no presenter is set does nothing.
                com.dralelix.app.seller.listingmanagement.presentation.binding.ClearView mPresenter = this.mPresenter;
                if (mPresenter != null) {
                    mPresenter.onClickBack(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.dralelix.app.seller.listingmanagement.presentation.binding.ClearView mPresenter = this.mPresenter;
                if (mPresenter != null) {
                    mPresenter.onClickClear(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.dralelix.app.seller.listingmanagement.presentation.binding.ClearView mPresenter = this.mPresenter;
                if (mPresenter != null) {
                    mPresenter.onCloseInfoLayout(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
}
