/*
 * Presenter for the my-features list; it only passes true as the third base-constructor argument,
 * where the all-features presenter passes false.
 */
package com.instabug.featuresrequest.ui.mainmyfeatures;

import com.instabug.featuresrequest.ui.base.featureslist.BaseFeaturesPresenter;
import com.instabug.featuresrequest.ui.base.featureslist.view.FeaturesView;
import com.instabug.featuresrequest.ui.base.FeaturesRepository;

public class MainMyFeaturesPresenter extends BaseFeaturesPresenter {

    public MainMyFeaturesPresenter(FeaturesView view, FeaturesRepository repository) {
        super(view, repository, true);
    }
}
