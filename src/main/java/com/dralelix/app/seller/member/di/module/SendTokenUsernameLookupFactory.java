/*
 * Builds a UsernameLookup from a ServiceRepository through
 * SendTokenModule.provideSendTokenUseCase. The method and product names differ, so the mapping is
 * fixed by this class alone. get() fetches the repository and delegates to the static
 * provideChecked.
 */
package com.dralelix.app.seller.member.di.module;

import com.dralelix.app.module.biz.login.query.UsernameLookup;
import com.dralelix.app.module.biz.repository.ServiceRepository;
import com.dralelix.app.seller.member.di.SendTokenModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what SendTokenModule.provideSendTokenUseCase builds from the ServiceRepository the
 * provider gives at each get().
 */
public final class SendTokenUsernameLookupFactory implements Factory<UsernameLookup> {
   private final SendTokenModule module;
   private final Provider<ServiceRepository> provider;

   public SendTokenUsernameLookupFactory(SendTokenModule module, Provider<ServiceRepository> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static SendTokenUsernameLookupFactory create(SendTokenModule module, Provider<ServiceRepository> provider) {
      return new SendTokenUsernameLookupFactory(module, provider);
   }

   public static UsernameLookup provideChecked(SendTokenModule module, ServiceRepository instance) {
      return Preconditions.checkNotNull(module.provideSendTokenUseCase(instance), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public UsernameLookup get() {
      // A fresh provider lookup happens on each call. This factory does no caching of its own.
      return provideChecked(module, provider.get());
   }
}
