/*
 * String preference entry under PreferenceKey.TOKEN.key; AddressRepositoryImpl reads it with get()
 * before each request it sends.
 */
package com.dralelix.app.module.data.entry

import uk.co.glass_software.android.shared_preferences.persistence.base.KeyValueStore
import uk.co.glass_software.android.shared_preferences.persistence.preferences.StoreEntry

class TokenPreference(store: KeyValueStore) :
    StoreEntry<String>(store, PreferenceKey.TOKEN.key)
