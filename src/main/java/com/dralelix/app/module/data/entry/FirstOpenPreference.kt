package com.dralelix.app.module.data.entry

import uk.co.elrara.android.shared_preferences.persistence.a.b_2
import uk.co.elrara.android.shared_preferences.persistence.b.e

/**
 * Typed preference entry holding a Boolean under the ISFIRSTOPEN key.
 */
class FirstOpenPreference(store: b_2) :
    e<Boolean>(store, PreferenceKey.ISFIRSTOPEN.key)
