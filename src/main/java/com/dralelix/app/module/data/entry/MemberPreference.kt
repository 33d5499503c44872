package com.dralelix.app.module.data.entry

import com.dralelix.app.module.data.datasource.webapi.dto.MemberSignInApiDto
import uk.co.glass_software.android.shared_preferences.persistence.preferences.EncryptedSharedPreferenceStore
import uk.co.glass_software.android.shared_preferences.persistence.preferences.StoreEntry

/**
 * Stores a whole MemberSignInApiDto.MemberDetail under the MEMBER key; takes an
 * EncryptedSharedPreferenceStore rather than a KeyValueStore.
 */
class MemberPreference(store: EncryptedSharedPreferenceStore) :
    StoreEntry<MemberSignInApiDto.MemberDetail>(store, PreferenceKey.MEMBER.key)
