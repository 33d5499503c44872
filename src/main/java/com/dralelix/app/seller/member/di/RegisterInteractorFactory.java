/*
 * Supplies a RegisterInteractor that RegisterSellerModule builds from a UserRepository. Control
 * goes from get to provideInstance, then to provideFromProvider, which asks the provider for the
 * repository each time, and on to provideChecked, which calls the module.
 */
package com.dralelix.app.seller.member.di;

import com.dralelix.app.module.biz.account.RegisterInteractor;
import com.dralelix.app.module.biz.repository.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterInteractorFactory implements Factory {
   private final RegisterSellerModule module;
   /**
    * Queried on every get; it is the only source of the repository.
    */
   private final Provider<UserRepository> provider;

   public RegisterInteractorFactory(RegisterSellerModule module, Provider<UserRepository> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static RegisterInteractorFactory create(RegisterSellerModule module, Provider<UserRepository> provider) {
      return new RegisterInteractorFactory(module, provider);
   }

   public static RegisterInteractor provideChecked(RegisterSellerModule module, UserRepository repository) {
      // provideRegisterInteractor returns new RegisterInteractor(repo), so each get yields a fresh
      // interactor and this null check cannot trigger on that path.
      return Preconditions.checkNotNull(module.provideRegisterInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static RegisterInteractor provideFromProvider(RegisterSellerModule module, Provider<UserRepository> provider) {
      return provideChecked(module, provider.get());
   }

   public RegisterInteractor provideInstance() {
      return provideFromProvider(this.module, this.provider);
   }

   @Override
   public Object get() {
      return this.provideInstance();
   }
}
