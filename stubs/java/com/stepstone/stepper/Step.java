// Stand-in for stepstone material-stepper (com.stepstone.stepper, not served): a step, shown by StepperLayout.
package com.stepstone.stepper;

public interface Step {
    /** @return null when the stepper may go on, else the error to show */
    VerificationError verifyStep();

    void onSelected();

    void onError(VerificationError error);
}
