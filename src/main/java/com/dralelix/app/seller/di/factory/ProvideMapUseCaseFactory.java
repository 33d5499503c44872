/*
 * Creates a GetAddressByLatLng by giving MapModule.provideMapUseCase an InvoiceRepository pulled
 * from an injected Provider. create and the constructor just keep the module and provider. provide
 * resolves the repository and routes it through provideChecked, where a null result is refused.
 */
package com.dralelix.app.seller.di.factory;

import com.dralelix.app.module.biz.geocode.GetAddressByLatLng;
import com.dralelix.app.module.biz.repository.InvoiceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideMapUseCaseFactory implements Factory {
  private final MapModule module;

  private final Provider<InvoiceRepository> provider;

  /**
   * Neither argument is checked here; a null module or provider only fails, as
   * NullPointerException, when provide first runs.
   */
  public ProvideMapUseCaseFactory(MapModule module, Provider<InvoiceRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public GetAddressByLatLng provide() {
    return provideFromProvider(module, provider);
  }

  public static GetAddressByLatLng provideFromProvider(
      MapModule module, Provider<InvoiceRepository> provider) {
    return provideChecked(module,  provider.get());
  }

  public static ProvideMapUseCaseFactory create(
      MapModule module, Provider<InvoiceRepository> provider) {
    return new ProvideMapUseCaseFactory(module, provider);
  }

  /**
   * Usable directly with a repository already in hand, skipping the Provider.
   */
  public static GetAddressByLatLng provideChecked(
      MapModule module, InvoiceRepository repository) {
    return Preconditions.checkNotNull(module.provideMapUseCase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
