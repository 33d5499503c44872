/*
 * Wires the network stack and the update-check pieces into one provider graph and hands out the
 * resulting repository through getPaymentRepository. Builder requires a NetworkModule and creates
 * a CheckUpdateModule itself. build passes the builder to the private constructor, whose
 * initialize wraps every module factory in a memoizing DoubleCheck provider. The assignments
 * follow dependency order: the interceptor and Retrofit factories, then the API client, then the
 * update API and mapper, then the repository.
 */
package com.dralelix.app.module.base.component;

import com.dralelix.app.module.base.di.ApiClientFactory;
import com.dralelix.app.module.base.di.NetworkModule;
import com.dralelix.app.module.base.di.module.CheckUpdateMapperFactory;
import com.dralelix.app.module.base.di.CheckUpdateModule;
import com.dralelix.app.module.base.di.AuthInterceptorFactory;
import com.dralelix.app.module.base.di.RetrofitAdapterFactory;
import com.dralelix.app.module.base.di.RetrofitFactory;
import com.dralelix.app.module.base.di.ProvideCheckUpdateApiFactory;
import com.dralelix.app.module.base.di.ProvideCheckUpdateRepositoryFactory;
import com.dralelix.app.module.biz.entities.update.UpdateInfo;
import com.dralelix.app.module.data.datasource.webapi.dto.CheckUpdateApiDto;
import com.dralelix.app.module.data.datasource.webapi.service.UpdateCheckApi;
import com.dralelix.framework.core.mapper.Mapper;
import com.dralelix.framework.core.webapi.ApiClient;

import javax.inject.Provider;

import okhttp3.Interceptor;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import com.dralelix.app.module.biz.repository.PaymentRepository;
/**
 * Component that wires the API client and the update check pieces and exposes PaymentRepository.
 */
public final class UpdateCheckComponent implements NavigationComponent {
    private Provider<Interceptor> interceptorProvider;
    private Provider<CallAdapter.Factory> retrofitAdapterProvider;
    private Provider<Converter.Factory> retrofitFactoryProvider;
    private Provider<ApiClient> apiClientProvider;
    private Provider<UpdateCheckApi> updateCheckApiProvider;
    private Provider<Mapper<CheckUpdateApiDto, UpdateInfo>> checkUpdateMapperProvider;
    private Provider<PaymentRepository> updateRepositoryProvider;

    private UpdateCheckComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every create call reads provider fields set on earlier lines, so reordering would hand a
     * null provider to a factory.
     */
    private void initialize(Builder builder) {
        interceptorProvider = DoubleCheck.provider(AuthInterceptorFactory.create(builder.apiModule));
        retrofitAdapterProvider = DoubleCheck.provider(RetrofitFactory.create(builder.apiModule));
        retrofitFactoryProvider = DoubleCheck.provider(RetrofitAdapterFactory.create(builder.apiModule));
        apiClientProvider = DoubleCheck.provider(ApiClientFactory.create(builder.apiModule, interceptorProvider,
                retrofitAdapterProvider, retrofitFactoryProvider));
        updateCheckApiProvider = DoubleCheck.provider(ProvideCheckUpdateApiFactory.create(builder.checkUpdateModule,
                apiClientProvider));
        checkUpdateMapperProvider = DoubleCheck.provider(CheckUpdateMapperFactory.create(builder.checkUpdateModule));
        // Typed PaymentRepository, this combines the update API with the
        // CheckUpdateApiDto-to-UpdateInfo mapper; both are built lazily on its first get.
        updateRepositoryProvider = DoubleCheck.provider(ProvideCheckUpdateRepositoryFactory.create(builder.checkUpdateModule,
                updateCheckApiProvider, checkUpdateMapperProvider));
    }

    /**
     * Memoized: the first call builds the repository, API client and mapper, and each later call
     * returns that same object.
     */
    @Override
    public PaymentRepository getPaymentRepository() {
        return updateRepositoryProvider.get();
    }

    public static final class Builder {
        private NetworkModule apiModule;
        private CheckUpdateModule checkUpdateModule;

        private Builder() {}

        /**
         * Throws IllegalStateException naming NetworkModule if initialize was never called; the
         * update-check module has no setter in this builder and is always created here.
         */
        public NavigationComponent build() {
            if (apiModule == null) {
                throw new IllegalStateException(NetworkModule.class.getCanonicalName()
                        + " must be set");
            }
            if (checkUpdateModule == null) {
                checkUpdateModule = new CheckUpdateModule();
            }
            return new UpdateCheckComponent(this);
        }

        /**
         * Rejects null immediately via checkNotNull; a second call replaces the stored module.
         */
        public Builder initialize(NetworkModule module) {
            apiModule = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
