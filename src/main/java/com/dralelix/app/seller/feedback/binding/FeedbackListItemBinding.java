/*
 * Binds one feedback card to a FeedbackListItemViewModel, whose ten ObservableField members fill
 * ten views, and to a ReviewClickListener presenter that handles two action clicks. Observable
 * slot 0 is the view model and slots 1–10 are its fields. onFieldChange routes each slot to a
 * handler that ORs bit 1<<slot into mDirtyFlags, while setViewModel sets 0x1 and setPresenter sets
 * 0x800. executeBindings takes and clears the flags, then re-reads, re-registers and writes a
 * field only when its own bit, the view-model bit or the all bit 0x1000 is set. Clicks reach
 * onItemClick, which forwards them to the presenter.
 */
package com.dralelix.app.seller.feedback.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dralelix.app.seller.feedback.BR;
import com.dralelix.app.seller.feedback.R;

public class FeedbackListItemBinding extends FeedbackItemBinding implements com.dralelix.app.seller.feedback.ui.listener.ClickListener.Callback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 13–25 of the 26-entry array that mapBindings fills. The
        // constructor casts each slot to a fixed view type, so an id moved to a view of another
        // type fails there with ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBuyerAvatar, 13);
        sViewsWithIds.put(R.id.line1, 14);
        sViewsWithIds.put(R.id.imgItem, 15);
        sViewsWithIds.put(R.id.img_arrow, 16);
        sViewsWithIds.put(R.id.line2, 17);
        sViewsWithIds.put(R.id.linearLayoutRating, 18);
        sViewsWithIds.put(R.id.ratingProductTitle, 19);
        sViewsWithIds.put(R.id.ratingProduct, 20);
        sViewsWithIds.put(R.id.ratingServiceTitle, 21);
        sViewsWithIds.put(R.id.ratingService, 22);
        sViewsWithIds.put(R.id.ratingShippingTitle, 23);
        sViewsWithIds.put(R.id.ratingShipping, 24);
        sViewsWithIds.put(R.id.txtReviewTitle, 25);
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView titleView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 comes from setViewModel and 1–10 from
        // executeBindings. Slot n sets bit 1<<n; for example, slot 10 (reply) sets 0x400. Unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackListItemViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelExpanded((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPhotoUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelReplyDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSelected((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAuthor((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelShopName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelReply((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to BR._all, which ObservableField sends on set(). Other
     * property ids return false and set no bit.
     */
    private boolean onChangeViewModel(com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackListItemViewModel ViewModel, int fieldId) {
        // Bit 0x1 stands for the view model itself. It is part of every field mask in
        // executeBindings, so a change notified by the view model re-reads all ten fields.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(android.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpanded(android.databinding.ObservableField<java.lang.Boolean> ViewModelExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoUrl(android.databinding.ObservableField<java.lang.String> ViewModelPhotoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplyDate(android.databinding.ObservableField<java.lang.String> ViewModelReplyDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(android.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthor(android.databinding.ObservableField<java.lang.String> ViewModelAuthor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopName(android.databinding.ObservableField<java.lang.String> ViewModelShopName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(android.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReply(android.databinding.ObservableField<java.lang.String> ViewModelReply, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public FeedbackListItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 sizes the bindings array: slots 0–12 plus the thirteen id-mapped slots 13–25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FeedbackListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the observable slot count (0–10) that onFieldChange switches on. The parent
        // receives 24 views, while cardView (slot 0) and titleView (slot 1) are kept in this
        // class.
        super(bindingComponent, root, 11
            , (com.dralelix.app.module.base.widget.DralelixImageView) bindings[16]
            , (com.dralelix.app.module.base.widget.DralelixImageView) bindings[9]
            , (com.dralelix.app.module.base.widget.DralelixImageView) bindings[13]
            , (com.dralelix.app.module.base.widget.DralelixImageView) bindings[15]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.support.v7.widget.LinearLayoutCompat) bindings[18]
            , (android.support.constraint.ConstraintLayout) bindings[10]
            , (android.support.v7.widget.AppCompatRatingBar) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.support.v7.widget.AppCompatRatingBar) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.support.v7.widget.AppCompatRatingBar) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            );
        this.selectedView.setTag(null);
        this.secondActionView.setTag(null);
        this.firstActionView.setTag(null);
        this.expandedView.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.shopNameText.setTag(null);
        this.authorText.setTag(null);
        this.contentText.setTag(null);
        this.replyText.setTag(null);
        this.dateText.setTag(null);
        this.photoUrlText.setTag(null);
        this.replyDateText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dralelix.app.seller.feedback.ui.listener.ClickListener(this, 2);
        mCallback1 = new com.dralelix.app.seller.feedback.ui.listener.ClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x1000. Every mask in executeBindings includes
        // that bit, so the first pass reads all fields and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1000 on its own already reaches every write
                // in executeBindings.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This also returns true when only the presenter bit 0x800 is set, even though
        // executeBindings writes no view for that bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR.vm sets the view model and BR.view sets the presenter. Unknown ids return false so the
     * caller can tell the variable was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackListItemViewModel) variable);
        }
        else if (BR.view == variableId) {
            setPresenter((com.dralelix.app.seller.feedback.presentation.view.ReviewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackListItemViewModel ViewModel) {
        // Registering slot 0 routes the view model's own notifications to onChangeViewModel. Field
        // slots 1–10 move to the new model's fields during the next executeBindings.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.dralelix.app.seller.feedback.presentation.view.ReviewClickListener Presenter) {
        // The presenter is a plain reference with no registration. Bit 0x800 is in no mask in
        // executeBindings, so setting it changes no view; the new presenter takes effect because
        // onItemClick reads this.presenter on every click.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags together under the lock. A field that changes during this
            // pass sets its bit again and is bound on a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Both variables are read once into locals, so the whole pass works against a single view
        // model and presenter.
        com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackListItemViewModel viewModel = this.viewModel;
        com.dralelix.app.seller.feedback.presentation.view.ReviewClickListener presenter = this.presenter;
        java.lang.String viewModelShopNameGet = null;
        // The visibility results use View constants by value: 0 is VISIBLE and 8 is GONE.
        int viewModelSelectedViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAuthorGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelShopName = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelSelected = null;
        java.lang.String viewModelReplyGet = null;
        boolean viewModelSelectedGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelContent = null;
        android.databinding.ObservableField<java.lang.String> viewModelDate = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelExpanded = null;
        int viewModelExpandedViewVISIBLEViewGONE = 0;
        java.lang.String viewModelReplyDateGet = null;
        java.lang.String viewModelPhotoUrlGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelReply = null;
        android.databinding.ObservableField<java.lang.String> viewModelReplyDate = null;
        android.databinding.ObservableField<java.lang.String> viewModelAuthor = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelDateGet = null;
        java.lang.String viewModelContentGet = null;
        boolean viewModelExpandedGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelPhotoUrl = null;

        // 0x17ff covers bits 0–10 and the all bit 0x1000 but not the presenter bit 0x800. A pass
        // caused only by setPresenter therefore reads no field: 0x800 & 0x17ff = 0.
        if ((dirtyFlags & 0x17ffL) != 0) {


            // Each block's mask is its field bit plus the view-model bit 0x1 and the all bit
            // 0x1000. For example, 0x1401 = 0x1000 | 0x400 | 0x1, so reply is re-read when it
            // fires, when the view model is swapped, or on a full invalidation. A title change
            // (0x40) leaves it alone.
            if ((dirtyFlags & 0x1401L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.reply
                        viewModelReply = viewModel.getReply();
                    }
                    // Registration runs even for a null field, so slot 10 follows the reply field
                    // of the current view model, and a swapped-out model's field no longer marks
                    // this binding dirty.
                    updateRegistration(10, viewModelReply);


                    if (viewModelReply != null) {
                        // read viewModel.reply.get()
                        viewModelReplyGet = viewModelReply.get();
                    }
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    updateRegistration(9, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            // shopName uses 0x1101, which is its slot 8 bit 0x100 together with the view-model and
            // all bits. The other text blocks follow the same pattern.
            if ((dirtyFlags & 0x1101L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.shopName
                        viewModelShopName = viewModel.getShopName();
                    }
                    updateRegistration(8, viewModelShopName);


                    if (viewModelShopName != null) {
                        // read viewModel.shopName.get()
                        viewModelShopNameGet = viewModelShopName.get();
                    }
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.author
                        viewModelAuthor = viewModel.getAuthor();
                    }
                    updateRegistration(7, viewModelAuthor);


                    if (viewModelAuthor != null) {
                        // read viewModel.author.get()
                        viewModelAuthorGet = viewModelAuthor.get();
                    }
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(6, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.getSelected();
                    }
                    updateRegistration(5, viewModelSelected);


                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGet = ViewDataBinding.safeUnbox(viewModelSelected.get());
                    }
                // Repeats the block's mask. The bits 0x4000 (true) and 0x2000 (false) record the
                // branch in the local flags only. The visibility result is 0 (VISIBLE) for true
                // and 8 (GONE) for false.
                if((dirtyFlags & 0x1021L) != 0) {
                    if(viewModelSelectedGet) {
                            dirtyFlags |= 0x4000L;
                        viewModelSelectedViewVISIBLEViewGONE = 0;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                        viewModelSelectedViewVISIBLEViewGONE = 8;
                    }
                }
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.replyDate
                        viewModelReplyDate = viewModel.getReplyDate();
                    }
                    updateRegistration(4, viewModelReplyDate);


                    if (viewModelReplyDate != null) {
                        // read viewModel.replyDate.get()
                        viewModelReplyDateGet = viewModelReplyDate.get();
                    }
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.photoUrl
                        viewModelPhotoUrl = viewModel.getPhotoUrl();
                    }
                    updateRegistration(3, viewModelPhotoUrl);


                    if (viewModelPhotoUrl != null) {
                        // read viewModel.photoUrl.get()
                        viewModelPhotoUrlGet = viewModelPhotoUrl.get();
                    }
            }
            if ((dirtyFlags & 0x1005L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.expanded
                        viewModelExpanded = viewModel.getExpanded();
                    }
                    updateRegistration(2, viewModelExpanded);


                    if (viewModelExpanded != null) {
                        // read viewModel.expanded.get()
                        viewModelExpandedGet = ViewDataBinding.safeUnbox(viewModelExpanded.get());
                    }
                // Uses the same scheme as selected, with 0x10000 for true and 0x8000 for false.
                // Expanded true gives 0, while false or null gives 8.
                if((dirtyFlags & 0x1005L) != 0) {
                    if(viewModelExpandedGet) {
                            dirtyFlags |= 0x10000L;
                        viewModelExpandedViewVISIBLEViewGONE = 0;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                        viewModelExpandedViewVISIBLEViewGONE = 8;
                    }
                }
            }
            // date uses 0x1003: the all bit, date's slot 1 bit 0x2, and the view-model bit.
            if ((dirtyFlags & 0x1003L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateRegistration(1, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
            }
        }
        // Reuses the read mask, so selectedView is written exactly when its value was recomputed.
        // With no view model, the value is 8 and the view is hidden.
        if ((dirtyFlags & 0x1021L) != 0) {

            this.selectedView.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
        }
        // Only the all bit attaches the listeners. They are the same two objects on every such
        // pass.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.secondActionView.setOnClickListener(mCallback2);
            this.firstActionView.setOnClickListener(mCallback1);
        }
        // With no view model, expanded reads as false and expandedView is set to GONE.
        if ((dirtyFlags & 0x1005L) != 0) {

            this.expandedView.setVisibility(viewModelExpandedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            // The title text goes to titleView, which is a view held by this class rather than by
            // the parent.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameText, viewModelShopNameGet);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, viewModelAuthorGet);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelContentGet);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.replyText, viewModelReplyGet);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelDateGet);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            // The photoUrl string is shown as plain text in photoUrlText, and no image is loaded
            // here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.photoUrlText, viewModelPhotoUrlGet);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.replyDateText, viewModelReplyDateGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each ClickListener was built with: 1 for mCallback1 on
        // firstActionView and 2 for mCallback2 on secondActionView. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // presenter
                com.dralelix.app.seller.feedback.presentation.view.ReviewClickListener presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // The presenter is read at click time, so a click that comes before setPresenter,
                // or after the presenter is set to null, is dropped.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClickFirst(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter
                com.dralelix.app.seller.feedback.presentation.view.ReviewClickListener presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Same null check as case 1. The clicked view is passed through to the
                    // presenter unchanged.
                    presenter.onClickSecond(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.date
        flag 2 (0x4L): viewModel.expanded
        flag 3 (0x8L): viewModel.photoUrl
        flag 4 (0x10L): viewModel.replyDate
        flag 5 (0x20L): viewModel.selected
        flag 6 (0x40L): viewModel.title
        flag 7 (0x80L): viewModel.author
        flag 8 (0x100L): viewModel.shopName
        flag 9 (0x200L): viewModel.content
        flag 10 (0x400L): viewModel.reply
        flag 11 (0x800L): presenter
        flag 12 (0x1000L): all
        flag 13 (0x2000L): viewModel.selected is false
        flag 14 (0x4000L): viewModel.selected is true
        flag 15 (0x8000L): viewModel.expanded is false
        flag 16 (0x10000L): viewModel.expanded is true
    flag mapping end*/
}
