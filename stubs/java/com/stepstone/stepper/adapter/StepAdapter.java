// Stand-in for stepstone material-stepper (com.stepstone.stepper, not served): what StepperLayout asks of its steps.
package com.stepstone.stepper.adapter;

import android.support.v4.view.PagerAdapter;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.viewmodel.StepViewModel;

public interface StepAdapter {
    Step createStep(int position);

    /** @return the step shown at the position, or null while it has not been made yet */
    Step findStep(int position);

    StepViewModel getViewModel(int position);

    int getCount();

    PagerAdapter getPagerAdapter();
}
