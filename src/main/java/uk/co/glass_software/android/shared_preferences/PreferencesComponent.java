/*
 * Builds and holds the shared-preferences object graph behind PreferencesApi. The builder collects
 * the modules, rejects a missing store or serialisation module and fills in defaults for the
 * others. It then hands itself to the component, which creates one provider per dependency in
 * dependency order. Each provider is wrapped with DoubleCheck.provider, which calls the wrapped
 * provider only on the first get and returns that cached result afterwards. As a result, each
 * public accessor returns the same instance on every call, and objects passed between providers
 * are shared, not rebuilt.
 */
package uk.co.glass_software.android.shared_preferences;

import android.content.Context;

import com.facebook.android.crypto.keychain.SharedPrefsBackedKeyChain;
import com.facebook.crypto.CryptoConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.glass_software.android.shared_preferences.encryption.manager.DefaultEncryptionManagerFactory;
import uk.co.glass_software.android.shared_preferences.encryption.manager.EncryptionManager;
import uk.co.glass_software.android.shared_preferences.encryption.manager.EncryptionManagerModule;
import uk.co.glass_software.android.shared_preferences.encryption.manager.conceal.ConcealEncryptionManager;
import uk.co.glass_software.android.shared_preferences.encryption.manager.conceal.ConcealEncryptionManagerFactory;
import uk.co.glass_software.android.shared_preferences.encryption.manager.conceal.ConcealModule;
import uk.co.glass_software.android.shared_preferences.encryption.manager.conceal.CryptoConfigFactory;
import uk.co.glass_software.android.shared_preferences.encryption.manager.conceal.KeyChainFactory;
import uk.co.glass_software.android.shared_preferences.persistence.base.Store;
import uk.co.glass_software.android.shared_preferences.persistence.preferences.ContextFactory;
import uk.co.glass_software.android.shared_preferences.persistence.preferences.EncryptedSharedPreferenceStore;
import uk.co.glass_software.android.shared_preferences.persistence.preferences.EncryptedSharedPreferenceStoreFactory;
import uk.co.glass_software.android.shared_preferences.persistence.preferences.EncryptedStoreFactory;
import uk.co.glass_software.android.shared_preferences.persistence.preferences.ForgetfulEncryptedStore;
import uk.co.glass_software.android.shared_preferences.persistence.preferences.ForgetfulEncryptedStoreFactory;
import uk.co.glass_software.android.shared_preferences.persistence.preferences.ForgetfulStoreFactory;
import uk.co.glass_software.android.shared_preferences.persistence.preferences.LenientEncryptedStore;
import uk.co.glass_software.android.shared_preferences.persistence.preferences.LenientEncryptedStoreFactory;
import uk.co.glass_software.android.shared_preferences.persistence.preferences.LenientStoreFactory;
import uk.co.glass_software.android.shared_preferences.persistence.preferences.LoggerFactory;
import uk.co.glass_software.android.shared_preferences.persistence.preferences.SharedPreferenceStore;
import uk.co.glass_software.android.shared_preferences.persistence.preferences.SharedPreferenceStoreFactory;
import uk.co.glass_software.android.shared_preferences.persistence.preferences.StoreFactory;
import uk.co.glass_software.android.shared_preferences.persistence.preferences.StoreModule;
import uk.co.glass_software.android.shared_preferences.persistence.serialisation.Base64SerialiserFactory;
import uk.co.glass_software.android.shared_preferences.persistence.serialisation.CustomSerialiserFactory;
import uk.co.glass_software.android.shared_preferences.persistence.serialisation.SerialisationModule;
import uk.co.glass_software.android.shared_preferences.persistence.serialisation.Serialiser;
import uk.co.glass_software.android.shared_preferences.utils.Logger;

/**
 * Instances come only from builder().build(), because the constructor is private.
 */
public final class PreferencesComponent implements PreferencesApi {
    /**
     * Every provider field is assigned exactly once, in initialize, and none is written anywhere
     * else, so after construction they are effectively fixed.
     */
    private Provider<SharedPrefsBackedKeyChain> provideKeyChainProvider;
    private Provider<SharedPreferenceStore> provideSharedPreferenceStoreProvider;
    private Provider<Logger> provideLoggerProvider;
    private Provider<Serialiser> provideBase64SerialiserProvider;
    private Provider<Serialiser> provideCustomSerialiserProvider;
    private Provider<EncryptedSharedPreferenceStore> provideEncryptedSharedPreferenceStoreProvider;
    private Provider<EncryptionManager> provideDefaultEncryptionManagerProvider;
    private Provider<ConcealEncryptionManager> provideConcealEncryptionManagerProvider;
    private Provider<CryptoConfig> provideCryptoConfigProvider;
    private Provider<Context> provideContextProvider;
    private Provider<Store> provideStoreProvider;
    private Provider<Store> provideEncryptedStoreProvider;
    private Provider<LenientEncryptedStore> provideLenientEncryptedStoreProvider;
    private Provider<Store> provideLenientStoreProvider;
    private Provider<ForgetfulEncryptedStore> provideForgetfulEncryptedStoreProvider;
    private Provider<Store> provideForgetfulStoreProvider;

    /**
     * initialize runs before the object escapes the constructor, so no accessor can observe a null
     * provider field.
     */
    private PreferencesComponent(uk.co.glass_software.android.shared_preferences.PreferencesComponent.PreferencesComponentBuilder builder) {
        this.initialize(builder);
    }

    /**
     * Each call returns a new builder with all four modules unset.
     */
    public static uk.co.glass_software.android.shared_preferences.PreferencesComponent.PreferencesComponentBuilder builder() {
        return new uk.co.glass_software.android.shared_preferences.PreferencesComponent.PreferencesComponentBuilder();
    }

    private void initialize(final uk.co.glass_software.android.shared_preferences.PreferencesComponent.PreferencesComponentBuilder builder) {
        // The logger comes first because the Base64 serialiser, both base stores, both encryption
        // managers and the lenient and forgetful stores all take this one provider, so they share
        // the cached logger.
        this.provideLoggerProvider = DoubleCheck.provider(LoggerFactory.create(builder.storeModule));
        this.provideBase64SerialiserProvider = DoubleCheck.provider(Base64SerialiserFactory.create(builder.serialisationModule, this.provideLoggerProvider));
        this.provideCustomSerialiserProvider = DoubleCheck.provider(CustomSerialiserFactory.create(builder.serialisationModule));
        this.provideSharedPreferenceStoreProvider = DoubleCheck.provider(SharedPreferenceStoreFactory.create(builder.storeModule, this.provideBase64SerialiserProvider, this.provideCustomSerialiserProvider, this.provideLoggerProvider));
        this.provideStoreProvider = DoubleCheck.provider(StoreFactory.create(builder.storeModule, this.provideSharedPreferenceStoreProvider));
        // The key chain at 78 depends on this crypto config and on the Context provider at 77, so
        // both must be assigned before it.
        this.provideCryptoConfigProvider = DoubleCheck.provider(CryptoConfigFactory.create(builder.concealModule));
        this.provideContextProvider = DoubleCheck.provider(ContextFactory.create(builder.storeModule));
        this.provideKeyChainProvider = DoubleCheck.provider(KeyChainFactory.create(builder.concealModule, this.provideCryptoConfigProvider, this.provideContextProvider));
        // Encryption chain: key chain and context feed the Conceal manager, which feeds the
        // default EncryptionManager (80), which in turn feeds the encrypted store (81).
        this.provideConcealEncryptionManagerProvider = DoubleCheck.provider(ConcealEncryptionManagerFactory.create(builder.concealModule, this.provideLoggerProvider, this.provideKeyChainProvider, this.provideContextProvider));
        this.provideDefaultEncryptionManagerProvider = DoubleCheck.provider(DefaultEncryptionManagerFactory.create(builder.encryptionManagerModule, this.provideConcealEncryptionManagerProvider, this.provideLoggerProvider));
        // Receives the same serialiser and logger providers as the plain store at 74; only the
        // added encryption manager distinguishes the two.
        this.provideEncryptedSharedPreferenceStoreProvider = DoubleCheck.provider(EncryptedSharedPreferenceStoreFactory.create(builder.storeModule, this.provideBase64SerialiserProvider, this.provideCustomSerialiserProvider, this.provideDefaultEncryptionManagerProvider, this.provideLoggerProvider));
        this.provideEncryptedStoreProvider = DoubleCheck.provider(EncryptedStoreFactory.create(builder.storeModule, this.provideEncryptedSharedPreferenceStoreProvider));
        // Gets the very providers behind store() and encryptedStore(), so any instance it obtains
        // from them is the same cached one those paths use.
        this.provideLenientEncryptedStoreProvider = DoubleCheck.provider(LenientEncryptedStoreFactory.create(builder.storeModule, this.provideSharedPreferenceStoreProvider, this.provideEncryptedSharedPreferenceStoreProvider, this.provideLoggerProvider));
        // The lenient and forgetful Store providers (84, 86) each wrap only their typed
        // counterpart from the preceding line, so that line must run first.
        this.provideLenientStoreProvider = DoubleCheck.provider(LenientStoreFactory.create(builder.storeModule, this.provideLenientEncryptedStoreProvider));
        this.provideForgetfulEncryptedStoreProvider = DoubleCheck.provider(ForgetfulEncryptedStoreFactory.create(builder.storeModule, this.provideEncryptedSharedPreferenceStoreProvider, this.provideLoggerProvider));
        this.provideForgetfulStoreProvider = DoubleCheck.provider(ForgetfulStoreFactory.create(builder.storeModule, this.provideForgetfulEncryptedStoreProvider));
    }

    /**
     * Repeated calls return one cached Store. The first call pulls the shared-preference store,
     * serialisers and logger into existence through the chained providers.
     */
    @Override
    public Store store() {
        return this.provideStoreProvider.get();
    }

    /**
     * Returns one cached instance. Its first call builds the Conceal key chain, both encryption
     * managers and the encrypted store, unless another accessor already did.
     */
    @Override
    public Store encryptedStore() {
        return this.provideEncryptedStoreProvider.get();
    }

    @Override
    public Store lenientStore() {
        return this.provideLenientStoreProvider.get();
    }

    /**
     * Depends only on the encrypted branch, not on the plain shared-preference store.
     */
    @Override
    public Store forgetfulStore() {
        return this.provideForgetfulStoreProvider.get();
    }

    @Override
    public EncryptionManager keyStoreManager() {
        return this.provideDefaultEncryptionManagerProvider.get();
    }

    /**
     * Returns the logger instance shared by every other provider built in initialize.
     */
    @Override
    public Logger logger() {
        return this.provideLoggerProvider.get();
    }

    /**
     * storeModule and serialisationModule are mandatory. The concealModule and
     * encryptionManagerModule fall back to their no-argument constructors in build.
     */
    public static final class PreferencesComponentBuilder {
        private ConcealModule concealModule;
        private StoreModule storeModule;
        private SerialisationModule serialisationModule;
        private EncryptionManagerModule encryptionManagerModule;

        private PreferencesComponentBuilder() {
        }

        /**
         * The store module is checked first, so when both required modules are missing only the
         * store module is named in the exception. Defaults are written back into the builder, so a
         * later build reuses them. Each build still creates a new component with its own cached
         * providers, so instances are not shared across components.
         */
        public PreferencesApi build() {
            if (this.storeModule == null) {
                throw new IllegalStateException(StoreModule.class.getCanonicalName() + " must be set");
            } else if (this.serialisationModule == null) {
                throw new IllegalStateException(SerialisationModule.class.getCanonicalName() + " must be set");
            } else {
                if (this.concealModule == null) {
                    this.concealModule = new ConcealModule();
                }

                if (this.encryptionManagerModule == null) {
                    this.encryptionManagerModule = new EncryptionManagerModule();
                }

                return new PreferencesComponent(this);
            }
        }

        /**
         * Like the other setters, a null argument is rejected by Preconditions.checkNotNull here.
         * The null checks in build therefore catch only modules that were never set. A later call
         * replaces an earlier one.
         */
        public uk.co.glass_software.android.shared_preferences.PreferencesComponent.PreferencesComponentBuilder encryptionManagerModule(EncryptionManagerModule encryptionManagerModule) {
            this.encryptionManagerModule = Preconditions.checkNotNull(encryptionManagerModule);
            return this;
        }

        public uk.co.glass_software.android.shared_preferences.PreferencesComponent.PreferencesComponentBuilder concealModule(ConcealModule concealModule) {
            this.concealModule = Preconditions.checkNotNull(concealModule);
            return this;
        }

        public uk.co.glass_software.android.shared_preferences.PreferencesComponent.PreferencesComponentBuilder storeModule(StoreModule storeModule) {
            this.storeModule = Preconditions.checkNotNull(storeModule);
            return this;
        }

        public uk.co.glass_software.android.shared_preferences.PreferencesComponent.PreferencesComponentBuilder serialisationModule(SerialisationModule serialisationModule) {
            this.serialisationModule = Preconditions.checkNotNull(serialisationModule);
            return this;
        }
    }
}
