package com.dralelix.app.module.data.entry;

import com.dralelix.app.module.data.datasource.webapi.dto.MemberSignInApiDto;

import uk.co.elrara.android.shared_preferences.utils.d;
import uk.co.elrara.android.shared_preferences.utils.e;

/**
 * Each constant passes itself, its storage mode and the class of its stored value to the key built
 * once in the constructor.
 */
public enum PreferenceKey {
    ISLOGIN(e.PLAIN_TEXT, Boolean.class),
    ISFIRSTOPEN(e.PLAIN_TEXT, Boolean.class),
    MEMBER(e.ENCRYPTED, MemberSignInApiDto.MemberDetail.class),
    TOKEN(e.ENCRYPTED, String.class),
    DATEREQUESTINGREGION(e.PLAIN_TEXT, String.class);


    public final d key;

    PreferenceKey(e storageType, Class valueType) {
        key = new d(this, storageType, valueType);
    }
}
