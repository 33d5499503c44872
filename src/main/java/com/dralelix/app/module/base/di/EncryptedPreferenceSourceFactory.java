package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.entry.MemberPreference;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import uk.co.elrara.android.shared_preferences.persistence.b.a_2;

/**
 * Dagger factory for MemberPreference over the encrypted store a_2; each get() creates a new
 * MemberPreference around whatever store encryptedStoreProvider returns.
 */
public final class EncryptedPreferenceSourceFactory implements Factory<MemberPreference> {
  private final PreferencesModule module;

  private final Provider<a_2> encryptedStoreProvider;

  public EncryptedPreferenceSourceFactory(PreferencesModule module,
      Provider<a_2> encryptedStoreProvider) {
    this.module = module;
    this.encryptedStoreProvider = encryptedStoreProvider;
  }

  @Override
  public MemberPreference get() {
    return provideEncryptedPreferences(module, encryptedStoreProvider.get());
  }

  public static MemberPreference provideInstance(PreferencesModule module,
      Provider<a_2> encryptedStoreProvider) {
    return provideEncryptedPreferences(module, encryptedStoreProvider.get());
  }

  public static EncryptedPreferenceSourceFactory create(PreferencesModule module,
      Provider<a_2> encryptedStoreProvider) {
    return new EncryptedPreferenceSourceFactory(module, encryptedStoreProvider);
  }

  /**
   * Converts a null from provideEncryptedPreferences into a NullPointerException so that injection
   * sites never see null.
   */
  public static MemberPreference provideEncryptedPreferences(PreferencesModule instance,
      a_2 storage) {
    return Preconditions.checkNotNull(instance.provideEncryptedPreferences(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
