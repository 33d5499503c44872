package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.product.action.ProductOnshelfEntity;
import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ProductOnshelfApiDto;
import com.dralelix.framework.core.mapper.Mapper;

/**
 * Factory for the on-shelf mapper. It keeps no cached instance, so each call asks
 * ProductListingModule for a new result.
 */
public final class ProductOnshelfFactory implements a.a.c {
    private final ProductListingModule component;

    public ProductOnshelfFactory(ProductListingModule component) {
        this.component = component;
    }

    public Mapper<ProductOnshelfApiDto, ProductOnshelfEntity> provideProductOnshelf() {
        return provideProductOnshelf(component);
    }

    public static ProductOnshelfFactory create(ProductListingModule component) {
        return new ProductOnshelfFactory(component);
    }

    public static Mapper<ProductOnshelfApiDto, ProductOnshelfEntity> provideProductOnshelf(ProductListingModule component) {
        return proxyProvideProductOnshelf(component);
    }

    public static Mapper<ProductOnshelfApiDto, ProductOnshelfEntity> proxyProvideProductOnshelf(ProductListingModule component) {
        // The module's result is passed through a.a.f.a with the non-@Nullable @Provides message
        // instead of being handed back unchecked.
        return a.a.f.a(component.createProductOnshelfMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Untyped entry point that delegates to the typed provider.
        return provideProductOnshelf();
    }
}
