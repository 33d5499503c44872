// Stand-in for the uk.co.glass_software shared-preferences library (not served): the encryption manager interface.
package uk.co.glass_software.android.shared_preferences.encryption.manager;

public interface EncryptionManager {
    /** @return whether encrypt and decrypt can work here */
    boolean isEncryptionSupported();

    String encrypt(String toEncrypt, String dataTag);

    String decrypt(String toDecrypt, String dataTag);
}
