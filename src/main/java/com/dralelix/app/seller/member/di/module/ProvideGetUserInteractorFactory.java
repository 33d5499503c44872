/*
 * Builds a GetUserInteractor from a UserRepository through CheckAccountModule. The module method
 * used is provideCheckAccountUseCase, so the interactor's type and the module method's name
 * differ. create forwards to the constructor, and get() chains the provider, the module and the
 * null check.
 */
package com.dralelix.app.seller.member.di.module;

import com.dralelix.app.module.biz.account.GetUserInteractor;
import com.dralelix.app.module.biz.repository.UserRepository;
import com.dralelix.app.seller.member.di.CheckAccountModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what CheckAccountModule.provideCheckAccountUseCase builds from the UserRepository the
 * provider gives at each get().
 */
public final class ProvideGetUserInteractorFactory implements Factory<GetUserInteractor> {
   private final CheckAccountModule module;
   private final Provider<UserRepository> provider;

   public ProvideGetUserInteractorFactory(CheckAccountModule module, Provider<UserRepository> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static ProvideGetUserInteractorFactory create(CheckAccountModule module, Provider<UserRepository> provider) {
      return new ProvideGetUserInteractorFactory(module, provider);
   }

   public static GetUserInteractor provideChecked(CheckAccountModule module, UserRepository instance) {
      return Preconditions.checkNotNull(module.provideCheckAccountUseCase(instance), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public GetUserInteractor get() {
      // Each call asks the provider again. Whether the same repository or interactor comes back is
      // decided by the provider and the module, not by this factory.
      return provideChecked(module, provider.get());
   }
}
