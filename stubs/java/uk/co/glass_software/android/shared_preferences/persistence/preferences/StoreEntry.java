// Stand-in for the uk.co.glass_software shared-preferences library (not served): the typed entry base.
package uk.co.glass_software.android.shared_preferences.persistence.preferences;

import uk.co.glass_software.android.shared_preferences.persistence.base.KeyValueStore;
import uk.co.glass_software.android.shared_preferences.utils.StoreKey;

/** One value of type C kept in a store under its key. */
public class StoreEntry<C> {

    private final KeyValueStore store;
    private final String key;
    private final Class<C> valueClass;

    @SuppressWarnings("unchecked")
    public StoreEntry(KeyValueStore store, StoreKey key) {
        this.store = store;
        this.key = key.getUniqueKey();
        this.valueClass = (Class<C>) key.getValueClass();
    }

    public void save(C value) {
        store.saveValue(key, value);
    }

    public C get() {
        return store.getValue(key, valueClass, null);
    }

    public C get(C defaultValue) {
        return store.getValue(key, valueClass, defaultValue);
    }

    public void drop() {
        store.deleteValue(key);
    }

    public interface UniqueKeyProvider {
        String getUniqueKey();
    }

    public interface ValueClassProvider {
        Class getValueClass();
    }
}
