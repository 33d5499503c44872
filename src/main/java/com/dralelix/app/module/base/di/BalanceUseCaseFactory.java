/*
 * Dagger factory that yields a GetMemberAccountInteractor by passing a SessionStateRepository from
 * useCaseProvider to UseCaseModule.provideBalanceUseCase. The instance path get() and the static
 * provideInstance both end in the static provideBalanceUseCase, which rejects a null result.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.interactors.preferences.GetMemberAccountInteractor;
import com.dralelix.app.module.biz.repository.SessionStateRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalanceUseCaseFactory implements Factory<GetMemberAccountInteractor> {
  private final UseCaseModule module;

  /**
   * Supplies the repository, not a use case, and is asked once per get() call.
   */
  private final Provider<SessionStateRepository> useCaseProvider;

  public BalanceUseCaseFactory(UseCaseModule module,
      Provider<SessionStateRepository> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GetMemberAccountInteractor get() {
    return provideBalanceUseCase(module, useCaseProvider.get());
  }

  public static GetMemberAccountInteractor provideInstance(UseCaseModule module,
      Provider<SessionStateRepository> useCaseProvider) {
    return provideBalanceUseCase(module, useCaseProvider.get());
  }

  public static BalanceUseCaseFactory create(UseCaseModule module,
      Provider<SessionStateRepository> useCaseProvider) {
    return new BalanceUseCaseFactory(module, useCaseProvider);
  }

  public static GetMemberAccountInteractor provideBalanceUseCase(UseCaseModule instance,
      SessionStateRepository userRepository) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so callers of this method never receive null.
    return Preconditions.checkNotNull(instance.provideBalanceUseCase(userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
