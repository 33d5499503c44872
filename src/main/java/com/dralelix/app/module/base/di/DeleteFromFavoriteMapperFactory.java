/*
 * Supplies the mapper that turns a DeleteFromFavoriteApiDto into a DeleteFavoriteResult, built by
 * ProductModule.provideDeleteFromFavoriteMapper. Each call to get runs the chain provide,
 * provideFromModule, provideChecked, and the last step rejects null.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.operation.DeleteFavoriteResult;
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.DeleteFromFavoriteApiDto;
import com.dralelix.framework.core.mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteFromFavoriteMapperFactory implements Factory<Mapper<DeleteFromFavoriteApiDto, DeleteFavoriteResult>> {
    private final ProductModule module;

    public DeleteFromFavoriteMapperFactory(ProductModule module) {
        this.module = module;
    }

    @Override
    public Mapper<DeleteFromFavoriteApiDto, DeleteFavoriteResult> get() {
        // This is uncached. Every call asks the module again, and the module creates a new
        // DeleteFromFavoriteApiMapper each time.
        return provide();
    }

    public Mapper<DeleteFromFavoriteApiDto, DeleteFavoriteResult> provide() {
        return provideFromModule(module);
    }

    public static Mapper<DeleteFromFavoriteApiDto, DeleteFavoriteResult> provideFromModule(ProductModule module) {
        return provideChecked(module);
    }

    public static DeleteFromFavoriteMapperFactory create(ProductModule module) {
        return new DeleteFromFavoriteMapperFactory(module);
    }

    public static Mapper<DeleteFromFavoriteApiDto, DeleteFavoriteResult> provideChecked(ProductModule module) {
        // A null from the module throws NullPointerException here with the message below, instead
        // of handing a null mapper to the code being injected.
        return Preconditions.checkNotNull(module.provideDeleteFromFavoriteMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
