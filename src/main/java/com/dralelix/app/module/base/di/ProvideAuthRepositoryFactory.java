/*
 * Supplies a TaxRepository by asking ApiModule.provideEncryptUseCase for one, passing in an
 * EncryptApi and an EncryptApiDto-to-RsaKey mapper. Both dependencies are held as Providers and
 * resolved only when get runs. They then go with the module to proxyProvideAuthRepository, which
 * rejects a null result.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.keyvalue.RsaKey;
import com.dralelix.app.module.biz.repository.TaxRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.EncryptApiDto;
import com.dralelix.app.module.data.datasource.webapi.service.EncryptApi;
import com.dralelix.framework.core.mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAuthRepositoryFactory implements Factory<TaxRepository> {
  private final ApiModule apiModule;

  /**
   * Kept as a Provider rather than an instance so the EncryptApi is not obtained until get is
   * called.
   */
  private final Provider<EncryptApi> authApiProvider;

  private final Provider<Mapper<EncryptApiDto, RsaKey>> encryptMapperProvider;

  public ProvideAuthRepositoryFactory(
      ApiModule apiModule,
      Provider<EncryptApi> authApiProvider,
      Provider<Mapper<EncryptApiDto, RsaKey>> encryptMapperProvider) {
    this.apiModule = apiModule;
    this.authApiProvider = authApiProvider;
    this.encryptMapperProvider = encryptMapperProvider;
  }

  @Override
  public TaxRepository get() {
    return provideAuthRepository(apiModule, authApiProvider, encryptMapperProvider);
  }

  public static TaxRepository provideAuthRepository(
      ApiModule instance,
      Provider<EncryptApi> authApiProvider,
      Provider<Mapper<EncryptApiDto, RsaKey>> encryptMapperProvider) {
    // Each Provider is resolved once per call, authApi first and then the mapper; the bindings
    // behind them decide whether repeated calls share instances.
    return proxyProvideAuthRepository(instance, authApiProvider.get(), encryptMapperProvider.get());
  }

  public static ProvideAuthRepositoryFactory create(
      ApiModule apiModule,
      Provider<EncryptApi> authApiProvider,
      Provider<Mapper<EncryptApiDto, RsaKey>> encryptMapperProvider) {
    return new ProvideAuthRepositoryFactory(apiModule, authApiProvider, encryptMapperProvider);
  }

  public static TaxRepository proxyProvideAuthRepository(
      ApiModule instance, EncryptApi authApi, Mapper<EncryptApiDto, RsaKey> encryptMapper) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so no caller ever receives a null TaxRepository.
    return Preconditions.checkNotNull(
        instance.provideEncryptUseCase(authApi, encryptMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
