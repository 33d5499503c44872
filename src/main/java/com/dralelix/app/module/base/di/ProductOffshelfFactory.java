package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.product.action.ProductOffshelfEntity;
import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ProductOffshelfApiDto;
import com.dralelix.framework.core.mapper.Mapper;

/**
 * Factory for the off-shelf mapper. It keeps no cached instance, so each call asks
 * ProductListingModule for a new result.
 */
public final class ProductOffshelfFactory implements a.a.c {
    private final ProductListingModule component;

    public ProductOffshelfFactory(ProductListingModule component) {
        this.component = component;
    }

    public Mapper<ProductOffshelfApiDto, ProductOffshelfEntity> provideProductOffshelf() {
        return provideProductOffshelf(component);
    }

    public static ProductOffshelfFactory create(ProductListingModule component) {
        return new ProductOffshelfFactory(component);
    }

    public static Mapper<ProductOffshelfApiDto, ProductOffshelfEntity> provideProductOffshelf(ProductListingModule component) {
        return proxyProvideProductOffshelf(component);
    }

    public static Mapper<ProductOffshelfApiDto, ProductOffshelfEntity> proxyProvideProductOffshelf(ProductListingModule component) {
        // The module's result is passed through a.a.f.a with the non-@Nullable @Provides message
        // instead of being handed back unchecked.
        return a.a.f.a(component.createProductOffshelfMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Untyped entry point that delegates to the typed provider.
        return provideProductOffshelf();
    }
}
