/*
 * Wires, from hand-written Dagger providers, a withdrawal repository and a member-session
 * repository that share one network chain and one preference stack. initialize builds the
 * ApiClient from the NetworkModule, then the WithdrawalApi and five withdrawal mappers. It then
 * builds the encrypted store and the TokenPreference that the withdrawal repository needs, and
 * only after that repository the sign-in mappers, the plain store and the remaining preferences
 * for the session repository. repository() is the single accessor shown and returns the cached
 * session repository. The Builder requires NetworkModule and PreferencesModule, and build() always
 * creates WithdrawalModule and MemberSignInModule.
 */
package com.dralelix.app.module.base.component;

import com.dralelix.app.module.base.di.ApiClientFactory;
import com.dralelix.app.module.base.di.PreferenceCacheFactory;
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
import com.dralelix.app.module.base.di.RetrofitAdapterFactory;
import com.dralelix.app.module.base.di.RetrofitFactory;
import com.dralelix.app.module.base.di.SignInInverseMapperFactory;
import com.dralelix.app.module.base.di.SignInMapperFactory;
import com.dralelix.app.module.base.di.SecurePreferencesFactory;
import com.dralelix.app.module.base.di.WithdrawalApiFactory;
import com.dralelix.app.module.base.di.WithdrawalApplyFactory;
import com.dralelix.app.module.base.di.WithdrawalBankServiceFactory;
import com.dralelix.app.module.base.di.WithdrawalDetailServiceFactory;
import com.dralelix.app.module.base.di.WithdrawalListServiceFactory;
import com.dralelix.app.module.base.di.WithdrawalRepositoryFactory;
import com.dralelix.app.module.base.di.WithdrawalModule;
import com.dralelix.app.module.base.di.WithdrawalSummaryServiceFactory;
import com.dralelix.app.module.biz.entities.member.MemberAccount;
import com.dralelix.app.module.biz.entities.withdrawal.AccountInfo;
import com.dralelix.app.module.biz.entities.withdrawal.AmountBankCardInfo;
import com.dralelix.app.module.biz.entities.withdrawal.BooleanResult;
import com.dralelix.app.module.biz.entities.withdrawal.WithdrawalListAndBalance;
import com.dralelix.app.module.biz.entities.withdrawal.WithdrawalProfile;
import com.dralelix.app.module.biz.repository.SessionStateRepository;
import com.dralelix.app.module.biz.repository.WithdrawalRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto;
import com.dralelix.app.module.data.datasource.webapi.dto.MemberSignInApiDto;
import com.dralelix.app.module.data.datasource.webapi.dto.withdrawal.WithdrawalApplyDto;
import com.dralelix.app.module.data.datasource.webapi.dto.withdrawal.WithdrawalBankDto;
import com.dralelix.app.module.data.datasource.webapi.dto.withdrawal.WithdrawalDetailDto;
import com.dralelix.app.module.data.datasource.webapi.dto.withdrawal.WithdrawalListAndBalanceDto;
import com.dralelix.app.module.data.datasource.webapi.service.WithdrawalApi;
import com.dralelix.app.module.data.entry.DateRequestingRegionPreference;
import com.dralelix.app.module.data.entry.FirstOpenPreference;
import com.dralelix.app.module.data.entry.LoginPreference;
import com.dralelix.app.module.data.entry.MemberPreference;
import com.dralelix.app.module.data.entry.TokenPreference;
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
import com.dralelix.app.module.base.di.PlainTextStoreFactory;
public final class WithdrawalComponent implements CoreComponent {
    private Provider<Interceptor> interceptorProvider;
    private Provider<CallAdapter.Factory> retrofitAdapterProvider;
    private Provider<Converter.Factory> retrofitFactoryProvider;
    private Provider<ApiClient> apiClientProvider;
    private Provider<WithdrawalApi> withdrawalApiProvider;
    /**
     * Five mappers from withdrawal DTOs to entities: list-and-balance, detail to
     * WithdrawalProfile, bank to AmountBankCardInfo, apply to AccountInfo, and a BaseDto to
     * BooleanResult.
     */
    private Provider<Mapper<WithdrawalListAndBalanceDto, WithdrawalListAndBalance>> withdrawalListMapperProvider;
    private Provider<Mapper<WithdrawalDetailDto, WithdrawalProfile>> withdrawalDetailMapperProvider;
    private Provider<Mapper<WithdrawalBankDto, AmountBankCardInfo>> withdrawalBankMapperProvider;
    private Provider<Mapper<WithdrawalApplyDto, AccountInfo>> withdrawalApplyMapperProvider;
    private Provider<Mapper<BaseDto, BooleanResult>> withdrawalResultMapperProvider;
    private Provider<StoreEntryFactory> preferenceManagerProvider;
    private Provider<EncryptedSharedPreferenceStore> encryptedPreferencesProvider;
    /**
     * Shared by the withdrawal repository and the session repository, so both read one cached
     * TokenPreference.
     */
    private Provider<TokenPreference> tokenPreferenceProvider;
    private Provider<WithdrawalRepository> withdrawalRepositoryProvider;
    private Provider<Mapper<MemberSignInApiDto.MemberDetail, MemberAccount>> signInMapperProvider;
    private Provider<Mapper<MemberAccount, MemberSignInApiDto.MemberDetail>> signInInverseMapperProvider;
    /**
     * Built over the encrypted store, like the token preference; the login, first-open and
     * region-date preferences use the plain store.
     */
    private Provider<MemberPreference> memberPreferenceProvider;
    private Provider<SharedPreferenceStore> plainPreferencesProvider;
    private Provider<LoginPreference> loginPreferenceProvider;
    private Provider<FirstOpenPreference> firstOpenPreferenceProvider;
    private Provider<DateRequestingRegionPreference> dateRequestingRegionPreferenceProvider;
    private Provider<SessionStateRepository> sessionStateRepositoryProvider;

    /**
     * Private; reached only from build() after the modules that initialize reads are in place.
     */
    private WithdrawalComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a new Builder on each call; NetworkModule and PreferencesModule must be set on it
     * before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    // Every binding is wrapped so it is created at most once per component.
    private void initialize(Builder builder) {
        interceptorProvider = DoubleCheck.provider(AuthInterceptorFactory.create(builder.appModule));
        retrofitAdapterProvider = DoubleCheck.provider(RetrofitFactory.create(builder.appModule));
        retrofitFactoryProvider = DoubleCheck.provider(RetrofitAdapterFactory.create(builder.appModule));
        // The ApiClient takes the three providers assigned just above; moving them after this step
        // would pass null providers.
        apiClientProvider = DoubleCheck.provider(ApiClientFactory.create(builder.appModule,
                interceptorProvider, retrofitAdapterProvider, retrofitFactoryProvider));
        // The WithdrawalApi and every withdrawal mapper come from builder.withdrawalModule, which
        // build() creates when unset.
        withdrawalApiProvider = DoubleCheck.provider(
                WithdrawalApiFactory.create(builder.withdrawalModule, apiClientProvider));
        // Each mapper factory takes only the module, so these steps can run in any order among
        // themselves.
        withdrawalListMapperProvider = DoubleCheck.provider(WithdrawalListServiceFactory.create(builder.withdrawalModule));
        withdrawalDetailMapperProvider = DoubleCheck.provider(
                WithdrawalDetailServiceFactory.create(builder.withdrawalModule));
        withdrawalBankMapperProvider = DoubleCheck.provider(WithdrawalBankServiceFactory.create(builder.withdrawalModule));
        withdrawalApplyMapperProvider = DoubleCheck.provider(WithdrawalApplyFactory.create(builder.withdrawalModule));
        withdrawalResultMapperProvider = DoubleCheck.provider(
                WithdrawalSummaryServiceFactory.create(builder.withdrawalModule));
        // The preference root must precede the encrypted store, which must precede the token
        // preference, because each factory receives the earlier provider.
        preferenceManagerProvider = DoubleCheck.provider(PreferenceManagerFactory.create(builder.preferencesModule));
        encryptedPreferencesProvider = DoubleCheck.provider(
                EncryptedPreferencesFactory.create(builder.preferencesModule, preferenceManagerProvider));
        tokenPreferenceProvider = DoubleCheck.provider(
                SecurePreferencesFactory.create(builder.preferencesModule, encryptedPreferencesProvider));
        // Needs the token preference, which is why the encrypted store and TokenPreference are
        // built before the sign-in part below.
        withdrawalRepositoryProvider = DoubleCheck.provider(WithdrawalRepositoryFactory.create(builder.withdrawalModule,
                withdrawalApiProvider, withdrawalListMapperProvider, withdrawalDetailMapperProvider,
                withdrawalBankMapperProvider, withdrawalApplyMapperProvider, withdrawalResultMapperProvider,
                tokenPreferenceProvider));
        // The MemberSignInModule provides the sign-in mappers.
        signInMapperProvider = DoubleCheck.provider(SignInMapperFactory.create(builder.memberSignInModule));
        // The inverse mapper turns MemberAccount back into MemberDetail.
        signInInverseMapperProvider = DoubleCheck.provider(SignInInverseMapperFactory.create(builder.memberSignInModule));
        // Reuses encryptedPreferencesProvider from the withdrawal part, so the member and token
        // preferences sit on one cached encrypted store.
        memberPreferenceProvider = DoubleCheck.provider(
                EncryptedPreferenceSourceFactory.create(builder.preferencesModule, encryptedPreferencesProvider));
        // The plain store takes the same StoreEntryFactory provider as the encrypted one; the next
        // three preferences are built over it.
        plainPreferencesProvider = DoubleCheck.provider(
                PlainTextStoreFactory.create(builder.preferencesModule, preferenceManagerProvider));
        loginPreferenceProvider = DoubleCheck.provider(
                PlainPreferencesFactory.create(builder.preferencesModule, plainPreferencesProvider));
        firstOpenPreferenceProvider = DoubleCheck.provider(
                PreferenceRepositoryFactory.create(builder.preferencesModule, plainPreferencesProvider));
        dateRequestingRegionPreferenceProvider = DoubleCheck.provider(
                PreferenceCacheFactory.create(builder.preferencesModule, plainPreferencesProvider));
        // Assigned last because it takes seven providers: two sign-in mappers, the member and
        // token preferences, and the login, first-open and region-date preferences.
        sessionStateRepositoryProvider = DoubleCheck.provider(MemberSignInRepositoryFactory.create(
                builder.memberSignInModule, signInMapperProvider, signInInverseMapperProvider, memberPreferenceProvider,
                loginPreferenceProvider, firstOpenPreferenceProvider, tokenPreferenceProvider,
                dateRequestingRegionPreferenceProvider));
    }

    /**
     * The first call triggers construction through MemberSignInRepositoryFactory with the
     * providers wired in initialize. Later calls return the cached instance, which is not shared
     * with a component built from another build() call.
     */
    @Override
    public SessionStateRepository repository() {
        return sessionStateRepositoryProvider.get();
    }

    /**
     * Only NetworkModule and PreferencesModule have setters; build() fills WithdrawalModule and
     * MemberSignInModule with new instances.
     */
    public static final class Builder {
        private NetworkModule appModule;
        private WithdrawalModule withdrawalModule;
        private PreferencesModule preferencesModule;
        private MemberSignInModule memberSignInModule;

        private Builder() {
        }

        /**
         * A missing NetworkModule throws before anything is defaulted. If NetworkModule is set but
         * PreferencesModule is not, withdrawalModule has already been defaulted when the exception
         * is thrown, and it stays set.
         */
        public CoreComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
            }
            if (withdrawalModule == null) {
                withdrawalModule = new WithdrawalModule();
            }
            if (preferencesModule == null) {
                throw new IllegalStateException(PreferencesModule.class.getCanonicalName() + " must be set");
            }
            if (memberSignInModule == null) {
                memberSignInModule = new MemberSignInModule();
            }
            return new WithdrawalComponent(this);
        }

        /**
         * Preconditions.checkNotNull rejects null with a NullPointerException. Calling again
         * replaces the module, and the builder is returned for chaining.
         */
        public Builder initialize(NetworkModule module) {
            this.appModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder initialize(PreferencesModule module) {
            this.preferencesModule = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
