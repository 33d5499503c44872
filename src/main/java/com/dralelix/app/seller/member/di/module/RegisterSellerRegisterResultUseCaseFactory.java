/*
 * Supplies a RegisterResultUseCase by passing a UserRepository into RegisterSellerModule. The
 * factory keeps the module and the repository provider as its only state, and neither changes
 * after construction. get() and the static provideChecked share the module call and the null
 * check.
 */
package com.dralelix.app.seller.member.di.module;

import com.dralelix.app.module.biz.account.RegisterResultUseCase;
import com.dralelix.app.module.biz.repository.UserRepository;
import com.dralelix.app.seller.member.di.RegisterSellerModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what RegisterSellerModule.provideRegisterResultUseCase builds from the UserRepository
 * the provider gives at each get().
 */
public final class RegisterSellerRegisterResultUseCaseFactory implements Factory<RegisterResultUseCase> {
   private final RegisterSellerModule module;
   private final Provider<UserRepository> provider;

   public RegisterSellerRegisterResultUseCaseFactory(RegisterSellerModule module, Provider<UserRepository> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static RegisterSellerRegisterResultUseCaseFactory create(RegisterSellerModule module, Provider<UserRepository> provider) {
      return new RegisterSellerRegisterResultUseCaseFactory(module, provider);
   }

   public static RegisterResultUseCase provideChecked(RegisterSellerModule module, UserRepository instance) {
      return Preconditions.checkNotNull(module.provideRegisterResultUseCase(instance), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * The provider is resolved before the module method runs, so an exception from the repository
    * provider surfaces here, ahead of provideRegisterResultUseCase.
    */
   @Override
   public RegisterResultUseCase get() {
      return provideChecked(module, provider.get());
   }
}
