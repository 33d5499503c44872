/*
 * Binds a search field and result list to a LogisticFilterViewModel and a SearchListView presenter
 * in both directions. Text the user types flows through the inverse listener into the view model's
 * searchText. A change there sets a dirty bit, and executeBindings writes the text back, shows or
 * hides the clear icon and moves the search icon to match. The presenter supplies the list
 * adapter, layout manager, editor-action listener and an extra text watcher, which are installed
 * whenever the presenter bit or the full-invalidation bit is set. The clear icon's click reaches
 * onClickClear through handleClick.
 */
package com.dralelix.app.seller.ordermanagement.databinding;

import android.view.View;

import com.dralelix.app.seller.ordermanagement.BR;
import com.dralelix.app.seller.ordermanagement.R;

public class LogisticFilterBindingImpl extends LogisticFilterBinding implements com.dralelix.app.seller.ordermanagement.listener.ClickListener.ClickHandler {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the search layout is found by id, in slot 4. Slots 0 to 3 are the root, the search
     * field, the clear icon and the list, found by binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchLayout, 4);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    // click listeners
    private final android.view.View.OnClickListener clearListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener inptSearchandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change in inptSearch once its hook is attached in executeBindings. It
        // copies the field's text into vm.searchText and does nothing when the view model or its
        // searchText field is null.
        @Override
        public void onChange() {
            // Inverse of VM.searchText.get()
            //         is VM.searchText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(inptSearch);
            // localize variables for thread safety
            // VM != null
            boolean vMJavaLangObjectNull = false;
            // VM
            com.dralelix.app.seller.ordermanagement.presentation.viewmodel.LogisticFilterViewModel vM = mVM;
            // VM.searchText
            android.databinding.ObservableField<java.lang.String> vMSearchText = null;
            // VM.searchText != null
            boolean vMSearchTextJavaLangObjectNull = false;


            vMJavaLangObjectNull = (vM) != (null);
            if (vMJavaLangObjectNull) {


                vMSearchText = vM.getSearchText();

                vMSearchTextJavaLangObjectNull = (vMSearchText) != (null);
                if (vMSearchTextJavaLangObjectNull) {




                    // When the field reports this change, onSearchTextChanged marks flag 1 and a
                    // rebind follows, so the icons and the clear button track the typing.
                    vMSearchText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Watcher most recently added by executeBindings, kept so it can be removed before a new
     * presenter's watcher is added.
     */
    private android.text.TextWatcher mOldPresenterGetTextWatcher1;

    public LogisticFilterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LogisticFilterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 for the view model and slot 1 for its searchText field,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.support.v7.widget.AppCompatEditText) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.clearIcon.setTag(null);
        this.inptSearch.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clearListener = new com.dralelix.app.seller.ordermanagement.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 3 alone, the bit for one-time wiring. Both masks 0xb and 0xc contain
                // it, so a full invalidation also refreshes the text state and the objects the
                // presenter supplies.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any dirty bit, including the one-time bit, is still set.
        synchronized(this) {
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
                setViewModel((com.dralelix.app.seller.ordermanagement.presentation.viewmodel.LogisticFilterViewModel) variable);
            }
            else if (BR.VIEW == variableId) {
                setPresenter((com.dralelix.app.seller.ordermanagement.presentation.handler.SearchListView) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(com.dralelix.app.seller.ordermanagement.presentation.viewmodel.LogisticFilterViewModel ViewModel) {
        // Registering slot 0 lets whole-object changes on the new view model set flag 0 again
        // through onViewModelChanged.
        updateRegistration(0, ViewModel);
        this.mVM = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }
    public void setPresenter(com.dralelix.app.seller.ordermanagement.presentation.handler.SearchListView Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 2 falls within mask 0xc, so the next pass reinstalls the presenter's watcher,
            // editor listener, adapter and layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.VIEW);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 for the view model and 1
        // for its searchText field.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.dralelix.app.seller.ordermanagement.presentation.viewmodel.LogisticFilterViewModel) object, fieldId);
            case 1 :
                return onSearchTextChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.dralelix.app.seller.ordermanagement.presentation.viewmodel.LogisticFilterViewModel ViewModel, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSearchTextChanged(android.databinding.ObservableField<java.lang.String> SearchText, int fieldId) {
        // Only a BR.ALL notice from searchText marks flag 1; other field ids return false.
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
            // Flags are copied and cleared together under the lock, so changes during this pass
            // set new bits rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.dralelix.app.seller.ordermanagement.presentation.viewmodel.LogisticFilterViewModel vM = mVM;
            int vMSearchTextGetValueLengthGreaterThan0ViewVISIBLEViewGONE = 0;
            android.databinding.ObservableField<java.lang.String> vMSearchText = null;
            java.lang.String vMSearchTextGetValue = null;
            com.dralelix.app.seller.ordermanagement.presentation.handler.SearchListView presenter = mPresenter;
            boolean vMSearchTextGetValueLengthEqual = false;
            android.graphics.drawable.Drawable vMSearchTextGetValueLengthEqual0IcSearchVMSearchTextGet = null;
            boolean vMSearchTextGetValueLengthGreaterThan0 = false;
            android.graphics.drawable.Drawable vMSearchTextGetValueLengthGreaterThan0IcSearchVMSearchTextGe = null;
            int length;

        // 0xb combines the view-model, searchText and one-time bits. Any of them recomputes the
        // text, the icon choices and the clear-icon visibility together.
        if ((dirtyFlags & 0xbL) != 0) {


                if (vM != null) {
                    // read vm.getSearchText()
                    vMSearchText = vM.getSearchText();
                }
                updateRegistration(1, vMSearchText);


                // A null view model, field or value leaves the text null, which the length step
                // below counts as length 0.
                if (vMSearchText != null) {
                    // read vm.getSearchText().get()
                    vMSearchTextGetValue = vMSearchText.get();
                }


                // read vm.searchText.get().length()
                length = ((vMSearchTextGetValue) != null) ? (vMSearchTextGetValue.length()) : (0);
                // read vm.searchText.get().length() > 0
                vMSearchTextGetValueLengthGreaterThan0 = length > 0;
                // read vm.searchText.get().length() == 0
                vMSearchTextGetValueLengthEqual = length == 0;
            // This block and the next record in the local flags which branch each conditional
            // took, using the pairs listed in the flag mapping.
            if((dirtyFlags & 0xbL) != 0) {
                if(vMSearchTextGetValueLengthEqual) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(vMSearchTextGetValueLengthGreaterThan0) {
                        dirtyFlags |= 0x20L | 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x100L;
                }
            }


                        // read vm.searchText.get().length() == 0 ? @drawable/ic_search : null
                        vMSearchTextGetValueLengthEqual0IcSearchVMSearchTextGet = ((vMSearchTextGetValueLengthEqual) ? (getDrawableFromResource(inptSearch, R.drawable.ic_search)) : (null));


                        // read vm.searchText.get().length() > 0 ? @drawable/ic_search : null
                        vMSearchTextGetValueLengthGreaterThan0IcSearchVMSearchTextGe = ((vMSearchTextGetValueLengthGreaterThan0) ? (getDrawableFromResource(inptSearch, R.drawable.ic_search)) : (null));


                        // read vm.searchText.get().length() > 0 ? View.VISIBLE : View.GONE
                        vMSearchTextGetValueLengthGreaterThan0ViewVISIBLEViewGONE = ((vMSearchTextGetValueLengthGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
            android.text.TextWatcher presenterGetTextWatcher1 = null;
            android.support.v7.widget.LinearLayoutManager presenterGetLayoutManager1 = null;
            android.widget.TextView.OnEditorActionListener presenterGetEditorActionListener1 = null;
            com.dralelix.app.seller.ordermanagement.presentation.adapter.LogisticFilterAdapter presenterGetItemAdapter1 = null;

        // With a null presenter every object read here stays null, so the list loses its adapter
        // and layout manager and the field loses its editor-action listener.
        if ((dirtyFlags & 0xcL) != 0) {



            if (presenter != null) {
                // read presenter.getTextWatcher()
                presenterGetTextWatcher1 = presenter.getTextWatcher();
                // read presenter.getLayoutManager()
                presenterGetLayoutManager1 = presenter.getLayoutManager();
                // read presenter.getEditorActionListener()
                presenterGetEditorActionListener1 = presenter.getEditorActionListener();
                // read presenter.getItemAdapter()
                presenterGetItemAdapter1 = presenter.getItemAdapter();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The text hook passes only the inverse listener, so the field reports edits back to
            // the view model. It is attached once per full invalidation, not once per text change.
            this.clearIcon.setOnClickListener(clearListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inptSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inptSearchandroidTextAttrChanged);
        }
        // Example: text "ab" has length 2, so the clear icon is VISIBLE, the left drawable is
        // ic_search and the right one is null. Empty or null text gives GONE, no left drawable and
        // ic_search on the right.
        if ((dirtyFlags & 0xbL) != 0) {

            this.clearIcon.setVisibility(vMSearchTextGetValueLengthGreaterThan0ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.inptSearch, vMSearchTextGetValueLengthGreaterThan0IcSearchVMSearchTextGe);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.inptSearch, vMSearchTextGetValueLengthEqual0IcSearchVMSearchTextGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inptSearch, vMSearchTextGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The previous presenter's watcher is removed before the current one is added, and a
            // null watcher is not added.
            if (mOldPresenterGetTextWatcher1 != null) {
                this.inptSearch.removeTextChangedListener(mOldPresenterGetTextWatcher1);
            }
            if (presenterGetTextWatcher1 != null) {
                this.inptSearch.addTextChangedListener(presenterGetTextWatcher1);
            }
            // Remembering this watcher, even when null, lets the next presenter change remove
            // exactly the one added here.
            mOldPresenterGetTextWatcher1 = presenterGetTextWatcher1;
            this.inptSearch.setOnEditorActionListener(presenterGetEditorActionListener1);
            // The adapter and the layout manager come from the same presenter read, so both change
            // together when the presenter bit is set.
            this.recyclerView.setAdapter(presenterGetItemAdapter1);
            this.recyclerView.setLayoutManager(presenterGetLayoutManager1);
        }
    }
    // the only click source is the clear icon, so the source id is not checked
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dralelix.app.seller.ordermanagement.presentation.handler.SearchListView presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A null presenter makes the clear click do nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onClickClear(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): VM
        flag 1 (0x2L): VM.searchText
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.searchText.get().length() > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): vm.searchText.get().length() > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.searchText.get().length() == 0 ? @drawable/ic_search : null
        flag 7 (0x80L): vm.searchText.get().length() == 0 ? @drawable/ic_search : null
        flag 8 (0x100L): vm.searchText.get().length() > 0 ? @drawable/ic_search : null
        flag 9 (0x200L): vm.searchText.get().length() > 0 ? @drawable/ic_search : null
    flag mapping end*/
}
