/*
 * Dagger factory for the PlnInvoiceApi service interface: get() and provideInstance take an
 * ApiClient from clientProvider and let InvoiceModule.provideInvoiceApi create the service from
 * it, with a null result turned into an exception.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.service.PlnInvoiceApi;
import com.dralelix.framework.core.webapi.ApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceApiFactory implements Factory<PlnInvoiceApi> {
  private final InvoiceModule module;

  /**
   * Read anew on each get(); this class keeps no service instance of its own.
   */
  private final Provider<ApiClient> clientProvider;

  public InvoiceApiFactory(InvoiceModule module, Provider<ApiClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public PlnInvoiceApi get() {
    return provideInvoiceApi(module, clientProvider.get());
  }

  public static PlnInvoiceApi provideInstance(InvoiceModule module, Provider<ApiClient> clientProvider) {
    return provideInvoiceApi(module, clientProvider.get());
  }

  public static InvoiceApiFactory create(InvoiceModule module, Provider<ApiClient> clientProvider) {
    return new InvoiceApiFactory(module, clientProvider);
  }

  public static PlnInvoiceApi provideInvoiceApi(InvoiceModule instance, ApiClient apiClient) {
    // Throws NullPointerException with this message if apiClient.create returned null.
    return Preconditions.checkNotNull(instance.provideInvoiceApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
