// Stand-in for the uk.co.glass_software shared-preferences library (not served): the store interface that entries write through.
package uk.co.glass_software.android.shared_preferences.persistence.base;

public interface KeyValueStore {
    <V> V getValue(String key, Class<V> valueClass, V defaultValue);

    void saveValue(String key, Object value);

    void deleteValue(String key);
}
