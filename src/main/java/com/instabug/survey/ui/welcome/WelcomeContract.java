/*
 * Pairs the welcome screen's view, which can show or hide a powered-by badge, with its presenter.
 */
package com.instabug.survey.ui.welcome;

import android.support.v4.app.Fragment;

import com.instabug.library.core.ui.BaseContract;

public interface WelcomeContract {
    interface View extends BaseContract.View<Fragment> {
        void showPoweredBy();

        void hidePoweredBy();
    }

    interface Presenter extends BaseContract.Presenter {
    }
}
