/*
 * Supplies the ReportRepository binding from ProductDataModule.createProductRepository, fed by the
 * product API, nine mappers and two preference stores. get forwards the module and twelve stored
 * providers to provide. provide resolves each provider in parameter order, and
 * proxyProductRepository passes the resolved objects to the module and refuses a null result. The
 * only state is what the constructor stores, so get may be called repeatedly, and create builds an
 * instance without a direct constructor call.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.product3.ActionResult;
import com.dralelix.app.module.biz.entities.product3.Category;
import com.dralelix.app.module.biz.entities.product3.ProductDetail;
import com.dralelix.app.module.biz.entities.product3.ProductImage;
import com.dralelix.app.module.biz.entities.product3.ProductOptions;
import com.dralelix.app.module.biz.entities.product3.ShelfFilter;
import com.dralelix.app.module.biz.entities.product3.TakeRate;
import com.dralelix.app.module.biz.entities.product3.Weight;
import com.dralelix.app.module.biz.repository.ReportRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.CategoryApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.ProductApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.PropertiesApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.SubmitProductDto;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.TakeRateApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.UploadImageProductApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.WeightApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.SuccessApiDto;
import com.dralelix.app.module.data.datasource.webapi.service.ProductManagementApi;
import com.dralelix.app.module.data.entry.MemberPreference;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * As a Factory it is also a Provider of ReportRepository. get keeps no result between calls, so
 * any reuse depends on the module or on whatever wraps this factory.
 */
public final class ProductApiRepositoryFactory implements Factory<ReportRepository> {
  /**
   * Holds createProductRepository. It is not checked for null here, so a null module fails only at
   * the first get.
   */
  private final ProductDataModule module;

  private final Provider<ProductManagementApi> productServiceProvider;

  /**
   * The nine mapper providers are told apart only by their type arguments. All but
   * productEntityMapperProvider take a web API DTO type first and a product3 entity type second.
   */
  private final Provider<Mapper<CategoryApiDto.CategoryItem, Category>> categoryMapperProvider;

  private final Provider<Mapper<ProductApiDto, ProductDetail>> productMapperProvider;

  private final Provider<Mapper<PropertiesApiDto, ProductOptions>> propertiesMapperProvider;

  private final Provider<Mapper<UploadImageProductApiDto, ProductImage>> uploadImageMapperProvider;

  private final Provider<Mapper<WeightApiDto, Weight>> weightMapperProvider;

  private final Provider<Mapper<TakeRateApiDto, TakeRate>> takeRateMapperProvider;

  private final Provider<Mapper<SuccessApiDto, ActionResult>> successMapperProvider;

  /**
   * Its type arguments run the other way, from the ProductDetail entity to the nested
   * ProductApiDto.ProductDetail. That nested type shares the simple name but is a different type.
   */
  private final Provider<Mapper<ProductDetail, ProductApiDto.ProductDetail>> productEntityMapperProvider;

  private final Provider<Mapper<SubmitProductDto, ShelfFilter>> submitProductMapperProvider;

  /**
   * Resolved into the module's localProductStore argument.
   */
  private final Provider<MemberPreference> memberPreferenceProvider;

  /**
   * Resolved after the member store and passed as the module's localCacheStore argument.
   */
  private final Provider<TokenPreference> tokenPreferenceProvider;

  /**
   * Only stores references. No provider is asked for a value until get, so construction does no
   * work beyond assignment.
   */
  public ProductApiRepositoryFactory(ProductDataModule module,
      Provider<ProductManagementApi> productServiceProvider,
      Provider<Mapper<CategoryApiDto.CategoryItem, Category>> categoryMapperProvider,
      Provider<Mapper<ProductApiDto, ProductDetail>> productMapperProvider,
      Provider<Mapper<PropertiesApiDto, ProductOptions>> propertiesMapperProvider,
      Provider<Mapper<UploadImageProductApiDto, ProductImage>> uploadImageMapperProvider,
      Provider<Mapper<WeightApiDto, Weight>> weightMapperProvider,
      Provider<Mapper<TakeRateApiDto, TakeRate>> takeRateMapperProvider,
      Provider<Mapper<SuccessApiDto, ActionResult>> successMapperProvider,
      Provider<Mapper<ProductDetail, ProductApiDto.ProductDetail>> productEntityMapperProvider,
      Provider<Mapper<SubmitProductDto, ShelfFilter>> submitProductMapperProvider,
      Provider<MemberPreference> memberPreferenceProvider,
      Provider<TokenPreference> tokenPreferenceProvider) {
    this.module = module;
    this.productServiceProvider = productServiceProvider;
    this.categoryMapperProvider = categoryMapperProvider;
    this.productMapperProvider = productMapperProvider;
    this.propertiesMapperProvider = propertiesMapperProvider;
    this.uploadImageMapperProvider = uploadImageMapperProvider;
    this.weightMapperProvider = weightMapperProvider;
    this.takeRateMapperProvider = takeRateMapperProvider;
    this.successMapperProvider = successMapperProvider;
    this.productEntityMapperProvider = productEntityMapperProvider;
    this.submitProductMapperProvider = submitProductMapperProvider;
    this.memberPreferenceProvider = memberPreferenceProvider;
    this.tokenPreferenceProvider = tokenPreferenceProvider;
  }

  @Override
  public ReportRepository get() {
    // Hands over providers, not values, so each call asks every provider again. Whether it
    // receives fresh or shared objects is up to each provider.
    return provide(module, productServiceProvider, categoryMapperProvider, productMapperProvider, propertiesMapperProvider, uploadImageMapperProvider, weightMapperProvider, takeRateMapperProvider, successMapperProvider, productEntityMapperProvider, submitProductMapperProvider, memberPreferenceProvider, tokenPreferenceProvider);
  }

  public static ReportRepository provide(ProductDataModule instance,
      Provider<ProductManagementApi> productServiceProvider,
      Provider<Mapper<CategoryApiDto.CategoryItem, Category>> categoryMapperProvider,
      Provider<Mapper<ProductApiDto, ProductDetail>> productMapperProvider,
      Provider<Mapper<PropertiesApiDto, ProductOptions>> propertiesMapperProvider,
      Provider<Mapper<UploadImageProductApiDto, ProductImage>> uploadImageMapperProvider,
      Provider<Mapper<WeightApiDto, Weight>> weightMapperProvider,
      Provider<Mapper<TakeRateApiDto, TakeRate>> takeRateMapperProvider,
      Provider<Mapper<SuccessApiDto, ActionResult>> successMapperProvider,
      Provider<Mapper<ProductDetail, ProductApiDto.ProductDetail>> productEntityMapperProvider,
      Provider<Mapper<SubmitProductDto, ShelfFilter>> submitProductMapperProvider,
      Provider<MemberPreference> memberPreferenceProvider,
      Provider<TokenPreference> tokenPreferenceProvider) {
    // Arguments are evaluated left to right, so providers are resolved in declaration order. If
    // one throws, the later ones are not asked and no repository is built.
    return proxyProductRepository(instance, productServiceProvider.get(), categoryMapperProvider.get(), productMapperProvider.get(), propertiesMapperProvider.get(), uploadImageMapperProvider.get(), weightMapperProvider.get(), takeRateMapperProvider.get(), successMapperProvider.get(), productEntityMapperProvider.get(), submitProductMapperProvider.get(), memberPreferenceProvider.get(), tokenPreferenceProvider.get());
  }

  public static ProductApiRepositoryFactory create(ProductDataModule module,
      Provider<ProductManagementApi> productServiceProvider,
      Provider<Mapper<CategoryApiDto.CategoryItem, Category>> categoryMapperProvider,
      Provider<Mapper<ProductApiDto, ProductDetail>> productMapperProvider,
      Provider<Mapper<PropertiesApiDto, ProductOptions>> propertiesMapperProvider,
      Provider<Mapper<UploadImageProductApiDto, ProductImage>> uploadImageMapperProvider,
      Provider<Mapper<WeightApiDto, Weight>> weightMapperProvider,
      Provider<Mapper<TakeRateApiDto, TakeRate>> takeRateMapperProvider,
      Provider<Mapper<SuccessApiDto, ActionResult>> successMapperProvider,
      Provider<Mapper<ProductDetail, ProductApiDto.ProductDetail>> productEntityMapperProvider,
      Provider<Mapper<SubmitProductDto, ShelfFilter>> submitProductMapperProvider,
      Provider<MemberPreference> memberPreferenceProvider,
      Provider<TokenPreference> tokenPreferenceProvider) {
    // Takes the same arguments in the same order as the constructor. No provider is resolved here.
    return new ProductApiRepositoryFactory(module, productServiceProvider, categoryMapperProvider, productMapperProvider, propertiesMapperProvider, uploadImageMapperProvider, weightMapperProvider, takeRateMapperProvider, successMapperProvider, productEntityMapperProvider, submitProductMapperProvider, memberPreferenceProvider, tokenPreferenceProvider);
  }

  /**
   * For already-resolved dependencies: it skips the providers and calls the module directly.
   */
  public static ReportRepository proxyProductRepository(ProductDataModule instance,
      ProductManagementApi productService,
      Mapper<CategoryApiDto.CategoryItem, Category> categoryMapper,
      Mapper<ProductApiDto, ProductDetail> productMapper,
      Mapper<PropertiesApiDto, ProductOptions> propertiesMapper,
      Mapper<UploadImageProductApiDto, ProductImage> uploadImageMapper,
      Mapper<WeightApiDto, Weight> weightMapper, Mapper<TakeRateApiDto, TakeRate> takeRateMapper,
      Mapper<SuccessApiDto, ActionResult> successMapper,
      Mapper<ProductDetail, ProductApiDto.ProductDetail> productEntityMapper,
      Mapper<SubmitProductDto, ShelfFilter> submitProductMapper,
      MemberPreference localProductStore, TokenPreference localCacheStore) {
    // The member store goes in as localProductStore and the token store as localCacheStore, in
    // that order. If the module returns null, checkNotNull throws a NullPointerException with this
    // message, so get never returns null.
    return Preconditions.checkNotNull(instance.createProductRepository(productService, categoryMapper, productMapper, propertiesMapper, uploadImageMapper, weightMapper, takeRateMapper, successMapper, productEntityMapper, submitProductMapper, localProductStore, localCacheStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
