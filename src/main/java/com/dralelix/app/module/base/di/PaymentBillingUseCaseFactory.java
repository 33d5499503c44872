/*
 * Builds the ProfileRepository for payment billing from three providers: the PaymentBillingApi
 * service, the PaymentBillingDto-to-PaymentDetails mapper and the TokenPreference. get() and
 * provideInstance resolve them and call PaymentModule.providePaymentRepository through the static
 * providePaymentBillingUseCase, which holds the null check. create offers the same construction as
 * the constructor, in static form.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.payment.PaymentDetails;
import com.dralelix.app.module.biz.repository.ProfileRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.payment.PaymentBillingDto;
import com.dralelix.app.module.data.datasource.webapi.service.PaymentBillingApi;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.framework.core.mapper.Mapper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentBillingUseCaseFactory implements Factory<ProfileRepository> {
  private final PaymentModule module;

  private final Provider<PaymentBillingApi> apiProvider;

  /**
   * Provides the mapper, not a repository; its type is the one PaymentBillingRepositoryFactory
   * produces.
   */
  private final Provider<Mapper<PaymentBillingDto, PaymentDetails>> repositoryProvider;

  private final Provider<TokenPreference> tokenPreferenceProvider;

  public PaymentBillingUseCaseFactory(PaymentModule module,
      Provider<PaymentBillingApi> apiProvider,
      Provider<Mapper<PaymentBillingDto, PaymentDetails>> repositoryProvider,
      Provider<TokenPreference> tokenPreferenceProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.tokenPreferenceProvider = tokenPreferenceProvider;
  }

  @Override
  public ProfileRepository get() {
    // The three providers are read left to right on each call, so a fresh set of dependencies may
    // reach the module every time unless the providers themselves return stored instances.
    return providePaymentBillingUseCase(module, apiProvider.get(), repositoryProvider.get(), tokenPreferenceProvider.get());
  }

  public static ProfileRepository provideInstance(PaymentModule module,
      Provider<PaymentBillingApi> apiProvider,
      Provider<Mapper<PaymentBillingDto, PaymentDetails>> repositoryProvider,
      Provider<TokenPreference> tokenPreferenceProvider) {
    return providePaymentBillingUseCase(module, apiProvider.get(), repositoryProvider.get(), tokenPreferenceProvider.get());
  }

  public static PaymentBillingUseCaseFactory create(PaymentModule module,
      Provider<PaymentBillingApi> apiProvider,
      Provider<Mapper<PaymentBillingDto, PaymentDetails>> repositoryProvider,
      Provider<TokenPreference> tokenPreferenceProvider) {
    return new PaymentBillingUseCaseFactory(module, apiProvider, repositoryProvider, tokenPreferenceProvider);
  }

  /**
   * Here repository is the mapper and storage the TokenPreference; the module receives them as
   * api, mapper, preference.
   */
  public static ProfileRepository providePaymentBillingUseCase(PaymentModule instance,
      PaymentBillingApi api, Mapper<PaymentBillingDto, PaymentDetails> repository,
      TokenPreference storage) {
    return Preconditions.checkNotNull(instance.providePaymentRepository(api, repository, storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
