/*
 * Supplies the Mapper from ProductDeleteMultiApiDto to ProductDeleteMultiEntity by calling
 * createProductDeleteMultiMapper on a ProductListingModule held in the field named component.
 * get() leads through the instance and static provide methods to the proxy, which alone calls the
 * module and throws NullPointerException with its message on a null result. The factory caches
 * nothing, so whether repeated get() calls share one mapper depends entirely on what the module
 * returns.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.product.action.ProductDeleteMultiEntity;
import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ProductDeleteMultiApiDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class ProductDeleteMultiFactory implements Factory<Mapper<ProductDeleteMultiApiDto, ProductDeleteMultiEntity>> {
    /**
     * Although named component, this holds the ProductListingModule; it is the factory's only
     * state.
     */
    private final ProductListingModule component;

    public ProductDeleteMultiFactory(ProductListingModule component) {
        this.component = component;
    }

    public Mapper<ProductDeleteMultiApiDto, ProductDeleteMultiEntity> provideProductDeleteMulti() {
        return provideProductDeleteMulti(component);
    }

    public static ProductDeleteMultiFactory create(ProductListingModule component) {
        return new ProductDeleteMultiFactory(component);
    }

    public static Mapper<ProductDeleteMultiApiDto, ProductDeleteMultiEntity> provideProductDeleteMulti(ProductListingModule component) {
        return proxyProvideProductDeleteMulti(component);
    }

    public static Mapper<ProductDeleteMultiApiDto, ProductDeleteMultiEntity> proxyProvideProductDeleteMulti(ProductListingModule component) {
        // The module's result is passed through Preconditions.checkNotNull with the non-@Nullable @Provides message
        // instead of being handed back unchecked.
        return Preconditions.checkNotNull(component.createProductDeleteMultiMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Mapper<ProductDeleteMultiApiDto, ProductDeleteMultiEntity> get() {
        return provideProductDeleteMulti();
    }
}
