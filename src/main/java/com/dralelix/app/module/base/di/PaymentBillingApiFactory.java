/*
 * Supplies the PaymentBillingApi by taking an ApiClient from clientProvider and passing it to
 * PaymentModule.providePaymentApi; get() and the static provideInstance share that path through
 * providePaymentBillingApi.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.service.PaymentBillingApi;
import com.dralelix.framework.core.webapi.ApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentBillingApiFactory implements Factory<PaymentBillingApi> {
  private final PaymentModule module;

  /**
   * Fetched on every get(), so this factory holds no service of its own.
   */
  private final Provider<ApiClient> clientProvider;

  public PaymentBillingApiFactory(PaymentModule module, Provider<ApiClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public PaymentBillingApi get() {
    return providePaymentBillingApi(module, clientProvider.get());
  }

  public static PaymentBillingApi provideInstance(PaymentModule module,
      Provider<ApiClient> clientProvider) {
    return providePaymentBillingApi(module, clientProvider.get());
  }

  public static PaymentBillingApiFactory create(PaymentModule module,
      Provider<ApiClient> clientProvider) {
    return new PaymentBillingApiFactory(module, clientProvider);
  }

  public static PaymentBillingApi providePaymentBillingApi(PaymentModule instance,
      ApiClient client) {
    // The module method called here is providePaymentApi, not a method of this one's name; a null
    // result from it raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePaymentApi(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
