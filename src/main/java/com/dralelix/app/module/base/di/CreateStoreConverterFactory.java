/*
 * Dagger factory for the CreateStoreApiDto to ShopProfile mapper, delegating to
 * ApiModule.provideCreateStoreConverter.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.member.ShopProfile;
import com.dralelix.app.module.data.datasource.webapi.dto.CreateStoreApiDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateStoreConverterFactory implements Factory<Mapper<CreateStoreApiDto, ShopProfile>> {
    private final ApiModule module;

    public CreateStoreConverterFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public Mapper<CreateStoreApiDto, ShopProfile> get() {
        // Each call goes through the module again and yields a new CreateStoreMapper every time.
        return provideConverter(module);
    }

    public static Mapper<CreateStoreApiDto, ShopProfile> provideConverter(ApiModule module) {
        return proxyProvideCreateStoreConverter(module);
    }

    /**
     * Static creation method used in place of the constructor; it does nothing beyond storing the
     * module.
     */
    public static CreateStoreConverterFactory create(ApiModule module) {
        return new CreateStoreConverterFactory(module);
    }

    public static Mapper<CreateStoreApiDto, ShopProfile> proxyProvideCreateStoreConverter(ApiModule instance) {
        // Fails fast with a NullPointerException and this message if the module ever returns null.
        return Preconditions.checkNotNull(instance.provideCreateStoreConverter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
