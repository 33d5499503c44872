/*
 * Adapts DashboardModule.provideDeleteMemberDataUseCase to the Factory contract. Each get() flows
 * through provide() and provideFromProvider. The flow reads a UserRepository from the provider and
 * passes it to provideChecked, which calls the module and throws NullPointerException on a null
 * result. No instance is kept, so repeated calls yield separate interactors.
 */
package com.dralelix.app.seller.di.factory;

import com.dralelix.app.module.biz.account.DeleteMemberDataInteractor;
import com.dralelix.app.module.biz.repository.UserRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the member-data deletion interactor from the user repository.
 */
public final class ProvideDeleteMemberDataUseCaseFactory
    implements Factory<DeleteMemberDataInteractor> {
  private final DashboardModule module;

  /**
   * Queried on each get(), so a scoped or cached provider here is the only way the repository is
   * reused.
   */
  private final Provider<UserRepository> provider;

  public ProvideDeleteMemberDataUseCaseFactory(
          DashboardModule module,
          Provider<UserRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public DeleteMemberDataInteractor get() {
    return provide();
  }

  public DeleteMemberDataInteractor provide() {
    return provideFromProvider(module, provider);
  }

  public static DeleteMemberDataInteractor provideFromProvider(
          DashboardModule module, Provider<UserRepository> provider) {
    // The repository is obtained first; if the provider throws, the module method is never
    // reached.
    return provideChecked(module, provider.get());
  }

  /**
   * No null checks happen here; problems with the arguments appear on the first get().
   */
  public static ProvideDeleteMemberDataUseCaseFactory create(
          DashboardModule module,
          Provider<UserRepository> provider) {
    return new ProvideDeleteMemberDataUseCaseFactory(module, provider);
  }

  /**
   * Bound to provideDeleteMemberDataUseCase by name.
   */
  public static DeleteMemberDataInteractor provideChecked(
          DashboardModule module, UserRepository userRepository) {
    // A null result throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
            module.provideDeleteMemberDataUseCase(userRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
