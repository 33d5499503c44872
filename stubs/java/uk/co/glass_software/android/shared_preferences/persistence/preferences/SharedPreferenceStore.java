// Stand-in for the uk.co.glass_software shared-preferences library (not served): the plain-text SharedPreferences store.
package uk.co.glass_software.android.shared_preferences.persistence.preferences;

import android.content.SharedPreferences;

import uk.co.glass_software.android.shared_preferences.persistence.base.Store;
import uk.co.glass_software.android.shared_preferences.persistence.serialisation.Serialiser;
import uk.co.glass_software.android.shared_preferences.utils.Logger;

/**
 * Booleans, numbers and strings are kept as they are; other values go through the custom
 * serialiser when it takes their type, else through the Base64 one.
 */
public class SharedPreferenceStore implements Store {

    protected final SharedPreferences sharedPreferences;
    protected final Logger logger;
    private final Serialiser base64Serialiser;
    private final Serialiser customSerialiser;

    public SharedPreferenceStore(SharedPreferences sharedPreferences, Serialiser base64Serialiser, Serialiser customSerialiser, Logger logger) {
        this.sharedPreferences = sharedPreferences;
        this.base64Serialiser = base64Serialiser;
        this.customSerialiser = customSerialiser;
        this.logger = logger;
    }

    @Override
    public synchronized <V> V getValue(String key, Class<V> valueClass, V defaultValue) {
        Object stored = sharedPreferences.getAll().get(key);
        if (stored == null) {
            return defaultValue;
        }
        if (valueClass.isInstance(stored)) {
            return valueClass.cast(stored);
        }
        V value = fromString(stored.toString(), valueClass);
        return value == null ? defaultValue : value;
    }

    @Override
    public synchronized void saveValue(String key, Object value) {
        if (value == null) {
            deleteValue(key);
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            String serialised = toString(value);
            if (serialised == null) {
                return;
            }
            editor.putString(key, serialised);
        }
        editor.apply();
    }

    @Override
    public synchronized void deleteValue(String key) {
        sharedPreferences.edit().remove(key).apply();
    }

    /** @return the value as text, or null (logged) when no serialiser takes it */
    protected String toString(Object value) {
        if (value instanceof String || value instanceof Boolean || value instanceof Number) {
            return value.toString();
        }
        try {
            Serialiser serialiser = serialiserFor(value.getClass());
            if (serialiser != null) {
                return serialiser.serialise(value);
            }
            logger.e(this, null, "No serialiser for " + value.getClass().getName());
        } catch (Exception e) {
            logger.e(this, e, "Could not serialise " + value.getClass().getName());
        }
        return null;
    }

    /** @return the value read from text, or null (logged) when it cannot be read */
    protected <V> V fromString(String text, Class<V> valueClass) {
        try {
            if (valueClass == String.class) {
                return valueClass.cast(text);
            } else if (valueClass == Boolean.class) {
                return valueClass.cast(Boolean.valueOf(text));
            } else if (valueClass == Integer.class) {
                return valueClass.cast(Integer.valueOf(text));
            } else if (valueClass == Long.class) {
                return valueClass.cast(Long.valueOf(text));
            } else if (valueClass == Float.class) {
                return valueClass.cast(Float.valueOf(text));
            } else if (valueClass == Double.class) {
                return valueClass.cast(Double.valueOf(text));
            }
            Serialiser serialiser = serialiserFor(valueClass);
            if (serialiser != null) {
                return serialiser.deserialise(text, valueClass);
            }
        } catch (Exception e) {
            logger.e(this, e, "Could not read a " + valueClass.getName());
        }
        return null;
    }

    private Serialiser serialiserFor(Class<?> type) {
        if (customSerialiser != null && customSerialiser.canHandleType(type)) {
            return customSerialiser;
        }
        if (base64Serialiser != null && base64Serialiser.canHandleType(type)) {
            return base64Serialiser;
        }
        return null;
    }
}
