/*
 * Supplies the encrypted store by asking PreferencesModule.provideEncryptedStore to pull it out of
 * a StoreEntryFactory. Both get() and the static provideInstance obtain the manager first and only
 * then delegate to the module.
 */
package com.dralelix.app.module.base.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import uk.co.glass_software.android.shared_preferences.StoreEntryFactory;
import uk.co.glass_software.android.shared_preferences.persistence.preferences.EncryptedSharedPreferenceStore;

/**
 * Dagger factory for the encrypted store EncryptedSharedPreferenceStore, obtained from the preference manager StoreEntryFactory supplied by
 * managerProvider on each get().
 */
public final class EncryptedPreferencesFactory implements Factory<EncryptedSharedPreferenceStore> {
  private final PreferencesModule module;

  /**
   * When this provider builds a new StoreEntryFactory per call, as PreferenceManagerFactory does,
   * two get() calls read their stores from two different managers.
   */
  private final Provider<StoreEntryFactory> managerProvider;

  public EncryptedPreferencesFactory(PreferencesModule module,
      Provider<StoreEntryFactory> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public EncryptedSharedPreferenceStore get() {
    return provideEncryptedStore(module, managerProvider.get());
  }

  public static EncryptedSharedPreferenceStore provideInstance(PreferencesModule module,
      Provider<StoreEntryFactory> managerProvider) {
    return provideEncryptedStore(module, managerProvider.get());
  }

  public static EncryptedPreferencesFactory create(PreferencesModule module,
      Provider<StoreEntryFactory> managerProvider) {
    return new EncryptedPreferencesFactory(module, managerProvider);
  }

  public static EncryptedSharedPreferenceStore provideEncryptedStore(PreferencesModule instance,
      StoreEntryFactory manager) {
    // The module casts getEncryptedStore()'s result, so a store of another type fails there with
    // ClassCastException before this null check runs.
    return Preconditions.checkNotNull(instance.provideEncryptedStore(manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
