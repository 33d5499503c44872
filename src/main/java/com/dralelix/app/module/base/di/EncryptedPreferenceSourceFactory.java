/*
 * Puts the encrypted member preference into the graph: get() and provideInstance pull an
 * EncryptedSharedPreferenceStore from encryptedStoreProvider and hand it to
 * PreferencesModule.provideEncryptedPreferences, which wraps it in a MemberPreference. The static
 * create is an alternative to the constructor, and the static provideEncryptedPreferences is where
 * a null result is rejected.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.entry.MemberPreference;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import uk.co.glass_software.android.shared_preferences.persistence.preferences.EncryptedSharedPreferenceStore;

/**
 * Dagger factory for MemberPreference over the encrypted store EncryptedSharedPreferenceStore; each get() creates a new
 * MemberPreference around whatever store encryptedStoreProvider returns.
 */
public final class EncryptedPreferenceSourceFactory implements Factory<MemberPreference> {
  private final PreferencesModule module;

  /**
   * Queried on every get(); if it hands out the same store each time, every MemberPreference built
   * here shares one backing store.
   */
  private final Provider<EncryptedSharedPreferenceStore> encryptedStoreProvider;

  public EncryptedPreferenceSourceFactory(PreferencesModule module,
      Provider<EncryptedSharedPreferenceStore> encryptedStoreProvider) {
    this.module = module;
    this.encryptedStoreProvider = encryptedStoreProvider;
  }

  @Override
  public MemberPreference get() {
    return provideEncryptedPreferences(module, encryptedStoreProvider.get());
  }

  public static MemberPreference provideInstance(PreferencesModule module,
      Provider<EncryptedSharedPreferenceStore> encryptedStoreProvider) {
    return provideEncryptedPreferences(module, encryptedStoreProvider.get());
  }

  public static EncryptedPreferenceSourceFactory create(PreferencesModule module,
      Provider<EncryptedSharedPreferenceStore> encryptedStoreProvider) {
    return new EncryptedPreferenceSourceFactory(module, encryptedStoreProvider);
  }

  public static MemberPreference provideEncryptedPreferences(PreferencesModule instance,
      EncryptedSharedPreferenceStore storage) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideEncryptedPreferences(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
