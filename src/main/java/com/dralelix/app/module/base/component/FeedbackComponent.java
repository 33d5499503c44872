package com.dralelix.app.module.base.component;

import com.dralelix.app.module.base.di.ApiClientFactory;
import com.dralelix.app.module.base.di.module.ApiModule;
import com.dralelix.app.module.base.di.module.DateRequestingRegionPreferenceFactory;
import com.dralelix.app.module.base.di.FeedbackApiFactory;
import com.dralelix.app.module.base.di.module.FeedbackItemMapperFactory;
import com.dralelix.app.module.base.di.module.FeedbackListMapperFactory;
import com.dralelix.app.module.base.di.FeedbackModule;
import com.dralelix.app.module.base.di.module.FeedbackRepositoryFactory;
import com.dralelix.app.module.base.di.module.FeedbackResultMapperFactory;
import com.dralelix.app.module.base.di.module.FirstOpenPreferenceFactory;
import com.dralelix.app.module.base.di.module.InterceptorFactory;
import com.dralelix.app.module.base.di.module.LoginPreferenceFactory;
import com.dralelix.app.module.base.di.module.MemberPreferenceFactory;
import com.dralelix.app.module.base.di.MemberSignInModule;
import com.dralelix.app.module.base.di.PlainTextStoreFactory;
import com.dralelix.app.module.base.di.PreferenceManagerFactory;
import com.dralelix.app.module.base.di.module.PreferenceStoreFactory;
import com.dralelix.app.module.base.di.PreferencesModule;
import com.dralelix.app.module.base.di.RetrofitAdapterFactory;
import com.dralelix.app.module.base.di.RetrofitFactory;
import com.dralelix.app.module.base.di.module.SessionStateRepositoryFactory;
import com.dralelix.app.module.base.di.SignInInverseMapperFactory;
import com.dralelix.app.module.base.di.SignInMapperFactory;
import com.dralelix.app.module.base.di.module.TokenPreferenceFactory;
import com.dralelix.app.module.biz.entities.feedback.FeedbackItem;
import com.dralelix.app.module.biz.entities.feedback.FeedbackList;
import com.dralelix.app.module.biz.entities.feedback.FeedbackResult;
import com.dralelix.app.module.biz.entities.member.MemberAccount;
import com.dralelix.app.module.biz.repository.FeedbackRepository;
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

/**
 * Component that wires the API, feedback, preference and sign-in providers and exposes the session
 * state repository. Its wiring matches MainComponent's, with feedback in place of address.
 */
public final class FeedbackComponent implements ApiComponent {
    private Provider<Interceptor> interceptorProvider;
    private Provider<retrofit2.c.a_2> retrofitAdapterProvider;
    private Provider<retrofit2.f.a_2> retrofitFactoryProvider;
    private Provider<ApiClient> apiClientProvider;
    private Provider<FeedbackApi> feedbackApiProvider;
    private Provider<Mapper<FeedbackListDto, FeedbackList>> feedbackListMapperProvider;
    private Provider<Mapper<FeedbackItemDto, FeedbackItem>> feedbackItemMapperProvider;
    private Provider<Mapper<BaseDto, FeedbackResult>> feedbackResultMapperProvider;
    private Provider<uk.co.elrara.android.shared_preferences.c> preferenceManagerProvider;
    private Provider<uk.co.elrara.android.shared_preferences.persistence.b.a_2> preferenceStoreProvider;
    private Provider<TokenPreference> tokenPreferenceProvider;
    private Provider<FeedbackRepository> feedbackRepositoryProvider;
    private Provider<Mapper<MemberSignInApiDto.Member, MemberAccount>> signInMapperProvider;
    private Provider<Mapper<MemberAccount, MemberSignInApiDto.Member>> signInInverseMapperProvider;
    private Provider<MemberPreference> memberPreferenceProvider;
    private Provider<uk.co.elrara.android.shared_preferences.persistence.b.d> plainTextStoreProvider;
    private Provider<LoginPreference> loginPreferenceProvider;
    private Provider<FirstOpenPreference> firstOpenPreferenceProvider;
    private Provider<DateRequestingRegionPreference> dateRequestingRegionPreferenceProvider;
    private Provider<SessionStateRepository> sessionStateRepositoryProvider;

    /**
     * Instances come only from the builder, after build() has checked or defaulted every module.
     */
    private FeedbackComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider is built from providers assigned on earlier lines. Moving a
     * line above its dependencies would pass a null field into the factory.
     */
    private void initialize(Builder builder) {
        interceptorProvider = a.a.b_2.a(InterceptorFactory.create(builder.apiModule));
        retrofitAdapterProvider = a.a.b_2.a(RetrofitAdapterFactory.create(builder.apiModule));
        retrofitFactoryProvider = a.a.b_2.a(RetrofitFactory.create(builder.apiModule));
        // Needs the interceptor, Retrofit adapter and Retrofit factory providers from the three
        // lines above.
        apiClientProvider = a.a.b_2.a(ApiClientFactory.create(builder.apiModule, interceptorProvider,
                retrofitAdapterProvider, retrofitFactoryProvider));
        feedbackApiProvider = a.a.b_2.a(FeedbackApiFactory.create(builder.feedbackModule, apiClientProvider));
        feedbackListMapperProvider = a.a.b_2.a(FeedbackListMapperFactory.create(builder.feedbackModule));
        feedbackItemMapperProvider = a.a.b_2.a(FeedbackItemMapperFactory.create(builder.feedbackModule));
        feedbackResultMapperProvider = a.a.b_2.a(FeedbackResultMapperFactory.create(builder.feedbackModule));
        preferenceManagerProvider = a.a.b_2.a(PreferenceManagerFactory.create(builder.preferencesModule));
        // The preference store depends on the preference manager provider.
        preferenceStoreProvider = a.a.b_2.a(PreferenceStoreFactory.create(builder.preferencesModule,
                preferenceManagerProvider));
        tokenPreferenceProvider = a.a.b_2.a(TokenPreferenceFactory.create(builder.preferencesModule,
                preferenceStoreProvider));
        // The feedback repository needs the feedback API, all three feedback mappers and the token
        // preference, so it must come after all of them.
        feedbackRepositoryProvider = a.a.b_2.a(FeedbackRepositoryFactory.create(builder.feedbackModule,
                feedbackApiProvider, feedbackListMapperProvider, feedbackItemMapperProvider,
                feedbackResultMapperProvider, tokenPreferenceProvider));
        signInMapperProvider = a.a.b_2.a(SignInMapperFactory.create(builder.memberSignInModule));
        signInInverseMapperProvider = a.a.b_2.a(SignInInverseMapperFactory.create(builder.memberSignInModule));
        memberPreferenceProvider = a.a.b_2.a(MemberPreferenceFactory.create(builder.preferencesModule,
                preferenceStoreProvider));
        // The plain text store also hangs off the preference manager, separately from the
        // preference store.
        plainTextStoreProvider = a.a.b_2.a(PlainTextStoreFactory.create(builder.preferencesModule,
                preferenceManagerProvider));
        // The login, first open and date requesting region preferences use the plain text store.
        // The token and member preferences use the preference store instead.
        loginPreferenceProvider = a.a.b_2.a(LoginPreferenceFactory.create(builder.preferencesModule,
                plainTextStoreProvider));
        firstOpenPreferenceProvider = a.a.b_2.a(FirstOpenPreferenceFactory.create(builder.preferencesModule,
                plainTextStoreProvider));
        dateRequestingRegionPreferenceProvider = a.a.b_2.a(DateRequestingRegionPreferenceFactory.create(
                builder.preferencesModule, plainTextStoreProvider));
        // Built last because it depends on both sign-in mappers and four preferences drawn from
        // both stores.
        sessionStateRepositoryProvider = a.a.b_2.a(SessionStateRepositoryFactory.create(
                builder.memberSignInModule, signInMapperProvider, signInInverseMapperProvider,
                memberPreferenceProvider, loginPreferenceProvider, firstOpenPreferenceProvider,
                tokenPreferenceProvider, dateRequestingRegionPreferenceProvider));
    }

    @Override
    public SessionStateRepository getSessionStateRepository() {
        return sessionStateRepositoryProvider.get();
    }

    public static final class Builder {
        private ApiModule apiModule;
        private FeedbackModule feedbackModule;
        private PreferencesModule preferencesModule;
        private MemberSignInModule memberSignInModule;

        private Builder() {}

        /**
         * apiModule and preferencesModule must be set, or this throws IllegalStateException.
         * feedbackModule and memberSignInModule have no setters, so they are always the default
         * new instances.
         */
        public ApiComponent build() {
            if (apiModule == null) {
                throw new IllegalStateException(ApiModule.class.getCanonicalName()
                        + " must be set");
            }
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
         * Returns this builder so that calls can be chained.
         */
        public Builder apiModule(ApiModule module) {
            apiModule = a.a.f.a(module);
            return this;
        }

        /**
         * Returns this builder so that calls can be chained.
         */
        public Builder preferencesModule(PreferencesModule module) {
            preferencesModule = a.a.f.a(module);
            return this;
        }
    }
}
