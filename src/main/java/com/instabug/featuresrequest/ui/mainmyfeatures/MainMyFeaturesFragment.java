/*
 * Builds the my-features list screen: newInstance() packs its flags into the fragment arguments,
 * and createPresenter() wires a MainMyFeaturesPresenter to a repository over the shared
 * MainMyFeaturesDao singleton, so the cached list outlives the fragment.
 */
package com.instabug.featuresrequest.ui.mainmyfeatures;

import android.os.Bundle;

import com.instabug.featuresrequest.ui.base.FeaturesRepository;
import com.instabug.featuresrequest.ui.base.featureslist.BaseFeaturesFragment;
import com.instabug.featuresrequest.ui.base.featureslist.FeaturesPresenter;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@SuppressFBWarnings("RCN_REDUNDANT_NULLCHECK_OF_NONNULL_VALUE")
public class MainMyFeaturesFragment extends BaseFeaturesFragment {

    public static MainMyFeaturesFragment newInstance(boolean isHomeScreen) {
        Bundle bundle = new Bundle();
        // The caller's home-screen flag is stored under the sort_by_top_voted key.
        bundle.putBoolean("sort_by_top_voted", isHomeScreen);
        bundle.putBoolean("my_posts", true);

        MainMyFeaturesFragment myFeaturesFragment = new MainMyFeaturesFragment();
        myFeaturesFragment.setArguments(bundle);

        return myFeaturesFragment;
    }

    @Override
    public FeaturesPresenter createPresenter() {
        // Each presenter gets a new repository, but every repository wraps the same DAO instance.
        FeaturesRepository repository = new FeaturesRepository(MainMyFeaturesDao.getInstance());
        return new MainMyFeaturesPresenter(this, repository);
    }
}
