/*
 * Bridges ChangePasswordModule to Dagger's Factory contract for ChangePasswordInteractor. get()
 * pulls a UserRepository from the held provider and hands it to the module. The static
 * provideChecked lets a caller that already holds a repository reach the same module method
 * without building a factory. Both routes end in the same null check.
 */
package com.dralelix.app.seller.member.di.module;

import com.dralelix.app.module.biz.account.ChangePasswordInteractor;
import com.dralelix.app.module.biz.repository.UserRepository;
import com.dralelix.app.seller.member.di.ChangePasswordModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what ChangePasswordModule.provideChangePasswordUseCase builds from the UserRepository
 * the provider gives at each get().
 */
public final class ProvideChangePasswordInteractorFactory implements Factory<ChangePasswordInteractor> {
   private final ChangePasswordModule module;
   private final Provider<UserRepository> provider;

   public ProvideChangePasswordInteractorFactory(ChangePasswordModule module, Provider<UserRepository> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static ProvideChangePasswordInteractorFactory create(ChangePasswordModule module, Provider<UserRepository> provider) {
      return new ProvideChangePasswordInteractorFactory(module, provider);
   }

   public static ChangePasswordInteractor provideChecked(ChangePasswordModule module, UserRepository instance) {
      return Preconditions.checkNotNull(module.provideChangePasswordUseCase(instance), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public ChangePasswordInteractor get() {
      return provideChecked(module, provider.get());
   }
}
