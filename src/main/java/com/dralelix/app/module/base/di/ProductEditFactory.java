/*
 * Supplies the Mapper from ProductEditApiDto to ProductEditEntity from a ProductListingModule
 * stored as component. get() calls provideProductEdit(), which calls the static
 * provideProductEdit(component), which calls proxyProvideProductEdit, where
 * createProductEditMapper() runs and a null result raises NullPointerException. The factory stores
 * no result, so each get() goes back to the module.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.product.action.ProductEditEntity;
import com.dralelix.app.module.data.datasource.webapi.dto.listingmanagement.ProductEditApiDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class ProductEditFactory implements Factory<Mapper<ProductEditApiDto, ProductEditEntity>> {
    private final ProductListingModule component;

    public ProductEditFactory(ProductListingModule component) {
        this.component = component;
    }

    public Mapper<ProductEditApiDto, ProductEditEntity> provideProductEdit() {
        // Passes the stored module to the static overload so both entry points share one code
        // path.
        return provideProductEdit(component);
    }

    public static ProductEditFactory create(ProductListingModule component) {
        return new ProductEditFactory(component);
    }

    public static Mapper<ProductEditApiDto, ProductEditEntity> provideProductEdit(ProductListingModule component) {
        return proxyProvideProductEdit(component);
    }

    public static Mapper<ProductEditApiDto, ProductEditEntity> proxyProvideProductEdit(ProductListingModule component) {
        // The module's result is passed through Preconditions.checkNotNull with a message saying null may not be
        // returned from a non-@Nullable @Provides method.
        return Preconditions.checkNotNull(component.createProductEditMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Mapper<ProductEditApiDto, ProductEditEntity> get() {
        return provideProductEdit();
    }
}
