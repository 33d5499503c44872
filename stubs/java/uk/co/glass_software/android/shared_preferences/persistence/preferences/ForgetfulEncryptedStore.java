// Stand-in for the uk.co.glass_software shared-preferences library (not served): the store that encrypts where it can and else keeps values in memory only.
package uk.co.glass_software.android.shared_preferences.persistence.preferences;

import java.util.HashMap;
import java.util.Map;

import uk.co.glass_software.android.shared_preferences.persistence.base.Store;
import uk.co.glass_software.android.shared_preferences.utils.Logger;

public class ForgetfulEncryptedStore implements Store {

    private final EncryptedSharedPreferenceStore encryptedStore;
    private final boolean encrypted;
    private final Map<String, Object> memory = new HashMap<>();

    public ForgetfulEncryptedStore(EncryptedSharedPreferenceStore encryptedStore, Logger logger) {
        this.encryptedStore = encryptedStore;
        this.encrypted = encryptedStore.isEncryptionSupported();
        logger.d(this, encrypted ? "Encryption supported: values are encrypted" : "Encryption not supported: values are kept in memory only");
    }

    @Override
    public synchronized <V> V getValue(String key, Class<V> valueClass, V defaultValue) {
        if (encrypted) {
            return encryptedStore.getValue(key, valueClass, defaultValue);
        }
        Object value = memory.get(key);
        return valueClass.isInstance(value) ? valueClass.cast(value) : defaultValue;
    }

    @Override
    public synchronized void saveValue(String key, Object value) {
        if (encrypted) {
            encryptedStore.saveValue(key, value);
        } else if (value == null) {
            memory.remove(key);
        } else {
            memory.put(key, value);
        }
    }

    @Override
    public synchronized void deleteValue(String key) {
        if (encrypted) {
            encryptedStore.deleteValue(key);
        } else {
            memory.remove(key);
        }
    }
}
