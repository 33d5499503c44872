// Stand-in for the uk.co.glass_software shared-preferences library (not served): Dagger factory of the key chain.
package uk.co.glass_software.android.shared_preferences.encryption.manager.conceal;

import android.content.Context;

import com.facebook.android.crypto.keychain.SharedPrefsBackedKeyChain;
import com.facebook.crypto.CryptoConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class KeyChainFactory implements Factory<SharedPrefsBackedKeyChain> {
    private final ConcealModule module;
    private final Provider<CryptoConfig> cryptoConfigProvider;
    private final Provider<Context> contextProvider;

    private KeyChainFactory(ConcealModule module, Provider<CryptoConfig> cryptoConfigProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.cryptoConfigProvider = cryptoConfigProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPrefsBackedKeyChain get() {
        return module.provideKeyChain(cryptoConfigProvider.get(), contextProvider.get());
    }

    public static KeyChainFactory create(ConcealModule module, Provider<CryptoConfig> cryptoConfigProvider, Provider<Context> contextProvider) {
        return new KeyChainFactory(module, cryptoConfigProvider, contextProvider);
    }
}
