/*
 * Binds a search screen to a SearchItemViewModel and an EditorView presenter. The view model's
 * keyword, hint and searchActive observables drive the search field's text, its hint and the
 * loading view's visibility. The presenter supplies the text watcher, the editor-action and retry
 * listeners, and the result list's adapter and layout manager. Setters and observable callbacks
 * only OR bits into dirtyFlags and request a rebind; executeBindings later takes those bits,
 * clears them, and refreshes only the views the bits name. Text typed into the search field flows
 * back through searchInverseListener into the keyword observable, so that field is bound both
 * ways.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.listingmanagement.BR;
import com.dralelix.app.seller.listingmanagement.R;
import com.dralelix.app.seller.listingmanagement.presentation.adapter.SearchItemAdapter;
import com.dralelix.app.seller.listingmanagement.presentation.binding.EditorView;
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.SearchItemViewModel;

public class SearchItemBinding extends SearchItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    /**
     * Gives the two id-only views slots 4 and 5 of the bindings array; as the constructor's casts
     * show, slots 0 to 3 hold the root, the search field, the result list and the loading view.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.searchLayout, 4);
        viewIds.put(R.id.btnClear, 5);
    }

    private final RelativeLayout rootLayout;
    // Presenter watcher currently attached to the search field, if any
    private TextWatcher attachedTextWatcher;
    // Writes text typed into the search field back into the view model
    private InverseBindingListener searchInverseListener = new InverseBindingListener() {
        // Runs after each edit of searchInput, through the watcher that executeBindings installs
        // on a full pass; setting the keyword then reaches onSearchTextChange and marks bit 0x2.
        @Override
        public void onChange() {
            String searchKeywordGet = TextViewBindingAdapter.getTextString(searchInput);
            // With no view model or no keyword field, the typed text is dropped rather than
            // raising an error.
            SearchItemViewModel viewModel = SearchItemBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelSearchKeyword = viewModel.getSearchKeyword();
                if (viewModelSearchKeyword != null) {
                    viewModelSearchKeyword.set(searchKeywordGet);
                }
            }
        }
    };

    /**
     * Pending-work bits are 0x1 view model, 0x2 keyword, 0x4 searchActive, 0x8 hint, 0x10
     * presenter and 0x20 everything; the starting -1 keeps hasPendingBindings true until
     * invalidateAll in the constructor replaces it with 0x20.
     */
    private long dirtyFlags = -1;
    public SearchItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array with the layout's views, in the index order the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private SearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding registers, matching local field ids 0
        // to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (com.dralelix.app.module.base.widget.LoadingView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.v7.widget.CardView) bindings[4]
            );
        this.searchInput.setTag(null);
        this.loadingView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resultList.setTag(null);
        setRootTag(root);
        // Queues the first full pass, which sets the text, hint, visibility and presenter objects
        // and installs the inverse watcher in one go.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigned rather than ORed, since 0x20 alone satisfies every mask that executeBindings
        // tests.
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; executeBindings is the only place that resets the
            // field to zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false, so the caller can tell the variable belongs elsewhere; a value
        // of the wrong class for vm or view fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((com.dralelix.app.seller.listingmanagement.presentation.viewmodel.SearchItemViewModel) variable);
        }
        
        else if (BR.view == variableId) {
            setPresenter((com.dralelix.app.seller.listingmanagement.presentation.binding.EditorView) variable);
        }
        
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.dralelix.app.seller.listingmanagement.presentation.viewmodel.SearchItemViewModel viewModel) {
        // Registers the view model under local field 0 so that its notifications reach
        // onViewModelChange; passing null empties that slot.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 alone makes executeBindings re-read the keyword, searchActive and hint,
            // because the masks 0x23, 0x25 and 0x29 each include it, but leaves the presenter
            // views alone, because 0x30 does not.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setPresenter(com.dralelix.app.seller.listingmanagement.presentation.binding.EditorView presenter) {
        // The presenter is not registered as an observable, so changes inside it are seen only
        // after another setPresenter call or invalidateAll.
        this.handler = presenter;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls: 0 view model, 1 keyword, 2 searchActive, 3
        // hint; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((com.dralelix.app.seller.listingmanagement.presentation.viewmodel.SearchItemViewModel) object, fieldId);
            case 1 :
                return onSearchTextChange((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onLoadingChange((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onHintChange((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(com.dralelix.app.seller.listingmanagement.presentation.viewmodel.SearchItemViewModel ViewModel, int fieldId) {
        // Only a change reported as BR._all marks the binding dirty; changes to single properties
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onSearchTextChange(android.databinding.ObservableField<String> searchKeyword, int fieldId) {
        // ObservableField.set reports its change as BR._all, so a set on the keyword field lands
        // here and marks bit 0x2; the true return makes the binding request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onLoadingChange(android.databinding.ObservableField<Boolean> searchActive, int fieldId) {
        // Same pattern for the searchActive field, marking 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onHintChange(android.databinding.ObservableField<String> searchHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The field is copied and zeroed under the lock, so a flag raised while this pass runs is
        // kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchItemViewModel viewModel = this.viewModel;
        EditorView presenter = this.handler;
        String viewModelSearchKeywordGet;
        int searchActiveViewVISIBLEViewGONE;
        String viewModelSearchHintGet;

        // 0x2f combines every bit that feeds a view-model value (0x1, 0x2, 0x4, 0x8) with the
        // full-pass bit 0x20; presenter-only changes skip this block.
        if ((dirtyFlags & 0x2fL) != 0) {
                // The keyword is re-read when the view model, the keyword field or everything
                // changed (0x23); re-registering slot 1 moves the listener to whichever keyword
                // field the current view model returns.
                if ((dirtyFlags & 0x23L) != 0) {
                        ObservableField<String> viewModelSearchKeyword;
                        if (viewModel != null) {
                            viewModelSearchKeyword = viewModel.getSearchKeyword();
                        } else {
                            viewModelSearchKeyword = null;
                        }
                        updateRegistration(1, viewModelSearchKeyword);
                        if (viewModelSearchKeyword != null) {
                            viewModelSearchKeywordGet = viewModelSearchKeyword.get();
                        } else {
                            viewModelSearchKeywordGet = null;
                        }
                } else {
                        viewModelSearchKeywordGet = null;
                }
                long searchActiveFlags = dirtyFlags & 0x25L;
                if (searchActiveFlags != 0) {
                        ObservableField<Boolean> viewModelSearchActive;
                        if (viewModel != null) {
                            viewModelSearchActive = viewModel.getSearchActive();
                        } else {
                            viewModelSearchActive = null;
                        }
                        updateRegistration(2, viewModelSearchActive);
                        // safeUnbox turns a null Boolean into false, so a missing view model or
                        // field hides the loading view with GONE.
                        boolean searchActive = ViewDataBinding.safeUnbox(viewModelSearchActive != null ? viewModelSearchActive.get() : null);
                        // record which visibility branch was taken
                        if (searchActiveFlags != 0) {
                            if (searchActive) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                        searchActiveViewVISIBLEViewGONE = searchActive ? View.VISIBLE : View.GONE;
                } else {
                        // The 0 here equals View.VISIBLE numerically, but the visibility setter at
                        // the end checks the same 0x25 mask, so this placeholder is never applied.
                        searchActiveViewVISIBLEViewGONE = 0;
                }
                if ((dirtyFlags & 0x29L) != 0) {
                        ObservableField<String> viewModelSearchHint;
                        if (viewModel != null) {
                            viewModelSearchHint = viewModel.getSearchHint();
                        } else {
                            viewModelSearchHint = null;
                        }
                        updateRegistration(3, viewModelSearchHint);
                        if (viewModelSearchHint != null) {
                            viewModelSearchHintGet = viewModelSearchHint.get();
                        } else {
                            viewModelSearchHintGet = null;
                        }
                } else {
                        viewModelSearchHintGet = null;
                }
        } else {
                viewModelSearchHintGet = null;
                viewModelSearchKeywordGet = null;
                searchActiveViewVISIBLEViewGONE = 0;
        }
        // 0x30 means that the presenter changed or that everything was invalidated.
        long presenterFlags = dirtyFlags & 0x30L;
        TextWatcher presenterTextWatcher;
        LinearLayoutManager presenterLayoutManager;
        SearchItemAdapter presenterFormView;
        LoadingView.OnRetryListener presenterLoadingView;
        TextView.OnEditorActionListener presenterEditorActionListener;
        // If these bits are set but the presenter is null, all five objects become null, so the
        // views below are cleared instead of keeping the old presenter's listeners, adapter and
        // layout manager.
        if (presenterFlags != 0 && presenter != null) {
                presenterTextWatcher = presenter.getTextWatcher();
                presenterLayoutManager = presenter.getLayoutManager();
                presenterEditorActionListener = presenter.getEditorActionListener();
                presenterFormView = presenter.getFormView();
                presenterLoadingView = presenter.getLoadingView();
        } else {
                presenterEditorActionListener = null;
                presenterTextWatcher = null;
                presenterLoadingView = null;
                presenterFormView = null;
                presenterLayoutManager = null;
        }

        if ((dirtyFlags & 0x29L) != 0) {
            searchInput.setHint(viewModelSearchHintGet);
        }
        // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
        // which ends the round trip started when typed text is copied into the keyword.
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, viewModelSearchKeywordGet);
        }
        if (presenterFlags != 0) {
            // Replaces the watcher attached on the previous presenter rebind.
            if (attachedTextWatcher != null) {
                this.searchInput.removeTextChangedListener(attachedTextWatcher);
            }
            if (presenterTextWatcher != null) {
                this.searchInput.addTextChangedListener(presenterTextWatcher);
            }
            // Remembered even when null, so the next presenter pass can detach exactly this
            // watcher.
            attachedTextWatcher = presenterTextWatcher;
            this.searchInput.setOnEditorActionListener(presenterEditorActionListener);
            this.loadingView.setOnRetryListener(presenterLoadingView);
            this.resultList.setAdapter(presenterFormView);
            this.resultList.setLayoutManager(presenterLayoutManager);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Installed only on a full pass (0x20); with null before, on and after callbacks, only
            // the inverse listener is attached, and it copies typed text into the keyword.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInverseListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.loadingView.setVisibility(searchActiveViewVISIBLEViewGONE);
        }
    }
}
