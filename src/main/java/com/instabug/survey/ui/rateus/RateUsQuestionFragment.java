/*
 * Shows a rate-us question screen. The factory puts the question in the arguments and sets the
 * listener, and onCreate reads the question back. initViews finds the text views and the thanks
 * image and colors them with the primary color, and onViewCreated writes the question title. The
 * close button is made visible, and its clicks go to this fragment's click handling.
 */
package com.instabug.survey.ui.rateus;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.instabug.library.Instabug;
import com.instabug.library.util.Colorizer;
import com.instabug.survey.R;
import com.instabug.survey.models.Question;
import com.instabug.survey.ui.survey.QuestionFragment;
import com.instabug.survey.ui.survey.QuestionListener;
import com.instabug.survey.utils.TextViewUtils;

public class RateUsQuestionFragment extends QuestionFragment {

    private TextView titleTextView;
    private TextView rateUsQuestionTextView;
    private TextView questionTextView;
    private ImageView thanksImage;


    public static RateUsQuestionFragment newInstance(Question question, QuestionListener questionListener) {
        RateUsQuestionFragment fragment = new RateUsQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("question", question);
        fragment.setArguments(bundle);
        fragment.setPresenter(questionListener);
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRetainInstance(true);
        question = (Question) getArguments().getSerializable("question");

    }

    @Override
    protected int getLayout() {
        return R.layout.survey_rate_us_fragment;
    }

    @Override
    protected void initViews(View view, Bundle bundle) {
        super.initViews(view, bundle);
        questionTextView = (TextView) view.findViewById(R.id.txt_rate_us_question);
        titleTextView = (TextView) view.findViewById(R.id.txt_rate_us_title);
        rateUsQuestionTextView = (TextView) view.findViewById(R.id.txt_rate_us_question);

        thanksImage = (ImageView) findViewById(R.id.instabug_img_thanks);
        thanksImage.setColorFilter(Instabug.getPrimaryColor());
        // The same primary color tints the thanks background drawable set behind the image and
        // filters the image content itself.
        thanksImage.setBackgroundDrawable(Colorizer.getPrimaryColorTintedDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_thanks_background)));
        titleTextView.setTextColor(Instabug.getPrimaryColor());
        closeButton.setVisibility(View.VISIBLE);
        closeButton.setOnClickListener(this);

        // The rate-us question text stays visible only when the survey reports isLifeVersion.
        // Otherwise it is set to GONE, so it takes no space in the layout.
        if(survey.isLifeVersion()){

        }else{
            rateUsQuestionTextView.setVisibility(View.GONE);
        }

    }
    @Override
    public void onResume() {
        super.onResume();
        // Formatting runs on every resume, after initViews has found the text view, so the text is
        // formatted again each time the fragment returns to the foreground.
        TextViewUtils.format(rateUsQuestionTextView);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindQuestion(question);
    }

    void bindQuestion(Question question) {
        questionTextView.setText(question.getTitle());
    }

    @Override
    public String getQuestionTitle() {
        return question.getAnswer();
    }


}
