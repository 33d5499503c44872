// Stand-in for the uk.co.elrara shared-preferences library (not served): the type of the stores the component hands out.
package uk.co.elrara.android.shared_preferences.persistence.base;

public interface Store extends KeyValueStore {
}
