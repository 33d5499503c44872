// Stand-in for the uk.co.glass_software shared-preferences library (not served): Dagger factory of the custom serialiser (nullable).
package uk.co.glass_software.android.shared_preferences.persistence.serialisation;

import dagger.internal.Factory;

public final class CustomSerialiserFactory implements Factory<Serialiser> {
    private final SerialisationModule module;

    private CustomSerialiserFactory(SerialisationModule module) {
        this.module = module;
    }

    @Override
    public Serialiser get() {
        return module.provideCustomSerialiser();
    }

    public static CustomSerialiserFactory create(SerialisationModule module) {
        return new CustomSerialiserFactory(module);
    }
}
