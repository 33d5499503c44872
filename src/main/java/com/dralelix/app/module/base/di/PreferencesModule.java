/*
 * Builds the preference layer in two tiers: buildPreferenceManager creates a StoreEntryFactory
 * with logging and Gson-based serialisation, the two store methods pull the plain text and
 * encrypted stores out of that manager, and the remaining methods wrap a store in a typed
 * preference object. LoginPreference, FirstOpenPreference and DateRequestingRegionPreference go
 * over the plain text store; MemberPreference and TokenPreference over the encrypted one. The
 * manager must exist before either store, and a store before any wrapper.
 */
package com.dralelix.app.module.base.di;

import android.content.Context;

import com.dralelix.app.module.base.util.JsonSerialiser;
import com.dralelix.app.module.data.entry.DateRequestingRegionPreference;
import com.dralelix.app.module.data.entry.FirstOpenPreference;
import com.dralelix.app.module.data.entry.LoginPreference;
import com.dralelix.app.module.data.entry.MemberPreference;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.google.gson.Gson;

import uk.co.glass_software.android.shared_preferences.StoreEntryFactory;
import uk.co.glass_software.android.shared_preferences.persistence.preferences.EncryptedSharedPreferenceStore;
import uk.co.glass_software.android.shared_preferences.persistence.preferences.SharedPreferenceStore;
import uk.co.glass_software.android.shared_preferences.utils.SimpleLogger;

public class PreferencesModule {

    private final Context context;

    public PreferencesModule(Context context) {
        // Keeping the application Context rather than the one passed in avoids holding an Activity
        // alive through this module; a null context throws NullPointerException here.
        this.context = context.getApplicationContext();
    }

    StoreEntryFactory buildPreferenceManager() {
        return StoreEntryFactory.builder(context).logger(new SimpleLogger()).customSerialiser(new JsonSerialiser(new Gson())).build();
    }

    SharedPreferenceStore providePlainTextStore(final StoreEntryFactory manager) {
        // The cast fails with ClassCastException if the manager's plain text store is not a SharedPreferenceStore.
        return (SharedPreferenceStore) manager.getPlainTextStore();
    }

    EncryptedSharedPreferenceStore provideEncryptedStore(final StoreEntryFactory manager) {
        // Like the plain text cast above, this throws ClassCastException if the encrypted store is
        // of another type.
        return (EncryptedSharedPreferenceStore) manager.getEncryptedStore();
    }

    MemberPreference provideEncryptedPreferences(final EncryptedSharedPreferenceStore storage) {
        return new MemberPreference(storage);
    }

    LoginPreference providePlainPreferences(final SharedPreferenceStore storage) {
        return new LoginPreference(storage);
    }

    FirstOpenPreference providePreferenceRepository(final SharedPreferenceStore storage) {
        return new FirstOpenPreference(storage);
    }

    TokenPreference provideSecurePreferences(final EncryptedSharedPreferenceStore storage) {
        return new TokenPreference(storage);
    }

    DateRequestingRegionPreference provideCachePreferences(final SharedPreferenceStore storage) {
        return new DateRequestingRegionPreference(storage);
    }
}
