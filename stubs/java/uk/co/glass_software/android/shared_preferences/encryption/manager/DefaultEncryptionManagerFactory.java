// Stand-in for the uk.co.glass_software shared-preferences library (not served): Dagger factory of the default encryption manager.
package uk.co.glass_software.android.shared_preferences.encryption.manager;

import javax.inject.Provider;

import dagger.internal.Factory;
import uk.co.glass_software.android.shared_preferences.encryption.manager.conceal.ConcealEncryptionManager;
import uk.co.glass_software.android.shared_preferences.utils.Logger;

public final class DefaultEncryptionManagerFactory implements Factory<EncryptionManager> {
    private final EncryptionManagerModule module;
    private final Provider<ConcealEncryptionManager> concealProvider;
    private final Provider<Logger> loggerProvider;

    private DefaultEncryptionManagerFactory(EncryptionManagerModule module, Provider<ConcealEncryptionManager> concealProvider, Provider<Logger> loggerProvider) {
        this.module = module;
        this.concealProvider = concealProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public EncryptionManager get() {
        return module.provideDefaultEncryptionManager(concealProvider.get(), loggerProvider.get());
    }

    public static DefaultEncryptionManagerFactory create(EncryptionManagerModule module, Provider<ConcealEncryptionManager> concealProvider, Provider<Logger> loggerProvider) {
        return new DefaultEncryptionManagerFactory(module, concealProvider, loggerProvider);
    }
}
