/*
 * Produces a ChangePasswordUseCase for injection by feeding a UserRepository into
 * ChangePasswordModule. The factory holds only the module and the repository provider. Each get()
 * resolves the repository anew and routes it through provideChecked, which rejects a null result.
 */
package com.dralelix.app.seller.member.di.module;

import com.dralelix.app.module.biz.account.ChangePasswordUseCase;
import com.dralelix.app.module.biz.repository.UserRepository;
import com.dralelix.app.seller.member.di.ChangePasswordModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what ChangePasswordModule.provideChangePasswordRepositoryUseCase builds from the
 * UserRepository the provider gives at each get().
 */
public final class ProvideChangePasswordUseCaseFactory implements Factory<ChangePasswordUseCase> {
   private final ChangePasswordModule module;
   private final Provider<UserRepository> provider;

   /**
    * Both arguments are stored without checks. A null module or provider only shows up as a
    * NullPointerException on the first get().
    */
   public ProvideChangePasswordUseCaseFactory(ChangePasswordModule module, Provider<UserRepository> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static ProvideChangePasswordUseCaseFactory create(ChangePasswordModule module, Provider<UserRepository> provider) {
      return new ProvideChangePasswordUseCaseFactory(module, provider);
   }

   public static ChangePasswordUseCase provideChecked(ChangePasswordModule module, UserRepository instance) {
      return Preconditions.checkNotNull(module.provideChangePasswordRepositoryUseCase(instance), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public ChangePasswordUseCase get() {
      return provideChecked(module, provider.get());
   }
}
