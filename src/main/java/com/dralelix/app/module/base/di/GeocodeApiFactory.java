/*
 * Dagger factory that builds a GeocodeApi. get() and the instance provideGeocodeApi pass the
 * stored module and ApiClient provider to the static overloads, which resolve the provider and
 * call GeocodeModule.createGeocodeApi. Nothing is cached, so each get() makes a new call to the
 * module.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.service.GeocodeApi;
import com.dralelix.framework.core.webapi.ApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class GeocodeApiFactory implements Factory<GeocodeApi> {
    private final GeocodeModule module;
    /**
     * Its get() runs on each provide, so whether the ApiClient is shared depends on that
     * provider's binding.
     */
    private final Provider<ApiClient> serviceCreator;

    public GeocodeApiFactory(GeocodeModule module, Provider<ApiClient> serviceCreator) {
        this.module = module;
        this.serviceCreator = serviceCreator;
    }

    public GeocodeApi provideGeocodeApi() {
        return provideGeocodeApi(module, serviceCreator);
    }

    public static GeocodeApiFactory create(GeocodeModule module, Provider<ApiClient> serviceCreator) {
        return new GeocodeApiFactory(module, serviceCreator);
    }

    /**
     * Resolves the provider, then delegates to the overload that takes the ApiClient itself.
     */
    public static GeocodeApi provideGeocodeApi(GeocodeModule module, Provider<ApiClient> serviceCreator) {
        return provideGeocodeApi(module, serviceCreator.get());
    }

    public static GeocodeApi provideGeocodeApi(GeocodeModule module, ApiClient serviceCreator) {
        // The module's result is passed through Preconditions.checkNotNull with the non-@Nullable @Provides message
        // instead of being handed back unchecked.
        return Preconditions.checkNotNull(module.createGeocodeApi(serviceCreator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GeocodeApi get() {
        return provideGeocodeApi();
    }
}
