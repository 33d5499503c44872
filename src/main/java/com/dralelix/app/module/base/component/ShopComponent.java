package com.dralelix.app.module.base.component;

import com.dralelix.app.module.base.di.AddToFavoriteMapperFactory;
import com.dralelix.app.module.base.di.ApiClientFactory;
import com.dralelix.app.module.base.di.AppDatabaseFactory;
import com.dralelix.app.module.base.di.CartApiFactory;
import com.dralelix.app.module.base.di.CartCountMapperFactory;
import com.dralelix.app.module.base.di.module.CartDaoFactory;
import com.dralelix.app.module.base.di.CartModule;
import com.dralelix.app.module.base.di.CartRepositoryFactory;
import com.dralelix.app.module.base.di.module.CatalogRepositoryFactory;
import com.dralelix.app.module.base.di.DataSourceModule;
import com.dralelix.app.module.base.di.DatabaseModule;
import com.dralelix.app.module.base.di.module.DateRequestingRegionPreferenceFactory;
import com.dralelix.app.module.base.di.DeleteFromFavoriteMapperFactory;
import com.dralelix.app.module.base.di.EncryptedPreferencesFactory;
import com.dralelix.app.module.base.di.module.FirstOpenPreferenceFactory;
import com.dralelix.app.module.base.di.InterceptorFactory2;
import com.dralelix.app.module.base.di.module.LoginPreferenceFactory;
import com.dralelix.app.module.base.di.module.MemberPreferenceFactory;
import com.dralelix.app.module.base.di.MemberSignInModule;
import com.dralelix.app.module.base.di.MemberSignInRepositoryFactory;
import com.dralelix.app.module.base.di.module.NetworkModule;
import com.dralelix.app.module.base.di.PlainPreferencesFactory;
import com.dralelix.app.module.base.di.PreferenceManagerFactory;
import com.dralelix.app.module.base.di.PreferencesModule;
import com.dralelix.app.module.base.di.module.ProductApiFactory;
import com.dralelix.app.module.base.di.ProductMapperFactory;
import com.dralelix.app.module.base.di.ProductModule;
import com.dralelix.app.module.base.di.ProductRepositoryFactory;
import com.dralelix.app.module.base.di.ProductUseCaseFactory;
import com.dralelix.app.module.base.di.module.RegionApiFactory;
import com.dralelix.app.module.base.di.module.RegionEntityMapperFactory;
import com.dralelix.app.module.base.di.RegionMapperFactory;
import com.dralelix.app.module.base.di.RetrofitAdapterFactory;
import com.dralelix.app.module.base.di.RetrofitFactory;
import com.dralelix.app.module.base.di.SearchProductConverterFactory;
import com.dralelix.app.module.base.di.module.SearchStoreMapperFactory;
import com.dralelix.app.module.base.di.SignInInverseMapperFactory;
import com.dralelix.app.module.base.di.SignInMapperFactory;
import com.dralelix.app.module.base.di.module.StoreApiFactory;
import com.dralelix.app.module.base.di.module.StoreListMapperFactory;
import com.dralelix.app.module.base.di.module.StoreMapperFactory;
import com.dralelix.app.module.base.di.module.StoreModule;
import com.dralelix.app.module.base.di.module.StoreUseCaseFactory;
import com.dralelix.app.module.base.di.module.TokenPreferenceFactory;
import com.dralelix.app.module.biz.entities.member.MemberAccount;
import com.dralelix.app.module.biz.entities.operation.AddToFavoriteResult;
import com.dralelix.app.module.biz.entities.operation.DeleteFavoriteResult;
import com.dralelix.app.module.biz.entities.product2.Product;
import com.dralelix.app.module.biz.entities.region.Region2;
import com.dralelix.app.module.biz.entities.search.ProductListResult;
import com.dralelix.app.module.biz.entities.search.StoreListResult;
import com.dralelix.app.module.biz.entities.store2.StoreDetail;
import com.dralelix.app.module.biz.entities.store2.StoreResult;
import com.dralelix.app.module.biz.repository.CartRepository;
import com.dralelix.app.module.biz.repository.CatalogRepository;
import com.dralelix.app.module.biz.repository.ProductRepository;
import com.dralelix.app.module.biz.repository.SessionStateRepository;
import com.dralelix.app.module.biz.repository.StoreRepository;
import com.dralelix.app.module.biz.repository.product.ProductUseCase;
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto;
import com.dralelix.app.module.data.datasource.webapi.dto.MemberSignInApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.Product.SearchProductApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.ProductDto;
import com.dralelix.app.module.data.datasource.webapi.dto.RegionApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.cart.CartCountApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.AddToFavoriteApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.favorite.DeleteFromFavoriteApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.store.SearchStoreApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.store.StoreApiDto;
import com.dralelix.app.module.data.datasource.webapi.service.CartApi;
import com.dralelix.app.module.data.datasource.webapi.service.ProductApi2;
import com.dralelix.app.module.data.datasource.webapi.service.RegionApi;
import com.dralelix.app.module.data.datasource.webapi.service.StoreApi;
import com.dralelix.app.module.data.entry.DateRequestingRegionPreference;
import com.dralelix.app.module.data.entry.FirstOpenPreference;
import com.dralelix.app.module.data.entry.LoginPreference;
import com.dralelix.app.module.data.entry.MemberPreference;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.app.module.data.room.AppDatabase;
import com.dralelix.app.module.data.room.dao.CartDao;
import com.dralelix.app.module.data.room.entity.CartItem;
import com.dralelix.framework.core.mapper.Mapper;
import com.dralelix.framework.core.webapi.ApiClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Wires the product, cart, store, catalog and session bindings into one graph; build it once and
 * keep it, since each component holds its own single instances.
 */
public final class ShopComponent implements OrderComponent {
    private Provider<ProductRepository> productRepositoryProvider;
    private Provider<ProductUseCase> productUseCaseProvider;
    private Provider<CartApi> cartApiProvider;
    private Provider<Mapper<CartCountApiDto, Integer>> cartCountMapperProvider;
    private Provider<CartRepository> cartRepositoryProvider;
    private Provider<StoreApi> storeApiProvider;
    private Provider<Mapper<StoreApiDto, StoreDetail>> storeMapperProvider;
    private Provider<Mapper<BaseDto, StoreResult>> storeListMapperProvider;
    private Provider<Mapper<SearchStoreApiDto, StoreListResult>> searchStoreMapperProvider;
    private Provider<StoreRepository> storeRepositoryProvider;
    private Provider<Interceptor> interceptorProvider;
    /**
     * The retrofit types are named as they stand; only their providers are wired here.
     */
    private Provider<retrofit2.c.a_2> retrofitAdapterProvider;
    private Provider<retrofit2.f.a_2> retrofitFactoryProvider;
    private Provider<ApiClient> apiClientProvider;
    private Provider<RegionApi> regionApiProvider;
    private Provider<Mapper<CartItem, Region2>> regionEntityMapperProvider;
    private Provider<Mapper<RegionApiDto.Region, CartItem>> regionMapperProvider;
    private Provider<AppDatabase> appDatabaseProvider;
    private Provider<CartDao> cartDaoProvider;
    private Provider<CatalogRepository> catalogRepositoryProvider;
    private Provider<Mapper<MemberSignInApiDto.Data, MemberAccount>> signInMapperProvider;
    private Provider<Mapper<MemberAccount, MemberSignInApiDto.Data>> signInInverseMapperProvider;
    private Provider<uk.co.elrara.android.shared_preferences.c> preferenceManagerProvider;
    private Provider<uk.co.elrara.android.shared_preferences.persistence.b.a_2> encryptedPreferencesProvider;
    private Provider<MemberPreference> memberPreferenceProvider;
    private Provider<uk.co.elrara.android.shared_preferences.persistence.b.d> plainPreferencesProvider;
    private Provider<LoginPreference> loginPreferenceProvider;
    private Provider<FirstOpenPreference> firstOpenPreferenceProvider;
    private Provider<TokenPreference> tokenPreferenceProvider;
    private Provider<DateRequestingRegionPreference> dateRequestingRegionPreferenceProvider;
    private Provider<SessionStateRepository> sessionStateRepositoryProvider;
    private Provider<ProductApi2> productApiProvider;
    private Provider<Mapper<ProductDto, Product>> productMapperProvider;
    private Provider<Mapper<SearchProductApiDto, ProductListResult>> searchProductMapperProvider;
    private Provider<Mapper<AddToFavoriteApiDto, AddToFavoriteResult>> addToFavoriteMapperProvider;
    private Provider<Mapper<DeleteFromFavoriteApiDto, DeleteFavoriteResult>> deleteFromFavoriteMapperProvider;

    /**
     * Reached only through Builder.build(), which has already checked or defaulted every module.
     */
    private ShopComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Every binding is wrapped so it is created at most once per component.
    private void initialize(Builder builder) {
        // The interceptor, adapter and converter factories all come from the module passed to
        // setAppModule, so build() refuses to run without it.
        interceptorProvider = DoubleCheck.provider(InterceptorFactory2.create(builder.appModule));
        retrofitAdapterProvider = DoubleCheck.provider(RetrofitAdapterFactory.create(builder.appModule));
        retrofitFactoryProvider = DoubleCheck.provider(RetrofitFactory.create(builder.appModule));
        // The single ApiClient here backs the region, product, cart and store APIs, so all of them
        // share one interceptor and one Retrofit setup.
        apiClientProvider = DoubleCheck.provider(ApiClientFactory.create(builder.appModule,
                interceptorProvider, retrofitAdapterProvider, retrofitFactoryProvider));
        regionApiProvider = DoubleCheck.provider(RegionApiFactory.create(builder.httpModule, apiClientProvider));
        regionEntityMapperProvider = DoubleCheck.provider(RegionEntityMapperFactory.create(builder.httpModule));
        regionMapperProvider = DoubleCheck.provider(RegionMapperFactory.create(builder.httpModule));
        // The database module is required: AppDatabase and CartDao come from it, and the catalog
        // repository depends on CartDao.
        appDatabaseProvider = DoubleCheck.provider(AppDatabaseFactory.create(builder.databaseModule));
        cartDaoProvider = DoubleCheck.provider(CartDaoFactory.create(builder.databaseModule, appDatabaseProvider));
        // The catalog repository mixes the remote region API with the local cart table through the
        // two region mappers.
        catalogRepositoryProvider = DoubleCheck.provider(CatalogRepositoryFactory.create(builder.httpModule,
                regionApiProvider, regionEntityMapperProvider, regionMapperProvider, cartDaoProvider));
        signInMapperProvider = DoubleCheck.provider(SignInMapperFactory.create(builder.networkModule));
        signInInverseMapperProvider = DoubleCheck.provider(SignInInverseMapperFactory.create(builder.networkModule));
        // Encrypted and plain preference stores both come from the one preference manager, so they
        // share its setup.
        preferenceManagerProvider = DoubleCheck.provider(PreferenceManagerFactory.create(builder.preferencesModule));
        encryptedPreferencesProvider = DoubleCheck.provider(
                EncryptedPreferencesFactory.create(builder.preferencesModule, preferenceManagerProvider));
        // Member and token preferences read from the encrypted store; login, first-open and
        // region-date preferences read from the plain one.
        memberPreferenceProvider = DoubleCheck.provider(
                MemberPreferenceFactory.create(builder.preferencesModule, encryptedPreferencesProvider));
        plainPreferencesProvider = DoubleCheck.provider(
                PlainPreferencesFactory.create(builder.preferencesModule, preferenceManagerProvider));
        loginPreferenceProvider = DoubleCheck.provider(
                LoginPreferenceFactory.create(builder.preferencesModule, plainPreferencesProvider));
        firstOpenPreferenceProvider = DoubleCheck.provider(
                FirstOpenPreferenceFactory.create(builder.preferencesModule, plainPreferencesProvider));
        // This token preference is reused by the session, product, cart and store repositories, so
        // they all see the same stored token.
        tokenPreferenceProvider = DoubleCheck.provider(
                TokenPreferenceFactory.create(builder.preferencesModule, encryptedPreferencesProvider));
        dateRequestingRegionPreferenceProvider = DoubleCheck.provider(
                DateRequestingRegionPreferenceFactory.create(builder.preferencesModule, plainPreferencesProvider));
        // The session repository needs all five preference entries, so those must be wired first.
        sessionStateRepositoryProvider = DoubleCheck.provider(MemberSignInRepositoryFactory.create(
                builder.networkModule, signInMapperProvider, signInInverseMapperProvider, memberPreferenceProvider,
                loginPreferenceProvider, firstOpenPreferenceProvider, tokenPreferenceProvider,
                dateRequestingRegionPreferenceProvider));
        productApiProvider = DoubleCheck.provider(ProductApiFactory.create(builder.repositoryModule, apiClientProvider));
        productMapperProvider = DoubleCheck.provider(ProductMapperFactory.create(builder.repositoryModule));
        searchProductMapperProvider = DoubleCheck.provider(SearchProductConverterFactory.create(builder.repositoryModule));
        addToFavoriteMapperProvider = DoubleCheck.provider(AddToFavoriteMapperFactory.create(builder.repositoryModule));
        deleteFromFavoriteMapperProvider = DoubleCheck.provider(
                DeleteFromFavoriteMapperFactory.create(builder.repositoryModule));
        // Needs the product API, both product mappers, both favourite mappers and the token
        // preference.
        productRepositoryProvider = DoubleCheck.provider(ProductRepositoryFactory.create(builder.repositoryModule,
                productApiProvider, productMapperProvider, searchProductMapperProvider, addToFavoriteMapperProvider,
                deleteFromFavoriteMapperProvider, tokenPreferenceProvider));
        // Takes only the product API and product mapper, not the token preference.
        productUseCaseProvider = DoubleCheck.provider(
                ProductUseCaseFactory.create(builder.repositoryModule, productApiProvider, productMapperProvider));
        cartApiProvider = DoubleCheck.provider(CartApiFactory.create(builder.mapperModule, apiClientProvider));
        cartCountMapperProvider = DoubleCheck.provider(CartCountMapperFactory.create(builder.mapperModule));
        // The cart repository combines the cart API, the count mapper and the token preference.
        cartRepositoryProvider = DoubleCheck.provider(CartRepositoryFactory.create(builder.mapperModule,
                cartApiProvider, cartCountMapperProvider, tokenPreferenceProvider));
        storeApiProvider = DoubleCheck.provider(StoreApiFactory.create(builder.productModule, apiClientProvider));
        storeMapperProvider = DoubleCheck.provider(StoreMapperFactory.create(builder.productModule));
        storeListMapperProvider = DoubleCheck.provider(StoreListMapperFactory.create(builder.productModule));
        searchStoreMapperProvider = DoubleCheck.provider(SearchStoreMapperFactory.create(builder.productModule));
        // The store repository is built by the store use-case factory from the store API, three
        // mappers and the token preference.
        storeRepositoryProvider = DoubleCheck.provider(StoreUseCaseFactory.create(builder.productModule,
                storeApiProvider, storeMapperProvider, storeListMapperProvider, searchStoreMapperProvider,
                tokenPreferenceProvider));
    }

    /**
     * The app, database and preferences modules must be set before build(); the rest fall back to
     * defaults.
     */
    public static final class Builder {
        private NetworkModule appModule;
        private DataSourceModule httpModule;
        private DatabaseModule databaseModule;
        private MemberSignInModule networkModule;
        private PreferencesModule preferencesModule;
        private ProductModule repositoryModule;
        private CartModule mapperModule;
        private StoreModule productModule;

        private Builder() {
        }

        /**
         * Returned as OrderComponent, so callers see only that interface.
         */
        public OrderComponent build() {
            // Throws IllegalStateException naming the missing module rather than failing later in
            // a factory.
            if (appModule == null) {
                throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
            }
            // Modules with a no-argument constructor are created here when not given.
            if (httpModule == null) {
                httpModule = new DataSourceModule();
            }
            if (databaseModule == null) {
                throw new IllegalStateException(DatabaseModule.class.getCanonicalName() + " must be set");
            }
            if (networkModule == null) {
                networkModule = new MemberSignInModule();
            }
            if (preferencesModule == null) {
                throw new IllegalStateException(PreferencesModule.class.getCanonicalName() + " must be set");
            }
            if (repositoryModule == null) {
                repositoryModule = new ProductModule();
            }
            if (mapperModule == null) {
                mapperModule = new CartModule();
            }
            if (productModule == null) {
                productModule = new StoreModule();
            }
            return new ShopComponent(this);
        }

        /**
         * Passing null fails at once in checkNotNull instead of at build().
         */
        public Builder setAppModule(NetworkModule module) {
            this.appModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setPreferencesModule(PreferencesModule module) {
            this.preferencesModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setDatabaseModule(DatabaseModule module) {
            this.databaseModule = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
