/*
 * Shows a net promoter score question. The factory puts the question in the arguments and attaches
 * the listener, onCreate reads the question back, and initViews finds the title and score views.
 * onViewCreated fills them, and each score the user picks is saved on the question as text and
 * reported to the listener.
 */
package com.instabug.survey.ui.nps;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.instabug.survey.R;
import com.instabug.survey.models.Question;
import com.instabug.survey.ui.custom.NpsView;
import com.instabug.survey.ui.survey.QuestionFragment;
import com.instabug.survey.ui.survey.QuestionListener;

public class NpsQuestionFragment extends QuestionFragment implements NpsView.OnSelectionListener {

    private NpsView npsView;

    /**
     * The question travels in the arguments bundle under the key "question". The listener is set
     * directly on the instance instead.
     */
    public static NpsQuestionFragment newInstance(Question question, QuestionListener questionListener) {
        NpsQuestionFragment fragment = new NpsQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("question", question);
        fragment.setArguments(bundle);
        fragment.setPresenter(questionListener);
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        setRetainInstance(true);
        question = (Question) getArguments().getSerializable("question");

    }

    @Override
    protected int getLayout(){
        return R.layout.instabug_dialog_nps_survey;
    }


    @Override
    protected void initViews(View view, Bundle bundle) {
        super.initViews(view, bundle);
        questionTitle = (TextView) view.findViewById(R.id.instabug_text_view_question);
        npsView = (NpsView) view.findViewById(R.id.instabug_survey_nps_layout);
        npsView.setOnSelectionListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindQuestion(question);
    }

    void bindQuestion(Question question) {
        questionTitle.setText(question.getTitle());
        // Only a non-empty answer is restored. It must be an integer string such as "9", because
        // parseInt throws NumberFormatException otherwise.
        if (question.getAnswer() != null && question.getAnswer().length() > 0) {
            npsView.setScore(Integer.parseInt(question.getAnswer()));
        }
    }

    @Override
    public String getQuestionTitle() {
        return question.getAnswer();
    }

    @Override
    public void onScoreSelected(int score) {
        // A score of 7 is saved as "7", the same form that bindQuestion parses back when the view
        // is rebuilt.
        question.setAnswer(String.valueOf(score));
        presenter.onNpsQuestionAnswered(question);
    }
}
