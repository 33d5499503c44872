/*
 * Declares the views and bindable variables of a chat list row: six view references fixed at
 * construction, plus a ChatListItemViewModel and a ChatSelectListener handler. Concrete subclasses
 * implement the two abstract setters. getViewModel returns the protected field as it stands, so it
 * stays null until a subclass stores a value.
 */
package com.dralelix.app.chat.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.CheckBox;

import com.dralelix.app.chat.presentation.view.ChatSelectListener;
import com.dralelix.app.chat.presentation.viewmodel.ChatListItemViewModel;
import com.dralelix.app.module.base.widget.DralelixImageView;

public abstract class ChatListItemBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final DralelixImageView avatarImage;

  public final DralelixImageView statusImage;

  public final AppCompatTextView nameText;

  public final AppCompatTextView messageText;

  public final AppCompatTextView timeText;

  @Bindable
  protected ChatListItemViewModel viewModel;

  @Bindable
  protected ChatSelectListener handler;

  protected ChatListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , CheckBox checkBox
    , DralelixImageView avatarImage
    , DralelixImageView statusImage
    , AppCompatTextView nameText
    , AppCompatTextView messageText
    , AppCompatTextView timeText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.avatarImage = avatarImage;
    this.statusImage = statusImage;
    this.nameText = nameText;
    this.messageText = messageText;
    this.timeText = timeText;
  }

  public abstract void setViewModel(ChatListItemViewModel viewModel);

  /**
   * Returns null until a value has been stored. Only the view model has a getter; handler has
   * none.
   */
  public ChatListItemViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setHandler(ChatSelectListener handler);
}
