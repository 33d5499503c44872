/*
 * Supplies a CreateStoreInteractor that RegisterSellerModule builds from a UserRepository. A call
 * to get runs provideInstance, provideFromProvider and provideChecked in turn, and fetches a
 * repository reference from the provider each time, so this class caches nothing. The static
 * create and provide methods let callers skip building a factory object.
 */
package com.dralelix.app.seller.member.di;

import com.dralelix.app.module.biz.account.CreateStoreInteractor;
import com.dralelix.app.module.biz.repository.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateStoreFactory implements Factory {
   private final RegisterSellerModule module;
   private final Provider<UserRepository> provider;

   public CreateStoreFactory(RegisterSellerModule module, Provider<UserRepository> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static CreateStoreFactory create(RegisterSellerModule module, Provider<UserRepository> provider) {
      return new CreateStoreFactory(module, provider);
   }

   public static CreateStoreInteractor provideChecked(RegisterSellerModule module, UserRepository repository) {
      // provideCreateStoreInteractor constructs the interactor with new, so this null check cannot
      // fail on this path.
      return Preconditions.checkNotNull(module.provideCreateStoreInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static CreateStoreInteractor provideFromProvider(RegisterSellerModule module, Provider<UserRepository> provider) {
      return provideChecked(module, provider.get());
   }

   public CreateStoreInteractor provideInstance() {
      return provideFromProvider(this.module, this.provider);
   }

   @Override
   public Object get() {
      return this.provideInstance();
   }
}
