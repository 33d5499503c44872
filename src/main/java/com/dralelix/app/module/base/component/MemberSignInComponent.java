/*
 * Assembles a lazy object graph for member sign-in: two mappers between the sign-in API member
 * detail and MemberAccount, a chain of preference stores and entries, and a SessionStateRepository
 * that consumes all of them. The Builder collects the modules, and build() checks them before
 * handing itself to the private constructor, which runs initialize() exactly once. Every binding
 * is a factory wrapped in DoubleCheck, so nothing is created until a provider's get() is first
 * called, and that first result is then cached for the life of this component. The member and
 * token entries sit on an encrypted store, while the login, first-open and date-requesting-region
 * entries sit on a plain store; both stores come from one StoreEntryFactory.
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
import com.dralelix.app.module.biz.entities.member.MemberAccount;
import com.dralelix.app.module.biz.repository.SessionStateRepository;
import com.dralelix.app.module.data.datasource.webapi.dto.MemberSignInApiDto;
import com.dralelix.app.module.data.entry.DateRequestingRegionPreference;
import com.dralelix.app.module.data.entry.FirstOpenPreference;
import com.dralelix.app.module.data.entry.LoginPreference;
import com.dralelix.app.module.data.entry.MemberPreference;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.dralelix.framework.core.mapper.Mapper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.glass_software.android.shared_preferences.StoreEntryFactory;
import uk.co.glass_software.android.shared_preferences.persistence.preferences.EncryptedSharedPreferenceStore;
import uk.co.glass_software.android.shared_preferences.persistence.preferences.SharedPreferenceStore;
public final class MemberSignInComponent implements ModuleGraph {
  private Provider<Mapper<MemberSignInApiDto.MemberDetail, MemberAccount>> signInMapperProvider;

  private Provider<Mapper<MemberAccount, MemberSignInApiDto.MemberDetail>> signInInverseMapperProvider;

  private Provider<StoreEntryFactory> preferencesProvider;

  private Provider<EncryptedSharedPreferenceStore> encryptedStoreProvider;

  private Provider<MemberPreference> memberPreferenceProvider;

  private Provider<SharedPreferenceStore> plainTextStoreProvider;

  private Provider<LoginPreference> loginPreferenceProvider;

  private Provider<FirstOpenPreference> firstOpenPreferenceProvider;

  private Provider<TokenPreference> tokenPreferenceProvider;

  private Provider<DateRequestingRegionPreference> dateRequestingRegionPreferenceProvider;

  private Provider<SessionStateRepository> sessionStateRepositoryProvider;

  private MemberSignInComponent(Builder builder) {
    this.initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory receives the current value of the provider
   * fields passed to it. A field must therefore be set before any later line hands it on: moving
   * the encryptedStoreProvider assignment below memberPreferenceProvider would pass that factory a
   * null provider.
   */
  private void initialize(final Builder builder) {
    this.signInMapperProvider =
        DoubleCheck.provider(SignInMapperFactory.create(builder.memberSignInModule));
    this.signInInverseMapperProvider =
        DoubleCheck.provider(SignInInverseMapperFactory.create(builder.memberSignInModule));
    // This cached StoreEntryFactory is given to both the encrypted-store and plain-store
    // factories, so both stores are built from the same single instance.
    this.preferencesProvider =
        DoubleCheck.provider(PreferenceManagerFactory.create(builder.preferencesModule));
    this.encryptedStoreProvider =
        DoubleCheck.provider(
            EncryptedPreferencesFactory.create(
                builder.preferencesModule,
                preferencesProvider));
    this.memberPreferenceProvider =
        DoubleCheck.provider(
            EncryptedPreferenceSourceFactory.create(
                builder.preferencesModule,
                encryptedStoreProvider));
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
    this.tokenPreferenceProvider =
        DoubleCheck.provider(
            SecurePreferencesFactory.create(
                builder.preferencesModule,
                encryptedStoreProvider));
    this.dateRequestingRegionPreferenceProvider =
        DoubleCheck.provider(
            PreferenceCacheFactory.create(
                builder.preferencesModule,
                plainTextStoreProvider));
    // The repository receives providers rather than built objects, so none of its seven
    // dependencies is constructed until the repository itself is first requested.
    // builder.memberSignInModule is non-null here because build() fills it in.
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

  public static final class Builder {
    private MemberSignInModule memberSignInModule;

    private PreferencesModule preferencesModule;

    private Builder() {
    }

    /**
     * This builder has no setter for MemberSignInModule, so build() always creates one with the
     * no-argument constructor. PreferencesModule has no default: builder().build() with nothing
     * set throws IllegalStateException whose message names PreferencesModule.
     */
    public ModuleGraph build() {
      if (memberSignInModule == null) {
        this.memberSignInModule = new MemberSignInModule();
      }
      if (preferencesModule == null) {
        throw new IllegalStateException(PreferencesModule.class.getCanonicalName() + " must be set");
      }
      return new MemberSignInComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at this call, so a null module never
     * reaches build(). A second call replaces the module stored by the first.
     */
    public Builder initialize(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }
  }
}
