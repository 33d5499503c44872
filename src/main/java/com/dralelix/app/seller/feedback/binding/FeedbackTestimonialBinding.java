/*
 * Declares the reply editor binding: handles for the save button, the reply EditText and two label
 * texts, plus bindable FeedbackTestimonialViewModel and SaveView variables that
 * FeedbackTestimonialBindingImpl sets and reads.
 */
package com.dralelix.app.seller.feedback.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dralelix.app.seller.feedback.presentation.view.SaveView;
import com.dralelix.app.seller.feedback.presentation.viewmodel.FeedbackTestimonialViewModel;

public abstract class FeedbackTestimonialBinding extends ViewDataBinding {

  @Bindable
  protected FeedbackTestimonialViewModel viewModel;
  @Bindable
  protected SaveView presenter;
  public final Button saveButton;
  public final EditText replyEdit;
  public final TextView labelMaxText;
  public final TextView replyCounter;

  /**
   * _localFieldCount sizes the observable slots; the subclass passes 2, one for the view model and
   * one for its reply text observable.
   */
  protected FeedbackTestimonialBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, EditText replyEdit, TextView labelMaxText, TextView replyCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.replyEdit = replyEdit;
    this.labelMaxText = labelMaxText;
    this.replyCounter = replyCounter;
  }
}
