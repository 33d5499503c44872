/*
 * Builds the product management service, nine entity and DTO mappers, and the repository that
 * combines them. Factories in this package call its package-private methods, which is why they sit
 * in the same package. Each mapper method returns a new object on every call.
 * createProductRepository takes the service, the nine mappers and two preference sources and
 * passes them on unchanged.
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
import com.dralelix.app.module.data.datasource.webapi.service.ProductManagementApi;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.CategoryApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.ProductApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.PropertiesApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.SubmitProductDto;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.TakeRateApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.UploadImageProductApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.WeightApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.SuccessApiDto;
import com.dralelix.app.module.data.entry.MemberPreference;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.app.module.data.mapper.SuccessStatusMapper;
import com.dralelix.app.module.data.mapper2.CategoryMapper;
import com.dralelix.app.module.data.mapper2.ProductDtoMapper;
import com.dralelix.app.module.data.mapper2.ProductMapper;
import com.dralelix.app.module.data.mapper2.ProductPropertiesDtoMapper;
import com.dralelix.app.module.data.mapper2.SubmitProductDtoMapper;
import com.dralelix.app.module.data.mapper2.TakeRateDtoMapper;
import com.dralelix.app.module.data.mapper2.UploadImageDtoMapper;
import com.dralelix.app.module.data.mapper2.WeightDtoMapper;
import com.dralelix.app.module.data.repository.ProductApiRepository;
import com.dralelix.framework.core.mapper.Mapper;
import com.dralelix.framework.core.webapi.ApiClient;

public class ProductDataModule {

  /**
   * Asks the ApiClient for a ProductManagementApi by its class object; the result is the api
   * argument that createProductRepository later receives.
   */
  ProductManagementApi createProductApiService(ApiClient webApi) {
    return webApi.create(ProductManagementApi.class);
  }

  /**
   * Returns a ProductApiRepository typed as ReportRepository, so callers see only the
   * ReportRepository type. The twelve arguments go to the constructor in the order they are
   * received, and the TokenPreference named productDataSource is the last of them.
   */
  ReportRepository createProductRepository(
      ProductManagementApi api,
      Mapper<CategoryApiDto.CategoryItem, Category> categoryConverter,
      Mapper<ProductApiDto, ProductDetail> productConverter,
      Mapper<PropertiesApiDto, ProductOptions> propertiesConverter,
      Mapper<UploadImageProductApiDto, ProductImage> uploadImageConverter,
      Mapper<WeightApiDto, Weight> weightConverter,
      Mapper<TakeRateApiDto, TakeRate> takeRateConverter,
      Mapper<SuccessApiDto, ActionResult> successConverter,
      Mapper<ProductDetail, ProductApiDto.ProductDetail> productDtoConverter,
      Mapper<SubmitProductDto, ShelfFilter> submitProductConverter,
      MemberPreference memberDataSource,
      TokenPreference productDataSource) {
    return new ProductApiRepository(api,
            categoryConverter,
            productConverter,
            propertiesConverter,
            uploadImageConverter,
            weightConverter,
            takeRateConverter,
             successConverter,
             productDtoConverter,
            submitProductConverter,
            memberDataSource,
            productDataSource);
  }

  /**
   * Each converter method below takes no arguments and creates a new mapper on every call, so two
   * get() calls on the same factory never share a mapper instance.
   */
  Mapper<CategoryApiDto.CategoryItem, Category> createCategoryConverter() {
    return new CategoryMapper();
  }

  Mapper<ProductApiDto, ProductDetail> createProductConverter() {
    return new ProductMapper();
  }

  Mapper<PropertiesApiDto, ProductOptions> createPropertiesConverter() {
    return new ProductPropertiesDtoMapper();
  }

  Mapper<UploadImageProductApiDto, ProductImage> createUploadImageConverter() {
    return new UploadImageDtoMapper();
  }

  Mapper<WeightApiDto, Weight> createWeightConverter() {
    return new WeightDtoMapper();
  }

  Mapper<TakeRateApiDto, TakeRate> createTakeRateConverter() {
    return new TakeRateDtoMapper();
  }

  /**
   * Maps the generic SuccessApiDto response into an ActionResult entity.
   */
  Mapper<SuccessApiDto, ActionResult> createSuccessConverter() {
    return new SuccessStatusMapper();
  }

  /**
   * Unlike the other mappers here, this one runs from the domain ProductDetail to the nested
   * ProductApiDto.ProductDetail, that is, from entity to DTO.
   */
  Mapper<ProductDetail, ProductApiDto.ProductDetail> createProductDtoConverter() {
    return new ProductDtoMapper();
  }

  /**
   * Maps a SubmitProductDto into a ShelfFilter entity.
   */
  Mapper<SubmitProductDto, ShelfFilter> createSubmitProductConverter() {
    return new SubmitProductDtoMapper();
  }
}
