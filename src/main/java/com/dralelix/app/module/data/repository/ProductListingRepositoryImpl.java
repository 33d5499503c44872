/*
 * Serves the seller's product list through ProductApi. It covers paged loading, keyword search,
 * moving a product off or on the shelf, and deleting several products in one call, and maps each
 * reply to a domain entity. Every call blocks on execute(). Each call reads the token from
 * TokenPreference at the moment it runs rather than keeping it in a field.
 */
package com.dralelix.app.module.data.repository;

import com.dralelix.app.module.biz.entities.product.ProductPage;
import com.dralelix.app.module.biz.entities.product.action.ProductAddEntity;
import com.dralelix.app.module.biz.entities.product.action.ProductDeleteEntity;
import com.dralelix.app.module.biz.entities.product.action.ProductDeleteMultiEntity;
import com.dralelix.app.module.biz.entities.product.action.ProductEditEntity;
import com.dralelix.app.module.biz.entities.product.action.ProductOffshelfEntity;
import com.dralelix.app.module.biz.entities.product.action.ProductOnshelfEntity;
import com.dralelix.app.module.biz.entities.product.search.BaseSearch;
import com.dralelix.app.module.biz.entities.product.search.ProductSearch;
import com.dralelix.app.module.biz.repository.OrderRepository;
import com.dralelix.app.module.data.datasource.webapi.DralelixApiException;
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

import javax.inject.Inject;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Each call sends the stored token first. Every response is checked twice: a 2xx status can still
 * carry an error object in its body, and both cases surface as DralelixApiException.
 */
public class ProductListingRepositoryImpl implements OrderRepository {

    private final ProductApi productApi;
    /**
     * Shared by loadProducts and searchProducts, because both call the same getProducts endpoint
     * and receive the same paged DTO.
     */
    private final Mapper<ProductPaginationItemApiDto, ProductPage> paginationMapper;
    private final Mapper<ProductOffshelfApiDto, ProductOffshelfEntity> offshelfMapper;
    private final Mapper<ProductOnshelfApiDto, ProductOnshelfEntity> onshelfMapper;
    private final Mapper<ProductDeleteApiDto, ProductDeleteEntity> deleteMapper;
    private final Mapper<ProductDeleteMultiApiDto, ProductDeleteMultiEntity> deleteMultiMapper;
    private final Mapper<ProductAddApiDto, ProductAddEntity> addMapper;
    private final Mapper<ProductEditApiDto, ProductEditEntity> editMapper;
    /**
     * Read once per request, so a token replaced between calls is picked up by the next call.
     */
    private final TokenPreference tokenStore;

    @Inject
    public ProductListingRepositoryImpl(
            ProductApi productApi,
            Mapper<ProductPaginationItemApiDto, ProductPage>  paginationMapper,
            Mapper<ProductOffshelfApiDto, ProductOffshelfEntity>  offshelfMapper,
            Mapper<ProductOnshelfApiDto, ProductOnshelfEntity> onshelfMapper,
            Mapper<ProductDeleteApiDto, ProductDeleteEntity>  deleteMapper,
            Mapper<ProductDeleteMultiApiDto, ProductDeleteMultiEntity>  deleteMultiMapper,
            Mapper<ProductAddApiDto, ProductAddEntity>  addMapper,
            Mapper<ProductEditApiDto, ProductEditEntity>  editMapper,
            TokenPreference tokenStore) {
        this.productApi = productApi;
        this.paginationMapper = paginationMapper;
        this.offshelfMapper = offshelfMapper;
        this.onshelfMapper = onshelfMapper;
        this.deleteMapper = deleteMapper;
        this.deleteMultiMapper = deleteMultiMapper;
        this.addMapper = addMapper;
        this.editMapper = editMapper;
        this.tokenStore = tokenStore;
    }

    //region Load Base
    @Override
    public ProductPage loadProducts(BaseSearch baseSearch) throws Exception {
        // Uses the same endpoint as searchProducts, but passes a blank keyword instead of one
        // taken from the search object. Status, page number and page size come from baseSearch.
        Response<ProductPaginationItemApiDto> response = productApi
                .getProducts(
                        tokenStore.get(),
                        "",
                        baseSearch.getStatus(),
                        baseSearch.getPageNo(),
                        baseSearch.getPageSize())
                .execute();
        if (response.isSuccessful()) {
            if (response.body().getErrorResponse() != null) {
                throw new DralelixApiException(response.body().getErrorResponse().getMessage(), new HttpException(response));
            }

            // The mapped ProductPage has the same shape as the one searchProducts returns, so
            // callers can treat the two results alike.
            return paginationMapper.map(response.body());
        }
        else {
            // On a non-2xx status the HTTP reason phrase becomes the exception text. The wrapped
            // HttpException keeps the status code.
            throw new DralelixApiException(response.message(), new HttpException(response));
        }
    }
    //endregion

    //region Search Base
    @Override
    public ProductPage searchProducts(ProductSearch productSearch) throws Exception {
        // Differs from loadProducts only in the keyword, which comes from productSearch. Paging
        // and status are read the same way.
        Response<ProductPaginationItemApiDto> response = productApi
                .getProducts(
                        tokenStore.get(),
                        productSearch.getKeyword(),
                        productSearch.getStatus(),
                        productSearch.getPageNo(),
                        productSearch.getPageSize())
                .execute();
        if (response.isSuccessful()) {
            if (response.body().getErrorResponse() != null) {
                throw new DralelixApiException(response.body().getErrorResponse().getMessage(), new HttpException(response));
            }

            return paginationMapper.map(response.body());
        }
        else {
            throw new DralelixApiException(response.message(), new HttpException(response));
        }
    }
    //endregion

    //region Offshelf
    @Override
    public ProductOffshelfEntity moveProductOffshelf(int productId) throws Exception {
        // Takes one product by its numeric id. The reply is mapped to the off-shelf result entity.
        Response<ProductOffshelfApiDto> response = productApi
                .changeProductToOffshelf(
                        tokenStore.get(),
                        productId)
                .execute();
        if (response.isSuccessful()) {
            if (response.body().getErrorResponse() != null) {
                throw new DralelixApiException(response.body().getErrorResponse().getMessage(), new HttpException(response));
            }

            return offshelfMapper.map(response.body());
        }
        else {
            throw new DralelixApiException(response.message(), new HttpException(response));
        }
    }
    //endregion

    //region Onshelf
    @Override
    public ProductOnshelfEntity moveProductOnshelf(int productId) throws Exception {
        // Mirror of moveProductOffshelf, calling the on-shelf endpoint with its own mapper.
        Response<ProductOnshelfApiDto> response = productApi
                .changeProductToOnShelf(
                        tokenStore.get(),
                        productId)
                .execute();
        if (response.isSuccessful()) {
            if (response.body().getErrorResponse() != null) {
                throw new DralelixApiException(response.body().getErrorResponse().getMessage(), new HttpException(response));
            }

            return onshelfMapper.map(response.body());
        }
        else {
            throw new DralelixApiException(response.message(), new HttpException(response));
        }
    }
    //endregion

    //region Delete Multi
    @Override
    public ProductDeleteMultiEntity deleteProducts(String productIds) throws Exception {
        // All ids travel as a single string, passed through unchanged, so a batch of products
        // takes one request.
        Response<ProductDeleteMultiApiDto> response = productApi
                .deleteProducts(
                        tokenStore.get(),
                        productIds)
                .execute();
        if (response.isSuccessful()) {
            if (response.body().getErrorResponse() != null) {
                throw new DralelixApiException(response.body().getErrorResponse().getMessage(), new HttpException(response));
            }

            return deleteMultiMapper.map(response.body());
        }
        else {
            throw new DralelixApiException(response.message(), new HttpException(response));
        }
    }
    //endregion
}
