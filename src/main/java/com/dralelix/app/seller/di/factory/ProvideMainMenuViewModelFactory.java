/*
 * Passes a MainMenuViewModel from an injected Provider through
 * MainMenuModule.provideMainMenuViewModel and hands back the result typed as the base ViewModel.
 * The chain is get, provide, provideFromProvider, then provideChecked, which throws instead of
 * returning null.
 */
package com.dralelix.app.seller.di.factory;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.presentation.viewmodel.MainMenuViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideMainMenuViewModelFactory implements Factory {
  private final MainMenuModule module;

  /**
   * Queried afresh on every provide call; whether that yields a new MainMenuViewModel depends on
   * the Provider.
   */
  private final Provider<MainMenuViewModel> provider;

  public ProvideMainMenuViewModelFactory(MainMenuModule module,
      Provider<MainMenuViewModel> provider) {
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

  public static ViewModel provideFromProvider(MainMenuModule module,
      Provider<MainMenuViewModel> provider) {
    return provideChecked(module,  provider.get());
  }

  public static ProvideMainMenuViewModelFactory create(MainMenuModule module,
      Provider<MainMenuViewModel> provider) {
    return new ProvideMainMenuViewModelFactory(module, provider);
  }

  /**
   * Takes a view model that is already resolved, so it can be used without a Provider; a null
   * module result throws NullPointerException.
   */
  public static ViewModel provideChecked(MainMenuModule module,
      MainMenuViewModel viewModel) {
    return Preconditions.checkNotNull(module.provideMainMenuViewModel(viewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
