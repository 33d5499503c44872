/*
 * Wraps a captured String as a StoreEntry.UniqueKeyProvider: lambdaFactory$ stores it, and every
 * getUniqueKey call forwards it to StoreEntryFactory._lambda$open$0 and returns that result.
 */
package uk.co.glass_software.android.shared_preferences;

import uk.co.glass_software.android.shared_preferences.persistence.preferences.StoreEntry.UniqueKeyProvider;

final class UniqueKeySupplier implements UniqueKeyProvider {

    private final String arg$1;

    private UniqueKeySupplier(String arg$1)
    {
        this.arg$1 = arg$1;
    }

    public static UniqueKeyProvider lambdaFactory$(String arg$1)
    {
        return new UniqueKeySupplier(arg$1);
    }

    @Override
    public String getUniqueKey()
    {
        return StoreEntryFactory._lambda$open$0(this.arg$1);
    }
}
