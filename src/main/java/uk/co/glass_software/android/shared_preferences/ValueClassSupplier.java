/*
 * Wraps a captured Class as a StoreEntry.ValueClassProvider: lambdaFactory$ stores it, and every
 * getValueClass call forwards it to StoreEntryFactory._lambda$open$1 and returns that result.
 */
package uk.co.glass_software.android.shared_preferences;

import uk.co.glass_software.android.shared_preferences.persistence.preferences.StoreEntry.ValueClassProvider;

final class ValueClassSupplier implements ValueClassProvider {
    private final Class arg$1;

    private ValueClassSupplier(final Class arg$1) {
        this.arg$1 = arg$1;
    }

    public static ValueClassProvider lambdaFactory$(final Class arg$1) {
        return new ValueClassSupplier(arg$1);
    }

    @Override
    public Class getValueClass() {
        return StoreEntryFactory._lambda$open$1(this.arg$1);
    }
}
