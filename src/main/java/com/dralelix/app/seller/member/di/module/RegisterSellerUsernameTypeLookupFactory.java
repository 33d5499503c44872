/*
 * Yields a UsernameTypeLookup for the register-seller graph by giving a ServiceRepository to
 * RegisterSellerModule. The factory stores only the module and the provider. get() resolves the
 * repository and routes it through provideChecked, whose null check guards the returned lookup.
 */
package com.dralelix.app.seller.member.di.module;

import com.dralelix.app.module.biz.login.query.UsernameTypeLookup;
import com.dralelix.app.module.biz.repository.ServiceRepository;
import com.dralelix.app.seller.member.di.RegisterSellerModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies what RegisterSellerModule.provideUsernameTypeLookup builds from the ServiceRepository
 * the provider gives at each get().
 */
public final class RegisterSellerUsernameTypeLookupFactory implements Factory<UsernameTypeLookup> {
   private final RegisterSellerModule module;
   private final Provider<ServiceRepository> provider;

   public RegisterSellerUsernameTypeLookupFactory(RegisterSellerModule module, Provider<ServiceRepository> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static RegisterSellerUsernameTypeLookupFactory create(RegisterSellerModule module, Provider<ServiceRepository> provider) {
      return new RegisterSellerUsernameTypeLookupFactory(module, provider);
   }

   /**
    * Static, so a caller holding a module and a repository can obtain a checked lookup without
    * constructing the factory.
    */
   public static UsernameTypeLookup provideChecked(RegisterSellerModule module, ServiceRepository instance) {
      return Preconditions.checkNotNull(module.provideUsernameTypeLookup(instance), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public UsernameTypeLookup get() {
      return provideChecked(module, provider.get());
   }
}
