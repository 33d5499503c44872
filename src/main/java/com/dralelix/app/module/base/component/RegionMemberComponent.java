/*
 * Builds one graph that exposes, through AddressComponent, a CatalogRepository for region data and
 * a SessionStateRepository for member sign-in state. On the network side, an interceptor, a
 * call-adapter factory and a converter factory feed a single ApiClient, from which RegionApi is
 * built. RegionApi, two region mappers and a CartDao from AppDatabase then feed the catalog
 * repository. The member side repeats the sign-in wiring: two mappers plus encrypted and plain
 * preference stores derived from one StoreEntryFactory. Every binding is wrapped in DoubleCheck,
 * so each object is made on its first get() and reused by every consumer within this component
 * instance.
 */
package com.dralelix.app.module.base.component;

import com.dralelix.app.module.base.di.PreferencesModule;
import com.dralelix.app.module.base.di.PreferenceCacheFactory;
import com.dralelix.app.module.base.di.EncryptedPreferencesFactory;
import com.dralelix.app.module.base.di.PreferenceRepositoryFactory;
import com.dralelix.app.module.base.di.PlainPreferencesFactory;
import com.dralelix.app.module.base.di.EncryptedPreferenceSourceFactory;
import com.dralelix.app.module.base.di.PlainTextStoreFactory;
import com.dralelix.app.module.base.di.PreferenceManagerFactory;
import com.dralelix.app.module.base.di.SecurePreferencesFactory;
import com.dralelix.app.module.base.di.MemberSignInModule;
import com.dralelix.app.module.base.di.SignInInverseMapperFactory;
import com.dralelix.app.module.base.di.SignInMapperFactory;
import com.dralelix.app.module.base.di.MemberSignInRepositoryFactory;
import com.dralelix.app.module.base.di.DataSourceModule;
import com.dralelix.app.module.base.di.RegionMapperFactory;
import com.dralelix.app.module.base.di.RegionRepositoryModule;
import com.dralelix.app.module.base.di.RegionStoreModule;
import com.dralelix.app.module.base.di.RegionDataModule;
import com.dralelix.app.module.base.di.AuthInterceptorFactory;
import com.dralelix.app.module.base.di.RetrofitFactory;
import com.dralelix.app.module.base.di.RetrofitAdapterFactory;
import com.dralelix.app.module.base.di.ApiClientFactory;
import com.dralelix.app.module.base.di.AppDatabaseFactory;
import com.dralelix.app.module.base.di.ProvideRegionDaoFactory;
import com.dralelix.app.module.base.di.DatabaseModule;
import com.dralelix.app.module.biz.entities.member.MemberAccount;
import com.dralelix.app.module.biz.repository.CatalogRepository;
import com.dralelix.app.module.biz.repository.SessionStateRepository;
import com.dralelix.app.module.data.datasource.webapi.service.RegionApi;
import com.dralelix.app.module.data.datasource.webapi.dto.MemberSignInApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.RegionApiDto;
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
import com.dralelix.app.module.biz.entities.region.Region;
public final class RegionMemberComponent implements AddressComponent {
  private Provider<Interceptor> interceptor;

  private Provider<CallAdapter.Factory> retrofitProvider;

  private Provider<Converter.Factory> retrofitClientProvider;

  private Provider<ApiClient> webApiProvider;

  private Provider<RegionApi> memberDataSourceProvider;

  /**
   * Maps the stored CartItem form to the Region entity. Together with the mapper below, region
   * data can go from the API DTO to CartItem to Region.
   */
  private Provider<Mapper<CartItem, Region>> regionMapperProvider;

  /**
   * Maps a RegionApiDto.Region from the web API into the CartItem form that the mapper above reads
   * back.
   */
  private Provider<Mapper<RegionApiDto.Region, CartItem>> regionDtoMapperProvider;

  private Provider<AppDatabase> databaseProvider;

  private Provider<CartDao> regionDaoProvider;

  private Provider<CatalogRepository> regionServiceProvider;

  private Provider<Mapper<MemberSignInApiDto.MemberDetail, MemberAccount>> memberMapperProvider;

  private Provider<Mapper<MemberAccount, MemberSignInApiDto.MemberDetail>> memberDtoMapperProvider;

  private Provider<StoreEntryFactory> preferencesProvider;

  private Provider<EncryptedSharedPreferenceStore> preferenceRepositoryProvider;

  private Provider<MemberPreference> memberPreferenceProvider;

  private Provider<SharedPreferenceStore> preferenceStoreProvider;

  private Provider<LoginPreference> preferenceDataProvider;

  private Provider<FirstOpenPreference> firstOpenPreferenceProvider;

  private Provider<TokenPreference> tokenPreferenceProvider;

  private Provider<DateRequestingRegionPreference> dateRequestingRegionPreferenceProvider;

  private Provider<SessionStateRepository> memberServiceProvider;

  private RegionMemberComponent(Builder builder) {
    this.initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order. Each create call captures the provider references
   * it is given at that moment, so a provider assigned later than its first use would be passed as
   * null. For example, webApiProvider must follow all three network providers, and
   * regionServiceProvider must follow every provider it takes.
   */
  private void initialize(Builder builder) {
    // The three network pieces depend only on the NetworkModule and not on each other. All three
    // must be assigned before the ApiClient factory, which captures them.
    this.interceptor =
        DoubleCheck.provider(AuthInterceptorFactory.create(builder.appModule));
    this.retrofitProvider =
        DoubleCheck.provider(RetrofitFactory.create(builder.appModule));
    this.retrofitClientProvider =
        DoubleCheck.provider(RetrofitAdapterFactory.create(builder.appModule));
    // A single ApiClient is cached here and built from the three providers above. It is created
    // only when something first needs RegionApi.
    this.webApiProvider =
        DoubleCheck.provider(
            ApiClientFactory.create(
                builder.appModule,
                interceptor,
                retrofitProvider,
                retrofitClientProvider));
    // RegionApi is produced from the DataSourceModule using the cached ApiClient, so it reuses
    // that one client rather than building its own.
    this.memberDataSourceProvider =
        DoubleCheck.provider(
            RegionDataModule.create(builder.dataSourceModule, webApiProvider));
    this.regionMapperProvider =
        DoubleCheck.provider(RegionStoreModule.create(builder.dataSourceModule));
    this.regionDtoMapperProvider =
        DoubleCheck.provider(RegionMapperFactory.create(builder.dataSourceModule));
    // AppDatabase is cached, so the DAO factory, and anything else in this component that asks for
    // the database, gets one instance.
    this.databaseProvider =
        DoubleCheck.provider(AppDatabaseFactory.create(builder.databaseModule));
    this.regionDaoProvider =
        DoubleCheck.provider(
            ProvideRegionDaoFactory.create(builder.databaseModule, databaseProvider));
    // The catalog repository depends on the network path, both region mappers and the DAO. Its
    // first request, via getCatalogRepository, triggers creation of that entire chain once.
    this.regionServiceProvider =
        DoubleCheck.provider(
            RegionRepositoryModule.create(
                builder.dataSourceModule,
                memberDataSourceProvider,
                regionMapperProvider,
                regionDtoMapperProvider,
                regionDaoProvider));
    // The member sign-in wiring starts here. It uses only MemberSignInModule and
    // PreferencesModule, so building the session repository never touches the network or database
    // bindings above.
    this.memberMapperProvider =
        DoubleCheck.provider(SignInMapperFactory.create(builder.memberSignInModule));
    this.memberDtoMapperProvider =
        DoubleCheck.provider(SignInInverseMapperFactory.create(builder.memberSignInModule));
    // One cached StoreEntryFactory backs both the encrypted store and the plain store built below.
    this.preferencesProvider =
        DoubleCheck.provider(PreferenceManagerFactory.create(builder.preferencesModule));
    this.preferenceRepositoryProvider =
        DoubleCheck.provider(
            EncryptedPreferencesFactory.create(
                builder.preferencesModule,
                preferencesProvider));
    // The member and token entries are built on the encrypted store, while the login, first-open
    // and date-requesting-region entries are built on the plain store.
    this.memberPreferenceProvider =
        DoubleCheck.provider(
            EncryptedPreferenceSourceFactory.create(
                builder.preferencesModule,
                preferenceRepositoryProvider));
    this.preferenceStoreProvider =
        DoubleCheck.provider(
            PlainTextStoreFactory.create(
                builder.preferencesModule,
                preferencesProvider));
    this.preferenceDataProvider =
        DoubleCheck.provider(
            PlainPreferencesFactory.create(
                builder.preferencesModule,
                preferenceStoreProvider));
    this.firstOpenPreferenceProvider =
        DoubleCheck.provider(
            PreferenceRepositoryFactory.create(
                builder.preferencesModule,
                preferenceStoreProvider));
    this.tokenPreferenceProvider =
        DoubleCheck.provider(
            SecurePreferencesFactory.create(
                builder.preferencesModule,
                preferenceRepositoryProvider));
    this.dateRequestingRegionPreferenceProvider =
        DoubleCheck.provider(
            PreferenceCacheFactory.create(
                builder.preferencesModule,
                preferenceStoreProvider));
    // All seven dependencies are assigned above, so the repository factory captures non-null
    // providers. The session repository is built lazily and cached, like the catalog repository.
    this.memberServiceProvider =
        DoubleCheck.provider(
            MemberSignInRepositoryFactory.create(
                builder.memberSignInModule,
                memberMapperProvider,
                memberDtoMapperProvider,
                memberPreferenceProvider,
                preferenceDataProvider,
                firstOpenPreferenceProvider,
                tokenPreferenceProvider,
                dateRequestingRegionPreferenceProvider));
  }

  /**
   * Every call returns the same instance because the provider is DoubleCheck-wrapped. Only the
   * first call pays for building the network, mapper and database objects.
   */
  @Override
  public CatalogRepository getCatalogRepository() {
    return regionServiceProvider.get();
  }

  /**
   * Returns one cached SessionStateRepository for this component. The first call also creates the
   * sign-in mappers and the preference stores it needs.
   */
  @Override
  public SessionStateRepository getSessionStateRepository() {
    return memberServiceProvider.get();
  }

  public static final class Builder {
    private com.dralelix.app.module.base.di.NetworkModule appModule;

    private DataSourceModule dataSourceModule;

    private DatabaseModule databaseModule;

    private MemberSignInModule memberSignInModule;

    private PreferencesModule preferencesModule;

    private Builder() {
    }

    /**
     * NetworkModule, DatabaseModule and PreferencesModule have no default and must be supplied;
     * DataSourceModule and MemberSignInModule are created with their no-argument constructors when
     * absent. Missing required modules fail here with IllegalStateException rather than later at
     * first use.
     */
    public AddressComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(com.dralelix.app.module.base.di.NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (dataSourceModule == null) {
        this.dataSourceModule = new DataSourceModule();
      }
      if (databaseModule == null) {
        throw new IllegalStateException(DatabaseModule.class.getCanonicalName() + " must be set");
      }
      if (memberSignInModule == null) {
        this.memberSignInModule = new MemberSignInModule();
      }
      if (preferencesModule == null) {
        throw new IllegalStateException(PreferencesModule.class.getCanonicalName() + " must be set");
      }
      return new RegionMemberComponent(this);
    }

    /**
     * The three initialize overloads are chosen by parameter type, and a null argument throws
     * NullPointerException immediately. There is no setter for DataSourceModule or
     * MemberSignInModule, so build() always creates those two with their no-argument constructors.
     */
    public Builder initialize(com.dralelix.app.module.base.di.NetworkModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder initialize(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    public Builder initialize(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }
  }
}
