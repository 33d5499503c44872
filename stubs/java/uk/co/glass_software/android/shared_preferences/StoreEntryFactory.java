// Stand-in for the uk.co.glass_software shared-preferences library (not served): its entry point.
package uk.co.glass_software.android.shared_preferences;

import android.content.Context;

import uk.co.glass_software.android.shared_preferences.persistence.base.KeyValueStore;
import uk.co.glass_software.android.shared_preferences.persistence.preferences.StoreModule;
import uk.co.glass_software.android.shared_preferences.persistence.serialisation.SerialisationModule;
import uk.co.glass_software.android.shared_preferences.persistence.serialisation.Serialiser;
import uk.co.glass_software.android.shared_preferences.utils.Logger;
import uk.co.glass_software.android.shared_preferences.utils.SimpleLogger;

/**
 * Builds the preferences component and hands out its plain-text and encrypted stores.
 */
public class StoreEntryFactory {

    private final PreferencesApi component;

    private StoreEntryFactory(PreferencesApi component) {
        this.component = component;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public KeyValueStore getPlainTextStore() {
        return component.store();
    }

    public KeyValueStore getEncryptedStore() {
        return component.encryptedStore();
    }

    // bodies of the lambdas of open(); UniqueKeySupplier and ValueClassSupplier call them
    static String _lambda$open$0(String key) {
        return key;
    }

    static Class _lambda$open$1(Class valueClass) {
        return valueClass;
    }

    public static final class Builder {
        private final Context context;
        private Logger logger;
        private Serialiser customSerialiser;

        private Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder logger(Logger logger) {
            this.logger = logger;
            return this;
        }

        public Builder customSerialiser(Serialiser customSerialiser) {
            this.customSerialiser = customSerialiser;
            return this;
        }

        public StoreEntryFactory build() {
            return new StoreEntryFactory(PreferencesComponent.builder()
                    .storeModule(new StoreModule(context, logger != null ? logger : new SimpleLogger()))
                    .serialisationModule(new SerialisationModule(customSerialiser))
                    .build());
        }
    }
}
