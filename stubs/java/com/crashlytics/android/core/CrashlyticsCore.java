// Stand-in for Crashlytics' CrashlyticsCore (not served): holds whether reporting is disabled.
package com.crashlytics.android.core;

public class CrashlyticsCore {

    private final boolean disabled;

    private CrashlyticsCore(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public static class Builder {
        private boolean disabled;

        public Builder disabled(boolean isDisabled) {
            this.disabled = isDisabled;
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore(disabled);
        }
    }
}
