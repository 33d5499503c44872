/*
 * Supplies the mapper that turns a ProductDto into a Product, built by
 * ProductModule.provideProductMapper. Calls run get, provide, provideFromModule, then
 * provideChecked, and the last step rejects null.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.product2.Product;
import com.dralelix.app.module.data.datasource.webapi.dto.ProductDto;
import com.dralelix.framework.core.mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductMapperFactory implements Factory<Mapper<ProductDto, Product>> {
    private final ProductModule module;

    public ProductMapperFactory(ProductModule module) {
        this.module = module;
    }

    @Override
    public Mapper<ProductDto, Product> get() {
        // Nothing is cached, so each call returns a new ProductMapper created by the module.
        return provide();
    }

    public Mapper<ProductDto, Product> provide() {
        return provideFromModule(module);
    }

    public static Mapper<ProductDto, Product> provideFromModule(ProductModule module) {
        return provideChecked(module);
    }

    public static ProductMapperFactory create(ProductModule module) {
        return new ProductMapperFactory(module);
    }

    public static Mapper<ProductDto, Product> provideChecked(ProductModule module) {
        // A null from provideProductMapper throws NullPointerException with this message instead
        // of returning null.
        return Preconditions.checkNotNull(module.provideProductMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
