/*
 * Builds a SignInUseCase on each get(): the UserRepository is resolved from the stored Provider
 * and handed to the LoginModule, whose shown body constructs the use case with new. Two calls
 * therefore give two separate use cases, which share a repository only if the Provider returns the
 * same instance.
 */
package com.dralelix.app.seller.member.di;

import com.dralelix.app.module.biz.account.SignInUseCase;
import com.dralelix.app.module.biz.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SignInUseCase through LoginModule.createSignInUseCase, which builds a new use case
 * around a UserRepository.
 */
@SuppressWarnings("unchecked")
public final class SignInUseCaseFactory implements Factory<SignInUseCase> {
  private final LoginModule module;

  private final Provider<UserRepository> provider;

  public SignInUseCaseFactory(LoginModule module, Provider<UserRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SignInUseCase get() {
    return newInstance();
  }

  public SignInUseCase newInstance() {
    return provideFromProvider(module, provider);
  }

  public static SignInUseCase provideFromProvider(LoginModule module,
                                                    Provider<UserRepository> provider) {
    // The Provider is asked before the module, so a failing repository lookup means no use case is
    // built.
    return provideLoginPresenter(module, provider.get());
  }

  public static SignInUseCaseFactory create(LoginModule module,
                                            Provider<UserRepository> provider) {
    return new SignInUseCaseFactory(module, provider);
  }

  /**
   * Static form for a caller that already holds a UserRepository; it bypasses the Provider.
   */
  public static SignInUseCase provideLoginPresenter(LoginModule module,
                                                       UserRepository loginRepository) {
    return Preconditions.checkNotNull(module.createSignInUseCase(loginRepository),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
