/*
 * Shows the NPS question for a survey displayed partially. The factory puts the whole survey and
 * its first question into the arguments, so the inherited onCreate finds the question and this
 * onCreate adds the survey. Picking a score opens the full survey page instead of notifying a
 * listener.
 */
package com.instabug.survey.ui.nps.partial;

import android.os.Bundle;
import android.view.View;

import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.nps.NpsQuestionFragment;

public class PartialNpsQuestionFragment extends NpsQuestionFragment {
    public static PartialNpsQuestionFragment newInstance(Survey survey) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("survey", survey);
        // Needs at least one question, because get(0) throws on an empty list.
        bundle.putSerializable("question", survey.getQuestions().get(0));
        PartialNpsQuestionFragment fragment = new PartialNpsQuestionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        survey = (Survey) getArguments().getSerializable("survey");
    }

    @Override
    protected void initViews(View view, Bundle bundle){
        super.initViews(view, bundle);
        ((SurveyActivity)getActivity()).setPartial(true);

        shadowView.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onScoreSelected(int score) {
        // This factory sets no presenter, so the score is stored on the survey's first question
        // before the survey is shown.
        survey.getQuestions().get(0).setAnswer(String.valueOf(score));
        showSurveyPage(survey, false);
    }
}
