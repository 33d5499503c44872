/*
 * Supplies the Contract implementation for injection. It resolves a ProductApi2 and a
 * ProductDto-to-Product mapper from providers and passes them to
 * ProductModule.createFavoriteUseCase. Both providers are called only inside get, never in the
 * constructor. The result is not cached, so each get returns a new ProductRepositoryImpl from the
 * module.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.contract.Contract;
import com.dralelix.app.module.biz.entities.product2.Product;
import com.dralelix.app.module.data.datasource.webapi.dto.ProductDto;
import com.dralelix.app.module.data.datasource.webapi.service.ProductApi2;
import com.dralelix.framework.core.mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductRepositoryFactory implements Factory<Contract> {
    private final ProductModule module;

    private final Provider<ProductApi2> apiProvider;

    private final Provider<Mapper<ProductDto, Product>> mapperProvider;

    public ProductRepositoryFactory(ProductModule module, Provider<ProductApi2> apiProvider, Provider<Mapper<ProductDto, Product>> mapperProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public Contract get() {
        return provide();
    }

    public Contract provide() {
        return provideFromProviders(module, apiProvider, mapperProvider);
    }

    public static Contract provideFromProviders(ProductModule module, Provider<ProductApi2> apiProvider, Provider<Mapper<ProductDto, Product>> mapperProvider) {
        // The API provider is called before the mapper provider. If the API provider throws, the
        // mapper is never requested.
        return provideChecked(module, apiProvider.get(), mapperProvider.get());
    }

    public static ProductRepositoryFactory create(ProductModule module, Provider<ProductApi2> apiProvider, Provider<Mapper<ProductDto, Product>> mapperProvider) {
        return new ProductRepositoryFactory(module, apiProvider, mapperProvider);
    }

    public static Contract provideChecked(ProductModule module, ProductApi2 api, Mapper<ProductDto, Product> productMapper) {
        // A null Contract from the module is rejected with NullPointerException. Null api or
        // mapper arguments are not checked here.
        return Preconditions.checkNotNull(module.createFavoriteUseCase(api, productMapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
