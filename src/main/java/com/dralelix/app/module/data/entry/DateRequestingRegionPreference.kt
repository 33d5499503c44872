package com.dralelix.app.module.data.entry

import uk.co.elrara.android.shared_preferences.persistence.a.b_2
import uk.co.elrara.android.shared_preferences.persistence.b.e

/**
 * Typed preference entry holding a String under the DATEREQUESTINGREGION key of the given store.
 */
class DateRequestingRegionPreference(store: b_2) :
    e<String>(store, PreferenceKey.DATEREQUESTINGREGION.key)
