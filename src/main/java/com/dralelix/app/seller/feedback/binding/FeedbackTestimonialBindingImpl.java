/*
 * Binds the reply editor in both directions. Reply text flows from the view model's
 * getReplyContent observable into replyEdit during executeBindings. Edits flow back through
 * replyChangeListener, which writes the EditText's current string into that same observable. The
 * SaveView presenter supplies an extra TextWatcher, swapped in whenever the presenter changes, and
 * receives save clicks. The dirty bits are 0x1 for the view model, 0x2 for the reply observable,
 * 0x4 for the presenter and 0x8 for a full invalidation.
 */
package com.dralelix.app.seller.feedback.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.dralelix.app.seller.feedback.BR;
import com.dralelix.app.seller.feedback.R;
import com.dralelix.app.seller.feedback.presentation.view.SaveView;
import com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackTestimonialViewModel;
import com.dralelix.app.seller.feedback.ui.listener.ClickListener;

public class FeedbackTestimonialBindingImpl extends FeedbackTestimonialBinding implements ClickListener.Callback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;

    // Only the two label views are looked up by id. Slots 1 and 2 are the bound EditText and
    // Button and slot 0 the root, for an array of 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtLabelMaxText, 3);
    sViewsWithIds.put(R.id.txtReplyCounter, 4);
  }

  // views
  private final android.widget.RelativeLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback2;
  // Inverse Binding Event Handlers
  private android.databinding.InverseBindingListener replyChangeListener = new android.databinding.InverseBindingListener() {
    // Runs on each text change in replyEdit once setTextWatcher has attached it. The text is
    // copied into the getReplyContent observable only when both the view model and that observable
    // are non-null; otherwise the edit stays only in the view. Setting the observable sets bit 0x2
    // through slot 1. The next pass writes the same text back, and TextViewBindingAdapter.setText
    // leaves the view alone when the text already matches, which keeps the round trip from
    // looping.
    @Override
    public void onChange() {
      com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackTestimonialViewModel presenter = viewModel;
      // presenter != null
      boolean presenterJavaLangObjectNull = false;
      android.databinding.ObservableField<java.lang.String> presenterReplyContent2 = null;
      boolean presenterReplyContentJavaLangObjectNull = false;
      java.lang.String callbackArg01 = TextViewBindingAdapter.getTextString(replyEdit);



      presenterJavaLangObjectNull = (presenter) != (null);
      if (presenterJavaLangObjectNull) {




        presenterReplyContent2 = presenter.getReplyContent();

        presenterReplyContentJavaLangObjectNull = (presenterReplyContent2) != (null);
        if (presenterReplyContentJavaLangObjectNull) {



          presenterReplyContent2.set(((java.lang.String) (callbackArg01)));
        }
      }
    }
  };

  /**
   * Starts with every bit set; invalidateAll in the constructor replaces it with 0x8.
   */
  private long mDirtyFlags = -1;
  /**
   * Remembers the presenter's watcher attached in the last pass, so the next presenter change
   * removes exactly that one.
   */
  private android.text.TextWatcher mOldPresenterTextWatcher;

  public FeedbackTestimonialBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
    );
  }

  private FeedbackTestimonialBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 reserves slot 0 for the view model and slot 1 for its reply observable.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[2]
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
    );
    this.saveButton.setTag(null);
    this.replyEdit.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ClickListener(this, 1);
    // mCallback2 must exist first, since the 0x8 pass attaches it to saveButton.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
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
    // Unknown ids return false; a value of the wrong type throws ClassCastException.
    if (BR.vm == variableId) {
      setViewModel((com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackTestimonialViewModel) variable);
    }
    else if (BR.view == variableId) {
      setPresenter((SaveView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x1 falls in mask 0xb, so a new view model re-reads getReplyContent and moves slot 1 to
   * the new observable. Passing null unregisters slot 1 and sets the text to null.
   */
  public void setViewModel(FeedbackTestimonialViewModel ViewModel) {
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  /**
   * Bit 0x4 reaches only mask 0xc, which swaps the presenter's TextWatcher.
   */
  public void setPresenter(SaveView Presenter) {
    this.presenter = Presenter;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModel((com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackTestimonialViewModel) object, fieldId);
      case 1:
        return onChangeViewModelText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackTestimonialViewModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Example: after replyChangeListener sets the observable, this sets 0x2. 0x2 matches 0xb but not
   * 0xc or 0x8, so only replyEdit's text is refreshed.
   */
  private boolean onChangeViewModelText(android.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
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
    java.lang.String viewModelTextGet = null;
    android.databinding.ObservableField<java.lang.String> viewModelText = null;
    com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackTestimonialViewModel viewModel = this.viewModel;
    SaveView presenter = this.presenter;
    android.text.TextWatcher presenterTextWatcher = null;

    // 0xb covers the view model, its reply observable and a full invalidation.
    if ((dirtyFlags & 0xbL) != 0) {

      if (viewModel != null) {
        // read viewModel.replyContent
        viewModelText = viewModel.getReplyContent();
      }
      updateRegistration(1, viewModelText);


      if (viewModelText != null) {
        // read viewModel.replyContent.get()
        viewModelTextGet = viewModelText.get();
      }
    }
    // With a null presenter the watcher stays null, so the block below removes the old watcher and
    // adds none.
    if ((dirtyFlags & 0xcL) != 0) {

      if (presenter != null) {
        // read presenter.textWatcher
        presenterTextWatcher = presenter.getTextWatcher();
      }
    }

    // Attached only on full invalidation, so the save click listener and the watcher that calls
    // replyChangeListener are installed once rather than on every data change.
    if ((dirtyFlags & 0x8L) != 0) {

      this.saveButton.setOnClickListener(mCallback2);
      TextViewBindingAdapter.setTextWatcher(this.replyEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, replyChangeListener);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.replyEdit, viewModelTextGet);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // The previously added TextWatcher is removed before the current one is attached, and a
      // null watcher is not added.
      if (mOldPresenterTextWatcher != null) {
        this.replyEdit.removeTextChangedListener(mOldPresenterTextWatcher);
      }
      if (presenterTextWatcher != null) {
        this.replyEdit.addTextChangedListener(presenterTextWatcher);
      }
      mOldPresenterTextWatcher = presenterTextWatcher;
    }
  }

  // callback impls
  @Override
  public final void onItemClick(int position, android.view.View view1) {
    // Uses the presenter current at click time. With none set the click does nothing, and position
    // is not used.
    SaveView presenter = this.presenter;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;



    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {


      presenter.onClickSave(view1);
    }
  }
}
