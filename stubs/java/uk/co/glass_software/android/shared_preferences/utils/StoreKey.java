// Stand-in for the uk.co.glass_software shared-preferences library (not served): the key of a stored entry.
package uk.co.glass_software.android.shared_preferences.utils;

import uk.co.glass_software.android.shared_preferences.persistence.preferences.StoreEntry;

/**
 * Names an entry after its enum constant (class and name, so two enums never share a key) and
 * carries its storage mode and value class.
 */
public class StoreKey implements StoreEntry.UniqueKeyProvider, StoreEntry.ValueClassProvider {

    private final String uniqueKey;
    private final StoreMode mode;
    private final Class valueClass;

    public StoreKey(Enum value, StoreMode mode, Class valueClass) {
        this.uniqueKey = value.getDeclaringClass().getName() + "." + value.name();
        this.mode = mode;
        this.valueClass = valueClass;
    }

    @Override
    public String getUniqueKey() {
        return uniqueKey;
    }

    @Override
    public Class getValueClass() {
        return valueClass;
    }

    public StoreMode getMode() {
        return mode;
    }
}
