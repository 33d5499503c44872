package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.geocode.Address;
import com.dralelix.app.module.data.datasource.webapi.dto.geocode.GeocodeResponseDto;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
/**
 * Factory for the geocode response mapper. It keeps no cached instance, so every call asks
 * GeocodeModule again.
 */
public final class GeocodeMapperFactory implements Factory<Mapper<GeocodeResponseDto, Address>> {
    /**
     * The only dependency: the mapper needs no inputs, so there is no Provider field.
     */
    private final GeocodeModule module;

    public GeocodeMapperFactory(GeocodeModule module) {
        this.module = module;
    }

    public Mapper<GeocodeResponseDto, Address> provideGeocodeMapper() {
        return provideGeocodeMapper(module);
    }

    /**
     * Stores the module as given; a null module fails only on the first get.
     */
    public static GeocodeMapperFactory create(GeocodeModule module) {
        return new GeocodeMapperFactory(module);
    }

    public static Mapper<GeocodeResponseDto, Address> provideGeocodeMapper(GeocodeModule module) {
        // Forwards to the proxy so the null check lives in one place for get and direct calls
        // alike.
        return proxyProvideGeocodeMapper(module);
    }

    public static Mapper<GeocodeResponseDto, Address> proxyProvideGeocodeMapper(GeocodeModule module) {
        // The module's result is passed through Preconditions.checkNotNull with the non-@Nullable @Provides message
        // instead of being handed back unchecked.
        return Preconditions.checkNotNull(module.createGeocodeMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Mapper<GeocodeResponseDto, Address> get() {
        return provideGeocodeMapper();
    }
}
