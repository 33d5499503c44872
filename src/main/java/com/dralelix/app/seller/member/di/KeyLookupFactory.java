/*
 * Supplies a KeyLookupInteractor by passing a TaxRepository, obtained from the provider on each
 * call, to RegisterMemberModule. get reaches the module through provideInstance,
 * provideFromProvider and provideChecked. Nothing is stored between calls besides the module and
 * the provider.
 */
package com.dralelix.app.seller.member.di;

import com.dralelix.app.module.biz.interactor.lookup.KeyLookupInteractor;
import com.dralelix.app.module.biz.repository.TaxRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KeyLookupFactory implements Factory {
   private final RegisterMemberModule module;
   private final Provider<TaxRepository> provider;

   public KeyLookupFactory(RegisterMemberModule module, Provider<TaxRepository> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static KeyLookupFactory create(RegisterMemberModule module, Provider<TaxRepository> provider) {
      return new KeyLookupFactory(module, provider);
   }

   public static KeyLookupInteractor provideChecked(RegisterMemberModule module, TaxRepository repository) {
      // The module method invoked is provideAccountService, and a null result throws
      // NullPointerException carrying this message. Renaming that module method requires changing
      // this call.
      return Preconditions.checkNotNull(module.provideAccountService(repository), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static KeyLookupInteractor provideFromProvider(RegisterMemberModule module, Provider<TaxRepository> provider) {
      return provideChecked(module, provider.get());
   }

   public KeyLookupInteractor provideInstance() {
      return provideFromProvider(this.module, this.provider);
   }

   @Override
   public Object get() {
      return this.provideInstance();
   }
}
