/*
 * Builds the product listing stack from its parts. An ApiClient becomes a ProductApi service, and
 * seven create methods each return a new concrete mapper between a listing DTO and its entity.
 * createProductListingRepository then assembles a ProductListingRepositoryImpl from the service,
 * all seven mappers and the TokenPreference. The class holds no state, so the only order it needs
 * is that the service and mappers exist before the repository is built. Factories in this package
 * call these package-private methods directly and null-check what they return.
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
import com.dralelix.app.module.data.listing.ProductAddApiMapper;
import com.dralelix.app.module.data.listing.ProductDeleteApiMapper;
import com.dralelix.app.module.data.listing.ProductDeleteMultiApiMapper;
import com.dralelix.app.module.data.listing.ProductEditApiMapper;
import com.dralelix.app.module.data.listing.ProductOffshelfApiMapper;
import com.dralelix.app.module.data.listing.ProductOnshelfApiMapper;
import com.dralelix.app.module.data.listing.ProductPaginationMapper;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.app.module.data.repository.ProductListingRepositoryImpl;
import com.dralelix.framework.core.mapper.Mapper;
import com.dralelix.framework.core.webapi.ApiClient;

/**
 * Dagger Module buat Product Listing
 *
 * Provide:
 * - ProductApi
 * - Mappers (DTO <-> Entity)
 * - OrderRepository (ProductListingRepositoryImpl)
 */
public class ProductListingModule {

    /**
     * Provide API Service untuk Product Listing
     */
    ProductApi createProductApiService(ApiClient apiClient){
        // The class literal tells the ApiClient which service interface to implement. This method
        // returns the client's result unchanged.
        return apiClient.create(ProductApi.class);
    }

    /**
     * Provide Repository
     */
    OrderRepository createProductListingRepository(
            ProductApi productApi,
            Mapper<ProductPaginationItemApiDto, ProductPage> productPaginationMapper,
            Mapper<ProductOffshelfApiDto, ProductOffshelfEntity> productOffshelfMapper,
            Mapper<ProductOnshelfApiDto, ProductOnshelfEntity> productOnshelfMapper,
            Mapper<ProductDeleteApiDto, ProductDeleteEntity> productDeleteMapper,
            Mapper<ProductDeleteMultiApiDto, ProductDeleteMultiEntity> productDeleteMultiMapper,
            Mapper<ProductAddApiDto, ProductAddEntity> productAddMapper,
            Mapper<ProductEditApiDto, ProductEditEntity> productEditMapper,
            TokenPreference tokenPreference
    ) {
        // Arguments go in by position: service, pagination, off-shelf, on-shelf, single delete,
        // multi delete, add, edit, then the token preference. The module keeps no reference to any
        // of them after construction.
        return new ProductListingRepositoryImpl(
                productApi,
                productPaginationMapper,
                productOffshelfMapper,
                productOnshelfMapper,
                productDeleteMapper,
                productDeleteMultiMapper,
                productAddMapper,
                productEditMapper,
                tokenPreference
        );
    }

    /**
     * Provide Mappers
     */
    Mapper<ProductPaginationItemApiDto, ProductPage> createProductPaginationMapper() {
        // Each mapper method returns a new instance on every call, so two repositories share a
        // mapper only if the caller passes the same one to both.
        return new ProductPaginationMapper();
    }

    Mapper<ProductOffshelfApiDto, ProductOffshelfEntity> createProductOffshelfMapper() {
        return new ProductOffshelfApiMapper();
    }

    Mapper<ProductOnshelfApiDto, ProductOnshelfEntity> createProductOnshelfMapper() {
        return new ProductOnshelfApiMapper();
    }

    Mapper<ProductDeleteApiDto, ProductDeleteEntity> createProductDeleteMapper() {
        return new ProductDeleteApiMapper();
    }

    Mapper<ProductDeleteMultiApiDto, ProductDeleteMultiEntity> createProductDeleteMultiMapper() {
        return new ProductDeleteMultiApiMapper();
    }

    /**
     * ProductAddMapperFactory reaches this method, just as ProductDeleteMapperFactory reaches
     * createProductDeleteMapper.
     */
    Mapper<ProductAddApiDto, ProductAddEntity> createProductAddMapper() {
        return new ProductAddApiMapper();
    }

    Mapper<ProductEditApiDto, ProductEditEntity> createProductEditMapper() {
        return new ProductEditApiMapper();
    }
}
