/*
 * Supplies an AddressRepository built by ProductModule.createProductRepository from a ProductApi2
 * service, four mappers and a TokenPreference. Each dependency is held as a Provider and resolved
 * only when get() runs. All six are then fetched in a single call and passed to the module, and
 * the returned object is null-checked. Nothing is cached, so every get() resolves each provider
 * and calls the module again.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.operation.AddToFavoriteResult;
import com.dralelix.app.module.biz.entities.operation.DeleteFavoriteResult;
import com.dralelix.app.module.biz.entities.product2.Product;
import com.dralelix.app.module.biz.entities.search.ProductListResult;
import com.dralelix.app.module.biz.repository.AddressRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.SearchProductApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.ProductDto;
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.AddToFavoriteApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.DeleteFromFavoriteApiDto;
import com.dralelix.app.module.data.datasource.webapi.service.ProductApi2;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductUseCaseFactory implements Factory<AddressRepository> {
  /**
   * The module whose createProductRepository builds the returned AddressRepository.
   */
  private final ProductModule module;

  private final Provider<ProductApi2> apiProvider;

  /**
   * The four mapper providers cover products, search results, adding favourites and deleting
   * favourites. Their order matches the parameters of createProductRepository, which receive them
   * positionally.
   */
  private final Provider<Mapper<ProductDto, Product>> productConverterProvider;

  private final Provider<Mapper<SearchProductApiDto, ProductListResult>> searchProductConverterProvider;

  private final Provider<Mapper<AddToFavoriteApiDto, AddToFavoriteResult>> addFavoriteConverterProvider;

  private final Provider<Mapper<DeleteFromFavoriteApiDto, DeleteFavoriteResult>> deleteFavoriteConverterProvider;

  /**
   * Reaches the module under the parameter name productDataSource.
   */
  private final Provider<TokenPreference> tokenPreferenceProvider;

  public ProductUseCaseFactory(ProductModule module, Provider<ProductApi2> apiProvider,
      Provider<Mapper<ProductDto, Product>> productConverterProvider,
      Provider<Mapper<SearchProductApiDto, ProductListResult>> searchProductConverterProvider,
      Provider<Mapper<AddToFavoriteApiDto, AddToFavoriteResult>> addFavoriteConverterProvider,
      Provider<Mapper<DeleteFromFavoriteApiDto, DeleteFavoriteResult>> deleteFavoriteConverterProvider,
      Provider<TokenPreference> tokenPreferenceProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.productConverterProvider = productConverterProvider;
    this.searchProductConverterProvider = searchProductConverterProvider;
    this.addFavoriteConverterProvider = addFavoriteConverterProvider;
    this.deleteFavoriteConverterProvider = deleteFavoriteConverterProvider;
    this.tokenPreferenceProvider = tokenPreferenceProvider;
  }

  @Override
  public AddressRepository get() {
    // Uses the same static path as external callers, so constructing through create() or the
    // constructor gives identical results.
    AddressRepository instance = provideUseCase(module, apiProvider, productConverterProvider, searchProductConverterProvider, addFavoriteConverterProvider, deleteFavoriteConverterProvider, tokenPreferenceProvider);
    return instance;
  }

  /**
   * Keeps the same argument order as the constructor; swapping two providers with the same generic
   * type would not be caught by the compiler.
   */
  public static ProductUseCaseFactory create(ProductModule module,
      Provider<ProductApi2> apiProvider,
      Provider<Mapper<ProductDto, Product>> productConverterProvider,
      Provider<Mapper<SearchProductApiDto, ProductListResult>> searchProductConverterProvider,
      Provider<Mapper<AddToFavoriteApiDto, AddToFavoriteResult>> addFavoriteConverterProvider,
      Provider<Mapper<DeleteFromFavoriteApiDto, DeleteFavoriteResult>> deleteFavoriteConverterProvider,
      Provider<TokenPreference> tokenPreferenceProvider) {
    return new ProductUseCaseFactory(module, apiProvider, productConverterProvider, searchProductConverterProvider, addFavoriteConverterProvider, deleteFavoriteConverterProvider, tokenPreferenceProvider);
  }

  public static AddressRepository provideUseCase(ProductModule instance,
      Provider<ProductApi2> apiProvider,
      Provider<Mapper<ProductDto, Product>> productConverterProvider,
      Provider<Mapper<SearchProductApiDto, ProductListResult>> searchProductConverterProvider,
      Provider<Mapper<AddToFavoriteApiDto, AddToFavoriteResult>> addFavoriteConverterProvider,
      Provider<Mapper<DeleteFromFavoriteApiDto, DeleteFavoriteResult>> deleteFavoriteConverterProvider,
      Provider<TokenPreference> tokenPreferenceProvider) {
    // Java evaluates these get() calls left to right before provideUseCaseInstance runs, so a
    // provider that throws stops construction before the module is called.
    return provideUseCaseInstance(instance, apiProvider.get(), productConverterProvider.get(), searchProductConverterProvider.get(), addFavoriteConverterProvider.get(), deleteFavoriteConverterProvider.get(), tokenPreferenceProvider.get());
  }

  public static AddressRepository provideUseCaseInstance(ProductModule instance,
      ProductApi2 api, Mapper<ProductDto, Product> productConverter,
      Mapper<SearchProductApiDto, ProductListResult> searchProductConverter,
      Mapper<AddToFavoriteApiDto, AddToFavoriteResult> addFavoriteConverter,
      Mapper<DeleteFromFavoriteApiDto, DeleteFavoriteResult> deleteFavoriteConverter,
      TokenPreference productDataSource) {
    // A null from createProductRepository becomes a NullPointerException with this message instead
    // of reaching the injection site.
    return Preconditions.checkNotNull(instance.createProductRepository(api, productConverter, searchProductConverter, addFavoriteConverter, deleteFavoriteConverter, productDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
