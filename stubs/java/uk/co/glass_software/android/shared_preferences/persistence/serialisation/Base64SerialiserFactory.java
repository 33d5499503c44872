// Stand-in for the uk.co.glass_software shared-preferences library (not served): Dagger factory of its Base64 serialiser.
package uk.co.glass_software.android.shared_preferences.persistence.serialisation;

import javax.inject.Provider;

import dagger.internal.Factory;
import uk.co.glass_software.android.shared_preferences.utils.Logger;

public final class Base64SerialiserFactory implements Factory<Serialiser> {
    private final SerialisationModule module;
    private final Provider<Logger> loggerProvider;

    private Base64SerialiserFactory(SerialisationModule module, Provider<Logger> loggerProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Serialiser get() {
        return module.provideBase64Serialiser(loggerProvider.get());
    }

    public static Base64SerialiserFactory create(SerialisationModule module, Provider<Logger> loggerProvider) {
        return new Base64SerialiserFactory(module, loggerProvider);
    }
}
