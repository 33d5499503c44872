// Stand-in for the uk.co.glass_software shared-preferences library (not served): Dagger factory (Store).
package uk.co.glass_software.android.shared_preferences.persistence.preferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import uk.co.glass_software.android.shared_preferences.persistence.base.Store;

public final class StoreFactory implements Factory<Store> {
    private final StoreModule module;
    private final Provider<SharedPreferenceStore> storeProvider;

    private StoreFactory(StoreModule module, Provider<SharedPreferenceStore> storeProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
    }

    @Override
    public Store get() {
        return module.provideStore(storeProvider.get());
    }

    public static StoreFactory create(StoreModule module, Provider<SharedPreferenceStore> storeProvider) {
        return new StoreFactory(module, storeProvider);
    }
}
