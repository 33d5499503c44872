package com.dralelix.app.module.base.component;

import com.dralelix.app.module.base.di.ApiClientFactory;
import com.dralelix.app.module.base.di.module.ApiModule;
import com.dralelix.app.module.base.di.module.CheckUpdateMapperFactory;
import com.dralelix.app.module.base.di.CheckUpdateModule;
import com.dralelix.app.module.base.di.module.InterceptorFactory;
import com.dralelix.app.module.base.di.RetrofitAdapterFactory;
import com.dralelix.app.module.base.di.RetrofitFactory;
import com.dralelix.app.module.base.di.module.UpdateCheckApiFactory;
import com.dralelix.app.module.base.di.module.UpdateRepositoryFactory;
import com.dralelix.app.module.biz.entities.update.UpdateInfo;
import com.dralelix.app.module.biz.repository.UpdateRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.CheckUpdateApiDto;
import com.dralelix.app.module.data.datasource.webapi.service.UpdateCheckApi;
import com.dralelix.framework.core.mapper.Mapper;
import com.dralelix.framework.core.webapi.ApiClient;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Component that wires the API client and the update check pieces and exposes UpdateRepository.
 */
public final class UpdateCheckComponent implements NavigationComponent {
    private Provider<Interceptor> interceptorProvider;
    private Provider<retrofit2.c.a_2> retrofitAdapterProvider;
    private Provider<retrofit2.f.a_2> retrofitFactoryProvider;
    private Provider<ApiClient> apiClientProvider;
    private Provider<UpdateCheckApi> updateCheckApiProvider;
    private Provider<Mapper<CheckUpdateApiDto, UpdateInfo>> checkUpdateMapperProvider;
    private Provider<UpdateRepository> updateRepositoryProvider;

    /**
     * Instances come only from the builder, after build() has checked apiModule.
     */
    private UpdateCheckComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: the API client needs the three providers above it, and the update repository
     * needs the API and mapper providers built before it.
     */
    private void initialize(Builder builder) {
        interceptorProvider = a.a.b_2.a(InterceptorFactory.create(builder.apiModule));
        retrofitAdapterProvider = a.a.b_2.a(RetrofitAdapterFactory.create(builder.apiModule));
        retrofitFactoryProvider = a.a.b_2.a(RetrofitFactory.create(builder.apiModule));
        apiClientProvider = a.a.b_2.a(ApiClientFactory.create(builder.apiModule, interceptorProvider,
                retrofitAdapterProvider, retrofitFactoryProvider));
        updateCheckApiProvider = a.a.b_2.a(UpdateCheckApiFactory.create(builder.checkUpdateModule,
                apiClientProvider));
        checkUpdateMapperProvider = a.a.b_2.a(CheckUpdateMapperFactory.create(builder.checkUpdateModule));
        updateRepositoryProvider = a.a.b_2.a(UpdateRepositoryFactory.create(builder.checkUpdateModule,
                updateCheckApiProvider, checkUpdateMapperProvider));
    }

    @Override
    public UpdateRepository getUpdateRepository() {
        return updateRepositoryProvider.get();
    }

    public static final class Builder {
        private ApiModule apiModule;
        private CheckUpdateModule checkUpdateModule;

        private Builder() {}

        /**
         * Throws IllegalStateException if apiModule was never set. checkUpdateModule has no
         * setter, so it is always a new default instance.
         */
        public NavigationComponent build() {
            if (apiModule == null) {
                throw new IllegalStateException(ApiModule.class.getCanonicalName()
                        + " must be set");
            }
            if (checkUpdateModule == null) {
                checkUpdateModule = new CheckUpdateModule();
            }
            return new UpdateCheckComponent(this);
        }

        /**
         * Returns this builder so that calls can be chained.
         */
        public Builder apiModule(ApiModule module) {
            apiModule = a.a.f.a(module);
            return this;
        }
    }
}
