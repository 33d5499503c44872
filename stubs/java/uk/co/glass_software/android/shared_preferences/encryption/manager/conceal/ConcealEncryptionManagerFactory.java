// Stand-in for the uk.co.glass_software shared-preferences library (not served): Dagger factory of the Conceal encryption manager.
package uk.co.glass_software.android.shared_preferences.encryption.manager.conceal;

import android.content.Context;

import com.facebook.android.crypto.keychain.SharedPrefsBackedKeyChain;

import javax.inject.Provider;

import dagger.internal.Factory;
import uk.co.glass_software.android.shared_preferences.utils.Logger;

public final class ConcealEncryptionManagerFactory implements Factory<ConcealEncryptionManager> {
    private final ConcealModule module;
    private final Provider<Logger> loggerProvider;
    private final Provider<SharedPrefsBackedKeyChain> keyChainProvider;
    private final Provider<Context> contextProvider;

    private ConcealEncryptionManagerFactory(ConcealModule module, Provider<Logger> loggerProvider, Provider<SharedPrefsBackedKeyChain> keyChainProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.keyChainProvider = keyChainProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ConcealEncryptionManager get() {
        return module.provideConcealEncryptionManager(loggerProvider.get(), keyChainProvider.get(), contextProvider.get());
    }

    public static ConcealEncryptionManagerFactory create(ConcealModule module, Provider<Logger> loggerProvider, Provider<SharedPrefsBackedKeyChain> keyChainProvider, Provider<Context> contextProvider) {
        return new ConcealEncryptionManagerFactory(module, loggerProvider, keyChainProvider, contextProvider);
    }
}
