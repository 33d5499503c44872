/*
 * Serves as the base for one survey question screen hosted by SurveyActivity. It reads the
 * activity's survey in onCreate, then wires touch and click handling on the dialog container and
 * close button in initViews, and sends user actions back to the activity. Swipe up and clicks
 * carrying the title or container id go to showSurveyPage. That method picks a page from the first
 * question's type and then places a factory-made question fragment in the fragment container.
 * Swipe down submits the survey, and the close button closes it.
 */
package com.instabug.survey.ui.survey;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.instabug.library.core.ui.BaseFragment;
import com.instabug.library.util.LocaleHelper;
import com.instabug.library.util.OrientationUtils;
import com.instabug.survey.R;
import com.instabug.survey.util.KeyboardUtils;
import com.instabug.survey.util.TextViewUtils;
import com.instabug.survey.models.Question;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.SurveyPage;
import com.instabug.survey.ui.gesture.GestureDetectorListener;
import com.instabug.survey.ui.gesture.GestureHelper;
import com.instabug.survey.ui.survey.partial.fragment.PartialQuestionFragment;
import com.instabug.survey.ui.nps.partial.PartialNpsQuestionFragment;
import com.instabug.survey.ui.survey.rating.fragment.RatingQuestionFragment;
import com.instabug.survey.ui.survey.text.fragment.TextQuestionFragment;

public abstract class QuestionFragment extends BaseFragment implements View.OnClickListener,
        View.OnTouchListener, GestureHelper.SurveyActionListener {

    protected View shadowView;
    protected Survey survey;
    protected Question question;
    protected TextView questionTitle;
    protected ImageView closeButton;
    protected RelativeLayout dialogContainer;
    protected QuestionListener presenter;
    /**
     * Built on the first touch and reused for every later event.
     */
    private GestureDetector gestureDetector;

    protected void setPresenter(QuestionListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only a SurveyActivity host supplies the survey; any other host leaves it null.
        if (getActivity() instanceof SurveyActivity) {
            survey = ((SurveyActivity) getActivity()).getSurvey();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        // Loading state is cleared once the question views are built.
        if (getActivity() instanceof SurveyActivity) {
            ((SurveyActivity) getActivity()).setLoading(false);
        }

        shadowView = findViewById(R.id.survey_shadow);
        closeButton = (ImageView) findViewById(R.id.survey_partial_close_btn);
        questionTitle = (TextView) rootView.findViewById(R.id.instabug_text_view_question);
        dialogContainer = (RelativeLayout) findViewById(R.id.instabug_survey_dialog_container);

        dialogContainer.setOnTouchListener(this);
        dialogContainer.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // Subclasses counted by hasCustomLayout return here, so they are never rotated.
        if (hasCustomLayout()) return;

        // rotate the whole view for right-to-left locales
        if (LocaleHelper.isRTL(getContext())) {
            rootView.setRotation(180);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Every touch hides the keyboard first, then lets GestureHelper see the event along with
        // the custom-layout flag and this fragment as its action listener.
        KeyboardUtils.hideKeyboard(getActivity());
        GestureHelper.handleTouch(view, motionEvent, hasCustomLayout(), false, this);
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(getContext(),
                    new GestureDetectorListener(new GestureDetectorListener.GestureCallback() {
                        @Override
                        public void onSwipeLeft() {
                            // do nothing
                        }


                        @Override
                        public void onSwipeRight() {
                            // do nothing
                        }

                        // Of the five callbacks only vertical swipes act: up asks for the next
                        // page, down submits; left, right and tap are ignored.
                        @Override
                        public void onSwipeUp() {
                            onNextRequested();
                        }

                        @Override
                        public void onSwipeDown() {
                            onSubmitRequested();
                        }

                        @Override
                        public void onTap() {
                            //do nothing
                        }
                    })
            );
        }
        // Each event is fed to the detector so swipes can be recognised across the whole gesture,
        // and returning true claims the event.
        gestureDetector.onTouchEvent(motionEvent);
        return true;
    }


    /**
     * True only for the four listed subclasses; this flag skips the RTL rotation and is passed to
     * GestureHelper.handleTouch.
     */
    public boolean hasCustomLayout() {
        return this instanceof PartialQuestionFragment ||
                this instanceof RatingQuestionFragment ||
                this instanceof TextQuestionFragment ||
                this instanceof PartialNpsQuestionFragment;
    }


    /**
     * Portrait, or a missing title, leaves the title's line limit as it was.
     */
    protected void limitLinesInLandscape() {
        if (questionTitle != null && OrientationUtils.isInLandscape(getActivity()))
            questionTitle.setMaxLines(3);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.survey_partial_close_btn) {
            // startSurvey asks the activity to close the survey.
            startSurvey(survey);
        } else if (id == R.id.instabug_text_view_question
                || id == R.id.instabug_survey_dialog_container) {
            // A click while the activity is already on the SECONDARY page does nothing.
            if (((SurveyActivity) getActivity()).getSurveyPage() == SurveyPage.SECONDARY) {
                return;
            }
            showSurveyPage(survey, false);
        }
    }

    public abstract String getQuestionTitle();

    protected void startSurvey(Survey survey) {
        ((SurveyActivity) getActivity()).closeSurvey(survey);
    }

    /**
     * Page choice follows the first question: NPS shows PRIMARY, STAR_RATE shows PRIMARY and also
     * SECONDARY if any question is not STAR_RATE, any other type shows SECONDARY. For example,
     * [STAR_RATE, TEXT] shows PRIMARY then SECONDARY, while [STAR_RATE, STAR_RATE] shows only
     * PRIMARY. A null survey or an empty question list shows no page.
     */
    protected void showSurveyPage(Survey survey, boolean forward) {
        if (survey != null &&
                survey.getQuestions() != null &&
                survey.getQuestions().size() > 0) {
            if (survey.getQuestions().get(0).getType() == Question.QuestionType.NPS) {
                ((SurveyActivity) getActivity()).showPage(SurveyPage.PRIMARY, true);
            } else if (survey.getQuestions().get(0).getType() == Question.QuestionType.STAR_RATE) {
                ((SurveyActivity) getActivity()).showPage(SurveyPage.PRIMARY, true);

                for (Question question : survey.getQuestions()) {
                    if (question.getType() != Question.QuestionType.STAR_RATE) {
                        ((SurveyActivity) getActivity()).showPage(SurveyPage.SECONDARY, true);
                        // Stops at the first non-star question so SECONDARY is shown at most once.
                        break;
                    }
                }
            } else {
                ((SurveyActivity) getActivity()).showPage(SurveyPage.SECONDARY, true);
            }
        }
        // Runs even when the guard above failed, passing survey and forward to
        // QuestionFragmentFactory.newInstance and putting the result in
        // instabug_fragment_container.
        getActivity().getSupportFragmentManager()
                .a()
                .a(0, 0)
                .b(R.id.instabug_fragment_container, QuestionFragmentFactory.newInstance(survey, forward))
                .c();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume of a PartialQuestionFragment reports the PARTIAL page to the activity.
        if (this instanceof PartialQuestionFragment) {
            ((SurveyActivity) getActivity()).showPage(SurveyPage.PARTIAL, false);
        }
        TextViewUtils.setupTextView(questionTitle);
        // Gesture tracking starts fresh on every resume.
        GestureHelper.reset();
    }

    @Override
    public void onNextRequested() {
        // Called by GestureHelper and by swipe up; the forward flag is always false here.
        showSurveyPage(survey, false);
    }

    @Override
    public void onSubmitRequested() {
        ((SurveyActivity) getActivity()).submitSurvey(survey);
    }
}
