/*
 * Presenter for the all-features list; it adds nothing to the base class and passes false as the
 * third constructor argument, where the my-features presenter passes true.
 */
package com.instabug.featuresrequest.ui.mainallfeatures;

import com.instabug.featuresrequest.ui.base.featureslist.BaseFeaturesPresenter;
import com.instabug.featuresrequest.ui.base.featureslist.view.FeaturesView;
import com.instabug.featuresrequest.ui.base.FeaturesRepository;

public class MainAllFeaturesPresenter extends BaseFeaturesPresenter {

    public MainAllFeaturesPresenter(FeaturesView view, FeaturesRepository repository) {
        super(view, repository, false);
    }
}
