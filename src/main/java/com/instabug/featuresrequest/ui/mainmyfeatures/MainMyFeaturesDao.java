/*
 * Works like the all-features store but keeps its own singleton and list, so the my-features
 * screen pages through separately cached requests. Every read and write goes to that one list, and
 * clear() is the only way to empty it.
 */
package com.instabug.featuresrequest.ui.mainmyfeatures;

import com.instabug.featuresrequest.models.FeatureRequest;
import com.instabug.featuresrequest.ui.base.BaseFeaturesDao;

import java.util.ArrayList;
import java.util.List;

public class MainMyFeaturesDao extends BaseFeaturesDao {

    private static volatile MainMyFeaturesDao instance = null;

    private List<FeatureRequest> features;

    private MainMyFeaturesDao() {
        // Prevent any method from outside the class to call the constructor
        // and savoid creating a new istance
        if (instance != null) {
            // Blocks a second construction, such as through reflection, once the singleton exists.
            throw new RuntimeException("Use getInstance() method to get the single instance of this class");
        }
        features = new ArrayList<>();
    }

    public static MainMyFeaturesDao getInstance() {
        if (instance == null) {
            synchronized (MainMyFeaturesDao.class) {
                if (instance == null)
                    instance = new MainMyFeaturesDao();
            }
        }
        return instance;
    }

    @Override
    public List<FeatureRequest> getFeatures() {
        return features;
    }

    @Override
    protected int size() {
        return features.size();
    }

    @Override
    protected FeatureRequest getFeature(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to size() minus one.
        return features.get(position);
    }

    @Override
    protected void addFeatures(List<FeatureRequest> newPage) {
        // New pages go after earlier ones; entries already present are not filtered out.
        features.addAll(newPage);
    }

    @Override
    protected void clear() {
        features.clear();
    }
}
