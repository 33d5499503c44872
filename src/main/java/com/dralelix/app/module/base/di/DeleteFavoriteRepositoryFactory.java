/*
 * Hands out the mapper that turns a DeleteFavoriteDto into an OperationResult, taking it from the
 * FavoriteModule passed at construction. Every get call runs through provideMapper and provide to
 * provideChecked, which asks the module afresh. Each request therefore yields the new instance the
 * module creates, and nothing is cached. The static create and provide methods serve callers that
 * hold only the module.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.operation.OperationResult;
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.DeleteFavoriteDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteFavoriteRepositoryFactory implements Factory<Mapper<DeleteFavoriteDto, OperationResult>> {
    private final FavoriteModule module;

    public DeleteFavoriteRepositoryFactory(FavoriteModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public Mapper<DeleteFavoriteDto, OperationResult> get() {
        return provideMapper();
    }

    public Mapper<DeleteFavoriteDto, OperationResult> provideMapper() {
        return provide(module);
    }

    public static Mapper<DeleteFavoriteDto, OperationResult> provide(FavoriteModule module) {
        return provideChecked(module);
    }

    public static DeleteFavoriteRepositoryFactory create(FavoriteModule module) {
        return new DeleteFavoriteRepositoryFactory(module);
    }

    public static Mapper<DeleteFavoriteDto, OperationResult> provideChecked(FavoriteModule module) {
        // A null from the module raises a NullPointerException with this text instead of being
        // returned.
        return Preconditions.checkNotNull(module.provideDeleteFavoriteMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
