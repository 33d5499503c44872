// Stand-in for Crashlytics (com.crashlytics.android.Crashlytics, not served): log lines go to
// android.util.Log under the tag "Crashlytics" instead of a crash report.
package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    private static final String TAG = "Crashlytics";
    private static volatile boolean enabled;

    private final CrashlyticsCore core;

    private Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    @Override
    protected void onStart(Context context) {
        enabled = core == null || !core.isDisabled();
    }

    public static void log(String msg) {
        if (enabled) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void log(int priority, String tag, String msg) {
        if (enabled) {
            // callers may pass other codes than Log's priorities; those are logged as errors
            boolean known = priority >= Log.VERBOSE && priority <= Log.ASSERT;
            Log.println(known ? priority : Log.ERROR, TAG, tag + ": " + msg);
        }
    }

    public static class Builder {
        private CrashlyticsCore core;

        public Builder core(CrashlyticsCore core) {
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(core);
        }
    }
}
