// Stand-in for the uk.co.glass_software shared-preferences library (not served): Dagger factory (Logger).
package uk.co.glass_software.android.shared_preferences.persistence.preferences;

import dagger.internal.Factory;
import uk.co.glass_software.android.shared_preferences.utils.Logger;

public final class LoggerFactory implements Factory<Logger> {
    private final StoreModule module;

    private LoggerFactory(StoreModule module) {
        this.module = module;
    }

    @Override
    public Logger get() {
        return module.provideLogger();
    }

    public static LoggerFactory create(StoreModule module) {
        return new LoggerFactory(module);
    }
}
