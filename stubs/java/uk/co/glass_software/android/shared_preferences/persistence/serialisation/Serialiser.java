// Stand-in for the uk.co.glass_software shared-preferences library (not served): the value serialiser interface.
package uk.co.glass_software.android.shared_preferences.persistence.serialisation;

/** Turns values that SharedPreferences cannot hold into strings and back. */
public interface Serialiser {
    boolean canHandleType(Class<?> targetClass);

    String serialise(Object deserialised) throws Exception;

    <O> O deserialise(String serialised, Class<O> targetClass) throws Exception;
}
