/*
 * Binds a notification-detail layout to a NotificationDetailViewModel and a LoadingStateView,
 * tracking changes in six observable slots: the view model itself and five of its
 * ObservableFields. Setters and field-change callbacks only OR bits into mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears that mask, re-reads
 * only the values whose bits are set, re-registers those fields and writes them into the views.
 * Bit 0x80 stands for a full invalidation and is part of every mask, so invalidateAll, which the
 * constructor calls, makes the first pass write every view. The handler is not observed, so its
 * retry listener is refreshed only when setHandler or invalidateAll marks its bit.
 */
package com.dralelix.app.seller.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelix.app.module.base.widget.LoadingView;
import com.dralelix.app.seller.member.BR;
import com.dralelix.app.seller.member.presentation.view.LoadingStateView;
import com.dralelix.app.seller.member.presentation.viewmodel.NotificationDetailViewModel;

public class NotificationDetailBindingImpl extends NotificationDetailBinding  {

    /**
     * Both tables are null: there are no included layouts and no view located by id alone, so
     * every bound view comes from a binding slot.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final RelativeLayout rootLayout;
    /**
     * These two views are held only by this subclass and come from binding slots 2 and 3; the root
     * layout is slot 0.
     */
    private final TextView subjectText;
    private final TextView contentText;

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Maps the inflated tree into a six-entry array indexed by binding slot and hands it to the
     * private constructor.
     */
    public NotificationDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indices must agree with the layout: 5 is the loading view, 1 the title, 4 the
     * message, 2 the subject view, 3 the content view and 0 the root. The 6 passed up is the
     * number of observable slots, matching cases 0 to 5 in onFieldChange.
     */
    private NotificationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (LoadingView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.loadingView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subjectText = (TextView) bindings[2];
        this.subjectText.setTag(null);
        this.contentText = (TextView) bindings[3];
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the initial -1 mask with 0x80 and schedules the first full bind, so views get
        // values before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of ORing is enough because 0x80 on its own selects every branch in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by changes that arrived after the
            // last pass took the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // value was ignored. A value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.VM == variableId) {
            setViewModel((NotificationDetailViewModel) variable);
        }
        else if (BR.VIEW == variableId) {
            setHandler((LoadingStateView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(NotificationDetailViewModel ViewModel) {
        // Slot 0 observes the view model object itself; a whole-object change then arrives through
        // onChangeViewModel and sets 0x1 again.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every view-model mask (0x83, 0x85, 0x89, 0x91 and 0xa1), so a new view
            // model makes all five fields be re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }
    public void setHandler(LoadingStateView Handler) {
        // The handler is not registered for change notifications; only bit 0x40 makes its retry
        // listener be read again.
        this.actions = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.VIEW);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so these cases must stay in step
        // with executeBindings: 1 subject, 2 content, 3 description, 4 date, 5 loading. Returning
        // true asks the base class for a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((NotificationDetailViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelSubject((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelContent((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelDescription((ObservableField<Spanned>) object, fieldId);
            case 4 :
                return onChangeViewModelDate((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(NotificationDetailViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (BR.ALL) marks the bit. A notification for a specific
        // property id returns false and triggers no rebind.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubject(ObservableField<String> ViewModelSubject, int fieldId) {
        // Applies the same rule as onChangeViewModel to slot 1's bit 0x2; the next four handlers
        // use bits 0x4, 0x8, 0x10 and 0x20 the same way.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(ObservableField<String> ViewModelContent, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(ObservableField<Spanned> ViewModelDescription, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(ObservableField<String> ViewModelDate, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableField<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives while views are
        // being written sets a fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // The variables are read into locals once, so a setter running during this pass cannot
            // give different values to different reads.
            NotificationDetailViewModel viewModel = this.viewModel;
            LoadingStateView handler = this.actions;
            String viewModelSubjectGet = null;
            String viewModelContentGet = null;
            Spanned viewModelDescriptionGet = null;
            String viewModelDateGet = null;
            int loadingVisibility = 0;
            LoadingView.OnRetryListener handlerRetryListener = null;

        // 0xbf is every bit except 0x40. A change only to the handler therefore skips all
        // view-model reads.
        if ((dirtyFlags & 0xbfL) != 0) {
            // 0x83 combines full invalidation 0x80, subject 0x2 and view model 0x1. For example, a
            // fresh setViewModel leaves 0x1, and 0x1 & 0x83 = 0x1, so the subject is re-read.
            if ((dirtyFlags & 0x83L) != 0) {
                ObservableField<String> viewModelSubject = null;
                if (viewModel != null) {
                    // read viewModel.subject
                    viewModelSubject = viewModel.getSubject();
                }
                // Each pass points slot 1 at the subject field of the current view model; with no
                // view model, null is passed.
                updateRegistration(1, viewModelSubject);

                // A missing field leaves the text value null instead of failing.
                if (viewModelSubject != null) {
                    // read viewModel.subject.get()
                    viewModelSubjectGet = viewModelSubject.get();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                ObservableField<String> viewModelContent = null;
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
                updateRegistration(2, viewModelContent);

                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                ObservableField<Spanned> viewModelDescription = null;
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                updateRegistration(3, viewModelDescription);

                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                ObservableField<String> viewModelDate = null;
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                }
                updateRegistration(4, viewModelDate);

                if (viewModelDate != null) {
                    // read viewModel.date.get()
                    viewModelDateGet = viewModelDate.get();
                }
            }
            // 0xa1 combines full invalidation 0x80, loading 0x20 and view model 0x1.
            if ((dirtyFlags & 0xa1L) != 0) {
                ObservableField<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateRegistration(5, viewModelLoading);

                // read ViewDataBinding.safeUnbox(viewModel.loading.get())
                boolean viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
                // safeUnbox has already turned a missing field or a null value into false. Without
                // a view model, loadingVisibility below therefore becomes GONE; a true value gives
                // VISIBLE.
                if((dirtyFlags & 0xa1L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                loadingVisibility = viewModelLoadingGet ? View.VISIBLE : View.GONE;
            }
        }
        // 0xc0 means a handler change 0x40 or full invalidation; with a null handler, the retry
        // listener written below is null.
        if ((dirtyFlags & 0xc0L) != 0) {
            if (handler != null) {
                // read handler.onRetryListener
                handlerRetryListener = handler.getLoadingListener();
            }
        }

        if ((dirtyFlags & 0xa1L) != 0) {
                this.loadingView.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                this.loadingView.setOnRetryListener(handlerRetryListener);
        }
        // Each write uses the same mask as the read that produced its value, so a value left null
        // because its branch was skipped never overwrites current text. subjectText receives the
        // content field under the content mask 0x85, and contentText receives the date field under
        // 0x91.
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.subjectText, viewModelContentGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, viewModelDateGet);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelSubjectGet);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // A Spanned is a CharSequence, so it is passed with its spans intact.
            TextViewBindingAdapter.setText(this.messageText, viewModelDescriptionGet);
        }
        // Set only on full invalidation because it depends on no variable; LinkMovementMethod lets
        // link spans in the description respond to taps.
        if ((dirtyFlags & 0x80L) != 0) {
            this.messageText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.subject
        flag 2 (0x4L): viewModel.content
        flag 3 (0x8L): viewModel.description
        flag 4 (0x10L): viewModel.date
        flag 5 (0x20L): viewModel.loading
        flag 6 (0x40L): actions
        flag 7 (0x80L): null
    flag mapping end*/
}
