/*
 * Binds a feedback detail screen to a FeedbackDetailViewModel and a ReviewView presenter. Setters
 * and observable-field callbacks OR bits into mDirtyFlags under the object lock and request a
 * rebind. executeBindings then takes and clears those bits, re-reads only the view-model fields
 * whose bits are set, re-registers observers on them, and pushes text and visibility into the
 * views. Two ClickListener instances send clicks on the card and the review button back through
 * onItemClick to the presenter. The constructor calls invalidateAll last, so the first pass binds
 * everything.
 */
package com.dralelix.app.seller.feedback.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.DralelixImageView;
import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.feedback.BR;
import com.dralelix.app.seller.feedback.R;
import com.dralelix.app.seller.feedback.presentation.view.ReviewView;
import com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackDetailViewModel;
import com.dralelix.app.seller.feedback.ui.listener.ClickListener;

/**
 * Dirty bits: 0x1 is the view model, 0x2 to 0x400 are the observed fields in slots 1 to 10 (bit 1
 * << slot), 0x800 is the presenter, and 0x1000 means rebind everything.
 */
public class ActivityFeedbackDetailBinding extends FeedbackBinding implements com.dralelix.app.seller.feedback.ui.listener.ClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 12 to 25 are found by view id. Slots 0 to 11 are found through the tags that
        // mapBindings reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutOrderNumber, 12);
        sViewsWithIds.put(R.id.txtFeedbackOrderNumber, 13);
        sViewsWithIds.put(R.id.imgBuyerAvatar, 14);
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(R.id.imgItem, 16);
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

    private final RelativeLayout rootLayout;

    private final CardView cardView;

    private final Button reviewButton;

    private final TextView firstText;

    private final TextView secondText;

    private final View.OnClickListener reviewClickListener;

    private final View.OnClickListener numberClickListener;

    private long mDirtyFlags = -1L;

    public ActivityFeedbackDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 26 is the size of the bindings array, one entry for each slot from 0 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityFeedbackDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots (0 to 10) used with updateRegistration. The
        // remaining arguments are binding slots passed in the order the FeedbackBinding
        // constructor declares its views.
        super(bindingComponent, root, 11, (DralelixImageView) bindings[14], (DralelixImageView) bindings[16], (View) bindings[15], (View) bindings[17], (ConstraintLayout) bindings[12], (LinearLayoutCompat) bindings[18], (LinearLayoutCompat) bindings[8], (LoadingView) bindings[11], (AppCompatRatingBar) bindings[20], (TextView) bindings[19], (AppCompatRatingBar) bindings[22], (TextView) bindings[21], (AppCompatRatingBar) bindings[24], (TextView) bindings[23], (TextView) bindings[13], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[25]);
        // Clears the tags that mapBindings used to find these views.
        this.contentLayout.setTag(null);
        this.loadingView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.reviewButton = (Button) bindings[10];
        this.reviewButton.setTag(null);
        this.firstText = (TextView) bindings[2];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[3];
        this.secondText.setTag(null);
        this.sixthTextView.setTag(null);
        this.seventhTextView.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        // Records this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // The ids 2 and 1 must match the cases in onItemClick: 1 calls onClickNumberOrder and 2
        // calls onClickButtonReview. Both listeners must exist before invalidateAll, because
        // executeBindings attaches them.
        this.reviewClickListener = new ClickListener(this, 2);
        this.numberClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing is enough, because every mask tested in executeBindings
            // includes 0x1000.
            mDirtyFlags = 0x1000L;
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
        // Returns false for any id other than vm and view. A value of the wrong type for a known
        // id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((FeedbackDetailViewModel) variable);
        } else if (BR.view == variableId) {
            setClickHandler((ReviewView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(FeedbackDetailViewModel ViewModel) {
        // Observes the view model itself as slot 0, replacing whatever that slot observed before.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is in every view-model mask, so a new view model makes all ten fields be
            // re-read and re-registered.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setClickHandler(ReviewView ClickHandler) {
        this.presenter = ClickHandler;
        synchronized (this) {
            // The presenter bit is tested only by the 0x1800 masks, so a new presenter changes
            // only the loading view's retry listener.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true return marks the binding as
        // needing a new pass, and unknown slots return false.
        switch(localFieldId) {
            case 0:
                return onViewModelChanged((FeedbackDetailViewModel) object, fieldId);
            case 1:
                return onFirstTextChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onSecondTextChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onThirdTextChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onFourthTextChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onLoadingChanged((ObservableField<Boolean>) object, fieldId);
            case 6:
                return onFifthTextChanged((ObservableField<String>) object, fieldId);
            case 7:
                return onReviewButtonVisibilityChanged((ObservableField<Boolean>) object, fieldId);
            case 8:
                return onLoadingVisibilityChanged((ObservableField<Boolean>) object, fieldId);
            case 9:
                return onSixthTextChanged((ObservableField<String>) object, fieldId);
            case 10:
                return onSeventhTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(FeedbackDetailViewModel ViewModel, int fieldId) {
        // Only whole-object notifications count; a change reported for a specific property id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFirstTextChanged(ObservableField<String> FirstText, int fieldId) {
        // ObservableField reports its changes with id 0, which equals BR._all. For example,
        // setting the status field notifies slot 10, which sets 0x400, so the next pass updates
        // only seventhTextView. The handlers below follow the same pattern with their own bits.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondTextChanged(ObservableField<String> SecondText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onThirdTextChanged(ObservableField<String> ThirdText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFourthTextChanged(ObservableField<String> FourthText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableField<Boolean> Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onFifthTextChanged(ObservableField<String> FifthText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onReviewButtonVisibilityChanged(ObservableField<Boolean> ReviewButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingVisibilityChanged(ObservableField<Boolean> LoadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onSixthTextChanged(ObservableField<String> SixthText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onSeventhTextChanged(ObservableField<String> SeventhText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading both fields once keeps the whole pass consistent even if a setter runs at the
        // same time.
        FeedbackDetailViewModel viewModel = this.viewModel;
        ReviewView presenter = this.presenter;
        String viewModelFirstTextGet = null;
        String viewModelSecondTextGet = null;
        String viewModelThirdTextGet = null;
        String viewModelFourthTextGet = null;
        String viewModelFifthTextGet = null;
        String viewModelSixthTextGet = null;
        String viewModelSeventhTextGet = null;
        int viewModelLoadingGetViewVISIBLEViewGONE = 0;
        int viewModelReviewButtonVisibilityGetViewVISIBLEViewGONE = 0;
        int viewModelLoadingVisibilityGetViewVISIBLEViewGONE = 0;
        LoadingView.OnRetryListener presenterLoadingView = null;
        // 0x17ff is 0x1000 plus the view-model and slot 1 to 10 bits, so a pass caused only by the
        // presenter skips all view-model reads.
        if ((dirtyFlags & 0x17ffL) != 0) {
            // Each block's mask is 0x1000, the view-model bit and that slot's own bit. For
            // example, 0x1003 covers the title read into slot 1.
            if ((dirtyFlags & 0x1003L) != 0) {
                ObservableField<String> viewModelFirstText = null;
                if (viewModel != null) {
                    viewModelFirstText = viewModel.getTitle();
                }
                // Re-registering on every read follows the field object the view model now
                // returns. A null view model registers null, so nothing stays observed in that
                // slot.
                updateRegistration(1, viewModelFirstText);
                if (viewModelFirstText != null) {
                    viewModelFirstTextGet = viewModelFirstText.get();
                }
            }
            if ((dirtyFlags & 0x1005L) != 0) {
                ObservableField<String> viewModelSecondText = null;
                if (viewModel != null) {
                    viewModelSecondText = viewModel.getAuthor();
                }
                updateRegistration(2, viewModelSecondText);
                if (viewModelSecondText != null) {
                    viewModelSecondTextGet = viewModelSecondText.get();
                }
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                ObservableField<String> viewModelThirdText = null;
                if (viewModel != null) {
                    viewModelThirdText = viewModel.getContent();
                }
                updateRegistration(3, viewModelThirdText);
                if (viewModelThirdText != null) {
                    viewModelThirdTextGet = viewModelThirdText.get();
                }
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                ObservableField<String> viewModelFourthText = null;
                if (viewModel != null) {
                    viewModelFourthText = viewModel.getReply();
                }
                updateRegistration(4, viewModelFourthText);
                if (viewModelFourthText != null) {
                    viewModelFourthTextGet = viewModelFourthText.get();
                }
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                ObservableField<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getHasReply();
                }
                updateRegistration(5, viewModelLoading);
                // safeUnbox turns a null field or null value into false, so the view ends up GONE.
                boolean viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
                if ((dirtyFlags & 0x1021L) != 0) {
                    if (viewModelLoadingGet) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // getHasReply set to true gives VISIBLE for contentLayout; false or null gives
                // GONE.
                viewModelLoadingGetViewVISIBLEViewGONE = viewModelLoadingGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                ObservableField<String> viewModelFifthText = null;
                if (viewModel != null) {
                    viewModelFifthText = viewModel.getDate();
                }
                updateRegistration(6, viewModelFifthText);
                if (viewModelFifthText != null) {
                    viewModelFifthTextGet = viewModelFifthText.get();
                }
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                ObservableField<Boolean> viewModelReviewButtonVisibility = null;
                if (viewModel != null) {
                    viewModelReviewButtonVisibility = viewModel.getReviewButtonVisibility();
                }
                updateRegistration(7, viewModelReviewButtonVisibility);
                boolean viewModelReviewButtonVisibilityGet = ViewDataBinding.safeUnbox(viewModelReviewButtonVisibility != null ? viewModelReviewButtonVisibility.get() : null);
                if ((dirtyFlags & 0x1081L) != 0) {
                    if (viewModelReviewButtonVisibilityGet) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                viewModelReviewButtonVisibilityGetViewVISIBLEViewGONE = viewModelReviewButtonVisibilityGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                ObservableField<Boolean> viewModelLoadingVisibility = null;
                if (viewModel != null) {
                    viewModelLoadingVisibility = viewModel.getProgressVisible();
                }
                updateRegistration(8, viewModelLoadingVisibility);
                boolean viewModelLoadingVisibilityGet = ViewDataBinding.safeUnbox(viewModelLoadingVisibility != null ? viewModelLoadingVisibility.get() : null);
                if ((dirtyFlags & 0x1101L) != 0) {
                    if (viewModelLoadingVisibilityGet) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                viewModelLoadingVisibilityGetViewVISIBLEViewGONE = viewModelLoadingVisibilityGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                ObservableField<String> viewModelSixthText = null;
                if (viewModel != null) {
                    viewModelSixthText = viewModel.getPhotoUrl();
                }
                updateRegistration(9, viewModelSixthText);
                if (viewModelSixthText != null) {
                    viewModelSixthTextGet = viewModelSixthText.get();
                }
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                ObservableField<String> viewModelSeventhText = null;
                if (viewModel != null) {
                    viewModelSeventhText = viewModel.getStatus();
                }
                updateRegistration(10, viewModelSeventhText);
                if (viewModelSeventhText != null) {
                    viewModelSeventhTextGet = viewModelSeventhText.get();
                }
            }
        }
        // A null presenter leaves the retry listener null, which then gets assigned to the loading
        // view.
        if ((dirtyFlags & 0x1800L) != 0) {
            if (presenter != null) {
                presenterLoadingView = presenter.getLoadingView();
            }
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            this.contentLayout.setVisibility(viewModelLoadingGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            this.loadingView.setVisibility(viewModelLoadingVisibilityGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.loadingView.setOnRetryListener(presenterLoadingView);
        }
        // The click listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.cardView.setOnClickListener(this.numberClickListener);
            this.reviewButton.setOnClickListener(this.reviewClickListener);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            this.reviewButton.setVisibility(viewModelReviewButtonVisibilityGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            // firstText shows the date (slot 6) and secondText shows the reply (slot 4), whatever
            // their names suggest.
            TextViewBindingAdapter.setText(this.firstText, viewModelFifthTextGet);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            TextViewBindingAdapter.setText(this.secondText, viewModelFourthTextGet);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            TextViewBindingAdapter.setText(this.sixthTextView, viewModelSixthTextGet);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            TextViewBindingAdapter.setText(this.seventhTextView, viewModelSeventhTextGet);
        }
        if ((dirtyFlags & 0x1003L) != 0) {
            TextViewBindingAdapter.setText(this.firstTextView, viewModelFirstTextGet);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            TextViewBindingAdapter.setText(this.secondTextView, viewModelSecondTextGet);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            TextViewBindingAdapter.setText(this.thirdTextView, viewModelThirdTextGet);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int viewId, View v) {
        // viewId is the id given to each ClickListener in the constructor. A click is dropped if
        // no presenter has been set.
        switch(viewId) {
            case 1: {
                ReviewView presenter = this.presenter;
                boolean presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {
                    presenter.onClickNumberOrder(v);
                }
                break;
            }
            case 2: {
                ReviewView presenter = this.presenter;
                boolean presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {
                    presenter.onClickButtonReview(v);
                }
                break;
            }
        }
    }
}
