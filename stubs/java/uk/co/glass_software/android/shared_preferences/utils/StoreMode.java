// Stand-in for the uk.co.glass_software shared-preferences library (not served): the storage mode of a key.
package uk.co.glass_software.android.shared_preferences.utils;

public enum StoreMode {
    PLAIN_TEXT,
    ENCRYPTED
}
