/*
 * Produces a UsernameTokenTypeLookup by passing a ServiceRepository to
 * VerificationModule.provideVerificationStatusUseCase. The factory has no state beyond the module
 * and provider set at construction. get() delegates to provideChecked, which performs the module
 * call and the null check.
 */
package com.dralelix.app.seller.member.di.module;

import com.dralelix.app.module.biz.login.query.UsernameTokenTypeLookup;
import com.dralelix.app.module.biz.repository.ServiceRepository;
import com.dralelix.app.seller.member.di.VerificationModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what VerificationModule.provideVerificationStatusUseCase builds from the
 * ServiceRepository the provider gives at each get().
 */
public final class VerificationUsernameTokenTypeLookupFactory implements Factory<UsernameTokenTypeLookup> {
   private final VerificationModule module;
   private final Provider<ServiceRepository> provider;

   /**
    * Neither argument is checked here. A null module or provider leads to a NullPointerException
    * only when get() runs.
    */
   public VerificationUsernameTokenTypeLookupFactory(VerificationModule module, Provider<ServiceRepository> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static VerificationUsernameTokenTypeLookupFactory create(VerificationModule module, Provider<ServiceRepository> provider) {
      return new VerificationUsernameTokenTypeLookupFactory(module, provider);
   }

   public static UsernameTokenTypeLookup provideChecked(VerificationModule module, ServiceRepository instance) {
      return Preconditions.checkNotNull(module.provideVerificationStatusUseCase(instance), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public UsernameTokenTypeLookup get() {
      return provideChecked(module, provider.get());
   }
}
