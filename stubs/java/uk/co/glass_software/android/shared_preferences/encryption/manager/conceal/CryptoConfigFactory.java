// Stand-in for the uk.co.glass_software shared-preferences library (not served): Dagger factory of the crypto config.
package uk.co.glass_software.android.shared_preferences.encryption.manager.conceal;

import com.facebook.crypto.CryptoConfig;

import dagger.internal.Factory;

public final class CryptoConfigFactory implements Factory<CryptoConfig> {
    private final ConcealModule module;

    private CryptoConfigFactory(ConcealModule module) {
        this.module = module;
    }

    @Override
    public CryptoConfig get() {
        return module.provideCryptoConfig();
    }

    public static CryptoConfigFactory create(ConcealModule module) {
        return new CryptoConfigFactory(module);
    }
}
