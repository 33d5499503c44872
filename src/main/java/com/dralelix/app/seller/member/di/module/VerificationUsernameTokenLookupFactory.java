/*
 * Yields a UsernameTokenLookup from a ServiceRepository through
 * VerificationModule.provideVerificationCodeUseCase. The module and provider are kept for the
 * factory's lifetime. Every get() repeats the repository lookup and the module call, then rejects
 * a null result.
 */
package com.dralelix.app.seller.member.di.module;

import com.dralelix.app.module.biz.login.query.UsernameTokenLookup;
import com.dralelix.app.module.biz.repository.ServiceRepository;
import com.dralelix.app.seller.member.di.VerificationModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what VerificationModule.provideVerificationCodeUseCase builds from the
 * ServiceRepository the provider gives at each get().
 */
public final class VerificationUsernameTokenLookupFactory implements Factory<UsernameTokenLookup> {
   private final VerificationModule module;
   private final Provider<ServiceRepository> provider;

   public VerificationUsernameTokenLookupFactory(VerificationModule module, Provider<ServiceRepository> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static VerificationUsernameTokenLookupFactory create(VerificationModule module, Provider<ServiceRepository> provider) {
      return new VerificationUsernameTokenLookupFactory(module, provider);
   }

   public static UsernameTokenLookup provideChecked(VerificationModule module, ServiceRepository instance) {
      return Preconditions.checkNotNull(module.provideVerificationCodeUseCase(instance), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public UsernameTokenLookup get() {
      return provideChecked(module, provider.get());
   }
}
