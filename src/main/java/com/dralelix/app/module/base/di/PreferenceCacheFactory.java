/*
 * Produces DateRequestingRegionPreference by fetching a SharedPreferenceStore from storeProvider
 * and passing it to PreferencesModule.provideCachePreferences, which wraps it in a new instance;
 * get() and provideInstance follow the same path.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.entry.DateRequestingRegionPreference;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import uk.co.glass_software.android.shared_preferences.persistence.preferences.SharedPreferenceStore;

/**
 * Dagger factory for DateRequestingRegionPreference, built over the plain text store SharedPreferenceStore taken from
 * storeProvider on each get().
 */
public final class PreferenceCacheFactory implements Factory<DateRequestingRegionPreference> {
  private final PreferencesModule module;

  /**
   * Read once per get(); the factory keeps neither the store nor the wrapper it builds.
   */
  private final Provider<SharedPreferenceStore> storeProvider;

  public PreferenceCacheFactory(PreferencesModule module, Provider<SharedPreferenceStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public DateRequestingRegionPreference get() {
    return provideCachePreferences(module, storeProvider.get());
  }

  public static DateRequestingRegionPreference provideInstance(PreferencesModule module,
      Provider<SharedPreferenceStore> storeProvider) {
    return provideCachePreferences(module, storeProvider.get());
  }

  public static PreferenceCacheFactory create(PreferencesModule module,
      Provider<SharedPreferenceStore> storeProvider) {
    return new PreferenceCacheFactory(module, storeProvider);
  }

  public static DateRequestingRegionPreference provideCachePreferences(PreferencesModule instance,
      SharedPreferenceStore storage) {
    // The module method named for a cache constructs a DateRequestingRegionPreference over the
    // store and nothing more; a null result becomes NullPointerException.
    return Preconditions.checkNotNull(instance.provideCachePreferences(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
