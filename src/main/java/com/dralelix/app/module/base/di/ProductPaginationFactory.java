package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.product.ProductPage;
import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ProductPaginationItemApiDto;
import com.dralelix.framework.core.mapper.Mapper;

/**
 * Factory for the mapper from pagination items to ProductPage. It keeps no cached instance, so
 * each call asks the module again.
 */
public final class ProductPaginationFactory implements a.a.c {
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

    public static Mapper<ProductPaginationItemApiDto, ProductPage> provideProductPagination(ProductListingModule component) {
        return proxyProvideProductPagination(component);
    }

    public static Mapper<ProductPaginationItemApiDto, ProductPage> proxyProvideProductPagination(ProductListingModule component) {
        // The module's result is passed through a.a.f.a with the non-@Nullable @Provides message
        // instead of being handed back unchecked.
        return a.a.f.a(component.createProductPaginationMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Untyped entry point that delegates to the typed provider.
        return provideProductPagination();
    }
}
