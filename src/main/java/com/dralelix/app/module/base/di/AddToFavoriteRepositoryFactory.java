/*
 * Supplies the mapper that turns an AddToFavoriteDto into an OperationResult by asking the held
 * FavoriteModule for a new one on each request. Calls flow from get to provideMapper, provide and
 * provideChecked, and end at module.provideAddToFavoriteMapper. The static create and provide
 * methods let callers build the factory, or fetch a mapper without an instance. No result is
 * cached here.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.operation.OperationResult;
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.AddToFavoriteDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddToFavoriteRepositoryFactory implements Factory<Mapper<AddToFavoriteDto, OperationResult>> {
    private final FavoriteModule module;

    public AddToFavoriteRepositoryFactory(FavoriteModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public Mapper<AddToFavoriteDto, OperationResult> get() {
        return provideMapper();
    }

    public Mapper<AddToFavoriteDto, OperationResult> provideMapper() {
        return provide(module);
    }

    public static Mapper<AddToFavoriteDto, OperationResult> provide(FavoriteModule module) {
        return provideChecked(module);
    }

    public static AddToFavoriteRepositoryFactory create(FavoriteModule module) {
        return new AddToFavoriteRepositoryFactory(module);
    }

    public static Mapper<AddToFavoriteDto, OperationResult> provideChecked(FavoriteModule module) {
        // checkNotNull throws a NullPointerException carrying this message if the module method
        // returns null, so get never hands back null.
        return Preconditions.checkNotNull(module.provideAddToFavoriteMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
