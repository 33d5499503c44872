// Stand-in for the uk.co.glass_software shared-preferences library (not served): the component's interface.
package uk.co.glass_software.android.shared_preferences;

import uk.co.glass_software.android.shared_preferences.encryption.manager.EncryptionManager;
import uk.co.glass_software.android.shared_preferences.persistence.base.Store;
import uk.co.glass_software.android.shared_preferences.utils.Logger;

/** What the preferences component hands out; PreferencesComponent implements it. */
public interface PreferencesApi {
    Store store();

    Store encryptedStore();

    Store lenientStore();

    Store forgetfulStore();

    EncryptionManager keyStoreManager();

    Logger logger();
}
