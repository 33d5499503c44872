/*
 * Declares the header row binding: one headerText view plus a bindable FeedbackHeaderViewModel.
 * getViewModel returns the stored field, while setViewModel is abstract, so the concrete subclass
 * both stores the value and decides how the view is refreshed.
 */
package com.dralelix.app.seller.feedback.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackHeaderViewModel;

public abstract class FeedbackHeaderBinding extends ViewDataBinding {

  @Bindable
  protected FeedbackHeaderViewModel viewModel;
  public final TextView headerText;

  protected FeedbackHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }

  public FeedbackHeaderViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(FeedbackHeaderViewModel viewModel);

}
