/*
 * Wires three repositories behind AccountGraph: a DocumentRepository for seller orders, a
 * WishlistRepository built from the logistic bindings, and a SessionStateRepository for member
 * sign-in. One network chain produces a single cached ApiClient that is shared by SellerOrderApi
 * and LogisticApi. One StoreEntryFactory feeds both an encrypted store and a plain store, and the
 * TokenPreference built on the encrypted store is handed to all three repositories. Every binding
 * is wrapped in DoubleCheck, so each object is created on its first get() and reused for the
 * lifetime of the component.
 */
package com.dralelix.app.module.base.component;

import com.dralelix.app.module.base.di.LogisticModule;
import com.dralelix.app.module.base.di.LogisticItemFactory;
import com.dralelix.app.module.base.di.LogisticUseCaseFactory;
import com.dralelix.app.module.base.di.LogisticApiFactory;
import com.dralelix.app.module.base.di.LogisticApiDtoMapperFactory;
import com.dralelix.app.module.base.di.LogisticEntityFactory;
import com.dralelix.app.module.base.di.LogisticRecordFactory;
import com.dralelix.app.module.base.di.SellerOrderModule;
import com.dralelix.app.module.base.di.SuccessApiFactory;
import com.dralelix.app.module.base.di.ExtendTimeApiFactory;
import com.dralelix.app.module.base.di.SellerOrderApiFactory;
import com.dralelix.app.module.base.di.SellerOrderRepositoryFactory;
import com.dralelix.app.module.base.di.OrderTrackingFactory;
import com.dralelix.app.module.base.di.PickupDriverFactory;
import com.dralelix.app.module.base.di.SellerOrderDetailFactory;
import com.dralelix.app.module.base.di.SellerOrderFactory;
import com.dralelix.app.module.base.di.SellerOrderListFactory;
import com.dralelix.app.module.base.di.UploadFotoFactory;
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
import com.dralelix.app.module.base.di.AuthInterceptorFactory;
import com.dralelix.app.module.base.di.RetrofitFactory;
import com.dralelix.app.module.base.di.RetrofitAdapterFactory;
import com.dralelix.app.module.base.di.ApiClientFactory;
import com.dralelix.app.module.base.di.AppDatabaseFactory;
import com.dralelix.app.module.base.di.ProvideLogisticDaoFactory;
import com.dralelix.app.module.base.di.DatabaseModule;
import com.dralelix.app.module.biz.entities.logistic.Logistic;
import com.dralelix.app.module.biz.entities.logistic.LogisticCompany;
import com.dralelix.app.module.biz.entities.logistic.LogisticResult;
import com.dralelix.app.module.biz.entities.logistic.Tracking;
import com.dralelix.app.module.biz.entities.member.MemberAccount;
import com.dralelix.app.module.biz.entities.member.UploadedImage;
import com.dralelix.app.module.biz.entities.order.ConsignResult;
import com.dralelix.app.module.biz.entities.order.ExtendResult;
import com.dralelix.app.module.biz.entities.order.OrderDetail;
import com.dralelix.app.module.biz.entities.order.OrderItem;
import com.dralelix.app.module.biz.entities.order.OrderList;
import com.dralelix.app.module.biz.entities.order.PickupDriverResult;
import com.dralelix.app.module.biz.repository.DocumentRepository;
import com.dralelix.app.module.biz.repository.SessionStateRepository;
import com.dralelix.app.module.biz.repository.WishlistRepository;
import com.dralelix.app.module.data.datasource.webapi.service.LogisticApi;
import com.dralelix.app.module.data.datasource.webapi.service.SellerOrderApi;
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto;
import com.dralelix.app.module.data.datasource.webapi.dto.ExtendTimeApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.LogisticApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.MemberSignInApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.OrderTrackingApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.PickupDriverApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.SellerOrderDetailDto;
import com.dralelix.app.module.data.datasource.webapi.dto.SellerOrderDto;
import com.dralelix.app.module.data.datasource.webapi.dto.SellerOrderListDto;
import com.dralelix.app.module.data.datasource.webapi.dto.SuccessApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.UploadFotoApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.logisticmanagement.LogisticItemDto;
import com.dralelix.app.module.data.entry.DateRequestingRegionPreference;
import com.dralelix.app.module.data.entry.FirstOpenPreference;
import com.dralelix.app.module.data.entry.LoginPreference;
import com.dralelix.app.module.data.entry.MemberPreference;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.app.module.data.room.AppDatabase;
import com.dralelix.app.module.data.room.dao.SearchHistoryDao;
import com.dralelix.app.module.data.room.entity.SearchHistory;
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
public final class SellerOrderComponent implements AccountGraph {
  private Provider<Interceptor> interceptor;

  private Provider<CallAdapter.Factory> retrofitProvider;

  private Provider<Converter.Factory> retrofitClientProvider;

  private Provider<ApiClient> webApiProvider;

  private Provider<SellerOrderApi> sellerOrderApiProvider;

  /**
   * The eight mapper providers from here to uploadFotoMapperProvider each turn one seller-order
   * API DTO type into its entity. All eight are consumed only by the seller order repository.
   */
  private Provider<Mapper<SellerOrderDto, OrderItem>> sellerOrderMapperProvider;

  private Provider<Mapper<SellerOrderListDto, OrderList>> sellerOrderListMapperProvider;

  private Provider<Mapper<SellerOrderDetailDto, OrderDetail>> sellerOrderDetailMapperProvider;

  private Provider<Mapper<ExtendTimeApiDto, ExtendResult>> extendTimeMapperProvider;

  private Provider<Mapper<PickupDriverApiDto, PickupDriverResult>> pickupDriverMapperProvider;

  private Provider<Mapper<SuccessApiDto, ConsignResult>> successApiMapperProvider;

  private Provider<Mapper<OrderTrackingApiDto, Tracking>> orderTrackingMapperProvider;

  private Provider<Mapper<UploadFotoApiDto, UploadedImage>> uploadFotoMapperProvider;

  private Provider<StoreEntryFactory> preferencesProvider;

  private Provider<EncryptedSharedPreferenceStore> encryptedStoreProvider;

  /**
   * This single cached TokenPreference is passed to the seller order, logistic and sign-in
   * repository factories, so all three share one instance.
   */
  private Provider<TokenPreference> tokenPreferenceProvider;

  private Provider<DocumentRepository> sellerOrderRepositoryProvider;

  private Provider<LogisticApi> logisticApiProvider;

  /**
   * This and the next mapper form a chain: the logistic provider DTO maps to SearchHistory, and
   * SearchHistory maps to Logistic. The SearchHistoryDao below works with the same SearchHistory
   * type.
   */
  private Provider<Mapper<SearchHistory, Logistic>> logisticMapperProvider;

  private Provider<Mapper<LogisticApiDto.LogisticProvider, SearchHistory>> logisticProviderMapperProvider;

  private Provider<AppDatabase> databaseProvider;

  private Provider<SearchHistoryDao> searchHistoryDaoProvider;

  /**
   * Maps a logistic item DTO to a LogisticCompany. The mapper below maps a BaseDto to a
   * LogisticResult. Both are used only by the logistic repository factory.
   */
  private Provider<Mapper<LogisticItemDto, LogisticCompany>> logisticItemMapperProvider;

  private Provider<Mapper<BaseDto, LogisticResult>> logisticRecordMapperProvider;

  private Provider<WishlistRepository> wishlistRepositoryProvider;

  /**
   * The sign-in fields below reuse the preferencesProvider and encryptedStoreProvider declared
   * earlier rather than declaring their own copies.
   */
  private Provider<Mapper<MemberSignInApiDto.MemberDetail, MemberAccount>> signInMapperProvider;

  private Provider<Mapper<MemberAccount, MemberSignInApiDto.MemberDetail>> signInInverseMapperProvider;

  private Provider<MemberPreference> memberPreferenceProvider;

  private Provider<SharedPreferenceStore> plainTextStoreProvider;

  private Provider<LoginPreference> loginPreferenceProvider;

  private Provider<FirstOpenPreference> firstOpenPreferenceProvider;

  private Provider<DateRequestingRegionPreference> dateRequestingRegionPreferenceProvider;

  private Provider<SessionStateRepository> sessionStateRepositoryProvider;

  private SellerOrderComponent(Builder builder) {
    this.initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order. Each create call captures the provider references
   * passed to it, so a provider used before its own assignment would be null. For example,
   * tokenPreferenceProvider must be set before the seller order repository, the logistic
   * repository and the session repository all read it.
   */
  private void initialize(final Builder builder) {
    // The network pieces depend only on the NetworkModule and must be assigned before
    // webApiProvider captures them.
    this.interceptor =
        DoubleCheck.provider(AuthInterceptorFactory.create(builder.appModule));
    this.retrofitProvider =
        DoubleCheck.provider(RetrofitFactory.create(builder.appModule));
    this.retrofitClientProvider =
        DoubleCheck.provider(RetrofitAdapterFactory.create(builder.appModule));
    // This cached ApiClient is passed to both the SellerOrderApi and LogisticApi factories, so the
    // two API services are built from one client.
    this.webApiProvider =
        DoubleCheck.provider(
            ApiClientFactory.create(
                builder.appModule,
                interceptor,
                retrofitProvider,
                retrofitClientProvider));
    // SellerOrderApi comes from the SellerOrderModule and the shared ApiClient. Neither object is
    // created until the seller order repository is first requested.
    this.sellerOrderApiProvider =
        DoubleCheck.provider(
            SellerOrderApiFactory.create(
                builder.sellerOrderModule,
                webApiProvider));
    // These mapper factories take only the module, so their relative order does not matter. They
    // must simply all come before the repository factory that captures them.
    this.sellerOrderMapperProvider =
        DoubleCheck.provider(SellerOrderFactory.create(builder.sellerOrderModule));
    this.sellerOrderListMapperProvider =
        DoubleCheck.provider(SellerOrderListFactory.create(builder.sellerOrderModule));
    this.sellerOrderDetailMapperProvider =
        DoubleCheck.provider(SellerOrderDetailFactory.create(builder.sellerOrderModule));
    this.extendTimeMapperProvider =
        DoubleCheck.provider(ExtendTimeApiFactory.create(builder.sellerOrderModule));
    this.pickupDriverMapperProvider =
        DoubleCheck.provider(PickupDriverFactory.create(builder.sellerOrderModule));
    this.successApiMapperProvider =
        DoubleCheck.provider(SuccessApiFactory.create(builder.sellerOrderModule));
    this.orderTrackingMapperProvider =
        DoubleCheck.provider(OrderTrackingFactory.create(builder.sellerOrderModule));
    this.uploadFotoMapperProvider =
        DoubleCheck.provider(UploadFotoFactory.create(builder.sellerOrderModule));
    // The preference chain is started here, ahead of the repositories, because the seller order
    // repository needs tokenPreferenceProvider. The sign-in section further down reuses both
    // preferencesProvider and encryptedStoreProvider.
    this.preferencesProvider =
        DoubleCheck.provider(PreferenceManagerFactory.create(builder.preferencesModule));
    // The encrypted store is built from the shared StoreEntryFactory. The token entry and, later,
    // the member entry are both built on this same cached store.
    this.encryptedStoreProvider =
        DoubleCheck.provider(
            EncryptedPreferencesFactory.create(
                builder.preferencesModule,
                preferencesProvider));
    this.tokenPreferenceProvider =
        DoubleCheck.provider(
            SecurePreferencesFactory.create(
                builder.preferencesModule,
                encryptedStoreProvider));
    // Ten providers go to this factory: the SellerOrderApi, the eight DTO mappers and the shared
    // TokenPreference. All of them are assigned above, so none is null here.
    this.sellerOrderRepositoryProvider =
        DoubleCheck.provider(
            SellerOrderRepositoryFactory.create(
                builder.sellerOrderModule,
                sellerOrderApiProvider,
                sellerOrderMapperProvider,
                sellerOrderListMapperProvider,
                sellerOrderDetailMapperProvider,
                extendTimeMapperProvider,
                pickupDriverMapperProvider,
                successApiMapperProvider,
                orderTrackingMapperProvider,
                uploadFotoMapperProvider,
                tokenPreferenceProvider));
    // LogisticApi reuses webApiProvider, so the first of the two API services to be requested
    // creates the ApiClient, and the other gets the cached one.
    this.logisticApiProvider =
        DoubleCheck.provider(
            LogisticApiFactory.create(
                builder.logisticModule,
                webApiProvider));
    this.logisticMapperProvider =
        DoubleCheck.provider(LogisticEntityFactory.create(builder.logisticModule));
    this.logisticProviderMapperProvider =
        DoubleCheck.provider(LogisticApiDtoMapperFactory.create(builder.logisticModule));
    // AppDatabase is cached, so the SearchHistoryDao, and any other database binding in this
    // component, shares one database instance.
    this.databaseProvider =
        DoubleCheck.provider(AppDatabaseFactory.create(builder.databaseModule));
    this.searchHistoryDaoProvider =
        DoubleCheck.provider(
            ProvideLogisticDaoFactory.create(builder.databaseModule, databaseProvider));
    this.logisticItemMapperProvider =
        DoubleCheck.provider(LogisticItemFactory.create(builder.logisticModule));
    this.logisticRecordMapperProvider =
        DoubleCheck.provider(LogisticRecordFactory.create(builder.logisticModule));
    // The logistic repository receives seven providers: LogisticApi, four mappers,
    // SearchHistoryDao and the shared TokenPreference. This makes it the only repository here that
    // reaches the database.
    this.wishlistRepositoryProvider =
        DoubleCheck.provider(
            LogisticUseCaseFactory.create(
                builder.logisticModule,
                logisticApiProvider,
                logisticMapperProvider,
                logisticProviderMapperProvider,
                searchHistoryDaoProvider,
                logisticItemMapperProvider,
                logisticRecordMapperProvider,
                tokenPreferenceProvider));
    // The sign-in wiring comes after the encrypted store and the token entry are already assigned.
    // It adds only the two mappers, the member entry and the plain-store entries on top of them.
    this.signInMapperProvider =
        DoubleCheck.provider(SignInMapperFactory.create(builder.memberSignInModule));
    this.signInInverseMapperProvider =
        DoubleCheck.provider(SignInInverseMapperFactory.create(builder.memberSignInModule));
    this.memberPreferenceProvider =
        DoubleCheck.provider(
            EncryptedPreferenceSourceFactory.create(
                builder.preferencesModule,
                encryptedStoreProvider));
    // The plain store is derived from the same StoreEntryFactory as the encrypted store. The
    // login, first-open and date-requesting-region entries are built on top of it.
    this.plainTextStoreProvider =
        DoubleCheck.provider(
            PlainTextStoreFactory.create(
                builder.preferencesModule,
                preferencesProvider));
    this.loginPreferenceProvider =
        DoubleCheck.provider(
            PlainPreferencesFactory.create(
                builder.preferencesModule,
                plainTextStoreProvider));
    this.firstOpenPreferenceProvider =
        DoubleCheck.provider(
            PreferenceRepositoryFactory.create(
                builder.preferencesModule,
                plainTextStoreProvider));
    this.dateRequestingRegionPreferenceProvider =
        DoubleCheck.provider(
            PreferenceCacheFactory.create(
                builder.preferencesModule,
                plainTextStoreProvider));
    // The session repository receives the same tokenPreferenceProvider as the seller order and
    // logistic repositories. Like the others, it is built lazily and cached.
    this.sessionStateRepositoryProvider =
        DoubleCheck.provider(
            MemberSignInRepositoryFactory.create(
                builder.memberSignInModule,
                signInMapperProvider,
                signInInverseMapperProvider,
                memberPreferenceProvider,
                loginPreferenceProvider,
                firstOpenPreferenceProvider,
                tokenPreferenceProvider,
                dateRequestingRegionPreferenceProvider));
  }

  /**
   * Returns the cached DocumentRepository. The first call creates the network chain, the
   * SellerOrderApi, the eight mappers and the token entry.
   */
  @Override
  public DocumentRepository getAddressUseCase() {
    return sellerOrderRepositoryProvider.get();
  }

  /**
   * Returns the cached WishlistRepository. The first call also opens the AppDatabase through the
   * DAO provider.
   */
  @Override
  public WishlistRepository getHistoryUseCase() {
    return wishlistRepositoryProvider.get();
  }

  /**
   * This method and preferenceRepository below read the same DoubleCheck provider, so both always
   * return one identical SessionStateRepository instance.
   */
  @Override
  public SessionStateRepository getMemberUseCase() {
    return sessionStateRepositoryProvider.get();
  }

  @Override
  public SessionStateRepository preferenceRepository() {
    return sessionStateRepositoryProvider.get();
  }

  /**
   * Holds the modules passed to the component constructor. Only NetworkModule, PreferencesModule
   * and DatabaseModule have setters, so the other three are always default-constructed in build().
   */
  public static final class Builder {
    private com.dralelix.app.module.base.di.NetworkModule appModule;

    private SellerOrderModule sellerOrderModule;

    private PreferencesModule preferencesModule;

    private LogisticModule logisticModule;

    private DatabaseModule databaseModule;

    private MemberSignInModule memberSignInModule;

    private Builder() {
    }

    /**
     * NetworkModule, PreferencesModule and DatabaseModule must be set; SellerOrderModule,
     * LogisticModule and MemberSignInModule default to new instances. A missing required module
     * throws IllegalStateException here.
     */
    public AccountGraph build() {
      if (appModule == null) {
        throw new IllegalStateException(com.dralelix.app.module.base.di.NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (sellerOrderModule == null) {
        this.sellerOrderModule = new SellerOrderModule();
      }
      if (preferencesModule == null) {
        throw new IllegalStateException(PreferencesModule.class.getCanonicalName() + " must be set");
      }
      if (logisticModule == null) {
        this.logisticModule = new LogisticModule();
      }
      if (databaseModule == null) {
        throw new IllegalStateException(DatabaseModule.class.getCanonicalName() + " must be set");
      }
      if (memberSignInModule == null) {
        this.memberSignInModule = new MemberSignInModule();
      }
      return new SellerOrderComponent(this);
    }

    /**
     * The initialize overloads are selected by parameter type. A null argument throws
     * NullPointerException here, before build() runs.
     */
    public Builder initialize(com.dralelix.app.module.base.di.NetworkModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Calling this again replaces the PreferencesModule stored by an earlier call. The same holds
     * for the other two overloads.
     */
    public Builder initialize(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    /**
     * Without this call, build() throws IllegalStateException, because DatabaseModule has no
     * default.
     */
    public Builder initialize(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }
  }
}
