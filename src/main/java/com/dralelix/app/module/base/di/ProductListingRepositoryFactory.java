/*
 * Builds the product listing repository, typed as OrderRepository, from a ProductListingModule and
 * nine providers: the ProductApi, seven DTO-to-entity mappers and the TokenPreference. get()
 * passes every field to provideProductListingRepository, which unwraps each provider once. It then
 * calls proxyProvideProductListingRepository, which asks the module to construct the repository
 * and null-checks the result. Nothing is cached, and the module builds a new
 * ProductListingRepositoryImpl on each call, so every get() yields a separate repository. create()
 * and the constructor only store the providers.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.product.ProductPage;
import com.dralelix.app.module.biz.entities.product.action.ProductAddEntity;
import com.dralelix.app.module.biz.entities.product.action.ProductDeleteEntity;
import com.dralelix.app.module.biz.entities.product.action.ProductDeleteMultiEntity;
import com.dralelix.app.module.biz.entities.product.action.ProductEditEntity;
import com.dralelix.app.module.biz.entities.product.action.ProductOffshelfEntity;
import com.dralelix.app.module.biz.entities.product.action.ProductOnshelfEntity;
import com.dralelix.app.module.biz.repository.OrderRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ProductAddApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ProductDeleteApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ProductDeleteMultiApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ProductEditApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ProductOffshelfApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ProductOnshelfApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ProductPaginationItemApiDto;
import com.dralelix.app.module.data.datasource.webapi.service.ProductApi;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.framework.core.mapper.Mapper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductListingRepositoryFactory implements Factory<OrderRepository> {
  private final ProductListingModule module;

  /**
   * This provider is queried once per get(), and its value becomes the repository's ProductApi.
   */
  private final Provider<ProductApi> productApiProvider;

  /**
   * Each of the seven mapper providers below corresponds to one create method on
   * ProductListingModule; this one matches createProductPaginationMapper.
   */
  private final Provider<Mapper<ProductPaginationItemApiDto, ProductPage>> paginationMapperProvider;

  private final Provider<Mapper<ProductOffshelfApiDto, ProductOffshelfEntity>> offshelfMapperProvider;

  private final Provider<Mapper<ProductOnshelfApiDto, ProductOnshelfEntity>> onshelfMapperProvider;

  private final Provider<Mapper<ProductDeleteApiDto, ProductDeleteEntity>> deleteMapperProvider;

  /**
   * Multi delete has its own provider, separate from deleteMapperProvider, because its DTO and
   * entity types differ from the single-delete pair.
   */
  private final Provider<Mapper<ProductDeleteMultiApiDto, ProductDeleteMultiEntity>> deleteMultiMapperProvider;

  private final Provider<Mapper<ProductAddApiDto, ProductAddEntity>> addMapperProvider;

  private final Provider<Mapper<ProductEditApiDto, ProductEditEntity>> editMapperProvider;

  /**
   * The token preference is resolved last and becomes the repository's final constructor argument.
   */
  private final Provider<TokenPreference> tokenPreferenceProvider;

  public ProductListingRepositoryFactory(ProductListingModule module,
      Provider<ProductApi> productApiProvider,
      Provider<Mapper<ProductPaginationItemApiDto, ProductPage>> paginationMapperProvider,
      Provider<Mapper<ProductOffshelfApiDto, ProductOffshelfEntity>> offshelfMapperProvider,
      Provider<Mapper<ProductOnshelfApiDto, ProductOnshelfEntity>> onshelfMapperProvider,
      Provider<Mapper<ProductDeleteApiDto, ProductDeleteEntity>> deleteMapperProvider,
      Provider<Mapper<ProductDeleteMultiApiDto, ProductDeleteMultiEntity>> deleteMultiMapperProvider,
      Provider<Mapper<ProductAddApiDto, ProductAddEntity>> addMapperProvider,
      Provider<Mapper<ProductEditApiDto, ProductEditEntity>> editMapperProvider,
      Provider<TokenPreference> tokenPreferenceProvider) {
    // These assignments only store references. No provider is touched until get().
    this.module = module;
    this.productApiProvider = productApiProvider;
    this.paginationMapperProvider = paginationMapperProvider;
    this.offshelfMapperProvider = offshelfMapperProvider;
    this.onshelfMapperProvider = onshelfMapperProvider;
    this.deleteMapperProvider = deleteMapperProvider;
    this.deleteMultiMapperProvider = deleteMultiMapperProvider;
    this.addMapperProvider = addMapperProvider;
    this.editMapperProvider = editMapperProvider;
    this.tokenPreferenceProvider = tokenPreferenceProvider;
  }

  @Override
  public OrderRepository get() {
    // Fields are passed in declaration order, and the static method does the unwrapping, so
    // callers holding their own providers can reuse the same path.
    return provideProductListingRepository(module, productApiProvider, paginationMapperProvider, offshelfMapperProvider, onshelfMapperProvider, deleteMapperProvider, deleteMultiMapperProvider, addMapperProvider, editMapperProvider, tokenPreferenceProvider);
  }

  public static OrderRepository provideProductListingRepository(ProductListingModule module,
      Provider<ProductApi> productApiProvider,
      Provider<Mapper<ProductPaginationItemApiDto, ProductPage>> paginationMapperProvider,
      Provider<Mapper<ProductOffshelfApiDto, ProductOffshelfEntity>> offshelfMapperProvider,
      Provider<Mapper<ProductOnshelfApiDto, ProductOnshelfEntity>> onshelfMapperProvider,
      Provider<Mapper<ProductDeleteApiDto, ProductDeleteEntity>> deleteMapperProvider,
      Provider<Mapper<ProductDeleteMultiApiDto, ProductDeleteMultiEntity>> deleteMultiMapperProvider,
      Provider<Mapper<ProductAddApiDto, ProductAddEntity>> addMapperProvider,
      Provider<Mapper<ProductEditApiDto, ProductEditEntity>> editMapperProvider,
      Provider<TokenPreference> tokenPreferenceProvider) {
    // Java evaluates these get() calls left to right, so the providers are queried in the listed
    // order. For example, an exception from the fourth (onshelf) leaves the remaining five
    // unqueried and builds no repository.
    return proxyProvideProductListingRepository(module, productApiProvider.get(), paginationMapperProvider.get(), offshelfMapperProvider.get(), onshelfMapperProvider.get(), deleteMapperProvider.get(), deleteMultiMapperProvider.get(), addMapperProvider.get(), editMapperProvider.get(), tokenPreferenceProvider.get());
  }

  /**
   * Creates the factory without resolving anything. Dependencies are first read on the first
   * get().
   */
  public static ProductListingRepositoryFactory create(ProductListingModule module,
      Provider<ProductApi> productApiProvider,
      Provider<Mapper<ProductPaginationItemApiDto, ProductPage>> paginationMapperProvider,
      Provider<Mapper<ProductOffshelfApiDto, ProductOffshelfEntity>> offshelfMapperProvider,
      Provider<Mapper<ProductOnshelfApiDto, ProductOnshelfEntity>> onshelfMapperProvider,
      Provider<Mapper<ProductDeleteApiDto, ProductDeleteEntity>> deleteMapperProvider,
      Provider<Mapper<ProductDeleteMultiApiDto, ProductDeleteMultiEntity>> deleteMultiMapperProvider,
      Provider<Mapper<ProductAddApiDto, ProductAddEntity>> addMapperProvider,
      Provider<Mapper<ProductEditApiDto, ProductEditEntity>> editMapperProvider,
      Provider<TokenPreference> tokenPreferenceProvider) {
    return new ProductListingRepositoryFactory(module, productApiProvider, paginationMapperProvider, offshelfMapperProvider, onshelfMapperProvider, deleteMapperProvider, deleteMultiMapperProvider, addMapperProvider, editMapperProvider, tokenPreferenceProvider);
  }

  /**
   * Takes already-resolved dependencies for callers that hold them directly. Parameter order
   * matches ProductListingModule.createProductListingRepository, so the objects reach the
   * repository in that same order.
   */
  public static OrderRepository proxyProvideProductListingRepository(ProductListingModule instance,
      ProductApi productApi, Mapper<ProductPaginationItemApiDto, ProductPage> paginationMapper,
      Mapper<ProductOffshelfApiDto, ProductOffshelfEntity> offshelfMapper,
      Mapper<ProductOnshelfApiDto, ProductOnshelfEntity> onshelfMapper,
      Mapper<ProductDeleteApiDto, ProductDeleteEntity> deleteMapper,
      Mapper<ProductDeleteMultiApiDto, ProductDeleteMultiEntity> deleteMultiMapper,
      Mapper<ProductAddApiDto, ProductAddEntity> addMapper,
      Mapper<ProductEditApiDto, ProductEditEntity> editMapper, TokenPreference tokenPreference) {
    // A null from the module becomes a NullPointerException here. The shown module method ends in
    // a constructor call, so it cannot return null.
    return Preconditions.checkNotNull(
        instance.createProductListingRepository(productApi, paginationMapper, offshelfMapper, onshelfMapper, deleteMapper, deleteMultiMapper, addMapper, editMapper, tokenPreference),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
