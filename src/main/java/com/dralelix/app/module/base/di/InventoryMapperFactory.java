package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.geocode.Address;
import com.dralelix.app.module.data.datasource.webapi.dto.geocode.GeocodeResponseDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
/**
 * Factory for the geocode response mapper. It keeps no cached instance, so every call asks
 * InventoryModule again.
 */
public final class InventoryMapperFactory implements Factory<Mapper<GeocodeResponseDto, Address>> {
    private final InventoryModule module;

    public InventoryMapperFactory(InventoryModule module) {
        this.module = module;
    }

    public Mapper<GeocodeResponseDto, Address> provideInventoryMapper() {
        return provideInventoryMapper(module);
    }

    public static InventoryMapperFactory create(InventoryModule module) {
        return new InventoryMapperFactory(module);
    }

    public static Mapper<GeocodeResponseDto, Address> provideInventoryMapper(InventoryModule module) {
        return proxyProvideInventoryMapper(module);
    }

    public static Mapper<GeocodeResponseDto, Address> proxyProvideInventoryMapper(InventoryModule module) {
        // The module's result is passed through Preconditions.checkNotNull with the non-@Nullable @Provides message
        // instead of being handed back unchecked.
        return Preconditions.checkNotNull(module.createInventoryMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Mapper<GeocodeResponseDto, Address> get() {
        return provideInventoryMapper();
    }
}
