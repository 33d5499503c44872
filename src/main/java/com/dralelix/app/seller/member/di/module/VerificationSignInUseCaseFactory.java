/*
 * Supplies a SignInUseCase built from a UserRepository by VerificationModule.provideMemberUseCase.
 * The method name does not match the product type. The constructor and create just store their
 * arguments, and get() performs the lookup, module call and null check in that order.
 */
package com.dralelix.app.seller.member.di.module;

import com.dralelix.app.module.biz.account.SignInUseCase;
import com.dralelix.app.module.biz.repository.UserRepository;
import com.dralelix.app.seller.member.di.VerificationModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what VerificationModule.provideMemberUseCase builds from the UserRepository the
 * provider gives at each get().
 */
public final class VerificationSignInUseCaseFactory implements Factory<SignInUseCase> {
   private final VerificationModule module;
   private final Provider<UserRepository> provider;

   public VerificationSignInUseCaseFactory(VerificationModule module, Provider<UserRepository> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static VerificationSignInUseCaseFactory create(VerificationModule module, Provider<UserRepository> provider) {
      return new VerificationSignInUseCaseFactory(module, provider);
   }

   public static SignInUseCase provideChecked(VerificationModule module, UserRepository instance) {
      return Preconditions.checkNotNull(module.provideMemberUseCase(instance), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public SignInUseCase get() {
      return provideChecked(module, provider.get());
   }
}
