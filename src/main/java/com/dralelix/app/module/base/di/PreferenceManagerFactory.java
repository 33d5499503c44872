/*
 * Provides the StoreEntryFactory through PreferencesModule.buildPreferenceManager, which
 * configures a builder with the module's application Context, a SimpleLogger and a Gson-backed
 * JsonSerialiser.
 */
package com.dralelix.app.module.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import uk.co.glass_software.android.shared_preferences.StoreEntryFactory;

/**
 * Dagger factory for the preference manager StoreEntryFactory; with no providers, each get() builds a new manager.
 */
public final class PreferenceManagerFactory implements Factory<StoreEntryFactory> {
  private final PreferencesModule module;

  public PreferenceManagerFactory(PreferencesModule module) {
    this.module = module;
  }

  @Override
  public StoreEntryFactory get() {
    // Each call runs the module's builder chain again, and this class keeps no earlier result.
    return buildPreferenceManager(module);
  }

  public static StoreEntryFactory provideInstance(PreferencesModule module) {
    return buildPreferenceManager(module);
  }

  public static PreferenceManagerFactory create(PreferencesModule module) {
    return new PreferenceManagerFactory(module);
  }

  public static StoreEntryFactory buildPreferenceManager(PreferencesModule instance) {
    // A null manager raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.buildPreferenceManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
