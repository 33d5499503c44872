// Stand-in for the uk.co.glass_software shared-preferences library (not served): the module of the Conceal encryption.
package uk.co.glass_software.android.shared_preferences.encryption.manager.conceal;

import android.content.Context;

import com.facebook.android.crypto.keychain.SharedPrefsBackedKeyChain;
import com.facebook.crypto.CryptoConfig;

import uk.co.glass_software.android.shared_preferences.utils.Logger;

public class ConcealModule {

    CryptoConfig provideCryptoConfig() {
        return CryptoConfig.KEY_256;
    }

    SharedPrefsBackedKeyChain provideKeyChain(CryptoConfig cryptoConfig, Context context) {
        return new SharedPrefsBackedKeyChain(context, cryptoConfig);
    }

    ConcealEncryptionManager provideConcealEncryptionManager(Logger logger, SharedPrefsBackedKeyChain keyChain, Context context) {
        return new ConcealEncryptionManager(context, keyChain, logger);
    }
}
