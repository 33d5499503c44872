// Stand-in for Facebook Conceal's CryptoConfig (com.facebook.conceal, not served; its crypto is
// native code): the key and IV sizes of the cipher.
package com.facebook.crypto;

public enum CryptoConfig {
    KEY_128(16, 12),
    KEY_256(32, 12);

    public final int keyLength;
    public final int ivLength;

    CryptoConfig(int keyLength, int ivLength) {
        this.keyLength = keyLength;
        this.ivLength = ivLength;
    }
}
