// Stand-in for the uk.co.glass_software shared-preferences library (not served): the store that encrypts where it can and else keeps plain text.
package uk.co.glass_software.android.shared_preferences.persistence.preferences;

import uk.co.glass_software.android.shared_preferences.persistence.base.Store;
import uk.co.glass_software.android.shared_preferences.utils.Logger;

public class LenientEncryptedStore implements Store {

    private final Store store;

    public LenientEncryptedStore(SharedPreferenceStore plainTextStore, EncryptedSharedPreferenceStore encryptedStore, Logger logger) {
        boolean encrypted = encryptedStore.isEncryptionSupported();
        logger.d(this, encrypted ? "Encryption supported: values are encrypted" : "Encryption not supported: values are kept in plain text");
        this.store = encrypted ? encryptedStore : plainTextStore;
    }

    @Override
    public <V> V getValue(String key, Class<V> valueClass, V defaultValue) {
        return store.getValue(key, valueClass, defaultValue);
    }

    @Override
    public void saveValue(String key, Object value) {
        store.saveValue(key, value);
    }

    @Override
    public void deleteValue(String key) {
        store.deleteValue(key);
    }
}
