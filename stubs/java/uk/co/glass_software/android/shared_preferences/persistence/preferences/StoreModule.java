// Stand-in for the uk.co.glass_software shared-preferences library (not served): the module of its stores.
package uk.co.glass_software.android.shared_preferences.persistence.preferences;

import android.content.Context;

import uk.co.glass_software.android.shared_preferences.encryption.manager.EncryptionManager;
import uk.co.glass_software.android.shared_preferences.persistence.base.Store;
import uk.co.glass_software.android.shared_preferences.persistence.serialisation.Serialiser;
import uk.co.glass_software.android.shared_preferences.utils.Logger;

/** The plain and the encrypted store each keep their own SharedPreferences file. */
public class StoreModule {

    private final Context context;
    private final Logger logger;

    public StoreModule(Context context, Logger logger) {
        this.context = context;
        this.logger = logger;
    }

    Context provideContext() {
        return context;
    }

    Logger provideLogger() {
        return logger;
    }

    SharedPreferenceStore provideSharedPreferenceStore(Serialiser base64Serialiser, Serialiser customSerialiser, Logger logger) {
        return new SharedPreferenceStore(
                context.getSharedPreferences(context.getPackageName() + "$shared_preference_store", Context.MODE_PRIVATE),
                base64Serialiser, customSerialiser, logger);
    }

    EncryptedSharedPreferenceStore provideEncryptedSharedPreferenceStore(Serialiser base64Serialiser, Serialiser customSerialiser, EncryptionManager encryptionManager, Logger logger) {
        return new EncryptedSharedPreferenceStore(
                context.getSharedPreferences(context.getPackageName() + "$encrypted_preference_store", Context.MODE_PRIVATE),
                base64Serialiser, customSerialiser, encryptionManager, logger);
    }

    LenientEncryptedStore provideLenientEncryptedStore(SharedPreferenceStore plainTextStore, EncryptedSharedPreferenceStore encryptedStore, Logger logger) {
        return new LenientEncryptedStore(plainTextStore, encryptedStore, logger);
    }

    ForgetfulEncryptedStore provideForgetfulEncryptedStore(EncryptedSharedPreferenceStore encryptedStore, Logger logger) {
        return new ForgetfulEncryptedStore(encryptedStore, logger);
    }

    Store provideStore(Store store) {
        return store;
    }
}
