/*
 * Creates a UsernameLookup for the verification graph from a ServiceRepository through
 * VerificationModule.provideVerificationUseCase. get() resolves the repository and uses
 * provideChecked. That static method is also callable with an already-resolved repository, and it
 * applies the same null check.
 */
package com.dralelix.app.seller.member.di.module;

import com.dralelix.app.module.biz.login.query.UsernameLookup;
import com.dralelix.app.module.biz.repository.ServiceRepository;
import com.dralelix.app.seller.member.di.VerificationModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what VerificationModule.provideVerificationUseCase builds from the ServiceRepository
 * the provider gives at each get().
 */
public final class VerificationUsernameLookupFactory implements Factory<UsernameLookup> {
   private final VerificationModule module;
   private final Provider<ServiceRepository> provider;

   public VerificationUsernameLookupFactory(VerificationModule module, Provider<ServiceRepository> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static VerificationUsernameLookupFactory create(VerificationModule module, Provider<ServiceRepository> provider) {
      return new VerificationUsernameLookupFactory(module, provider);
   }

   public static UsernameLookup provideChecked(VerificationModule module, ServiceRepository instance) {
      return Preconditions.checkNotNull(module.provideVerificationUseCase(instance), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public UsernameLookup get() {
      // The repository is obtained before the module is called. A failing provider therefore stops
      // the chain before provideVerificationUseCase runs.
      return provideChecked(module, provider.get());
   }
}
