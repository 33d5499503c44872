/*
 * Produces a UsernameTypeLookup from a ServiceRepository via
 * SendTokenModule.provideTokenValidator. The factory's only state is the module and the provider.
 * Both get() and provideChecked end in a null check that turns a null module result into a
 * NullPointerException.
 */
package com.dralelix.app.seller.member.di.module;

import com.dralelix.app.module.biz.login.query.UsernameTypeLookup;
import com.dralelix.app.module.biz.repository.ServiceRepository;
import com.dralelix.app.seller.member.di.SendTokenModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what SendTokenModule.provideTokenValidator builds from the ServiceRepository the
 * provider gives at each get().
 */
public final class SendTokenUsernameTypeLookupFactory implements Factory<UsernameTypeLookup> {
   private final SendTokenModule module;
   private final Provider<ServiceRepository> provider;

   /**
    * Arguments are stored as given. A null here is only noticed once get() dereferences it.
    */
   public SendTokenUsernameTypeLookupFactory(SendTokenModule module, Provider<ServiceRepository> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static SendTokenUsernameTypeLookupFactory create(SendTokenModule module, Provider<ServiceRepository> provider) {
      return new SendTokenUsernameTypeLookupFactory(module, provider);
   }

   public static UsernameTypeLookup provideChecked(SendTokenModule module, ServiceRepository instance) {
      return Preconditions.checkNotNull(module.provideTokenValidator(instance), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public UsernameTypeLookup get() {
      return provideChecked(module, provider.get());
   }
}
