/*
 * Binds the withdrawal list screen. The view model's first-page flag drives the progress bar, and
 * its loading flag drives the loading view. The handler supplies the recycler view's adapter and
 * layout manager and the loading view's retry listener. Button clicks go to handler.onClickDetail.
 * Setters and observable changes set bits in dirtyFlags and request a rebind. executeBindings
 * snapshots and clears the bits and refreshes only the views each bit affects. Local field 0 is
 * the view model, field 1 is the getIsFirstPage() field and field 2 is the getIsLoadingVisible()
 * field.
 */
package com.dralelix.app.seller.withdrawal.binding;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.dralelix.app.seller.withdrawal.BR;
import com.dralelix.app.seller.withdrawal.R;
import com.dralelix.app.seller.withdrawal.click.PositionClickListener;
import com.dralelix.app.seller.withdrawal.presentation.handler.WithdrawalListView;
import com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalListViewModel;

public class WithdrawalListContentBinding extends WithdrawalListBinding implements com.dralelix.app.seller.withdrawal.click.PositionClickListener.Callback {

  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 5, the swipe-refresh layout, is the only view found by id. Slots 0–4 (root, recycler
   * view, loading view, progress bar and button) are located without ids.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.swipeProductList, 5);
  }

  /**
   * Bit 0x1 means the view model changed, 0x2 the first-page flag, 0x4 the loading flag, 0x8 the
   * handler, and 0x10 a full invalidate. The initial -1 keeps the binding pending until
   * invalidateAll runs.
   */
  private long dirtyFlags = -1;

    private final Button button;
  /**
   * Created once with this binding as callback and id 1. It is attached to the button only when
   * bit 0x10 is set.
   */
  private final android.view.View.OnClickListener clickCallback;

    private final RelativeLayout rootLayout;

  public WithdrawalListContentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private WithdrawalListContentBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of local fields registered through updateRegistration. The casts must follow
    // WithdrawalListBinding's parameter order.
    super(bindingComponent, root, 3
            , (ContentLoadingProgressBar) bindings[3]
                , (com.dralelix.app.module.base.widget.LoadingView) bindings[2]
                , (RecyclerView) bindings[1]
                , (SwipeRefreshLayout) bindings[5]);
    this.progressBar.setTag(null);
    this.loadingView.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.button = (Button) bindings[4];
    this.button.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // listeners
    this.clickCallback = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x10 alone. Every refresh mask includes 0x10, so a full
        // pass still updates all views.
        dirtyFlags = 0x10L;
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
    // Routes the two known ids to the typed setters and reports false for any other id.
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setViewModel((com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalListViewModel) variable);
    }
    else if (BR.view == variableId) {
      setHandler((com.dralelix.app.seller.withdrawal.presentation.handler.WithdrawalListView) variable);
    }
    else {
      variableSet = false;
    }
            return variableSet;
  }

  public void setViewModel(WithdrawalListViewModel ViewModel) {
    // Registers the view model as field 0, so its whole-object changes set bit 0x1 through
    // onChangeViewModel.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }
  public void setHandler(WithdrawalListView Handler) {
    // Sets bit 0x8. In executeBindings that bit re-reads the adapter, layout manager and retry
    // listener, but not the click callback, which reads this field only at click time.
    this.handler = Handler;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Despite their names, case 1 handles the observable registered from getIsFirstPage() and case
    // 2 the one from getIsLoadingVisible(). The ids are fixed by the updateRegistration calls in
    // executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalListViewModel) object, fieldId);
      case 1 :
        return onChangeEmptyState((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeRefreshing((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalListViewModel ViewModel, int fieldId) {
    // Only BR._all counts as a change. Specific property ids return false and cause no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmptyState(android.databinding.ObservableField<java.lang.Boolean> EmptyState, int fieldId) {
    // Sets the first-page bit 0x2, which is part of the 0x13 mask for the progress bar.
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRefreshing(android.databinding.ObservableField<java.lang.Boolean> Refreshing, int fieldId) {
    // Sets the loading bit 0x4, which is part of the 0x15 mask for the loading view.
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    int viewModelIsFirstPageProgressBarVISIBLEProgressBarGONE = 0;
    com.dralelix.app.seller.withdrawal.presentation.viewmodel.WithdrawalListViewModel viewModel = this.viewModel;
    int viewModelIsLoadingVisibleViewVISIBLEViewGONE = 0;
    com.dralelix.app.seller.withdrawal.presentation.handler.WithdrawalListView handler = this.handler;
    android.databinding.ObservableField<java.lang.Boolean> viewModelGetIsFirstPage = null;
    boolean viewModelIsFirstPage = false;
    android.databinding.ObservableField<java.lang.Boolean> viewModelGetIsLoadingVisible = null;
    boolean viewModelIsLoadingVisible = false;
    com.dralelix.app.module.base.widget.LoadingView.OnRetryListener handlerLoadingState = null;
    com.dralelix.app.seller.withdrawal.presentation.view.adapter.WithdrawalListAdapter handlerAdapter = null;
    android.support.v7.widget.LinearLayoutManager handlerLayoutManager = null;

    // Mask 0x17 covers every input read from the view model. A handler-only change skips this
    // block.
    if ((dirtyFlags & 0x17L) != 0) {
        if ((dirtyFlags & 0x13L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getIsFirstPage()
                    viewModelGetIsFirstPage = viewModel.getIsFirstPage();
                }
                // Re-pointing field 1 on each pass keeps it on the current view model's
                // observable. A null view model registers null.
                updateRegistration(1, viewModelGetIsFirstPage);

                // A missing view model, a missing field or a null value all unbox to false.
                viewModelIsFirstPage = safeUnbox(viewModelGetIsFirstPage != null ? viewModelGetIsFirstPage.get() : null);
            if((dirtyFlags & 0x13L) != 0) {
                if(viewModelIsFirstPage) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.getIsFirstPage() ? View.VISIBLE : View.GONE
                viewModelIsFirstPageProgressBarVISIBLEProgressBarGONE = ((viewModelIsFirstPage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x15 is view model, loading flag or full invalidate: the inputs of the loading
        // view.
        if ((dirtyFlags & 0x15L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getIsLoadingVisible()
                    viewModelGetIsLoadingVisible = viewModel.getIsLoadingVisible();
                }
                updateRegistration(2, viewModelGetIsLoadingVisible);

                viewModelIsLoadingVisible = safeUnbox(viewModelGetIsLoadingVisible != null ? viewModelGetIsLoadingVisible.get() : null);
            if((dirtyFlags & 0x15L) != 0) {
                if(viewModelIsLoadingVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.getIsLoadingVisible() ? View.VISIBLE : View.GONE
                viewModelIsLoadingVisibleViewVISIBLEViewGONE = ((viewModelIsLoadingVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }

    // Mask 0x18 is handler or full invalidate. With a null handler all three values stay null and
    // are still applied below, which clears the adapter, layout manager and retry listener.
    if ((dirtyFlags & 0x18L) != 0) {

                if (handler != null) {
                    // read handler.getLayoutManager()
                    handlerLayoutManager = handler.getLayoutManager();
                    // read handler.getAdapter()
                    handlerAdapter = handler.getAdapter();
                    // read handler.getLoadingState()
                    handlerLoadingState = handler.getLoadingState();
                }
    }
    if ((dirtyFlags & 0x13L) != 0) {

        // Runs only when one of the progress bar's inputs is dirty, so the value computed above is
        // always fresh here.
        this.progressBar.setVisibility(viewModelIsFirstPageProgressBarVISIBLEProgressBarGONE);
    }
    if ((dirtyFlags & 0x15L) != 0) {

        // Same gating as the read above, so the loading view gets the newly computed visibility
        // only when its inputs changed.
        this.loadingView.setVisibility(viewModelIsLoadingVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        this.loadingView.setOnRetryListener(handlerLoadingState);
        this.recyclerView.setAdapter(handlerAdapter);
        this.recyclerView.setLayoutManager(handlerLayoutManager);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        this.button.setOnClickListener(clickCallback);
    }
  }

    /**
     * Called through clickCallback when the button is tapped. The position is ignored and the
     * tapped view is passed to handler.onClickDetail. When no handler is set the click is dropped.
     */
    @Override
    public final void onItemClick(int pos, android.view.View root) {
        // presenter
        com.dralelix.app.seller.withdrawal.presentation.handler.WithdrawalListView handler = this.handler;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (handler) != (null);
        if (presenterJavaLangObjectNull) {
            handler.onClickDetail(root);
        }
    }
}
