/*
 * Supplies a DeleteMemberDataInteractor by passing a UserRepository to
 * OpenStoreModule.provideDeleteMemberDataUseCase. Each get call asks the provider for the
 * repository again and then calls the module, so whether instances repeat depends on the provider
 * and the module, not on this class.
 */
package com.dralelix.app.seller.member.di;

import com.dralelix.app.module.biz.account.DeleteMemberDataInteractor;
import com.dralelix.app.module.biz.repository.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeleteMemberDataFactory implements Factory {
   private final OpenStoreModule module;
   private final Provider<UserRepository> provider;

   public DeleteMemberDataFactory(OpenStoreModule module, Provider<UserRepository> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static DeleteMemberDataFactory create(OpenStoreModule module, Provider<UserRepository> provider) {
      return new DeleteMemberDataFactory(module, provider);
   }

   /**
    * The module method called here must return a DeleteMemberDataInteractor; null throws.
    */
   public static DeleteMemberDataInteractor provideChecked(OpenStoreModule module, UserRepository repository) {
      return Preconditions.checkNotNull(module.provideDeleteMemberDataUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static DeleteMemberDataInteractor provideFromProvider(OpenStoreModule module, Provider<UserRepository> provider) {
      // The repository is fetched before the module is called, so an exception from the provider
      // stops the chain before any interactor is made.
      return provideChecked(module, provider.get());
   }

   public DeleteMemberDataInteractor provideInstance() {
      return provideFromProvider(this.module, this.provider);
   }

   @Override
   public Object get() {
      // Returns Object because Factory is implemented without a type argument.
      return this.provideInstance();
   }
}
