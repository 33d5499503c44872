// Stand-in for the uk.co.glass_software shared-preferences library (not served): Dagger factory (Context).
package uk.co.glass_software.android.shared_preferences.persistence.preferences;

import android.content.Context;

import dagger.internal.Factory;

public final class ContextFactory implements Factory<Context> {
    private final StoreModule module;

    private ContextFactory(StoreModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return module.provideContext();
    }

    public static ContextFactory create(StoreModule module) {
        return new ContextFactory(module);
    }
}
