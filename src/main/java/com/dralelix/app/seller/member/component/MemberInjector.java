/*
 * Declares two injection entry points, one taking a LoginActivity and one a PreferenceReceiver,
 * under the ResponseMarker supertype.
 */
package com.dralelix.app.seller.member.component;

import com.dralelix.app.seller.member.presentation.LoginActivity;
import com.dralelix.app.seller.member.receiver.PreferenceReceiver;
import com.dralelix.framework.core.markers.ResponseMarker;

public interface MemberInjector extends ResponseMarker {
    void injectLoginActivity(LoginActivity loginActivity);
    void injectPreferenceReceiver(PreferenceReceiver receiver);
}
