// Stand-in for the uk.co.glass_software shared-preferences library (not served): Dagger factory (Store).
package uk.co.glass_software.android.shared_preferences.persistence.preferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import uk.co.glass_software.android.shared_preferences.persistence.base.Store;

public final class EncryptedStoreFactory implements Factory<Store> {
    private final StoreModule module;
    private final Provider<EncryptedSharedPreferenceStore> storeProvider;

    private EncryptedStoreFactory(StoreModule module, Provider<EncryptedSharedPreferenceStore> storeProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
    }

    @Override
    public Store get() {
        return module.provideStore(storeProvider.get());
    }

    public static EncryptedStoreFactory create(StoreModule module, Provider<EncryptedSharedPreferenceStore> storeProvider) {
        return new EncryptedStoreFactory(module, storeProvider);
    }
}
