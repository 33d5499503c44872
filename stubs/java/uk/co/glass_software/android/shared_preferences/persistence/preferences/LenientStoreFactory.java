// Stand-in for the uk.co.glass_software shared-preferences library (not served): Dagger factory (Store).
package uk.co.glass_software.android.shared_preferences.persistence.preferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import uk.co.glass_software.android.shared_preferences.persistence.base.Store;

public final class LenientStoreFactory implements Factory<Store> {
    private final StoreModule module;
    private final Provider<LenientEncryptedStore> storeProvider;

    private LenientStoreFactory(StoreModule module, Provider<LenientEncryptedStore> storeProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
    }

    @Override
    public Store get() {
        return module.provideStore(storeProvider.get());
    }

    public static LenientStoreFactory create(StoreModule module, Provider<LenientEncryptedStore> storeProvider) {
        return new LenientStoreFactory(module, storeProvider);
    }
}
