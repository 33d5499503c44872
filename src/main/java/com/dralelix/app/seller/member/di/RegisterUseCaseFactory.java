/*
 * Supplies a RegisterUseCase by passing a UserRepository from the provider to
 * RegisterMemberModule.provideRegisterMemberUseCase. get delegates to provideInstance, which hands
 * the stored module and provider to provideFromProvider. That method fetches the repository on
 * each call and then calls provideChecked.
 */
package com.dralelix.app.seller.member.di;

import com.dralelix.app.module.biz.account.RegisterUseCase;
import com.dralelix.app.module.biz.repository.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterUseCaseFactory implements Factory {
   private final RegisterMemberModule module;
   private final Provider<UserRepository> provider;

   public RegisterUseCaseFactory(RegisterMemberModule module, Provider<UserRepository> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static RegisterUseCaseFactory create(RegisterMemberModule module, Provider<UserRepository> provider) {
      return new RegisterUseCaseFactory(module, provider);
   }

   public static RegisterUseCase provideChecked(RegisterMemberModule module, UserRepository repository) {
      // The module method is provideRegisterMemberUseCase; if it returns null,
      // NullPointerException with this message is thrown instead.
      return Preconditions.checkNotNull(module.provideRegisterMemberUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static RegisterUseCase provideFromProvider(RegisterMemberModule module, Provider<UserRepository> provider) {
      // The repository is fetched first, once per call.
      return provideChecked(module, provider.get());
   }

   public RegisterUseCase provideInstance() {
      return provideFromProvider(this.module, this.provider);
   }

   @Override
   public Object get() {
      return this.provideInstance();
   }
}
