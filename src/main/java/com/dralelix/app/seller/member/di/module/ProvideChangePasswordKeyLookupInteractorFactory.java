/*
 * Turns a TaxRepository into a KeyLookupInteractor by way of ChangePasswordModule. create and the
 * constructor only store the module and provider. All the work happens in get(), which delegates
 * to the static provideChecked so both entry points share one null check on the module's result.
 */
package com.dralelix.app.seller.member.di.module;

import com.dralelix.app.module.biz.interactor.lookup.KeyLookupInteractor;
import com.dralelix.app.module.biz.repository.TaxRepository;
import com.dralelix.app.seller.member.di.ChangePasswordModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what ChangePasswordModule.provideChangePasswordService builds from the TaxRepository
 * the provider gives at each get().
 */
public final class ProvideChangePasswordKeyLookupInteractorFactory implements Factory<KeyLookupInteractor> {
   private final ChangePasswordModule module;
   private final Provider<TaxRepository> provider;

   public ProvideChangePasswordKeyLookupInteractorFactory(ChangePasswordModule module, Provider<TaxRepository> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static ProvideChangePasswordKeyLookupInteractorFactory create(ChangePasswordModule module, Provider<TaxRepository> provider) {
      return new ProvideChangePasswordKeyLookupInteractorFactory(module, provider);
   }

   public static KeyLookupInteractor provideChecked(ChangePasswordModule module, TaxRepository instance) {
      return Preconditions.checkNotNull(module.provideChangePasswordService(instance), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public KeyLookupInteractor get() {
      // The repository is fetched before the module method runs. If the TaxRepository provider
      // throws, that exception propagates and provideChangePasswordService is never called.
      return provideChecked(module, provider.get());
   }
}
