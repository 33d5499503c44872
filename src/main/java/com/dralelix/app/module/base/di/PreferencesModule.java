package com.dralelix.app.module.base.di;

import android.content.Context;

import com.dralelix.app.module.base.util.JsonSerialiser;
import com.dralelix.app.module.data.entry.DateRequestingRegionPreference;
import com.dralelix.app.module.data.entry.FirstOpenPreference;
import com.dralelix.app.module.data.entry.LoginPreference;
import com.dralelix.app.module.data.entry.MemberPreference;
import com.dralelix.app.module.data.entry.TokenPreference;
import com.google.gson.Gson;

import uk.co.elrara.android.shared_preferences.c;
import uk.co.elrara.android.shared_preferences.persistence.b.a_2;
import uk.co.elrara.android.shared_preferences.persistence.b.d;
import uk.co.elrara.android.shared_preferences.utils.b_2;

/**
 * Builds the preference manager, its plain and encrypted stores, and the typed preference wrappers
 * on top of them.
 */
public class PreferencesModule {

    private final Context context;

    public PreferencesModule(Context context) {
        // The application context is kept so that the module never holds an Activity beyond its
        // lifetime.
        this.context = context.getApplicationContext();
    }

    c buildPreferenceManager() {
        // Values written through the manager are serialised as JSON with Gson via JsonSerialiser.
        return c.builder(context).logger(new b_2()).customSerialiser(new JsonSerialiser(new Gson())).build();
    }

    d providePlainTextStore(final c manager) {
        // The cast fails with ClassCastException if the manager's plain text store is not a d.
        return (d) manager.getPlainTextStore();
    }

    a_2 provideEncryptedStore(final c manager) {
        return (a_2) manager.getEncryptedStore();
    }

    /**
     * MemberPreference and TokenPreference sit on the encrypted store; LoginPreference,
     * FirstOpenPreference and DateRequestingRegionPreference sit on the plain one.
     */
    MemberPreference provideEncryptedPreferences(final a_2 storage) {
        return new MemberPreference(storage);
    }

    LoginPreference providePlainPreferences(final d storage) {
        return new LoginPreference(storage);
    }

    FirstOpenPreference providePreferenceRepository(final d storage) {
        return new FirstOpenPreference(storage);
    }

    TokenPreference provideSecurePreferences(final a_2 storage) {
        return new TokenPreference(storage);
    }

    DateRequestingRegionPreference provideCachePreferences(final d storage) {
        return new DateRequestingRegionPreference(storage);
    }
}
