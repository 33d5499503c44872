/*
 * Supplies an EmailLookup by passing a ServiceRepository from the stored Provider to
 * EmailVerificationModule.provideEmailVerificationUseCase. get() and newInstance() both end in the
 * static provideFromProvider, which resolves the repository on every call. Reuse of the lookup or
 * the repository depends on that Provider and the module, not on this class.
 */
package com.dralelix.app.seller.member.di;

import com.dralelix.app.module.biz.login.query.EmailLookup;
import com.dralelix.app.module.biz.repository.ServiceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailLookupFactory implements Factory<EmailLookup> {
  private final EmailVerificationModule module;

  private final Provider<ServiceRepository> provider;

  public EmailLookupFactory(EmailVerificationModule module,
                            Provider<ServiceRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public EmailLookup get() {
    return newInstance();
  }

  public EmailLookup newInstance() {
    return provideFromProvider(module, provider);
  }

  public static EmailLookup provideFromProvider(
          EmailVerificationModule module,
          Provider<ServiceRepository> provider) {
    return provideBizService(module, provider.get());
  }

  public static EmailLookupFactory create(
          EmailVerificationModule module,
          Provider<ServiceRepository> provider) {
    return new EmailLookupFactory(module, provider);
  }

  /**
   * Static form taking an already-resolved ServiceRepository, usable without constructing the
   * factory.
   */
  public static EmailLookup provideBizService(
          EmailVerificationModule module,
          ServiceRepository serviceRepository) {
    // A null from the module becomes a NullPointerException with this message; callers never see a
    // null EmailLookup.
    return Preconditions.checkNotNull(module.provideEmailVerificationUseCase(serviceRepository),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
