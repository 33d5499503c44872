// Stand-in for the uk.co.glass_software shared-preferences library (not served): its serialisation module.
package uk.co.glass_software.android.shared_preferences.persistence.serialisation;

import uk.co.glass_software.android.shared_preferences.utils.Logger;

public class SerialisationModule {

    private final Serialiser customSerialiser;

    /** The custom serialiser may be null: values are then stored natively or as Base64. */
    public SerialisationModule(Serialiser customSerialiser) {
        this.customSerialiser = customSerialiser;
    }

    Serialiser provideBase64Serialiser(Logger logger) {
        return new Base64Serialiser(logger);
    }

    Serialiser provideCustomSerialiser() {
        return customSerialiser;
    }
}
