// Stand-in for the uk.co.glass_software shared-preferences library (not served): its Conceal-based encryption manager, here AES-GCM (javax.crypto) with the key chain's key.
package uk.co.glass_software.android.shared_preferences.encryption.manager.conceal;

import android.content.Context;

import com.facebook.android.crypto.keychain.SharedPrefsBackedKeyChain;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import uk.co.glass_software.android.shared_preferences.encryption.manager.EncryptionManager;
import uk.co.glass_software.android.shared_preferences.utils.Logger;

/**
 * Encrypts with AES/GCM under the key chain's key; the data tag is the associated data, so a value
 * only decrypts under the key it was stored with. Output: Base64 of IV followed by cipher text.
 */
public class ConcealEncryptionManager implements EncryptionManager {

    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    private final Logger logger;
    private final SharedPrefsBackedKeyChain keyChain;
    private final SecureRandom random = new SecureRandom();

    public ConcealEncryptionManager(Context context, SharedPrefsBackedKeyChain keyChain, Logger logger) {
        this.keyChain = keyChain;
        this.logger = logger;
    }

    @Override
    public boolean isEncryptionSupported() {
        try {
            Cipher.getInstance("AES/GCM/NoPadding");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public String encrypt(String toEncrypt, String dataTag) {
        if (toEncrypt == null) {
            return null;
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            random.nextBytes(iv);
            Cipher cipher = cipher(Cipher.ENCRYPT_MODE, iv, dataTag);
            byte[] encrypted = cipher.doFinal(toEncrypt.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
            System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            logger.e(this, e, "Could not encrypt " + dataTag);
            return null;
        }
    }

    @Override
    public String decrypt(String toDecrypt, String dataTag) {
        if (toDecrypt == null) {
            return null;
        }
        try {
            byte[] data = Base64.getDecoder().decode(toDecrypt);
            Cipher cipher = cipher(Cipher.DECRYPT_MODE, Arrays.copyOf(data, IV_LENGTH), dataTag);
            return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (Exception e) {
            logger.e(this, e, "Could not decrypt " + dataTag);
            return null;
        }
    }

    private Cipher cipher(int mode, byte[] iv, String dataTag) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(keyChain.getCipherKey(), "AES"), new GCMParameterSpec(TAG_BITS, iv));
        if (dataTag != null) {
            cipher.updateAAD(dataTag.getBytes(StandardCharsets.UTF_8));
        }
        return cipher;
    }
}
