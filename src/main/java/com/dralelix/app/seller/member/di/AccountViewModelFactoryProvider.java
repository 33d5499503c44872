/*
 * Supplies a ViewModelProvider.Factory by handing a ViewModelFactory to
 * CheckAccountModule.provideViewModelFactory and returning what the module gives back. A get()
 * call runs through newInstance into the static provideFromProvider, which resolves the stored
 * Provider on every call. No result is cached here, so whether callers share one factory depends
 * on the Provider and the module.
 */
package com.dralelix.app.seller.member.di;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.member.factory.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
  private final CheckAccountModule module;

  private final Provider<ViewModelFactory> provider;

  public AccountViewModelFactoryProvider(CheckAccountModule module,
                                         Provider<ViewModelFactory> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return newInstance();
  }

  public ViewModelProvider.Factory newInstance() {
    return provideFromProvider(module, provider);
  }

  public static ViewModelProvider.Factory provideFromProvider(
          CheckAccountModule module,
          Provider<ViewModelFactory> provider) {
    // The Provider is resolved before the module runs, so if provider.get() throws, the module
    // method is never called.
    return provideViewModelFactory(module, provider.get());
  }

  public static AccountViewModelFactoryProvider create(
          CheckAccountModule module,
          Provider<ViewModelFactory> provider) {
    return new AccountViewModelFactoryProvider(module, provider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(
          CheckAccountModule module,
          ViewModelFactory viewModelFactory) {
    // checkNotNull turns a null from the module into a NullPointerException with this message, so
    // a null factory is never returned.
    return Preconditions.checkNotNull(module.provideViewModelFactory(viewModelFactory),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
