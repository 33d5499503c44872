/*
 * Supplies the ExchangeRepository by resolving a CartApi, a CartCountApiDto-to-Integer mapper and
 * a TokenPreference from three providers and passing them to CartModule.provideCartRepository.
 * get() delegates to the static provideInstance, which resolves the providers in order and calls
 * proxyProvideCartRepository for the module call and the null check. The static create builds the
 * same factory as the constructor, and the factory keeps the module and providers for later get()
 * calls.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.dto.cart.CartCountApiDto;
import com.dralelix.app.module.data.datasource.webapi.service.CartApi;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.app.module.biz.repository.ExchangeRepository;
import com.dralelix.framework.core.mapper.Mapper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ExchangeRepository, which the module backs with CartRepositoryImpl.
 */
public final class CartRepositoryFactory implements Factory<ExchangeRepository> {
  private final CartModule module;

  private final Provider<CartApi> cartApiProvider;

  private final Provider<Mapper<CartCountApiDto, Integer>> cartCountMapperProvider;

  private final Provider<TokenPreference> tokenPreferenceProvider;

  public CartRepositoryFactory(
      CartModule module,
      Provider<CartApi> cartApiProvider,
      Provider<Mapper<CartCountApiDto, Integer>> cartCountMapperProvider,
      Provider<TokenPreference> tokenPreferenceProvider) {
    this.module = module;
    this.cartApiProvider = cartApiProvider;
    this.cartCountMapperProvider = cartCountMapperProvider;
    this.tokenPreferenceProvider = tokenPreferenceProvider;
  }

  @Override
  public ExchangeRepository get() {
    return provideInstance(
        module, cartApiProvider, cartCountMapperProvider, tokenPreferenceProvider);
  }

  /**
   * Each call resolves all three providers afresh, left to right: the CartApi first, then the
   * mapper, then the token preference. A provider that throws stops the chain before any
   * repository is built.
   */
  public static ExchangeRepository provideInstance(
      CartModule module,
      Provider<CartApi> cartApiProvider,
      Provider<Mapper<CartCountApiDto, Integer>> cartCountMapperProvider,
      Provider<TokenPreference> tokenPreferenceProvider) {
    return proxyProvideCartRepository(
        module, cartApiProvider.get(), cartCountMapperProvider.get(),
        tokenPreferenceProvider.get());
  }

  public static CartRepositoryFactory create(
      CartModule module,
      Provider<CartApi> cartApiProvider,
      Provider<Mapper<CartCountApiDto, Integer>> cartCountMapperProvider,
      Provider<TokenPreference> tokenPreferenceProvider) {
    return new CartRepositoryFactory(
        module, cartApiProvider, cartCountMapperProvider, tokenPreferenceProvider);
  }

  /**
   * Only the module's result is checked; null arguments are passed straight through to
   * CartRepositoryImpl. With the shown CartModule the check never fires, since
   * provideCartRepository always returns a new CartRepositoryImpl.
   */
  public static ExchangeRepository proxyProvideCartRepository(
      CartModule instance,
      CartApi cartApi,
      Mapper<CartCountApiDto, Integer> cartCountMapper,
      TokenPreference tokenEntry) {
    return Preconditions.checkNotNull(
        instance.provideCartRepository(cartApi, cartCountMapper, tokenEntry),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
