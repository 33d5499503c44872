/*
 * Each request resolves the API and the mapper from their providers and passes them to
 * GeocodeModule, and a null result is turned into an exception. Nothing is cached in the factory.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.biz.entities.geocode.Address;
import com.dralelix.app.module.biz.repository.InvoiceRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.geocode.GeocodeResponseDto;
import com.dralelix.app.module.data.datasource.webapi.service.GeocodeApi;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the InvoiceRepository binding, built by
 * GeocodeModule.createGeocodeRepository from a GeocodeApi and a geocode response to Address
 * mapper.
 */
public final class GeocodeRepositoryFactory implements Factory<InvoiceRepository> {
    /**
     * The module whose createGeocodeRepository method builds the repository; it is only read and
     * never replaced.
     */
    private final GeocodeModule module;

    /**
     * Queried on every get(), so whether the GeocodeApi is shared depends on that provider's own
     * scope.
     */
    private final Provider<GeocodeApi> apiProvider;

    private final Provider<Mapper<GeocodeResponseDto, Address>> converterProvider;

    public GeocodeRepositoryFactory(GeocodeModule module, Provider<GeocodeApi> apiProvider, Provider<Mapper<GeocodeResponseDto, Address>> converterProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.converterProvider = converterProvider;
    }

    @Override
    public InvoiceRepository get() {
        // Delegates to the static path so that both entry points build the repository the same
        // way.
        return provideInstance(module, apiProvider, converterProvider);
    }

    public static InvoiceRepository provideInstance(GeocodeModule module, Provider<GeocodeApi> apiProvider, Provider<Mapper<GeocodeResponseDto, Address>> converterProvider) {
        // Java evaluates arguments left to right, so the API provider is resolved before the
        // converter provider.
        return proxyCreateGeocodeRepository(module, apiProvider.get(), converterProvider.get());
    }

    public static GeocodeRepositoryFactory create(GeocodeModule module, Provider<GeocodeApi> apiProvider, Provider<Mapper<GeocodeResponseDto, Address>> converterProvider) {
        return new GeocodeRepositoryFactory(module, apiProvider, converterProvider);
    }

    public static InvoiceRepository proxyCreateGeocodeRepository(GeocodeModule instance, GeocodeApi api, Mapper<GeocodeResponseDto, Address> converter) {
        // A null from createGeocodeRepository is reported as a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.createGeocodeRepository(api, converter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
