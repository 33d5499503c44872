/*
 * Supplies the mapper from FavoriteCheckDto to ResultFlag, delegating to the FavoriteModule given
 * at construction. Each get goes through provideMapper, provide and provideChecked, so the module
 * is asked again on every call and builds a new FavoriteCheckMapper each time. The static provide
 * and create methods let a caller use the module directly or wrap it in a factory.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.operation.ResultFlag;
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.FavoriteCheckDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteCheckRepositoryFactory implements Factory<Mapper<FavoriteCheckDto, ResultFlag>> {
    private final FavoriteModule module;

    public FavoriteCheckRepositoryFactory(FavoriteModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public Mapper<FavoriteCheckDto, ResultFlag> get() {
        return provideMapper();
    }

    public Mapper<FavoriteCheckDto, ResultFlag> provideMapper() {
        return provide(module);
    }

    public static Mapper<FavoriteCheckDto, ResultFlag> provide(FavoriteModule module) {
        return provideChecked(module);
    }

    public static FavoriteCheckRepositoryFactory create(FavoriteModule module) {
        return new FavoriteCheckRepositoryFactory(module);
    }

    public static Mapper<FavoriteCheckDto, ResultFlag> provideChecked(FavoriteModule module) {
        // A null from the module becomes a NullPointerException here.
        return Preconditions.checkNotNull(module.provideFavoriteCheckMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
