/*
 * Wires, from hand-written Dagger providers, the object graph for product, cart, store, region
 * catalog and member-session repositories. initialize first builds a network chain ending in an
 * ApiClient, then the region catalog stack over an AppDatabase. Next comes a preference stack,
 * where a StoreEntryFactory feeds an encrypted store and a plain store from which five typed
 * preferences are built; then the session repository, and finally the product, cart and store
 * repositories. The ApiClient provider and the TokenPreference provider are each passed to several
 * later factories, so those consumers share one cached instance within a component. The Builder
 * requires NetworkModule, DatabaseModule and PreferencesModule and creates the other five modules
 * itself.
 */
package com.dralelix.app.module.base.component;

import com.dralelix.app.module.base.di.AddToFavoriteMapperFactory;
import com.dralelix.app.module.base.di.ApiClientFactory;
import com.dralelix.app.module.base.di.AppDatabaseFactory;
import com.dralelix.app.module.base.di.CartApiFactory;
import com.dralelix.app.module.base.di.CartCountMapperFactory;
import com.dralelix.app.module.base.di.ProvideRegionDaoFactory;
import com.dralelix.app.module.base.di.CartModule;
import com.dralelix.app.module.base.di.CartRepositoryFactory;
import com.dralelix.app.module.base.di.RegionRepositoryModule;
import com.dralelix.app.module.base.di.DataSourceModule;
import com.dralelix.app.module.base.di.DatabaseModule;
import com.dralelix.app.module.base.di.PreferenceCacheFactory;
import com.dralelix.app.module.base.di.DeleteFromFavoriteMapperFactory;
import com.dralelix.app.module.base.di.EncryptedPreferencesFactory;
import com.dralelix.app.module.base.di.PreferenceRepositoryFactory;
import com.dralelix.app.module.base.di.AuthInterceptorFactory;
import com.dralelix.app.module.base.di.PlainPreferencesFactory;
import com.dralelix.app.module.base.di.EncryptedPreferenceSourceFactory;
import com.dralelix.app.module.base.di.MemberSignInModule;
import com.dralelix.app.module.base.di.MemberSignInRepositoryFactory;
import com.dralelix.app.module.base.di.NetworkModule;
import com.dralelix.app.module.base.di.PreferenceManagerFactory;
import com.dralelix.app.module.base.di.PreferencesModule;
import com.dralelix.app.module.base.di.WebApiServiceFactory;
import com.dralelix.app.module.base.di.ProductMapperFactory;
import com.dralelix.app.module.base.di.ProductModule;
import com.dralelix.app.module.base.di.ProductRepositoryFactory;
import com.dralelix.app.module.base.di.ProductUseCaseFactory;
import com.dralelix.app.module.base.di.RegionDataModule;
import com.dralelix.app.module.base.di.RegionStoreModule;
import com.dralelix.app.module.base.di.RegionMapperFactory;
import com.dralelix.app.module.base.di.RetrofitAdapterFactory;
import com.dralelix.app.module.base.di.RetrofitFactory;
import com.dralelix.app.module.base.di.SearchProductConverterFactory;
import com.dralelix.app.module.base.di.StoreSearchMapperFactory;
import com.dralelix.app.module.base.di.SignInInverseMapperFactory;
import com.dralelix.app.module.base.di.SignInMapperFactory;
import com.dralelix.app.module.base.di.StoreApiFactory;
import com.dralelix.app.module.base.di.StoreDetailMapperFactory;
import com.dralelix.app.module.base.di.StoreModule;
import com.dralelix.app.module.base.di.StoreRepositoryFactory;
import com.dralelix.app.module.base.di.SecurePreferencesFactory;
import com.dralelix.app.module.biz.entities.member.MemberAccount;
import com.dralelix.app.module.biz.entities.operation.AddToFavoriteResult;
import com.dralelix.app.module.biz.entities.operation.DeleteFavoriteResult;
import com.dralelix.app.module.biz.entities.product2.Product;
import com.dralelix.app.module.biz.entities.region.Region;
import com.dralelix.app.module.biz.entities.search.ProductListResult;
import com.dralelix.app.module.biz.entities.search.StoreListResult;
import com.dralelix.app.module.biz.entities.store2.StoreDetail;
import com.dralelix.app.module.biz.entities.store2.StoreResult;
import com.dralelix.app.module.biz.repository.CatalogRepository;
import com.dralelix.app.module.biz.repository.SessionStateRepository;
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

import retrofit2.CallAdapter;
import retrofit2.Converter;
import uk.co.glass_software.android.shared_preferences.StoreEntryFactory;
import uk.co.glass_software.android.shared_preferences.persistence.preferences.EncryptedSharedPreferenceStore;
import uk.co.glass_software.android.shared_preferences.persistence.preferences.SharedPreferenceStore;
import com.dralelix.app.module.base.di.CouponResultMapperFactory;
import com.dralelix.app.module.base.di.PlainTextStoreFactory;
import com.dralelix.app.module.biz.repository.AddressRepository;
import com.dralelix.app.module.biz.contract.Contract;
import com.dralelix.app.module.biz.repository.ExchangeRepository;
import com.dralelix.app.module.biz.repository.NotificationRepository;
public final class ShopComponent implements OrderComponent {
    /**
     * Holds the AddressRepository built by ProductUseCaseFactory from the product API, four
     * mappers and the token preference.
     */
    private Provider<AddressRepository> productRepositoryProvider;
    /**
     * Holds the Contract built by ProductRepositoryFactory; it shares productApiProvider and
     * productMapperProvider with the field above.
     */
    private Provider<Contract> productUseCaseProvider;
    private Provider<CartApi> cartApiProvider;
    private Provider<Mapper<CartCountApiDto, Integer>> cartCountMapperProvider;
    /**
     * ExchangeRepository built by CartRepositoryFactory from the cart API, the cart-count mapper
     * and the token preference.
     */
    private Provider<ExchangeRepository> cartRepositoryProvider;
    private Provider<StoreApi> storeApiProvider;
    private Provider<Mapper<StoreApiDto, StoreDetail>> storeMapperProvider;
    private Provider<Mapper<BaseDto, StoreResult>> storeListMapperProvider;
    private Provider<Mapper<SearchStoreApiDto, StoreListResult>> searchStoreMapperProvider;
    /**
     * NotificationRepository built by StoreRepositoryFactory from the store API, three store
     * mappers and the token preference.
     */
    private Provider<NotificationRepository> storeRepositoryProvider;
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
     * A pair of mappers running in opposite directions between MemberDetail and MemberAccount;
     * both go to the session repository.
     */
    private Provider<Mapper<MemberSignInApiDto.MemberDetail, MemberAccount>> signInMapperProvider;
    private Provider<Mapper<MemberAccount, MemberSignInApiDto.MemberDetail>> signInInverseMapperProvider;
    private Provider<StoreEntryFactory> preferenceManagerProvider;
    /**
     * Encrypted store; the member and token preferences are built over it.
     */
    private Provider<EncryptedSharedPreferenceStore> encryptedPreferencesProvider;
    private Provider<MemberPreference> memberPreferenceProvider;
    /**
     * Plain store; the login, first-open and region-request-date preferences are built over it.
     */
    private Provider<SharedPreferenceStore> plainPreferencesProvider;
    private Provider<LoginPreference> loginPreferenceProvider;
    private Provider<FirstOpenPreference> firstOpenPreferenceProvider;
    /**
     * This one provider is handed to four repositories, so within a component they all read the
     * same cached TokenPreference.
     */
    private Provider<TokenPreference> tokenPreferenceProvider;
    private Provider<DateRequestingRegionPreference> dateRequestingRegionPreferenceProvider;
    private Provider<SessionStateRepository> sessionStateRepositoryProvider;
    private Provider<ProductApi2> productApiProvider;
    private Provider<Mapper<ProductDto, Product>> productMapperProvider;
    private Provider<Mapper<SearchProductApiDto, ProductListResult>> searchProductMapperProvider;
    private Provider<Mapper<AddToFavoriteApiDto, AddToFavoriteResult>> addToFavoriteMapperProvider;
    private Provider<Mapper<DeleteFromFavoriteApiDto, DeleteFavoriteResult>> deleteFromFavoriteMapperProvider;

    /**
     * Private; build() has set or defaulted all eight builder fields before initialize reads them.
     */
    private ShopComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a new Builder on each call; the caller must supply NetworkModule, PreferencesModule
     * and DatabaseModule before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    // Every binding is wrapped so it is created at most once per component.
    private void initialize(Builder builder) {
        // The network chain comes from the NetworkModule held in appModule. These three providers
        // must exist before ApiClient is wired, because each factory receives the provider
        // reference held at the moment create() is called.
        interceptorProvider = DoubleCheck.provider(AuthInterceptorFactory.create(builder.appModule));
        retrofitAdapterProvider = DoubleCheck.provider(RetrofitFactory.create(builder.appModule));
        retrofitFactoryProvider = DoubleCheck.provider(RetrofitAdapterFactory.create(builder.appModule));
        apiClientProvider = DoubleCheck.provider(ApiClientFactory.create(builder.appModule,
                interceptorProvider, retrofitAdapterProvider, retrofitFactoryProvider));
        // The region stack matches DatabaseComponent's, but its providers belong to this
        // component, so its cached instances are not shared with a DatabaseComponent.
        regionApiProvider = DoubleCheck.provider(RegionDataModule.create(builder.httpModule, apiClientProvider));
        regionEntityMapperProvider = DoubleCheck.provider(RegionStoreModule.create(builder.httpModule));
        regionMapperProvider = DoubleCheck.provider(RegionMapperFactory.create(builder.httpModule));
        // The database comes from the DatabaseModule, which build() never defaults.
        appDatabaseProvider = DoubleCheck.provider(AppDatabaseFactory.create(builder.databaseModule));
        cartDaoProvider = DoubleCheck.provider(ProvideRegionDaoFactory.create(builder.databaseModule, appDatabaseProvider));
        // The catalog repository joins the RegionApi, a mapper from API region DTOs to CartItem, a
        // mapper from CartItem to Region, and the CartDao.
        catalogRepositoryProvider = DoubleCheck.provider(RegionRepositoryModule.create(builder.httpModule,
                regionApiProvider, regionEntityMapperProvider, regionMapperProvider, cartDaoProvider));
        // The sign-in mappers come from builder.networkModule, which holds the MemberSignInModule,
        // not the NetworkModule in appModule.
        signInMapperProvider = DoubleCheck.provider(SignInMapperFactory.create(builder.networkModule));
        signInInverseMapperProvider = DoubleCheck.provider(SignInInverseMapperFactory.create(builder.networkModule));
        // Root of the preference stack; both stores below take this provider, so it must be
        // assigned first.
        preferenceManagerProvider = DoubleCheck.provider(PreferenceManagerFactory.create(builder.preferencesModule));
        encryptedPreferencesProvider = DoubleCheck.provider(
                EncryptedPreferencesFactory.create(builder.preferencesModule, preferenceManagerProvider));
        memberPreferenceProvider = DoubleCheck.provider(
                EncryptedPreferenceSourceFactory.create(builder.preferencesModule, encryptedPreferencesProvider));
        plainPreferencesProvider = DoubleCheck.provider(
                PlainTextStoreFactory.create(builder.preferencesModule, preferenceManagerProvider));
        loginPreferenceProvider = DoubleCheck.provider(
                PlainPreferencesFactory.create(builder.preferencesModule, plainPreferencesProvider));
        firstOpenPreferenceProvider = DoubleCheck.provider(
                PreferenceRepositoryFactory.create(builder.preferencesModule, plainPreferencesProvider));
        // The token preference sits on the encrypted store. It must be assigned before the
        // session, product, cart and store repositories below, since all of them take it.
        tokenPreferenceProvider = DoubleCheck.provider(
                SecurePreferencesFactory.create(builder.preferencesModule, encryptedPreferencesProvider));
        dateRequestingRegionPreferenceProvider = DoubleCheck.provider(
                PreferenceCacheFactory.create(builder.preferencesModule, plainPreferencesProvider));
        // Takes seven providers, every one assigned above: the mappers come from the
        // MemberSignInModule and the five preferences from both stores.
        sessionStateRepositoryProvider = DoubleCheck.provider(MemberSignInRepositoryFactory.create(
                builder.networkModule, signInMapperProvider, signInInverseMapperProvider, memberPreferenceProvider,
                loginPreferenceProvider, firstOpenPreferenceProvider, tokenPreferenceProvider,
                dateRequestingRegionPreferenceProvider));
        // The product stack uses builder.repositoryModule, which holds a ProductModule, plus the
        // shared apiClientProvider.
        productApiProvider = DoubleCheck.provider(WebApiServiceFactory.create(builder.repositoryModule, apiClientProvider));
        productMapperProvider = DoubleCheck.provider(ProductMapperFactory.create(builder.repositoryModule));
        searchProductMapperProvider = DoubleCheck.provider(SearchProductConverterFactory.create(builder.repositoryModule));
        // The favorite add and delete mappers turn their API DTOs into AddToFavoriteResult and
        // DeleteFavoriteResult.
        addToFavoriteMapperProvider = DoubleCheck.provider(AddToFavoriteMapperFactory.create(builder.repositoryModule));
        deleteFromFavoriteMapperProvider = DoubleCheck.provider(
                DeleteFromFavoriteMapperFactory.create(builder.repositoryModule));
        // Combines the product API, the product and search mappers, the add and delete favorite
        // mappers, and the token preference.
        productRepositoryProvider = DoubleCheck.provider(ProductUseCaseFactory.create(builder.repositoryModule,
                productApiProvider, productMapperProvider, searchProductMapperProvider, addToFavoriteMapperProvider,
                deleteFromFavoriteMapperProvider, tokenPreferenceProvider));
        // Reuses the same API and product-mapper providers as the step above, so both repositories
        // get one cached instance of each.
        productUseCaseProvider = DoubleCheck.provider(
                ProductRepositoryFactory.create(builder.repositoryModule, productApiProvider, productMapperProvider));
        // The cart stack uses builder.mapperModule, which holds a CartModule.
        cartApiProvider = DoubleCheck.provider(CartApiFactory.create(builder.mapperModule, apiClientProvider));
        // Maps a CartCountApiDto to an Integer count for the cart repository.
        cartCountMapperProvider = DoubleCheck.provider(CartCountMapperFactory.create(builder.mapperModule));
        cartRepositoryProvider = DoubleCheck.provider(CartRepositoryFactory.create(builder.mapperModule,
                cartApiProvider, cartCountMapperProvider, tokenPreferenceProvider));
        // The store stack uses builder.productModule, which holds a StoreModule; the list mapper
        // from CouponResultMapperFactory turns a BaseDto into a StoreResult.
        storeApiProvider = DoubleCheck.provider(StoreApiFactory.create(builder.productModule, apiClientProvider));
        storeMapperProvider = DoubleCheck.provider(StoreDetailMapperFactory.create(builder.productModule));
        storeListMapperProvider = DoubleCheck.provider(CouponResultMapperFactory.create(builder.productModule));
        searchStoreMapperProvider = DoubleCheck.provider(StoreSearchMapperFactory.create(builder.productModule));
        // Comes last because it needs the store API, all three store mappers and the token
        // preference assigned earlier.
        storeRepositoryProvider = DoubleCheck.provider(StoreRepositoryFactory.create(builder.productModule,
                storeApiProvider, storeMapperProvider, storeListMapperProvider, searchStoreMapperProvider,
                tokenPreferenceProvider));
    }

    /**
     * Holds modules until build(). Only NetworkModule, PreferencesModule and DatabaseModule have
     * setters, so the other five modules are always the defaults that build() creates.
     */
    public static final class Builder {
        private NetworkModule appModule;
        private DataSourceModule httpModule;
        private DatabaseModule databaseModule;
        /**
         * Field names and types differ here: networkModule holds the MemberSignInModule,
         * repositoryModule the ProductModule, mapperModule the CartModule and productModule the
         * StoreModule.
         */
        private MemberSignInModule networkModule;
        private PreferencesModule preferencesModule;
        private ProductModule repositoryModule;
        private CartModule mapperModule;
        private StoreModule productModule;

        private Builder() {
        }

        /**
         * Checks run top to bottom, so with nothing set the first failure names NetworkModule.
         * With only NetworkModule set, httpModule is defaulted and then the DatabaseModule check
         * throws, which leaves that default in the builder.
         */
        public OrderComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
            }
            if (httpModule == null) {
                httpModule = new DataSourceModule();
            }
            if (databaseModule == null) {
                throw new IllegalStateException(DatabaseModule.class.getCanonicalName() + " must be set");
            }
            if (networkModule == null) {
                networkModule = new MemberSignInModule();
            }
            // The PreferencesModule must come from the caller; the four modules after it are
            // created with no arguments.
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
         * Each overload stores its module after Preconditions.checkNotNull, which throws
         * NullPointerException on null; calling one twice keeps the last module.
         */
        public Builder initialize(NetworkModule module) {
            this.appModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder initialize(PreferencesModule module) {
            this.preferencesModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder initialize(DatabaseModule module) {
            this.databaseModule = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
