// Stand-in for Facebook Conceal's SharedPrefsBackedKeyChain (not served): a random cipher key,
// made once and kept (Base64) in its own SharedPreferences file, as Conceal's key chain does.
package com.facebook.android.crypto.keychain;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.crypto.CryptoConfig;

import java.security.SecureRandom;
import java.util.Base64;

public class SharedPrefsBackedKeyChain {

    private static final String PREFS = "crypto";
    private static final String CIPHER_KEY = "cipher_key";

    private final SharedPreferences preferences;
    private final CryptoConfig config;
    private final SecureRandom random = new SecureRandom();

    public SharedPrefsBackedKeyChain(Context context, CryptoConfig config) {
        this.preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.config = config;
    }

    public synchronized byte[] getCipherKey() {
        String stored = preferences.getString(CIPHER_KEY, null);
        if (stored != null) {
            return Base64.getDecoder().decode(stored);
        }
        byte[] key = new byte[config.keyLength];
        random.nextBytes(key);
        preferences.edit().putString(CIPHER_KEY, Base64.getEncoder().encodeToString(key)).commit();
        return key;
    }
}
