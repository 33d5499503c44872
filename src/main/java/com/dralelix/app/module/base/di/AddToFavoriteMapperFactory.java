/*
 * Supplies the mapper that turns an AddToFavoriteApiDto into an AddToFavoriteResult, taken from
 * ProductModule.provideAddToFavoriteMapper. A call to get passes through provide and
 * provideFromModule to provideChecked, which rejects a null result.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.operation.AddToFavoriteResult;
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.AddToFavoriteApiDto;
import com.dralelix.framework.core.mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddToFavoriteMapperFactory implements Factory<Mapper<AddToFavoriteApiDto, AddToFavoriteResult>> {
    private final ProductModule module;

    public AddToFavoriteMapperFactory(ProductModule module) {
        this.module = module;
    }

    @Override
    public Mapper<AddToFavoriteApiDto, AddToFavoriteResult> get() {
        // Nothing is cached. Every call reaches the module again, and the module builds a new
        // AddToFavoriteApiMapper each time, so two calls return two separate instances.
        return provide();
    }

    public Mapper<AddToFavoriteApiDto, AddToFavoriteResult> provide() {
        return provideFromModule(module);
    }

    public static Mapper<AddToFavoriteApiDto, AddToFavoriteResult> provideFromModule(ProductModule module) {
        return provideChecked(module);
    }

    public static AddToFavoriteMapperFactory create(ProductModule module) {
        return new AddToFavoriteMapperFactory(module);
    }

    public static Mapper<AddToFavoriteApiDto, AddToFavoriteResult> provideChecked(ProductModule module) {
        // If the module returns null, checkNotNull throws NullPointerException with this message,
        // so a null mapper never leaves the factory.
        return Preconditions.checkNotNull(module.provideAddToFavoriteMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
