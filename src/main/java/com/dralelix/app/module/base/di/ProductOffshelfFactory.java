/*
 * Supplies the Mapper from ProductOffshelfApiDto to ProductOffshelfEntity through a
 * ProductListingModule kept in the field component. A request travels get(), instance
 * provideProductOffshelf(), static provideProductOffshelf(component), then
 * proxyProvideProductOffshelf, which calls createProductOffshelfMapper() and throws
 * NullPointerException if it returns null. No value is cached, so the module is asked afresh on
 * every get().
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.product.action.ProductOffshelfEntity;
import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ProductOffshelfApiDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class ProductOffshelfFactory implements Factory<Mapper<ProductOffshelfApiDto, ProductOffshelfEntity>> {
    private final ProductListingModule component;

    public ProductOffshelfFactory(ProductListingModule component) {
        this.component = component;
    }

    public Mapper<ProductOffshelfApiDto, ProductOffshelfEntity> provideProductOffshelf() {
        return provideProductOffshelf(component);
    }

    /**
     * Equivalent to the constructor; like it, this does not check the module for null, so that
     * fault appears only at the first get().
     */
    public static ProductOffshelfFactory create(ProductListingModule component) {
        return new ProductOffshelfFactory(component);
    }

    public static Mapper<ProductOffshelfApiDto, ProductOffshelfEntity> provideProductOffshelf(ProductListingModule component) {
        return proxyProvideProductOffshelf(component);
    }

    public static Mapper<ProductOffshelfApiDto, ProductOffshelfEntity> proxyProvideProductOffshelf(ProductListingModule component) {
        // The module's result is passed through Preconditions.checkNotNull with the non-@Nullable @Provides message
        // instead of being handed back unchecked.
        return Preconditions.checkNotNull(component.createProductOffshelfMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Mapper<ProductOffshelfApiDto, ProductOffshelfEntity> get() {
        return provideProductOffshelf();
    }
}
