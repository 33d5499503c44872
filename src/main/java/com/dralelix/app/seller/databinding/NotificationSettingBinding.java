/*
 * Abstract base for a notification-settings layout binding. It holds public final references to
 * eleven views and the bindable handler and view model fields for a subclass to set and read.
 */
package com.dralelix.app.seller.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralelix.app.seller.presentation.presenter.NotificationSettingHandler;
import com.dralelix.app.seller.presentation.viewmodel.NotificationSettingViewModel;

public abstract class NotificationSettingBinding extends ViewDataBinding {

    @android.databinding.Bindable
    protected NotificationSettingHandler handler;
    @android.databinding.Bindable
    protected NotificationSettingViewModel viewModel;
  public final SwitchCompat androidPushSwitch;
  public final Button saveButton;
  public final ImageView iconImage;
  public final RelativeLayout containerLayout;
  public final SwitchCompat smsEmailSwitch;
  public final LinearLayoutCompat switchRelativeLayoutContainer;
  public final TextView textViewNotificationTitle;
  public final TextView textViewNotificationToggle;
  public final TextView descriptionText;
  public final TextView textViewSwitchTitleEmail;
  public final TextView textViewTerms;

  protected NotificationSettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat androidPushSwitch, Button buttonSave,
      ImageView imageViewNotificationIcon, RelativeLayout relativeLayoutContainer,
      SwitchCompat smsEmailSwitch, LinearLayoutCompat switchRelativeLayoutContainer,
      TextView textViewNotificationTitle, TextView textViewNotificationToggle,
      TextView textViewSwitchTitle, TextView textViewSwitchTitleEmail, TextView textViewTerms) {
    // Views are passed by position, so the parameter order, not the field names, decides which
    // view lands where. Four are stored under other names: buttonSave as saveButton,
    // imageViewNotificationIcon as iconImage, relativeLayoutContainer as containerLayout, and
    // textViewSwitchTitle as descriptionText.
    super(_bindingComponent, _root, _localFieldCount);
    this.androidPushSwitch = androidPushSwitch;
    this.saveButton = buttonSave;
    this.iconImage = imageViewNotificationIcon;
    this.containerLayout = relativeLayoutContainer;
    this.smsEmailSwitch = smsEmailSwitch;
    this.switchRelativeLayoutContainer = switchRelativeLayoutContainer;
    this.textViewNotificationTitle = textViewNotificationTitle;
    this.textViewNotificationToggle = textViewNotificationToggle;
    this.descriptionText = textViewSwitchTitle;
    this.textViewSwitchTitleEmail = textViewSwitchTitleEmail;
    this.textViewTerms = textViewTerms;
  }
}
