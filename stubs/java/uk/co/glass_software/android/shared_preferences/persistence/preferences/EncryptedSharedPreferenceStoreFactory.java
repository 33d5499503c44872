// Stand-in for the uk.co.glass_software shared-preferences library (not served): Dagger factory (EncryptedSharedPreferenceStore).
package uk.co.glass_software.android.shared_preferences.persistence.preferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import uk.co.glass_software.android.shared_preferences.utils.Logger;
import uk.co.glass_software.android.shared_preferences.persistence.serialisation.Serialiser;
import uk.co.glass_software.android.shared_preferences.encryption.manager.EncryptionManager;

public final class EncryptedSharedPreferenceStoreFactory implements Factory<EncryptedSharedPreferenceStore> {
    private final StoreModule module;
    private final Provider<Serialiser> base64SerialiserProvider;
    private final Provider<Serialiser> customSerialiserProvider;
    private final Provider<EncryptionManager> encryptionManagerProvider;
    private final Provider<Logger> loggerProvider;

    private EncryptedSharedPreferenceStoreFactory(StoreModule module, Provider<Serialiser> base64SerialiserProvider, Provider<Serialiser> customSerialiserProvider, Provider<EncryptionManager> encryptionManagerProvider, Provider<Logger> loggerProvider) {
        this.module = module;
        this.base64SerialiserProvider = base64SerialiserProvider;
        this.customSerialiserProvider = customSerialiserProvider;
        this.encryptionManagerProvider = encryptionManagerProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public EncryptedSharedPreferenceStore get() {
        return module.provideEncryptedSharedPreferenceStore(base64SerialiserProvider.get(), customSerialiserProvider.get(), encryptionManagerProvider.get(), loggerProvider.get());
    }

    public static EncryptedSharedPreferenceStoreFactory create(StoreModule module, Provider<Serialiser> base64SerialiserProvider, Provider<Serialiser> customSerialiserProvider, Provider<EncryptionManager> encryptionManagerProvider, Provider<Logger> loggerProvider) {
        return new EncryptedSharedPreferenceStoreFactory(module, base64SerialiserProvider, customSerialiserProvider, encryptionManagerProvider, loggerProvider);
    }
}
