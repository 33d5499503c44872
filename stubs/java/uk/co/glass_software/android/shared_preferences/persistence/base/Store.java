// Stand-in for the uk.co.glass_software shared-preferences library (not served): the type of the stores the component hands out.
package uk.co.glass_software.android.shared_preferences.persistence.base;

public interface Store extends KeyValueStore {
}
