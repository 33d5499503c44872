/*
 * Keeps the survey given at construction and hands it to the view when loadSurvey is called. When
 * the survey ends, it picks the completion screen from the white-labeling feature state.
 */
package com.instabug.survey.ui.survey;

import com.instabug.library.Feature;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.ui.BasePresenter;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.survey.SurveyFragmentContract.SurveyPresenterContract;
import com.instabug.survey.ui.survey.SurveyFragmentContract.SurveyViewContract;

public class SurveyFragmentPresenter extends BasePresenter<SurveyViewContract> implements SurveyPresenterContract {

    private Survey survey;

    public SurveyFragmentPresenter(SurveyViewContract view, Survey survey) {
        super(view);
        this.survey = survey;
    }

    public void loadSurvey() {
        // Both methods do nothing when the view reference is null or has been cleared.
        if (view != null && view.get() != null) {
            SurveyViewContract surveyView = view.get();
            if (surveyView != null) {
                surveyView.showSurvey(survey);
            }
        }
    }

    public void onSurveyFinished() {
        if (view != null) {
            SurveyViewContract surveyView = view.get();
            if (surveyView != null) {
                // Any state other than ENABLED, including disabled or unknown, leads to the
                // branded completion.
                if (InstabugCore.getFeatureState(Feature.WHITE_LABELING) == Feature.State.ENABLED) {
                    surveyView.showWhiteLabeledCompletion();
                } else {
                    surveyView.showBrandedCompletion();
                }
            }
        }
    }
}
