/*
 * Typed Boolean preference entry bound to PreferenceKey.ISLOGIN.key in the supplied KeyValueStore,
 * with access handled by StoreEntry.
 */
package com.dralelix.app.module.data.entry

import uk.co.glass_software.android.shared_preferences.persistence.base.KeyValueStore
import uk.co.glass_software.android.shared_preferences.persistence.preferences.StoreEntry

class LoginPreference(store: KeyValueStore) : StoreEntry<Boolean>(
    store, PreferenceKey.ISLOGIN.key
)
