// Stand-in for the uk.co.glass_software shared-preferences library (not served): the encrypted SharedPreferences store.
package uk.co.glass_software.android.shared_preferences.persistence.preferences;

import android.content.SharedPreferences;

import uk.co.glass_software.android.shared_preferences.encryption.manager.EncryptionManager;
import uk.co.glass_software.android.shared_preferences.persistence.serialisation.Serialiser;
import uk.co.glass_software.android.shared_preferences.utils.Logger;

/** Every value is turned into text and kept only encrypted, under its key as the data tag. */
public class EncryptedSharedPreferenceStore extends SharedPreferenceStore {

    private final EncryptionManager encryptionManager;

    public EncryptedSharedPreferenceStore(SharedPreferences sharedPreferences, Serialiser base64Serialiser, Serialiser customSerialiser, EncryptionManager encryptionManager, Logger logger) {
        super(sharedPreferences, base64Serialiser, customSerialiser, logger);
        this.encryptionManager = encryptionManager;
    }

    public boolean isEncryptionSupported() {
        return encryptionManager != null && encryptionManager.isEncryptionSupported();
    }

    @Override
    public synchronized <V> V getValue(String key, Class<V> valueClass, V defaultValue) {
        String stored = sharedPreferences.getString(key, null);
        if (stored == null) {
            return defaultValue;
        }
        String decrypted = encryptionManager.decrypt(stored, key);
        V value = decrypted == null ? null : fromString(decrypted, valueClass);
        return value == null ? defaultValue : value;
    }

    @Override
    public synchronized void saveValue(String key, Object value) {
        if (value == null) {
            deleteValue(key);
            return;
        }
        String encrypted = encryptionManager.encrypt(toString(value), key);
        if (encrypted != null) {
            sharedPreferences.edit().putString(key, encrypted).apply();
        }
    }
}
