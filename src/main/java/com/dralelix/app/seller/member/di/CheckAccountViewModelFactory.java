/*
 * Supplies a ViewModel by passing a CheckAccountViewModel from the stored Provider through
 * CheckAccountModule.provideViewModel. Both get() and newInstance() end in the static
 * provideFromProvider, which asks the Provider afresh on each call and keeps nothing between
 * calls.
 */
package com.dralelix.app.seller.member.di;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.member.presentation.viewmodel.CheckAccountViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckAccountViewModelFactory implements Factory<ViewModel> {
  private final CheckAccountModule module;

  private final Provider<CheckAccountViewModel> provider;

  public CheckAccountViewModelFactory(CheckAccountModule module, Provider<CheckAccountViewModel> provider) {

    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    return newInstance();
  }

  public ViewModel newInstance() {
    return provideFromProvider(module, provider);
  }

  public static ViewModel provideFromProvider(
          CheckAccountModule module,
          Provider<CheckAccountViewModel> provider) {
    return provideCheckAccountViewModel(module, provider.get());
  }

  /**
   * Only stores the arguments; a null module or provider shows up later, as a NullPointerException
   * when get() is called.
   */
  public static CheckAccountViewModelFactory create(
          CheckAccountModule module,
          Provider<CheckAccountViewModel> provider) {
    return new CheckAccountViewModelFactory(module, provider);
  }

  public static ViewModel provideCheckAccountViewModel(
          CheckAccountModule module,
          CheckAccountViewModel viewModel) {
    // A null from provideViewModel is rejected with a NullPointerException carrying this message
    // rather than passed on.
    return Preconditions.checkNotNull(module.provideViewModel(viewModel),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
