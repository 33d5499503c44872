// Stand-in for stepstone material-stepper (com.stepstone.stepper, not served): the stepper: the step titles on top, the current
// step in a ViewPager that only the buttons move, and Back / Next (Complete on the last step) below.
package com.stepstone.stepper;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.stepstone.stepper.adapter.StepAdapter;

public class StepperLayout extends LinearLayout {

    /** Id of the step pager; AbstractFragmentStepAdapter finds its fragments by it. */
    public static final int PAGER_ID = 0x00ef0001;

    private final LinearLayout tabs;
    private final ViewPager pager;
    private final Button backButton;
    private final Button nextButton;
    private StepAdapter adapter;
    private StepperListener listener = StepperListener.NULL;
    private int currentStepPosition;
    private boolean nextVerificationFailed;
    private boolean completeVerificationFailed;

    public StepperLayout(Context context) {
        this(context, null);
    }

    /**
     * This stub reads no stepper attributes from attrs, such as the stepper type or button texts,
     * and always shows tabs; material-stepper reads them and can show dots or a progress bar
     * instead.
     */
    public StepperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);

        tabs = new LinearLayout(context);
        tabs.setOrientation(HORIZONTAL);
        tabs.setPadding(padding, padding, padding, padding);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        pager = new ViewPager(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                return false;
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                return false;
            }
        };
        pager.setId(PAGER_ID);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout navigation = new LinearLayout(context);
        navigation.setOrientation(HORIZONTAL);
        navigation.setPadding(padding, 0, padding, 0);
        backButton = new Button(context);
        backButton.setText("BACK");
        backButton.setOnClickListener(v -> onBackClicked());
        nextButton = new Button(context);
        nextButton.setOnClickListener(v -> onNextClicked());
        navigation.addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        navigation.addView(new View(context), new LayoutParams(0, 1, 1f));
        navigation.addView(nextButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(navigation, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(StepAdapter stepAdapter, int currentStepPosition) {
        this.adapter = stepAdapter;
        pager.setAdapter(stepAdapter.getPagerAdapter());
        tabs.removeAllViews();
        for (int i = 0; i < stepAdapter.getCount(); i++) {
            CharSequence title = stepAdapter.getViewModel(i).getTitle();
            TextView tab = new TextView(getContext());
            tab.setText((i + 1) + "  " + (title == null ? "" : title));
            tab.setGravity(Gravity.CENTER);
            tabs.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        setCurrentStepPosition(currentStepPosition);
    }

    public void setListener(StepperListener listener) {
        this.listener = listener == null ? StepperListener.NULL : listener;
    }

    public int getCurrentStepPosition() {
        return currentStepPosition;
    }

    /** Shows the step; it and the listener are told once the pager has made the step. */
    public void setCurrentStepPosition(final int currentStepPosition) {
        this.currentStepPosition = currentStepPosition;
        pager.setCurrentItem(currentStepPosition, false);
        updateViews();
        pager.post(() -> {
            if (adapter == null || this.currentStepPosition != currentStepPosition) {
                return;
            }
            Step step = adapter.findStep(currentStepPosition);
            if (step != null) {
                step.onSelected();
            }
            listener.onStepSelected(currentStepPosition);
        });
    }

    public void setNextButtonVerificationFailed(boolean verificationFailed) {
        nextVerificationFailed = verificationFailed;
        updateViews();
    }

    public void setCompleteButtonVerificationFailed(boolean verificationFailed) {
        completeVerificationFailed = verificationFailed;
        updateViews();
    }

    /** Goes one step back, or tells the listener to return when on the first step. */
    public void onBackClicked() {
        if (currentStepPosition <= 0) {
            listener.onReturn();
        } else {
            setCurrentStepPosition(currentStepPosition - 1);
        }
    }

    private void onNextClicked() {
        if (adapter == null) {
            return;
        }
        // This stub only verifies the step, whereas material-stepper also hands a BlockingStep a
        // callback and waits for it before moving on.
        Step step = adapter.findStep(currentStepPosition);
        VerificationError error = step == null ? null : step.verifyStep();
        if (error != null) {
            step.onError(error);
            listener.onError(error);
        } else if (isLastStep()) {
            listener.onCompleted(nextButton);
        } else {
            setCurrentStepPosition(currentStepPosition + 1);
        }
    }

    private boolean isLastStep() {
        return adapter != null && currentStepPosition >= adapter.getCount() - 1;
    }

    /** A failed verification only greys the button out; pressing it still verifies the step. */
    private void updateViews() {
        boolean last = isLastStep();
        nextButton.setText(last ? "COMPLETE" : "NEXT");
        nextButton.setAlpha((last ? completeVerificationFailed : nextVerificationFailed) ? 0.5f : 1f);
        backButton.setVisibility(currentStepPosition > 0 ? VISIBLE : INVISIBLE);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setTypeface(null, i == currentStepPosition ? Typeface.BOLD : Typeface.NORMAL);
            tab.setAlpha(i == currentStepPosition ? 1f : 0.5f);
        }
    }

    public interface StepperListener {
        void onCompleted(View completeButton);

        void onError(VerificationError verificationError);

        void onStepSelected(int newStepPosition);

        void onReturn();

        StepperListener NULL = new StepperListener() {
            @Override
            public void onCompleted(View completeButton) {
            }

            @Override
            public void onError(VerificationError verificationError) {
            }

            @Override
            public void onStepSelected(int newStepPosition) {
            }

            @Override
            public void onReturn() {
            }
        };
    }
}
