/*
 * Builds a UsernameTypeLookup for the verification graph via
 * VerificationModule.provideTokenValidator, which takes a ServiceRepository. get() fetches the
 * repository from the provider and routes it through provideChecked, so a null module result fails
 * immediately rather than at the point of use.
 */
package com.dralelix.app.seller.member.di.module;

import com.dralelix.app.module.biz.login.query.UsernameTypeLookup;
import com.dralelix.app.module.biz.repository.ServiceRepository;
import com.dralelix.app.seller.member.di.VerificationModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what VerificationModule.provideTokenValidator builds from the ServiceRepository the
 * provider gives at each get().
 */
public final class VerificationUsernameTypeLookupFactory implements Factory<UsernameTypeLookup> {
   private final VerificationModule module;
   private final Provider<ServiceRepository> provider;

   public VerificationUsernameTypeLookupFactory(VerificationModule module, Provider<ServiceRepository> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static VerificationUsernameTypeLookupFactory create(VerificationModule module, Provider<ServiceRepository> provider) {
      return new VerificationUsernameTypeLookupFactory(module, provider);
   }

   public static UsernameTypeLookup provideChecked(VerificationModule module, ServiceRepository instance) {
      return Preconditions.checkNotNull(module.provideTokenValidator(instance), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public UsernameTypeLookup get() {
      // No result is cached, so each call repeats both the provider lookup and the module call.
      return provideChecked(module, provider.get());
   }
}
