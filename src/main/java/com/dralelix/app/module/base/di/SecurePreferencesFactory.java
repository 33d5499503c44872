/*
 * Supplies TokenPreference, the type that InvoiceUseCaseFactory and PaymentBillingUseCaseFactory
 * take as input, by passing an EncryptedSharedPreferenceStore from encryptedStoreProvider to
 * PreferencesModule.provideSecurePreferences. get() and provideInstance share that path.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.entry.TokenPreference;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import uk.co.glass_software.android.shared_preferences.persistence.preferences.EncryptedSharedPreferenceStore;

/**
 * Dagger factory for TokenPreference over the encrypted store EncryptedSharedPreferenceStore; each get() makes a new wrapper
 * around encryptedStoreProvider's store.
 */
public final class SecurePreferencesFactory implements Factory<TokenPreference> {
  private final PreferencesModule module;

  /**
   * Same provider type as in EncryptedPreferenceSourceFactory, so TokenPreference and
   * MemberPreference use one encrypted store whenever this provider hands out a single instance.
   */
  private final Provider<EncryptedSharedPreferenceStore> encryptedStoreProvider;

  public SecurePreferencesFactory(PreferencesModule module,
      Provider<EncryptedSharedPreferenceStore> encryptedStoreProvider) {
    this.module = module;
    this.encryptedStoreProvider = encryptedStoreProvider;
  }

  @Override
  public TokenPreference get() {
    return provideSecurePreferences(module, encryptedStoreProvider.get());
  }

  public static TokenPreference provideInstance(PreferencesModule module,
      Provider<EncryptedSharedPreferenceStore> encryptedStoreProvider) {
    return provideSecurePreferences(module, encryptedStoreProvider.get());
  }

  public static SecurePreferencesFactory create(PreferencesModule module,
      Provider<EncryptedSharedPreferenceStore> encryptedStoreProvider) {
    return new SecurePreferencesFactory(module, encryptedStoreProvider);
  }

  public static TokenPreference provideSecurePreferences(PreferencesModule instance,
      EncryptedSharedPreferenceStore storage) {
    // The module method constructs a new TokenPreference each time, so this check throws only if
    // that method returns null.
    return Preconditions.checkNotNull(instance.provideSecurePreferences(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
