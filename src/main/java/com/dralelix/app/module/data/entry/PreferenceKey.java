/*
 * Lists the stored preference entries, each pairing a storage mode, plain text or encrypted, with
 * the class of value it holds; only MEMBER and TOKEN are encrypted.
 */
package com.dralelix.app.module.data.entry;

import com.dralelix.app.module.data.datasource.webapi.dto.MemberSignInApiDto;

import uk.co.glass_software.android.shared_preferences.utils.StoreKey;
import uk.co.glass_software.android.shared_preferences.utils.StoreMode;

public enum PreferenceKey {
    ISLOGIN(StoreMode.PLAIN_TEXT, Boolean.class),
    ISFIRSTOPEN(StoreMode.PLAIN_TEXT, Boolean.class),
    MEMBER(StoreMode.ENCRYPTED, MemberSignInApiDto.MemberDetail.class),
    TOKEN(StoreMode.ENCRYPTED, String.class),
    DATEREQUESTINGREGION(StoreMode.PLAIN_TEXT, String.class);


    public final StoreKey key;

    PreferenceKey(StoreMode storageType, Class valueType) {
        // Each constant passes itself to its StoreKey, so the enum constant also serves as the
        // key's identity.
        key = new StoreKey(this, storageType, valueType);
    }
}
