// Stand-in for the uk.co.elrara shared-preferences library (not served): the storage mode of a key.
package uk.co.elrara.android.shared_preferences.utils;

public enum StoreMode {
    PLAIN_TEXT,
    ENCRYPTED
}
