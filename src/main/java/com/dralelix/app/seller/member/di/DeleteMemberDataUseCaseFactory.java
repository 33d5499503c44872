/*
 * Builds DeleteMemberDataInteractor objects on demand as a Dagger Factory, driven by a LoginModule
 * and a UserRepository Provider. Each get() resolves the Provider and then calls the module, whose
 * shown body constructs the interactor with new. Every call therefore yields a distinct
 * interactor, even when the Provider returns the same repository.
 */
package com.dralelix.app.seller.member.di;

import com.dralelix.app.module.biz.account.DeleteMemberDataInteractor;
import com.dralelix.app.module.biz.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DeleteMemberDataInteractor through LoginModule.createDeleteMemberDataUseCase, which
 * builds a new interactor around the UserRepository.
 */
@SuppressWarnings("unchecked")
public final class DeleteMemberDataUseCaseFactory implements Factory<DeleteMemberDataInteractor> {
  private final LoginModule module;

  private final Provider<UserRepository> provider;

  public DeleteMemberDataUseCaseFactory(LoginModule module, Provider<UserRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public DeleteMemberDataInteractor get() {
    return newInstance();
  }

  public DeleteMemberDataInteractor newInstance() {
    return provideFromProvider(module, provider);
  }

  public static DeleteMemberDataInteractor provideFromProvider(LoginModule module,
                                          Provider<UserRepository> provider) {
    return provideLoginService(module, provider.get());
  }

  public static DeleteMemberDataUseCaseFactory create(LoginModule module,
                                           Provider<UserRepository> provider) {
    return new DeleteMemberDataUseCaseFactory(module, provider);
  }

  /**
   * Static path for a caller that already holds a UserRepository; it skips the Provider and goes
   * straight to the module.
   */
  public static DeleteMemberDataInteractor provideLoginService(LoginModule module,
                                                  UserRepository loginRepository) {
    // With LoginModule as shown, the value comes from new and cannot be null, but the check still
    // turns any null into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.createDeleteMemberDataUseCase(loginRepository),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
