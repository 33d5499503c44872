/*
 * Builds, from hand-wired Dagger providers, the object graph behind a region catalog repository.
 * It has three parts: a network chain where an interceptor, a call adapter factory and a converter
 * factory feed an ApiClient; a RegionApi with two region mappers; and an AppDatabase with its
 * CartDao. initialize assigns each provider in dependency order and passes earlier providers into
 * later factories, so nothing is constructed until something calls get(). The Builder must receive
 * a NetworkModule and a DatabaseModule, and it creates the DataSourceModule itself when none is
 * set.
 */
package com.dralelix.app.module.base.component;

import com.dralelix.app.module.base.di.ApiClientFactory;
import com.dralelix.app.module.base.di.AppDatabaseFactory;
import com.dralelix.app.module.base.di.ProvideRegionDaoFactory;
import com.dralelix.app.module.base.di.RegionRepositoryModule;
import com.dralelix.app.module.base.di.DataSourceModule;
import com.dralelix.app.module.base.di.DatabaseModule;
import com.dralelix.app.module.base.di.AuthInterceptorFactory;
import com.dralelix.app.module.base.di.NetworkModule;
import com.dralelix.app.module.base.di.RegionDataModule;
import com.dralelix.app.module.base.di.RegionStoreModule;
import com.dralelix.app.module.base.di.RegionMapperFactory;
import com.dralelix.app.module.base.di.RetrofitAdapterFactory;
import com.dralelix.app.module.base.di.RetrofitFactory;
import com.dralelix.app.module.biz.entities.region.Region;
import com.dralelix.app.module.biz.repository.CatalogRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.RegionApiDto;
import com.dralelix.app.module.data.datasource.webapi.service.RegionApi;
import com.dralelix.app.module.data.room.AppDatabase;
import com.dralelix.app.module.data.room.dao.CartDao;
import com.dralelix.app.module.data.room.entity.CartItem;
import com.dralelix.framework.core.mapper.Mapper;
import com.dralelix.framework.core.webapi.ApiClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
public final class DatabaseComponent implements DatabaseGraph {
    private Provider<Interceptor> interceptorProvider;
    private Provider<CallAdapter.Factory> retrofitAdapterProvider;
    private Provider<Converter.Factory> retrofitFactoryProvider;
    private Provider<ApiClient> apiClientProvider;
    private Provider<RegionApi> regionApiProvider;
    private Provider<Mapper<CartItem, Region>> regionEntityMapperProvider;
    private Provider<Mapper<RegionApiDto.Region, CartItem>> regionMapperProvider;
    private Provider<AppDatabase> appDatabaseProvider;
    private Provider<CartDao> cartDaoProvider;
    private Provider<CatalogRepository> catalogRepositoryProvider;

    /**
     * Private, so instances come only from Builder.build(), which has already checked or defaulted
     * every module that initialize reads.
     */
    private DatabaseComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Each call returns a new, empty Builder; modules set on one builder never reach another.
     */
    public static Builder builder() {
        return new Builder();
    }

    // Every binding is wrapped so it is created at most once per component.
    private void initialize(Builder builder) {
        interceptorProvider = DoubleCheck.provider(AuthInterceptorFactory.create(builder.appModule));
        retrofitAdapterProvider = DoubleCheck.provider(RetrofitFactory.create(builder.appModule));
        retrofitFactoryProvider = DoubleCheck.provider(RetrofitAdapterFactory.create(builder.appModule));
        // Takes the three providers assigned just above. A field read before its assignment would
        // still be null and would hand the factory a null provider, so this order must hold.
        apiClientProvider = DoubleCheck.provider(ApiClientFactory.create(builder.appModule,
                interceptorProvider, retrofitAdapterProvider, retrofitFactoryProvider));
        // The region API, both region mappers and the repository come from the DataSourceModule,
        // which build() creates when none was set.
        regionApiProvider = DoubleCheck.provider(RegionDataModule.create(builder.httpModule, apiClientProvider));
        regionEntityMapperProvider = DoubleCheck.provider(RegionStoreModule.create(builder.httpModule));
        regionMapperProvider = DoubleCheck.provider(RegionMapperFactory.create(builder.httpModule));
        appDatabaseProvider = DoubleCheck.provider(AppDatabaseFactory.create(builder.databaseModule));
        // The DAO factory receives the database provider, so the DAO is backed by this component's
        // one cached AppDatabase.
        cartDaoProvider = DoubleCheck.provider(ProvideRegionDaoFactory.create(builder.databaseModule, appDatabaseProvider));
        // Last step: joins the RegionApi, a mapper from API region DTOs to CartItem, a mapper from
        // CartItem to Region, and the CartDao.
        catalogRepositoryProvider = DoubleCheck.provider(RegionRepositoryModule.create(builder.httpModule,
                regionApiProvider, regionEntityMapperProvider, regionMapperProvider, cartDaoProvider));
    }

    public static final class Builder {
        private NetworkModule appModule;
        private DataSourceModule httpModule;
        private DatabaseModule databaseModule;

        private Builder() {
        }

        /**
         * Checks run in field order, so a missing NetworkModule fails first with
         * "com.dralelix.app.module.base.di.NetworkModule must be set", even when DatabaseModule is
         * missing too. A second build() on the same builder reuses the DataSourceModule created by
         * the first call and yields a component with its own provider caches.
         */
        public DatabaseGraph build() {
            if (appModule == null) {
                throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
            }
            if (httpModule == null) {
                httpModule = new DataSourceModule();
            }
            if (databaseModule == null) {
                throw new IllegalStateException(DatabaseModule.class.getCanonicalName() + " must be set");
            }
            return new DatabaseComponent(this);
        }

        /**
         * Overloaded by parameter type. Preconditions.checkNotNull throws NullPointerException on
         * null, and a later call replaces the earlier module.
         */
        public Builder initialize(NetworkModule module) {
            this.appModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder initialize(DatabaseModule module) {
            this.databaseModule = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
