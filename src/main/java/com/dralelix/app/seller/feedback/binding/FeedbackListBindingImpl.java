/*
 * Connects the feedback list layout to a FeedbackListViewModel and a CloseInfoView. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of the bits and, for each mask, re-reads the observables from getRefreshing,
 * getHeader, getLastPage and getProgressVisible, or the presenter's adapter, layout manager and
 * retry listener, then applies visibility, text and listeners. The bits are 0x1, 0x4, 0x8 and 0x10
 * for those observables, 0x2 for the view model, 0x20 for the presenter and 0x40 for a full
 * invalidation; every mask includes 0x40, so invalidateAll refreshes everything.
 */
package com.dralelix.app.seller.feedback.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dralelix.app.seller.feedback.BR;
import com.dralelix.app.seller.feedback.R;
import com.dralelix.app.seller.feedback.presentation.view.CloseInfoView;
import com.dralelix.app.seller.feedback.presentation.adapter.FeedbackAdapter;
import com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackListViewModel;
import com.dralelix.app.seller.feedback.ui.listener.ClickListener;

public class FeedbackListBindingImpl extends FeedbackListBinding implements ClickListener.Callback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;

    // Only views that receive no bound value are looked up by id. Slots 1 to 6 hold the views that
    // executeBindings updates and slot 0 the root, which gives the array size of 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbarLayout, 7);
    sViewsWithIds.put(R.id.filterLayout, 8);
    sViewsWithIds.put(R.id.swipeList, 9);
  }

  // views
  private final android.support.design.widget.CoordinatorLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback1;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x40 before any
   * rebind.
   */
  private long mDirtyFlags = -1;

  public FeedbackListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)
    );
  }

  private FeedbackListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 5 reserves registration slots 0 to 4, which match the cases in onFieldChange.
    super(bindingComponent, root, 5
        , (android.support.design.widget.AppBarLayout) bindings[7]
        , (android.support.v4.widget.ContentLoadingProgressBar) bindings[6]
        , (android.widget.RelativeLayout) bindings[8]
        , (com.dralelix.app.module.base.widget.DralelixImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.dralelix.app.module.base.widget.LoadingView) bindings[5]
        , (android.support.v7.widget.RecyclerView) bindings[4]
        , (android.support.v4.widget.SwipeRefreshLayout) bindings[9]
        , (android.widget.TextView) bindings[2]
    );
    // Bound views have their tags cleared after mapping, and setRootTag stores this binding on the
    // root view.
    this.progressBar.setTag(null);
    this.imageView.setTag(null);
    this.infoLayout.setTag(null);
    this.loadingView.setTag(null);
    this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickListener(this, 1);
    // Runs after mCallback1 exists, because the first pass (bit 0x40) attaches it to imageView.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x40 overwrites the flags and is part of every mask tested in executeBindings, so the next
      // pass recomputes all views.
      mDirtyFlags = 0x40L;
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
    // Routes by BR id: BR.vm goes to setViewModel and BR.view to setPresenter. Any other id
    // returns false, and a value of the wrong type throws ClassCastException at the cast.
    if (BR.vm == variableId) {
      setViewModel((com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackListViewModel) variable);
    }
    else if (BR.view == variableId) {
      setPresenter((CloseInfoView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x2 falls in masks 0x43, 0x46, 0x4a and 0x52 but not in 0x60. A new view model therefore
   * re-reads all four observables, while the adapter, layout manager and retry listener set from
   * the presenter stay as they are.
   */
  public void setViewModel(FeedbackListViewModel ViewModel) {
    // Registration slot 1 watches the view model itself, so a BR._all change on it sets bit 0x2
    // again.
    updateRegistration(1, ViewModel);
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  /**
   * The presenter is not observed, so no registration is made. Bit 0x20 reaches only mask 0x60,
   * which re-reads the adapter, layout manager and retry listener.
   */
  public void setPresenter(CloseInfoView Presenter) {
    this.presenter = Presenter;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number passed to updateRegistration. Returning true reports that a
    // bit was set, which ViewDataBinding uses to schedule a rebind.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelShowInfo((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1:
        return onChangeViewModel((com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackListViewModel) object, fieldId);
      case 2:
        return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3:
        return onChangeViewModelLoading((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 4:
        return onChangeViewModelEmpty((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowInfo(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowInfo, int fieldId) {
    // Only a whole-object change (BR._all) is acted on. Other field ids return false and leave the
    // flags alone.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackListViewModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Example: when the observable from getLastPage changes, only 0x8 is set. In executeBindings,
   * 0x8 matches 0x5f and 0x4a but not 0x43, 0x46, 0x52 or 0x60, so only progressBar's visibility
   * is recomputed.
   */
  private boolean onChangeViewModelLoading(android.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmpty(android.databinding.ObservableField<java.lang.Boolean> ViewModelEmpty, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are copied and cleared under the lock. A change that arrives while views are
      // being updated sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelShowInfoGet = false;
    boolean viewModelLoadingGet = false;
    android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
    int viewModelLoadingViewVisibilityInt8View = 0;
    // Copied once into locals, so every read in this pass uses the same view model and presenter
    // even if a setter runs meanwhile.
    com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackListViewModel viewModel = this.viewModel;
    java.lang.String viewModelTitleGet = null;
    boolean viewModelEmptyGet = false;
    android.support.v7.widget.LinearLayoutManager presenterLayoutManager = null;
    int viewModelShowInfoViewModelEmptyViewVisibilityInt0View8 = 0;
    int viewModelEmptyViewVisibility = 0;
    CloseInfoView presenter = this.presenter;
    android.databinding.ObservableField<java.lang.Boolean> viewModelShowInfo = null;
    com.dralelix.app.module.base.widget.LoadingView.OnRetryListener presenterLoadingView = null;
    FeedbackAdapter presenterReviewListener = null;
    android.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;
    android.databinding.ObservableField<java.lang.Boolean> viewModelEmpty = null;

    // 0x5f is every bit except the presenter's 0x20, so a change to the presenter alone skips all
    // view model reads.
    if ((dirtyFlags & 0x5fL) != 0) {


      if ((dirtyFlags & 0x43L) != 0) {

        if (viewModel != null) {
          // read viewModel.showInfo
          viewModelShowInfo = viewModel.getRefreshing();
        }
        // Registering even a null value removes the listener from the previous observable, so a
        // replaced or null view model stops driving slot 0.
        updateRegistration(0, viewModelShowInfo);


        // safeUnbox turns a null Boolean into false. An observable holding null, or a missing view
        // model, therefore leaves infoLayout GONE.
        if (viewModelShowInfo != null) {
          // read viewModel.showInfo.get()
          viewModelShowInfoGet = ViewDataBinding.safeUnbox(viewModelShowInfo.get());
        }
      if((dirtyFlags & 0x43L) != 0) {
        if(viewModelShowInfoGet) {
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x200L;
        }
      }


        // read viewModel.showInfo.get() ? VISIBLE : GONE
        viewModelShowInfoViewModelEmptyViewVisibilityInt0View8 = ((viewModelShowInfoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x46L) != 0) {

        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.getHeader();
        }
        updateRegistration(2, viewModelTitle);


        // With a null view model or a null getHeader result, viewModelTitleGet stays null and the
        // title text is set to null.
        if (viewModelTitle != null) {
          // read viewModel.title.get()
          viewModelTitleGet = viewModelTitle.get();
        }
      }
      if ((dirtyFlags & 0x4aL) != 0) {

        if (viewModel != null) {
          // read viewModel.lastPage
          viewModelLoading = viewModel.getLastPage();
        }
        updateRegistration(3, viewModelLoading);


        if (viewModelLoading != null) {
          // read viewModel.lastPage.get()
          viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading.get());
        }
      if((dirtyFlags & 0x4aL) != 0) {
        if(viewModelLoadingGet) {
            dirtyFlags |= 0x1000L;
        }
        else {
            dirtyFlags |= 0x800L;
        }
      }


        // read viewModel.lastPage.get() ? VISIBLE : GONE
        viewModelLoadingViewVisibilityInt8View = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // The observable from getProgressVisible controls loadingView, while progressBar follows the
      // getLastPage observable in the block above.
      if ((dirtyFlags & 0x52L) != 0) {

        if (viewModel != null) {
          // read viewModel.progressVisible
          viewModelEmpty = viewModel.getProgressVisible();
        }
        updateRegistration(4, viewModelEmpty);


        if (viewModelEmpty != null) {
          // read viewModel.progressVisible.get()
          viewModelEmptyGet = ViewDataBinding.safeUnbox(viewModelEmpty.get());
        }
      if((dirtyFlags & 0x52L) != 0) {
        if(viewModelEmptyGet) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }

        // read viewModel.progressVisible.get() ? VISIBLE : GONE
        viewModelEmptyViewVisibility = ((viewModelEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // When presenter is null the three locals stay null, so the 0x60 block below detaches the
    // retry listener, adapter and layout manager.
    if ((dirtyFlags & 0x60L) != 0) {

      if (presenter != null) {
        // read presenter.layoutManager
        presenterLayoutManager = presenter.getLayoutManager();
        // read presenter.reviewListener
        presenterReviewListener = presenter.getReviewListener();
        // read presenter.loadingView
        presenterLoadingView = presenter.getLoadingView();
      }
    }
    if ((dirtyFlags & 0x4aL) != 0) {

      this.progressBar.setVisibility(viewModelLoadingViewVisibilityInt8View);
    }
    // Only the full-invalidation bit attaches the click listener, so it is set once per
    // invalidateAll rather than on every data change.
    if ((dirtyFlags & 0x40L) != 0) {

      this.imageView.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x43L) != 0) {

      this.infoLayout.setVisibility(viewModelShowInfoViewModelEmptyViewVisibilityInt0View8);
    }
    if ((dirtyFlags & 0x52L) != 0) {

      this.loadingView.setVisibility(viewModelEmptyViewVisibility);
    }
    if ((dirtyFlags & 0x60L) != 0) {

      this.loadingView.setOnRetryListener(presenterLoadingView);
      this.recyclerView.setAdapter(presenterReviewListener);
      this.recyclerView.setLayoutManager(presenterLayoutManager);
    }
    if ((dirtyFlags & 0x46L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
    }
  }

  // callback impls
  @Override
  public final void onItemClick(int position, android.view.View view1) {
    // Reads the presenter at click time, so the most recent setPresenter value handles the click.
    // With no presenter the click is ignored, and position is not used.
    CloseInfoView presenter = this.presenter;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;



    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {


      presenter.onClickCloseInfo(view1);
    }
  }
}
