/*
 * Decides, from the white-labeling feature state, whether the welcome view shows or hides its
 * powered-by badge.
 */
package com.instabug.survey.ui.welcome;

import com.instabug.library.Feature;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.ui.BasePresenter;

class WelcomeFragmentPresenter extends BasePresenter<WelcomeContract.View> implements WelcomeContract.Presenter {


    public WelcomeFragmentPresenter(WelcomeContract.View view) {
        super(view);
    }

    // shows or hides the powered-by badge depending on white labeling
    public void updateBranding() {
        if (view != null) {
            // get() can return null, and in that case the call returns without invoking either
            // callback.
            WelcomeContract.View view = this.view.get();
            if (view == null) return;
            if (InstabugCore.getFeatureState(Feature.WHITE_LABELING) == Feature.State.ENABLED) {
                // white labeling hides the powered-by badge
                view.hidePoweredBy();
            } else {
                view.showPoweredBy();
            }
        }
    }

}
