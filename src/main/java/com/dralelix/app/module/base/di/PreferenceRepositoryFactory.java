/*
 * Makes FirstOpenPreference available: get() and provideInstance take a SharedPreferenceStore from
 * storeProvider and hand it to PreferencesModule.providePreferenceRepository, which builds the
 * wrapper; the static method of the same name adds a null check.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.entry.FirstOpenPreference;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import uk.co.glass_software.android.shared_preferences.persistence.preferences.SharedPreferenceStore;

/**
 * Dagger factory for FirstOpenPreference over the plain text store SharedPreferenceStore; every get() builds a new
 * wrapper from storeProvider's current store.
 */
public final class PreferenceRepositoryFactory implements Factory<FirstOpenPreference> {
  private final PreferencesModule module;

  /**
   * Shares its store type with PlainPreferencesFactory and PreferenceCacheFactory, so the three
   * wrappers read and write the same plain text store whenever this provider returns a single
   * store.
   */
  private final Provider<SharedPreferenceStore> storeProvider;

  public PreferenceRepositoryFactory(PreferencesModule module, Provider<SharedPreferenceStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public FirstOpenPreference get() {
    return providePreferenceRepository(module, storeProvider.get());
  }

  public static FirstOpenPreference provideInstance(PreferencesModule module,
      Provider<SharedPreferenceStore> storeProvider) {
    return providePreferenceRepository(module, storeProvider.get());
  }

  public static PreferenceRepositoryFactory create(PreferencesModule module,
      Provider<SharedPreferenceStore> storeProvider) {
    return new PreferenceRepositoryFactory(module, storeProvider);
  }

  public static FirstOpenPreference providePreferenceRepository(PreferencesModule instance,
      SharedPreferenceStore storage) {
    // The module method named for a repository returns new FirstOpenPreference(storage), which
    // this check passes through.
    return Preconditions.checkNotNull(instance.providePreferenceRepository(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
