/*
 * Builds a KeyLookupInteractor on each get() by resolving a TaxRepository from the stored Provider
 * and passing it to the LoginModule. The module's shown body calls new, so two get() calls give
 * two separate interactors, which may share one repository if the Provider returns the same one.
 */
package com.dralelix.app.seller.member.di;

import com.dralelix.app.module.biz.interactor.lookup.KeyLookupInteractor;
import com.dralelix.app.module.biz.repository.TaxRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies KeyLookupInteractor through LoginModule.createKeyLookupUseCase, wrapping a
 * TaxRepository.
 */
@SuppressWarnings("unchecked")
public final class KeyLookupUseCaseFactory implements Factory<KeyLookupInteractor> {
  private final LoginModule module;

  private final Provider<TaxRepository> provider;

  public KeyLookupUseCaseFactory(LoginModule module, Provider<TaxRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public KeyLookupInteractor get() {
    return newInstance();
  }

  public KeyLookupInteractor newInstance() {
    return provideFromProvider(module, provider);
  }

  public static KeyLookupInteractor provideFromProvider(LoginModule module,
                                           Provider<TaxRepository> provider) {
    // Resolving the Provider here rather than in the constructor lets each get() use whatever
    // repository the Provider currently supplies.
    return provideAccountRepository(module, provider.get());
  }

  public static KeyLookupUseCaseFactory create(LoginModule module,
                                       Provider<TaxRepository> provider) {
    return new KeyLookupUseCaseFactory(module, provider);
  }

  /**
   * Static form that takes the repository directly, bypassing the Provider.
   */
  public static KeyLookupInteractor provideAccountRepository(LoginModule module,
      TaxRepository accountRepository) {
    return Preconditions.checkNotNull(module.createKeyLookupUseCase(accountRepository),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
