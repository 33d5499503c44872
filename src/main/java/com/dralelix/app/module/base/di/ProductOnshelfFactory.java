/*
 * Supplies the Mapper from ProductOnshelfApiDto to ProductOnshelfEntity using a
 * ProductListingModule held as component. get() reaches the instance method, then the static one,
 * then proxyProvideProductOnshelf, which is the only place createProductOnshelfMapper() is called
 * and which turns a null result into a NullPointerException. Since the factory holds nothing but
 * the module, repeated get() calls each invoke the module again.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.product.action.ProductOnshelfEntity;
import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ProductOnshelfApiDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class ProductOnshelfFactory implements Factory<Mapper<ProductOnshelfApiDto, ProductOnshelfEntity>> {
    private final ProductListingModule component;

    public ProductOnshelfFactory(ProductListingModule component) {
        this.component = component;
    }

    /**
     * Lets get() delegate without arguments by supplying the stored module to the static overload.
     */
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
        // The module's result is passed through Preconditions.checkNotNull with the non-@Nullable @Provides message
        // instead of being handed back unchecked.
        return Preconditions.checkNotNull(component.createProductOnshelfMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Mapper<ProductOnshelfApiDto, ProductOnshelfEntity> get() {
        return provideProductOnshelf();
    }
}
