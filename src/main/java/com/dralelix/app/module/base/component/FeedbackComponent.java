/*
 * Wires a dependency graph for the feedback and session features and exposes a
 * SessionStateRepository through getRepository. Builder requires a NetworkModule and a
 * PreferencesModule and creates the FeedbackModule and MemberSignInModule itself. Its build passes
 * the builder to the private constructor, which runs initialize once. initialize wraps each module
 * factory in a memoizing provider, connected to the providers it depends on, so the assignments
 * follow dependency order. Nothing is constructed until getRepository calls get; that call pulls
 * the session repository's mappers, stores and preferences on first use and reuses them
 * afterwards.
 */
package com.dralelix.app.module.base.component;

import com.dralelix.app.module.base.di.ApiClientFactory;
import com.dralelix.app.module.base.di.NetworkModule;
import com.dralelix.app.module.base.di.PreferenceCacheFactory;
import com.dralelix.app.module.base.di.FeedbackApiFactory;
import com.dralelix.app.module.base.di.FeedbackItemRepositoryFactory;
import com.dralelix.app.module.base.di.FeedbackListRepositoryFactory;
import com.dralelix.app.module.base.di.FeedbackModule;
import com.dralelix.app.module.base.di.FeedbackFactory;
import com.dralelix.app.module.base.di.ProvideResultMessageMapperFactory;
import com.dralelix.app.module.base.di.PreferenceRepositoryFactory;
import com.dralelix.app.module.base.di.AuthInterceptorFactory;
import com.dralelix.app.module.base.di.PlainPreferencesFactory;
import com.dralelix.app.module.base.di.EncryptedPreferenceSourceFactory;
import com.dralelix.app.module.base.di.MemberSignInModule;
import com.dralelix.app.module.base.di.PlainTextStoreFactory;
import com.dralelix.app.module.base.di.PreferenceManagerFactory;
import com.dralelix.app.module.base.di.EncryptedPreferencesFactory;
import com.dralelix.app.module.base.di.PreferencesModule;
import com.dralelix.app.module.base.di.RetrofitAdapterFactory;
import com.dralelix.app.module.base.di.RetrofitFactory;
import com.dralelix.app.module.base.di.MemberSignInRepositoryFactory;
import com.dralelix.app.module.base.di.SignInInverseMapperFactory;
import com.dralelix.app.module.base.di.SignInMapperFactory;
import com.dralelix.app.module.base.di.SecurePreferencesFactory;
import com.dralelix.app.module.biz.entities.feedback.FeedbackItem;
import com.dralelix.app.module.biz.entities.feedback.FeedbackList;
import com.dralelix.app.module.biz.entities.feedback.FeedbackResult;
import com.dralelix.app.module.biz.entities.member.MemberAccount;
import com.dralelix.app.module.biz.repository.SessionStateRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto;
import com.dralelix.app.module.data.datasource.webapi.dto.MemberSignInApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.feedback.FeedbackItemDto;
import com.dralelix.app.module.data.datasource.webapi.dto.feedback.FeedbackListDto;
import com.dralelix.app.module.data.datasource.webapi.service.FeedbackApi;
import com.dralelix.app.module.data.entry.DateRequestingRegionPreference;
import com.dralelix.app.module.data.entry.FirstOpenPreference;
import com.dralelix.app.module.data.entry.LoginPreference;
import com.dralelix.app.module.data.entry.MemberPreference;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.framework.core.mapper.Mapper;
import com.dralelix.framework.core.webapi.ApiClient;

import javax.inject.Provider;

import okhttp3.Interceptor;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import uk.co.glass_software.android.shared_preferences.StoreEntryFactory;
import uk.co.glass_software.android.shared_preferences.persistence.preferences.EncryptedSharedPreferenceStore;
import uk.co.glass_software.android.shared_preferences.persistence.preferences.SharedPreferenceStore;
import com.dralelix.app.module.biz.repository.TransactionRepository;
public final class FeedbackComponent implements ApiComponent {
    /**
     * Each field below holds a DoubleCheck wrapper set once in initialize, so every dependency is
     * created at most once per component and then shared by whoever needs it.
     */
    private Provider<Interceptor> interceptorProvider;
    private Provider<CallAdapter.Factory> retrofitAdapterProvider;
    private Provider<Converter.Factory> retrofitFactoryProvider;
    private Provider<ApiClient> apiClientProvider;
    private Provider<FeedbackApi> feedbackApiProvider;
    private Provider<Mapper<FeedbackListDto, FeedbackList>> feedbackListMapperProvider;
    private Provider<Mapper<FeedbackItemDto, FeedbackItem>> feedbackItemMapperProvider;
    private Provider<Mapper<BaseDto, FeedbackResult>> feedbackResultMapperProvider;
    private Provider<StoreEntryFactory> preferenceManagerProvider;
    /**
     * Shared by the token and member preferences, so both read and write the same encrypted store.
     */
    private Provider<EncryptedSharedPreferenceStore> preferenceStoreProvider;
    private Provider<TokenPreference> tokenPreferenceProvider;
    private Provider<TransactionRepository> feedbackRepositoryProvider;
    private Provider<Mapper<MemberSignInApiDto.MemberDetail, MemberAccount>> signInMapperProvider;
    private Provider<Mapper<MemberAccount, MemberSignInApiDto.MemberDetail>> signInInverseMapperProvider;
    private Provider<MemberPreference> memberPreferenceProvider;
    /**
     * Shared by the login, first-open and region-date preferences, so all three are backed by one
     * plain store.
     */
    private Provider<SharedPreferenceStore> plainTextStoreProvider;
    private Provider<LoginPreference> loginPreferenceProvider;
    private Provider<FirstOpenPreference> firstOpenPreferenceProvider;
    private Provider<DateRequestingRegionPreference> dateRequestingRegionPreferenceProvider;
    private Provider<SessionStateRepository> sessionStateRepositoryProvider;

    private FeedbackComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call reads provider fields assigned on earlier lines, so moving a line above the
     * one it depends on would pass null into the factory.
     */
    private void initialize(Builder builder) {
        // DoubleCheck memoizes the wrapped factory: the first get builds the object under a lock,
        // and later calls return the same instance.
        interceptorProvider = DoubleCheck.provider(AuthInterceptorFactory.create(builder.apiModule));
        retrofitAdapterProvider = DoubleCheck.provider(RetrofitFactory.create(builder.apiModule));
        retrofitFactoryProvider = DoubleCheck.provider(RetrofitAdapterFactory.create(builder.apiModule));
        // The API client depends on the interceptor and both Retrofit factories, so those three
        // must be assigned before this line.
        apiClientProvider = DoubleCheck.provider(ApiClientFactory.create(builder.apiModule, interceptorProvider,
                retrofitAdapterProvider, retrofitFactoryProvider));
        // The feedback API is built on the shared API client; the three mappers below need only
        // the feedback module.
        feedbackApiProvider = DoubleCheck.provider(FeedbackApiFactory.create(builder.feedbackModule, apiClientProvider));
        feedbackListMapperProvider = DoubleCheck.provider(FeedbackListRepositoryFactory.create(builder.feedbackModule));
        feedbackItemMapperProvider = DoubleCheck.provider(FeedbackItemRepositoryFactory.create(builder.feedbackModule));
        feedbackResultMapperProvider = DoubleCheck.provider(ProvideResultMessageMapperFactory.create(builder.feedbackModule));
        preferenceManagerProvider = DoubleCheck.provider(PreferenceManagerFactory.create(builder.preferencesModule));
        // The encrypted store is derived from the preference manager, and the token preference
        // from that store, so these three assignments must stay in this order.
        preferenceStoreProvider = DoubleCheck.provider(EncryptedPreferencesFactory.create(builder.preferencesModule,
                preferenceManagerProvider));
        tokenPreferenceProvider = DoubleCheck.provider(SecurePreferencesFactory.create(builder.preferencesModule,
                preferenceStoreProvider));
        // Typed TransactionRepository, this combines the feedback API, three mappers and the token
        // preference; it receives the same TokenPreference instance as the session repository.
        feedbackRepositoryProvider = DoubleCheck.provider(FeedbackFactory.create(builder.feedbackModule,
                feedbackApiProvider, feedbackListMapperProvider, feedbackItemMapperProvider,
                feedbackResultMapperProvider, tokenPreferenceProvider));
        signInMapperProvider = DoubleCheck.provider(SignInMapperFactory.create(builder.memberSignInModule));
        signInInverseMapperProvider = DoubleCheck.provider(SignInInverseMapperFactory.create(builder.memberSignInModule));
        memberPreferenceProvider = DoubleCheck.provider(EncryptedPreferenceSourceFactory.create(builder.preferencesModule,
                preferenceStoreProvider));
        // The plain store comes from the same preference manager as the encrypted store, so both
        // share one StoreEntryFactory.
        plainTextStoreProvider = DoubleCheck.provider(PlainTextStoreFactory.create(builder.preferencesModule,
                preferenceManagerProvider));
        loginPreferenceProvider = DoubleCheck.provider(PlainPreferencesFactory.create(builder.preferencesModule,
                plainTextStoreProvider));
        firstOpenPreferenceProvider = DoubleCheck.provider(PreferenceRepositoryFactory.create(builder.preferencesModule,
                plainTextStoreProvider));
        dateRequestingRegionPreferenceProvider = DoubleCheck.provider(PreferenceCacheFactory.create(
                builder.preferencesModule, plainTextStoreProvider));
        // Assigned last because the session repository needs both sign-in mappers and all five
        // preference providers, each of which must already be set.
        sessionStateRepositoryProvider = DoubleCheck.provider(MemberSignInRepositoryFactory.create(
                builder.memberSignInModule, signInMapperProvider, signInInverseMapperProvider,
                memberPreferenceProvider, loginPreferenceProvider, firstOpenPreferenceProvider,
                tokenPreferenceProvider, dateRequestingRegionPreferenceProvider));
    }

    /**
     * Every call returns the same SessionStateRepository because its provider is memoized; the
     * first call builds it along with its dependencies.
     */
    @Override
    public SessionStateRepository getRepository() {
        return sessionStateRepositoryProvider.get();
    }

    /**
     * Collects modules before build; the fields stay null until set, and build either fills them
     * in or rejects the component.
     */
    public static final class Builder {
        private NetworkModule apiModule;
        private FeedbackModule feedbackModule;
        private PreferencesModule preferencesModule;
        private MemberSignInModule memberSignInModule;

        private Builder() {}

        /**
         * Checks run in field order, so when both required modules are missing the NetworkModule
         * error is thrown first; the module class's canonical name appears in the message.
         */
        public ApiComponent build() {
            if (apiModule == null) {
                throw new IllegalStateException(NetworkModule.class.getCanonicalName()
                        + " must be set");
            }
            // This builder has no setter for the feedback module, so build always creates a new
            // FeedbackModule here.
            if (feedbackModule == null) {
                feedbackModule = new FeedbackModule();
            }
            if (preferencesModule == null) {
                throw new IllegalStateException(PreferencesModule.class.getCanonicalName() + " must be set");
            }
            if (memberSignInModule == null) {
                memberSignInModule = new MemberSignInModule();
            }
            return new FeedbackComponent(this);
        }

        /**
         * Overloaded by parameter type; a null module throws NullPointerException from
         * checkNotNull at call time rather than later in build, and a second call replaces the
         * first module.
         */
        public Builder initialize(NetworkModule module) {
            apiModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Sets the required preferences module; calling build without it throws
         * IllegalStateException.
         */
        public Builder initialize(PreferencesModule module) {
            preferencesModule = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
