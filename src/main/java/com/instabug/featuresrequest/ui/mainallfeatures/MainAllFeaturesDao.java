/*
 * Holds one shared, in-memory list of feature requests behind a lazily created singleton, so every
 * caller of getInstance() reads and changes the same data. Pages are appended with addFeatures(),
 * and the list is emptied only by clear().
 */
package com.instabug.featuresrequest.ui.mainallfeatures;

import com.instabug.featuresrequest.models.FeatureRequest;
import com.instabug.featuresrequest.ui.base.BaseFeaturesDao;

import java.util.ArrayList;
import java.util.List;

public class MainAllFeaturesDao extends BaseFeaturesDao {

    /**
     * Volatile so the double-checked locking in getInstance() hands other threads a fully built
     * object.
     */
    private static volatile MainAllFeaturesDao instance = null;

    private List<FeatureRequest> features;

    private MainAllFeaturesDao() {
        // Prevent any method from outside the class to call the constructor
        // and savoid creating a new istance
        if (instance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class");
        }
        features = new ArrayList<>();
    }

    public static MainAllFeaturesDao getInstance() {
        if (instance == null) {
            synchronized (MainAllFeaturesDao.class) {
                // Rechecked under the lock so two threads that both saw null build only one
                // instance.
                if (instance == null)
                    instance = new MainAllFeaturesDao();
            }
        }
        return instance;
    }

    @Override
    public List<FeatureRequest> getFeatures() {
        // Returns the live list, not a copy, so a caller's changes show up in size() and
        // getFeature().
        return features;
    }

    @Override
    protected int size() {
        return features.size();
    }

    @Override
    protected FeatureRequest getFeature(int position) {
        return features.get(position);
    }

    @Override
    protected void addFeatures(List<FeatureRequest> newPage) {
        features.addAll(newPage);
    }

    @Override
    protected void clear() {
        features.clear();
    }

}
