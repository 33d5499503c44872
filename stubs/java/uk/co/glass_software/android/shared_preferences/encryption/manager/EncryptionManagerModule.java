// Stand-in for the uk.co.glass_software shared-preferences library (not served): the module choosing the default encryption manager.
package uk.co.glass_software.android.shared_preferences.encryption.manager;

import uk.co.glass_software.android.shared_preferences.encryption.manager.conceal.ConcealEncryptionManager;
import uk.co.glass_software.android.shared_preferences.utils.Logger;

public class EncryptionManagerModule {

    EncryptionManager provideDefaultEncryptionManager(ConcealEncryptionManager concealEncryptionManager, Logger logger) {
        logger.d(this, "Using " + concealEncryptionManager.getClass().getSimpleName() + " as the default encryption manager");
        return concealEncryptionManager;
    }
}
