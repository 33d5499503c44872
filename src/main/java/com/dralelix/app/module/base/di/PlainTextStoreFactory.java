/*
 * Extracts the plain text SharedPreferenceStore from a StoreEntryFactory: get() and
 * provideInstance fetch the manager from managerProvider and pass it to
 * PreferencesModule.providePlainTextStore, which casts the manager's plain text store.
 */
package com.dralelix.app.module.base.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import uk.co.glass_software.android.shared_preferences.StoreEntryFactory;
import uk.co.glass_software.android.shared_preferences.persistence.preferences.SharedPreferenceStore;

/**
 * Dagger factory for the plain text store SharedPreferenceStore, read from the manager StoreEntryFactory supplied by managerProvider.
 */
public final class PlainTextStoreFactory implements Factory<SharedPreferenceStore> {
  private final PreferencesModule module;

  /**
   * If this provider builds a new manager per call, as PreferenceManagerFactory does, each get()
   * reads the store of a different manager.
   */
  private final Provider<StoreEntryFactory> managerProvider;

  public PlainTextStoreFactory(PreferencesModule module, Provider<StoreEntryFactory> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public SharedPreferenceStore get() {
    return providePlainTextStore(module, managerProvider.get());
  }

  public static SharedPreferenceStore provideInstance(PreferencesModule module, Provider<StoreEntryFactory> managerProvider) {
    return providePlainTextStore(module, managerProvider.get());
  }

  public static PlainTextStoreFactory create(PreferencesModule module,
      Provider<StoreEntryFactory> managerProvider) {
    return new PlainTextStoreFactory(module, managerProvider);
  }

  public static SharedPreferenceStore providePlainTextStore(PreferencesModule instance, StoreEntryFactory manager) {
    // A ClassCastException from the module's cast surfaces before this check; only a null store
    // reaches the NullPointerException here.
    return Preconditions.checkNotNull(instance.providePlainTextStore(manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
