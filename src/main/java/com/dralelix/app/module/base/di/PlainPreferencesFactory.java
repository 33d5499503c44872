/*
 * Ties LoginPreference to the plain text store: get() and provideInstance fetch a
 * SharedPreferenceStore from storeProvider and pass it to
 * PreferencesModule.providePlainPreferences, which returns a new LoginPreference over that store.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.entry.LoginPreference;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import uk.co.glass_software.android.shared_preferences.persistence.preferences.SharedPreferenceStore;

/**
 * Dagger factory for LoginPreference, which the module builds over the plain text store SharedPreferenceStore fetched
 * from storeProvider per get().
 */
public final class PlainPreferencesFactory implements Factory<LoginPreference> {
  private final PreferencesModule module;

  /**
   * The same provider type feeds PreferenceCacheFactory and PreferenceRepositoryFactory, so if it
   * returns one store, LoginPreference shares its backing store with those wrappers.
   */
  private final Provider<SharedPreferenceStore> storeProvider;

  public PlainPreferencesFactory(PreferencesModule module, Provider<SharedPreferenceStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public LoginPreference get() {
    // A new LoginPreference is made on each call, because the module method constructs one every
    // time.
    return providePlainPreferences(module, storeProvider.get());
  }

  public static LoginPreference provideInstance(PreferencesModule module,
      Provider<SharedPreferenceStore> storeProvider) {
    return providePlainPreferences(module, storeProvider.get());
  }

  public static PlainPreferencesFactory create(PreferencesModule module,
      Provider<SharedPreferenceStore> storeProvider) {
    return new PlainPreferencesFactory(module, storeProvider);
  }

  public static LoginPreference providePlainPreferences(PreferencesModule instance,
      SharedPreferenceStore storage) {
    // The module method ends in a constructor call, so this NullPointerException path is reached
    // only if that method returns null.
    return Preconditions.checkNotNull(instance.providePlainPreferences(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
