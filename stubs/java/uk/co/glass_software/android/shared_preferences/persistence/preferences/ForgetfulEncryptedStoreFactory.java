// Stand-in for the uk.co.glass_software shared-preferences library (not served): Dagger factory (ForgetfulEncryptedStore).
package uk.co.glass_software.android.shared_preferences.persistence.preferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import uk.co.glass_software.android.shared_preferences.utils.Logger;

public final class ForgetfulEncryptedStoreFactory implements Factory<ForgetfulEncryptedStore> {
    private final StoreModule module;
    private final Provider<EncryptedSharedPreferenceStore> encryptedStoreProvider;
    private final Provider<Logger> loggerProvider;

    private ForgetfulEncryptedStoreFactory(StoreModule module, Provider<EncryptedSharedPreferenceStore> encryptedStoreProvider, Provider<Logger> loggerProvider) {
        this.module = module;
        this.encryptedStoreProvider = encryptedStoreProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public ForgetfulEncryptedStore get() {
        return module.provideForgetfulEncryptedStore(encryptedStoreProvider.get(), loggerProvider.get());
    }

    public static ForgetfulEncryptedStoreFactory create(StoreModule module, Provider<EncryptedSharedPreferenceStore> encryptedStoreProvider, Provider<Logger> loggerProvider) {
        return new ForgetfulEncryptedStoreFactory(module, encryptedStoreProvider, loggerProvider);
    }
}
