/*
 * Shows a star rating question. The factory puts the question in the arguments and sets the
 * listener, onCreate reads it back, and initViews wires the rating view to this fragment.
 * onViewCreated shows the title and restores a saved answer as the rating. Each rating change is
 * saved on the question as a whole number and passed to the listener when one is set.
 */
package com.instabug.survey.ui.starrating;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.instabug.survey.R;
import com.instabug.survey.models.Question;
import com.instabug.survey.ui.custom.RatingView;
import com.instabug.survey.ui.survey.QuestionFragment;
import com.instabug.survey.ui.survey.QuestionListener;

public class StarRatingQuestionFragment extends QuestionFragment implements RatingView.OnRatingBarChangeListener {

    protected RatingView ratingView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRetainInstance(true);
        question = (Question) getArguments().getSerializable("question");

    }

    @Override
    protected void initViews(View view, Bundle bundle) {
        super.initViews(view, bundle);
        questionTitle = (TextView) view.findViewById(R.id.instabug_text_view_question);
        ratingView = (RatingView) view.findViewById(R.id.ib_ratingbar);
        ratingView.setOnRatingBarChangeListener(this);
    }

    private void bindScore(Question question) {
        // A stored answer such as "4" is parsed to 4.0 for the rating view. A null or empty answer
        // leaves the view's rating unchanged.
        if (question.getAnswer() != null && !question.getAnswer().isEmpty()) {
            ratingView.setRating(Float.valueOf(question.getAnswer()), false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindQuestion(question);
    }

    private void bindQuestion(Question question) {
        questionTitle.setText(question.getTitle());
        bindScore(question);
    }

    @Override
    public String getQuestionTitle() {
        // Reports the current rating truncated to an integer, so 3.5 becomes "3".
        return "" + (int) ratingView.getRating();
    }

    @Override
    protected int getLayout() {
        return R.layout.instabug_star_rating_question;
    }

    public static StarRatingQuestionFragment newInstance(Question question, QuestionListener questionListener) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("question", question);
        StarRatingQuestionFragment fragment = new StarRatingQuestionFragment();
        fragment.setArguments(bundle);
        fragment.setPresenter(questionListener);
        return fragment;
    }


    @Override
    public void onRatingChanged(RatingView ratingView, float value, boolean fromUser) {
        // Ratings below one clear the answer. Otherwise the fraction is dropped, so 4.5 is saved
        // as "4".
        if (value >= 1 ) {
            question.setAnswer("" + (int) value);
        } else {
            question.setAnswer(null);
        }
        if (presenter == null) {
        } else {
            presenter.onStarRatingQuestionAnswered(question);
        }
    }
}
