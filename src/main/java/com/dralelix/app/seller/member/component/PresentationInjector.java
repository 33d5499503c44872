/*
 * Declares one injection method for each of the three seller registration step fragments, under
 * the ResponseMarker supertype.
 */
package com.dralelix.app.seller.member.component;

import com.dralelix.app.seller.member.presentation.RegisterSellerStep1Fragment;
import com.dralelix.app.seller.member.presentation.RegisterSellerStep2Fragment;
import com.dralelix.app.seller.member.presentation.RegisterSellerStep3Fragment;
import com.dralelix.framework.core.markers.ResponseMarker;

public interface PresentationInjector extends ResponseMarker{
    /**
     * Parameter names do not follow the step numbers: step 1 is memberView, step 2 is registerView
     * and step 3 is termsView.
     */
    void injectMemberView(RegisterSellerStep1Fragment memberView);
    void injectRegisterView(RegisterSellerStep2Fragment registerView);
    void injectTermsView(RegisterSellerStep3Fragment termsView);
}
