/*
 * Supplies an AddressApi by resolving an ApiClient from its Provider and passing it to
 * AddressModule.provideAddressApi. get() calls the instance provideDataSource(), which hands the
 * module and provider to the static overload; that resolves the provider and calls
 * createDataSource, which invokes the module and rejects a null result with NullPointerException.
 * Nothing is cached, so each get() asks both the provider and the module again.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.service.AddressApi;
import com.dralelix.framework.core.webapi.ApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class RemoteApiFactory implements Factory<AddressApi> {
    private final AddressModule module;
    private final Provider<ApiClient> serviceCreator;

    public RemoteApiFactory(AddressModule module, Provider<ApiClient> serviceCreator) {
        this.module = module;
        this.serviceCreator = serviceCreator;
    }

    public AddressApi provideDataSource() {
        return provideDataSource(module, serviceCreator);
    }

    public static RemoteApiFactory create(AddressModule module, Provider<ApiClient> serviceCreator) {
        return new RemoteApiFactory(module, serviceCreator);
    }

    public static AddressApi provideDataSource(AddressModule module, Provider<ApiClient> serviceCreator) {
        // The ApiClient is fetched here, per request, rather than when the factory is constructed.
        return createDataSource(module, serviceCreator.get());
    }

    public static AddressApi createDataSource(AddressModule module, ApiClient serviceCreator) {
        // The module's result is passed through Preconditions.checkNotNull with the non-@Nullable @Provides message,
        // so the caller never gets a bare null.
        return Preconditions.checkNotNull(module.provideAddressApi(serviceCreator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AddressApi get() {
        return provideDataSource();
    }
}
