// Stand-in for stepstone material-stepper (com.stepstone.stepper, not served): why a step cannot be left yet.
package com.stepstone.stepper;

public class VerificationError {
    private final String errorMessage;

    public VerificationError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
