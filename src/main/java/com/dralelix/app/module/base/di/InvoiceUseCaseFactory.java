/*
 * Assembles the invoice SettingsRepository from three providers: the PlnInvoiceApi service, the
 * PlnInvoiceDto-to-PlnTransaction mapper and the TokenPreference. get() and provideInstance
 * resolve all three and pass them to InvoiceModule.provideInvoiceUseCase, which builds a
 * PlnInvoiceDataRepository; the static provideInvoiceUseCase is the single place where the null
 * check happens.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.pln.PlnTransaction;
import com.dralelix.app.module.biz.repository.SettingsRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.pln.PlnInvoiceDto;
import com.dralelix.app.module.data.datasource.webapi.service.PlnInvoiceApi;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.framework.core.mapper.Mapper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceUseCaseFactory implements Factory<SettingsRepository> {
  private final InvoiceModule module;

  private final Provider<PlnInvoiceApi> apiProvider;

  /**
   * Supplies the mapper, not a repository; its type matches what InvoiceRepositoryFactory
   * produces.
   */
  private final Provider<Mapper<PlnInvoiceDto, PlnTransaction>> repositoryProvider;

  private final Provider<TokenPreference> tokenPreferenceProvider;

  public InvoiceUseCaseFactory(InvoiceModule module,
      Provider<PlnInvoiceApi> apiProvider,
      Provider<Mapper<PlnInvoiceDto, PlnTransaction>> repositoryProvider,
      Provider<TokenPreference> tokenPreferenceProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.tokenPreferenceProvider = tokenPreferenceProvider;
  }

  @Override
  public SettingsRepository get() {
    // Arguments are evaluated left to right, so the API is obtained before the mapper and the
    // token preference, and a provider that throws stops the chain before the module is called.
    return provideInvoiceUseCase(module, apiProvider.get(), repositoryProvider.get(), tokenPreferenceProvider.get());
  }

  public static SettingsRepository provideInstance(InvoiceModule module,
      Provider<PlnInvoiceApi> apiProvider,
      Provider<Mapper<PlnInvoiceDto, PlnTransaction>> repositoryProvider,
      Provider<TokenPreference> tokenPreferenceProvider) {
    return provideInvoiceUseCase(module, apiProvider.get(), repositoryProvider.get(), tokenPreferenceProvider.get());
  }

  public static InvoiceUseCaseFactory create(InvoiceModule module,
      Provider<PlnInvoiceApi> apiProvider,
      Provider<Mapper<PlnInvoiceDto, PlnTransaction>> repositoryProvider,
      Provider<TokenPreference> tokenPreferenceProvider) {
    return new InvoiceUseCaseFactory(
        module, apiProvider, repositoryProvider, tokenPreferenceProvider);
  }

  /**
   * Here repository is the mapper and storage is the TokenPreference; they reach the module in
   * api, mapper, preference order.
   */
  public static SettingsRepository provideInvoiceUseCase(InvoiceModule instance,
      PlnInvoiceApi api, Mapper<PlnInvoiceDto, PlnTransaction> repository, TokenPreference storage) {
    return Preconditions.checkNotNull(instance.provideInvoiceUseCase(api, repository, storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
