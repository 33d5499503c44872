/*
 * Supplies a ViewModelProvider.Factory by resolving a ViewModelFactory from the stored Provider
 * and passing it through LoginModule.provideViewModelFactory. Since that module method returns its
 * argument as is, get() hands back the very ViewModelFactory the Provider produced, typed as
 * ViewModelProvider.Factory. The Provider is consulted again on every call.
 */
package com.dralelix.app.seller.member.di;

import android.arch.lifecycle.ViewModelProvider;

import com.dralelix.app.seller.member.factory.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final LoginModule module;

  private final Provider<ViewModelFactory> provider;

  public RepositoryViewModelFactory(LoginModule module,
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
          LoginModule module,
          Provider<ViewModelFactory> provider) {
    return provideViewModelFactory(module, provider.get());
  }

  /**
   * Static counterpart of the constructor; it only stores the arguments.
   */
  public static RepositoryViewModelFactory create(LoginModule module,
      Provider<ViewModelFactory> provider) {
    return new RepositoryViewModelFactory(module, provider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(
          LoginModule module,
          ViewModelFactory viewModelFactory) {
    // The check can fire only if the Provider gave null, since the shown module returns its
    // argument unchanged.
    return Preconditions.checkNotNull(module.provideViewModelFactory(viewModelFactory),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
