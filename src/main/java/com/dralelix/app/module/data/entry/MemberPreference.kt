package com.dralelix.app.module.data.entry

import com.dralelix.app.module.data.datasource.webapi.dto.MemberSignInApiDto
import uk.co.elrara.android.shared_preferences.persistence.b.a_2
import uk.co.elrara.android.shared_preferences.persistence.b.e

/**
 * Stores a whole MemberSignInApiDto.MemberDetail under the MEMBER key; takes an a_2 store rather
 * than b_2.
 */
class MemberPreference(store: a_2) :
    e<MemberSignInApiDto.MemberDetail>(store, PreferenceKey.MEMBER.key)
