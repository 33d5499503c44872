/*
 * Supplies a ViewModel by resolving a LoginViewModel from the stored Provider and passing it
 * through LoginModule.provideLoginLifecycleViewModel. Because that module method returns its
 * argument unchanged, get() returns exactly the object the Provider gave, widened to ViewModel.
 * The Provider is asked again on each call.
 */
package com.dralelix.app.seller.member.di;

import android.arch.lifecycle.ViewModel;

import com.dralelix.app.seller.member.presentation.viewmodel.LoginViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginViewModelFactory implements Factory<ViewModel> {
  private final LoginModule module;

  private final Provider<LoginViewModel> provider;

  public LoginViewModelFactory(LoginModule module, Provider<LoginViewModel> provider) {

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

  public static ViewModel provideFromProvider(LoginModule module,
      Provider<LoginViewModel> provider) {
    return provideLoginViewModel(module, provider.get());
  }

  public static LoginViewModelFactory create(LoginModule module,
      Provider<LoginViewModel> provider) {
    return new LoginViewModelFactory(module, provider);
  }

  /**
   * Static form taking an already-resolved LoginViewModel; it skips the Provider.
   */
  public static ViewModel provideLoginViewModel(LoginModule module,
      LoginViewModel lifecycleViewModel) {
    // With the shown module, a null result arises only from a null argument, which this check
    // rejects with a NullPointerException.
    return Preconditions.checkNotNull(module.provideLoginLifecycleViewModel(lifecycleViewModel),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
