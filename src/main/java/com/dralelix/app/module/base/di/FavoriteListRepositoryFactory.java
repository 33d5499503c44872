/*
 * Supplies the mapper from FavoriteListDto to FavoriteList by delegating each request to the
 * FavoriteModule it holds. The instance methods get and provideMapper forward to the static
 * provide and provideChecked, so both paths share one null check. The module creates a new
 * FavoriteListMapper per call, so repeated gets return distinct mappers.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.operation.FavoriteList;
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.FavoriteListDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteListRepositoryFactory implements Factory<Mapper<FavoriteListDto, FavoriteList>> {
    private final FavoriteModule module;

    public FavoriteListRepositoryFactory(FavoriteModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public Mapper<FavoriteListDto, FavoriteList> get() {
        return provideMapper();
    }

    public Mapper<FavoriteListDto, FavoriteList> provideMapper() {
        return provide(module);
    }

    public static Mapper<FavoriteListDto, FavoriteList> provide(FavoriteModule module) {
        return provideChecked(module);
    }

    public static FavoriteListRepositoryFactory create(FavoriteModule module) {
        return new FavoriteListRepositoryFactory(module);
    }

    public static Mapper<FavoriteListDto, FavoriteList> provideChecked(FavoriteModule module) {
        // Throws NullPointerException with this message rather than return null.
        return Preconditions.checkNotNull(module.provideFavoriteListMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
