package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.service.GeocodeApi;
import com.dralelix.framework.core.webapi.ApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
/**
 * Factory for GeocodeApi. The ApiClient Provider is resolved again on each request rather than
 * once at construction.
 */
public final class InventoryApiFactory implements Factory<GeocodeApi> {
    private final InventoryModule module;
    private final Provider<ApiClient> serviceCreator;

    public InventoryApiFactory(InventoryModule module, Provider<ApiClient> serviceCreator) {
        this.module = module;
        this.serviceCreator = serviceCreator;
    }

    public GeocodeApi provideInventoryApi() {
        return provideInventoryApi(module, serviceCreator);
    }

    public static InventoryApiFactory create(InventoryModule module, Provider<ApiClient> serviceCreator) {
        return new InventoryApiFactory(module, serviceCreator);
    }

    public static GeocodeApi provideInventoryApi(InventoryModule module, Provider<ApiClient> serviceCreator) {
        // Resolves the client and goes on to the overload that takes an ApiClient.
        return provideInventoryApi(module, serviceCreator.get());
    }

    public static GeocodeApi provideInventoryApi(InventoryModule module, ApiClient serviceCreator) {
        // The module's result is passed through Preconditions.checkNotNull with the non-@Nullable @Provides message
        // instead of being handed back unchecked.
        return Preconditions.checkNotNull(module.createInventoryApi(serviceCreator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GeocodeApi get() {
        return provideInventoryApi();
    }
}
