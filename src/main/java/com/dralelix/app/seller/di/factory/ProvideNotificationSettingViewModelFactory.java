/*
 * Takes a NotificationSettingViewModel from an injected Provider, runs it through
 * NotificationSettingModule.provideNotificationSettingViewModel and returns the result as a plain
 * ViewModel. provide resolves the Provider via provideFromProvider. provideChecked then calls the
 * module and refuses null with a NullPointerException.
 */
package com.dralelix.app.seller.di.factory;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.presentation.viewmodel.NotificationSettingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideNotificationSettingViewModelFactory implements Factory {
  private final NotificationSettingModule module;

  /**
   * Resolved on every provide call; whether that means a new view model each time rests with the
   * Provider.
   */
  private final Provider<NotificationSettingViewModel> provider;

  public ProvideNotificationSettingViewModelFactory(NotificationSettingModule module,
      Provider<NotificationSettingViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public ViewModel provide() {
    return provideFromProvider(module, provider);
  }

  public static ViewModel provideFromProvider(NotificationSettingModule module,
      Provider<NotificationSettingViewModel> provider) {
    return provideChecked(module,  provider.get());
  }

  public static ProvideNotificationSettingViewModelFactory create(NotificationSettingModule module,
      Provider<NotificationSettingViewModel> provider) {
    return new ProvideNotificationSettingViewModelFactory(module, provider);
  }

  /**
   * Lets a caller that already holds the view model skip the Provider; the result type widens to
   * ViewModel.
   */
  public static ViewModel provideChecked(NotificationSettingModule module,
      NotificationSettingViewModel viewModel) {
    return Preconditions.checkNotNull(module.provideNotificationSettingViewModel(viewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
