/*
 * Supplies the Mapper from ProductPaginationItemApiDto to ProductPage out of a
 * ProductListingModule kept in component. get() passes through provideProductPagination() and its
 * static overload to proxyProvideProductPagination, which calls createProductPaginationMapper()
 * and throws NullPointerException with its message on null. The factory caches no mapper, so
 * whether pages share one instance is decided by the module alone.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.product.ProductPage;
import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ProductPaginationItemApiDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class ProductPaginationFactory implements Factory<Mapper<ProductPaginationItemApiDto, ProductPage>> {
    private final ProductListingModule component;

    public ProductPaginationFactory(ProductListingModule component) {
        this.component = component;
    }

    public Mapper<ProductPaginationItemApiDto, ProductPage> provideProductPagination() {
        return provideProductPagination(component);
    }

    public static ProductPaginationFactory create(ProductListingModule component) {
        return new ProductPaginationFactory(component);
    }

    /**
     * Static path usable without a factory instance; it adds nothing beyond forwarding to the
     * proxy.
     */
    public static Mapper<ProductPaginationItemApiDto, ProductPage> provideProductPagination(ProductListingModule component) {
        return proxyProvideProductPagination(component);
    }

    public static Mapper<ProductPaginationItemApiDto, ProductPage> proxyProvideProductPagination(ProductListingModule component) {
        // The module's result is passed through Preconditions.checkNotNull with the non-@Nullable @Provides message
        // instead of being handed back unchecked.
        return Preconditions.checkNotNull(component.createProductPaginationMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Mapper<ProductPaginationItemApiDto, ProductPage> get() {
        return provideProductPagination();
    }
}
