/*
 * Supplies a LogisticApi by pulling an ApiClient from its Provider and handing it to
 * LogisticModule.createLogisticApi. get() goes to the instance provide method, then to the static
 * Provider overload, which calls serviceCreator.get(), then to the ApiClient overload, which calls
 * the module and rejects a null result. Nothing is cached, so each get() asks the ApiClient
 * provider and the module again.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.service.LogisticApi;
import com.dralelix.framework.core.webapi.ApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class LogisticApiFactory implements Factory<LogisticApi> {
    private final LogisticModule module;
    private final Provider<ApiClient> serviceCreator;

    public LogisticApiFactory(LogisticModule module, Provider<ApiClient> serviceCreator) {
        this.module = module;
        this.serviceCreator = serviceCreator;
    }

    public LogisticApi provideLogisticApi() {
        return provideLogisticApi(module, serviceCreator);
    }

    public static LogisticApiFactory create(LogisticModule module, Provider<ApiClient> serviceCreator) {
        return new LogisticApiFactory(module, serviceCreator);
    }

    public static LogisticApi provideLogisticApi(LogisticModule module, Provider<ApiClient> serviceCreator) {
        // The ApiClient is looked up here, once per request, not when the factory is constructed.
        return provideLogisticApi(module, serviceCreator.get());
    }

    public static LogisticApi provideLogisticApi(LogisticModule module, ApiClient serviceCreator) {
        // The module's result is passed through Preconditions.checkNotNull with the non-@Nullable @Provides message
        // instead of being handed back unchecked.
        return Preconditions.checkNotNull(module.createLogisticApi(serviceCreator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LogisticApi get() {
        return provideLogisticApi();
    }
}
