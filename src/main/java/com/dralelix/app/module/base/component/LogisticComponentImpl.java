/*
 * Wires logistic, database, preference and member sign-in dependencies into one graph of memoized
 * providers, and exposes only the session state repository through preferenceRepository. The
 * Builder collects modules, supplies defaults for LogisticModule and MemberSignInModule, and
 * refuses to build without network, database and preference modules; initialize then assigns each
 * provider in dependency order. Network pieces feed the ApiClient and LogisticApi, and the
 * database provider feeds the search history DAO. A single StoreEntryFactory feeds both an
 * encrypted store and a plain store, and the token, member, login, first-open and region-date
 * preferences are read from those stores. Each provider builds its instance on the first get() and
 * caches it.
 */
package com.dralelix.app.module.base.component;

import com.dralelix.app.module.base.di.ApiClientFactory;
import com.dralelix.app.module.base.di.NetworkModule;
import com.dralelix.app.module.base.di.AppDatabaseFactory;
import com.dralelix.app.module.base.di.DatabaseModule;
import com.dralelix.app.module.base.di.EncryptedPreferenceSourceFactory;
import com.dralelix.app.module.base.di.EncryptedPreferencesFactory;
import com.dralelix.app.module.base.di.AuthInterceptorFactory;
import com.dralelix.app.module.base.di.LogisticApiDtoMapperFactory;
import com.dralelix.app.module.base.di.LogisticApiFactory;
import com.dralelix.app.module.base.di.LogisticEntityFactory;
import com.dralelix.app.module.base.di.LogisticItemFactory;
import com.dralelix.app.module.base.di.LogisticModule;
import com.dralelix.app.module.base.di.LogisticRecordFactory;
import com.dralelix.app.module.base.di.LogisticUseCaseFactory;
import com.dralelix.app.module.base.di.MemberSignInModule;
import com.dralelix.app.module.base.di.MemberSignInRepositoryFactory;
import com.dralelix.app.module.base.di.PlainPreferencesFactory;
import com.dralelix.app.module.base.di.PlainTextStoreFactory;
import com.dralelix.app.module.base.di.PreferenceCacheFactory;
import com.dralelix.app.module.base.di.PreferenceManagerFactory;
import com.dralelix.app.module.base.di.PreferenceRepositoryFactory;
import com.dralelix.app.module.base.di.PreferencesModule;
import com.dralelix.app.module.base.di.ProvideLogisticDaoFactory;
import com.dralelix.app.module.base.di.RetrofitAdapterFactory;
import com.dralelix.app.module.base.di.RetrofitFactory;
import com.dralelix.app.module.base.di.SecurePreferencesFactory;
import com.dralelix.app.module.base.di.SignInInverseMapperFactory;
import com.dralelix.app.module.base.di.SignInMapperFactory;
import com.dralelix.app.module.biz.entities.logistic.Logistic;
import com.dralelix.app.module.biz.entities.logistic.LogisticCompany;
import com.dralelix.app.module.biz.entities.logistic.LogisticResult;
import com.dralelix.app.module.biz.entities.member.MemberAccount;
import com.dralelix.app.module.biz.repository.SessionStateRepository;
import com.dralelix.app.module.biz.repository.WishlistRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto;
import com.dralelix.app.module.data.datasource.webapi.dto.LogisticApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.MemberSignInApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.logisticmanagement.LogisticItemDto;
import com.dralelix.app.module.data.datasource.webapi.service.LogisticApi;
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

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import okhttp3.Interceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import uk.co.glass_software.android.shared_preferences.StoreEntryFactory;
import uk.co.glass_software.android.shared_preferences.persistence.preferences.EncryptedSharedPreferenceStore;
import uk.co.glass_software.android.shared_preferences.persistence.preferences.SharedPreferenceStore;
/**
 * Holds one Provider field per binding, each assigned once in initialize and wrapped in
 * DoubleCheck. The cache lives in these fields, so two separately built components do not share
 * cached instances through them.
 */
public final class LogisticComponentImpl implements AppProvider {
  private Provider<Interceptor> interceptor;

  private Provider<CallAdapter.Factory> retrofit;

  private Provider<Converter.Factory> converterFactory;

  private Provider<ApiClient> webApiClient;

  private Provider<LogisticApi> logisticApi;

  private Provider<Mapper<SearchHistory, Logistic>> logisticEntityMapper;

  /**
   * Maps provider entries from the API response into SearchHistory rows; logisticEntityMapper goes
   * the other way, from SearchHistory rows to Logistic entities.
   */
  private Provider<Mapper<LogisticApiDto.LogisticProvider, SearchHistory>> logisticDtoMapper;

  private Provider<AppDatabase> appDatabase;

  private Provider<SearchHistoryDao> logisticDao;

  private Provider<Mapper<LogisticItemDto, LogisticCompany>> logisticItemMapper;

  private Provider<Mapper<BaseDto, LogisticResult>> logisticMapper;

  /**
   * Root of both preference stores: preferencesStore (encrypted) and settingsStore (plain) are
   * each built from this one factory.
   */
  private Provider<StoreEntryFactory> sharedPreferences;

  private Provider<EncryptedSharedPreferenceStore> preferencesStore;

  private Provider<TokenPreference> tokenPreference;

  private Provider<WishlistRepository> logisticRepository;

  private Provider<Mapper<MemberSignInApiDto.MemberDetail, MemberAccount>> signInMapper;

  private Provider<Mapper<MemberAccount, MemberSignInApiDto.MemberDetail>> signInReverseMapper;

  private Provider<MemberPreference> memberPreference;

  private Provider<SharedPreferenceStore> settingsStore;

  private Provider<LoginPreference> userStorage;

  private Provider<FirstOpenPreference> firstOpenPreference;

  private Provider<DateRequestingRegionPreference> dateRequestingRegionPreference;

  private Provider<SessionStateRepository> sessionStateRepository;

  /**
   * Private so the graph is only built through Builder.build, which has already checked or
   * defaulted every module that initialize reads.
   */
  private LogisticComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call receives the provider fields assigned above it, so a field must be set before
   * any later line passes it; if a consumer ran first, it would capture null. No object is built
   * here, only the provider chain.
   */
  private void initialize(Builder builder) {
    this.interceptor = DoubleCheck.provider(AuthInterceptorFactory.create(builder.networkModule));
    this.retrofit = DoubleCheck.provider(RetrofitFactory.create(builder.networkModule));
    this.converterFactory = DoubleCheck.provider(RetrofitAdapterFactory.create(builder.networkModule));
    // The client depends on all three network providers. Because they are memoized, the client and
    // every later consumer see one interceptor, one call adapter factory and one converter
    // factory.
    this.webApiClient = DoubleCheck.provider(ApiClientFactory.create(builder.networkModule, interceptor, retrofit, converterFactory));
    this.logisticApi = DoubleCheck.provider(LogisticApiFactory.create(builder.logisticModule, webApiClient));
    this.logisticEntityMapper = DoubleCheck.provider(LogisticEntityFactory.create(builder.logisticModule));
    this.logisticDtoMapper = DoubleCheck.provider(LogisticApiDtoMapperFactory.create(builder.logisticModule));
    // Only logisticDao reads appDatabase in this component, so the database instance is created on
    // the first DAO request.
    this.appDatabase = DoubleCheck.provider(AppDatabaseFactory.create(builder.databaseModule));
    this.logisticDao = DoubleCheck.provider(ProvideLogisticDaoFactory.create(builder.databaseModule, appDatabase));
    this.logisticItemMapper = DoubleCheck.provider(LogisticItemFactory.create(builder.logisticModule));
    this.logisticMapper = DoubleCheck.provider(LogisticRecordFactory.create(builder.logisticModule));
    this.sharedPreferences = DoubleCheck.provider(PreferenceManagerFactory.create(builder.preferencesModule));
    this.preferencesStore = DoubleCheck.provider(EncryptedPreferencesFactory.create(builder.preferencesModule, sharedPreferences));
    this.tokenPreference = DoubleCheck.provider(SecurePreferencesFactory.create(builder.preferencesModule, preferencesStore));
    // Needs the API service, both entity mappers, the DAO, the item and result mappers, and
    // tokenPreference. The preference chain is therefore built just above this line instead of at
    // the end.
    this.logisticRepository = DoubleCheck.provider(LogisticUseCaseFactory.create(builder.logisticModule, logisticApi, logisticEntityMapper, logisticDtoMapper, logisticDao, logisticItemMapper, logisticMapper, tokenPreference));
    this.signInMapper = DoubleCheck.provider(SignInMapperFactory.create(builder.memberSignInModule));
    this.signInReverseMapper = DoubleCheck.provider(SignInInverseMapperFactory.create(builder.memberSignInModule));
    // Reads the same encrypted preferencesStore as tokenPreference, so both share one underlying
    // store.
    this.memberPreference = DoubleCheck.provider(EncryptedPreferenceSourceFactory.create(builder.preferencesModule, preferencesStore));
    // The plain store is built from the same StoreEntryFactory as the encrypted one, and
    // userStorage, firstOpenPreference and dateRequestingRegionPreference below all read it.
    this.settingsStore = DoubleCheck.provider(PlainTextStoreFactory.create(builder.preferencesModule, sharedPreferences));
    this.userStorage = DoubleCheck.provider(PlainPreferencesFactory.create(builder.preferencesModule, settingsStore));
    this.firstOpenPreference = DoubleCheck.provider(PreferenceRepositoryFactory.create(builder.preferencesModule, settingsStore));
    this.dateRequestingRegionPreference = DoubleCheck.provider(PreferenceCacheFactory.create(builder.preferencesModule, settingsStore));
    // Assigned last because it consumes seven earlier providers. It also takes tokenPreference, so
    // it shares the token instance with logisticRepository.
    this.sessionStateRepository = DoubleCheck.provider(MemberSignInRepositoryFactory.create(builder.memberSignInModule, signInMapper, signInReverseMapper, memberPreference, userStorage, firstOpenPreference, tokenPreference, dateRequestingRegionPreference));
  }

  @Override
  public SessionStateRepository preferenceRepository() {
    // The first call builds the sign-in mappers and the full preference chain: the factory, both
    // stores and five preferences. It needs no network or database object. Later calls return the
    // same repository.
    return sessionStateRepository.get();
  }

  public static final class Builder {
    private NetworkModule networkModule;

    private LogisticModule logisticModule;

    private DatabaseModule databaseModule;

    private PreferencesModule preferencesModule;

    private MemberSignInModule memberSignInModule;

    private Builder() {
    }

    /**
     * Checks run in field order. With nothing set, the error names NetworkModule. With network set
     * but database missing, logisticModule is defaulted first and the error then names
     * DatabaseModule. Defaults are written into this builder, so a later build call reuses them.
     */
    public AppProvider build() {
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      // LogisticModule and MemberSignInModule have no setter here, so they always come from their
      // no-argument constructors.
      if (logisticModule == null) {
        this.logisticModule = new LogisticModule();
      }
      if (databaseModule == null) {
        throw new IllegalStateException(DatabaseModule.class.getCanonicalName() + " must be set");
      }
      if (preferencesModule == null) {
        throw new IllegalStateException(PreferencesModule.class.getCanonicalName() + " must be set");
      }
      if (memberSignInModule == null) {
        this.memberSignInModule = new MemberSignInModule();
      }
      // Passes the builder itself; initialize reads its module fields directly.
      return new LogisticComponentImpl(this);
    }

    /**
     * These overloads are chosen by module type. Calling one twice keeps the last module, and a
     * null argument throws before the field is touched.
     */
    public Builder initialize(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder initialize(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder initialize(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }
  }
}
