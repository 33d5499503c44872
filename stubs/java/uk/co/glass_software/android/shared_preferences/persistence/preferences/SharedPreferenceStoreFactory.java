// Stand-in for the uk.co.glass_software shared-preferences library (not served): Dagger factory (SharedPreferenceStore).
package uk.co.glass_software.android.shared_preferences.persistence.preferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import uk.co.glass_software.android.shared_preferences.utils.Logger;
import uk.co.glass_software.android.shared_preferences.persistence.serialisation.Serialiser;

public final class SharedPreferenceStoreFactory implements Factory<SharedPreferenceStore> {
    private final StoreModule module;
    private final Provider<Serialiser> base64SerialiserProvider;
    private final Provider<Serialiser> customSerialiserProvider;
    private final Provider<Logger> loggerProvider;

    private SharedPreferenceStoreFactory(StoreModule module, Provider<Serialiser> base64SerialiserProvider, Provider<Serialiser> customSerialiserProvider, Provider<Logger> loggerProvider) {
        this.module = module;
        this.base64SerialiserProvider = base64SerialiserProvider;
        this.customSerialiserProvider = customSerialiserProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public SharedPreferenceStore get() {
        return module.provideSharedPreferenceStore(base64SerialiserProvider.get(), customSerialiserProvider.get(), loggerProvider.get());
    }

    public static SharedPreferenceStoreFactory create(StoreModule module, Provider<Serialiser> base64SerialiserProvider, Provider<Serialiser> customSerialiserProvider, Provider<Logger> loggerProvider) {
        return new SharedPreferenceStoreFactory(module, base64SerialiserProvider, customSerialiserProvider, loggerProvider);
    }
}
