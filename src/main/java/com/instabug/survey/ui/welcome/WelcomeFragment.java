/*
 * Shows the welcome dialog that comes before a survey and sends the user either into the survey or
 * out of it. newInstance stores the survey in the arguments, and onCreate reads it back and builds
 * the presenter. onViewCreated then asks the presenter to decide branding, and the presenter calls
 * back into showPoweredBy or hidePoweredBy. The take-survey button navigates to the survey, while
 * the close button ends in onSurveyDismissed, which hands the survey to the hosting
 * SurveyActivity.
 */
package com.instabug.survey.ui.welcome;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.instabug.library.Instabug;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.core.ui.BaseFragment;
import com.instabug.library.util.DrawableUtils;
import com.instabug.library.util.InstabugLogoProvider;
import com.instabug.library.util.PlaceHolderUtils;
import com.instabug.survey.R;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.SurveyNavigator;
import com.instabug.survey.ui.gestures.GestureHelper;
import com.instabug.survey.utils.TextViewUtils;

public class WelcomeFragment extends BaseFragment<WelcomeFragmentPresenter> implements View.OnClickListener, View.OnTouchListener, GestureHelper.SurveyActionListener, WelcomeContract.View {


    private Button takeSurveyButton;
    private ImageView closeButton;
    /**
     * Read from the arguments in onCreate and passed on when navigating to the survey or
     * dismissing it.
     */
    private Survey survey;
    private LinearLayout container;
    private TextView titleView;
    private TextView subtitleView;

    public WelcomeFragment() {
    }

    /**
     * The survey is stored under the key "survey", which onCreate reads back, so both sides must
     * use the same key and Survey must stay Serializable.
     */
    public static WelcomeFragment newInstance(Survey survey) {
        Bundle args = new Bundle();
        args.putSerializable("survey", survey);
        WelcomeFragment fragment = new WelcomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null for an instance made with the bare constructor, so the fragment
        // has to come from newInstance.
        survey = (Survey) getArguments().getSerializable("survey");
        // The presenter must exist before onViewCreated, which calls updateBranding on it.
        presenter = new WelcomeFragmentPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.instabug_survey_fragment_welcome_dialog;
    }

    @Override
    protected void initViews(View rootView, Bundle savedBundle) {
        takeSurveyButton = (Button) findViewById(R.id.ib_welcome_survey_take_survey);
        closeButton = (ImageView) findViewById(R.id.survey_partial_close_btn);
        container = (LinearLayout) findViewById(R.id.instabug_dialog_survey_container);
        titleView = (TextView) findViewById(R.id.ib_welcome_survey_title);
        subtitleView = (TextView) findViewById(R.id.ib_welcome_survey_text);
        // Touches anywhere on the container go to onTouch, which passes them to GestureHelper with
        // this fragment as the listener.
        container.setOnTouchListener(this);
        takeSurveyButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        //color the button text accordingly
        takeSurveyButton.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));

        //Coloring the button the primary color
        DrawableUtils.setColor(takeSurveyButton, Instabug.getPrimaryColor());


        // set texts
        setTexts();
    }

    /**
     * Each text comes from PlaceHolderUtils for its custom-text key, with the bundled string
     * resource given as the default.
     */
    private void setTexts() {
        // set title
        titleView.setText(PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.SURVEYS_WELCOME_SCREEN_TITLE, getString(R.string.instabug_survey_welcome_feedback)));
        // set subtitle
        subtitleView.setText(PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.SURVEYS_WELCOME_SCREEN_SUBTITLE, getString(R.string.instabug_survey_welcome_feedback_msg)));
        // set button text
        takeSurveyButton.setText(PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.SURVEYS_WELCOME_SCREEN_BUTTON, getString(R.string.instabug_survey_welcome_button)));

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Branding is decided only once the view exists, because both presenter callbacks look up
        // the powered-by views.
        presenter.updateBranding();
    }

    @Override
    public void hidePoweredBy() {
        rootView.findViewById(R.id.instabug_pbi_container).setVisibility(View.GONE);

    }

    @Override
    public void showPoweredBy() {
        findViewById(R.id.instabug_pbi_container).setVisibility(View.VISIBLE);
        TextView poweredByTextView = (TextView) findViewById(R.id.text_view_pb);
        ImageView instabugLogoIV = (ImageView) findViewById(R.id.image_instabug_logo);
        // The dark theme tints the logo and the text white; any other theme uses the survey
        // powered-by color for both.
        if (Instabug.getTheme() == InstabugColorTheme.InstabugColorThemeDark) {
            // image white , text white
            instabugLogoIV.setImageBitmap(InstabugLogoProvider.getInstabugLogo());
            // SRC_ATOP paints the tint only over the logo's opaque pixels, so its shape and
            // transparent background are kept.
            instabugLogoIV.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
            poweredByTextView.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.white));
        } else {
            // image color , text color
            instabugLogoIV.setImageBitmap(InstabugLogoProvider.getInstabugLogo());
            instabugLogoIV.setColorFilter(ContextCompat.getColor(getActivity(), R.color.instabug_survey_pbi_color), PorterDuff.Mode.SRC_ATOP);
            poweredByTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.instabug_survey_pbi_color));
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ib_welcome_survey_take_survey) {
            showSurveyDialog();
        } else if (id == R.id.survey_partial_close_btn) {
            dismissWelcome();
        }
    }

    public void dismissWelcome() {
        onSurveyDismissed();
    }

    public void showSurveyDialog() {
        // Looks up the fragment now in the activity's container; when none is attached, the
        // transaction below is skipped, but navigation still runs.
        Fragment welcomeFragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.instabug_fragment_container);
        if (welcomeFragment != null) {
            getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(0, 0).a(welcomeFragment).c();
        }
        SurveyNavigator.navigateToSurvey(getFragmentManager(), survey);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true consumes the event, so the container keeps receiving the rest of the
        // gesture after ACTION_DOWN.
        GestureHelper.handleTouch(view, motionEvent, true, true, this);
        return true;
    }


    @Override
    public void onWelcomeShown() {
        // nothing to do here
    }


    @Override
    public void onResume() {
        super.onResume();

        TextViewUtils.prepare(titleView);
    }

    /**
     * Reached from the close button through dismissWelcome; the host activity must be a
     * SurveyActivity, or the cast throws ClassCastException.
     */
    @Override
    public void onSurveyDismissed() {
        ((SurveyActivity) getActivity()).dismissSurvey(survey);
    }
}
