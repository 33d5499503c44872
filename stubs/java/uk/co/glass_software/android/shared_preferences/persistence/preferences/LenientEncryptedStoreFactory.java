// Stand-in for the uk.co.glass_software shared-preferences library (not served): Dagger factory (LenientEncryptedStore).
package uk.co.glass_software.android.shared_preferences.persistence.preferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import uk.co.glass_software.android.shared_preferences.utils.Logger;

public final class LenientEncryptedStoreFactory implements Factory<LenientEncryptedStore> {
    private final StoreModule module;
    private final Provider<SharedPreferenceStore> plainTextStoreProvider;
    private final Provider<EncryptedSharedPreferenceStore> encryptedStoreProvider;
    private final Provider<Logger> loggerProvider;

    private LenientEncryptedStoreFactory(StoreModule module, Provider<SharedPreferenceStore> plainTextStoreProvider, Provider<EncryptedSharedPreferenceStore> encryptedStoreProvider, Provider<Logger> loggerProvider) {
        this.module = module;
        this.plainTextStoreProvider = plainTextStoreProvider;
        this.encryptedStoreProvider = encryptedStoreProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public LenientEncryptedStore get() {
        return module.provideLenientEncryptedStore(plainTextStoreProvider.get(), encryptedStoreProvider.get(), loggerProvider.get());
    }

    public static LenientEncryptedStoreFactory create(StoreModule module, Provider<SharedPreferenceStore> plainTextStoreProvider, Provider<EncryptedSharedPreferenceStore> encryptedStoreProvider, Provider<Logger> loggerProvider) {
        return new LenientEncryptedStoreFactory(module, plainTextStoreProvider, encryptedStoreProvider, loggerProvider);
    }
}
