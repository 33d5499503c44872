// Stand-in for the Instabug SDK (com.instabug.library, not served here): there are no surveys here, so none has been
// answered and none is shown.
package com.instabug.survey;

import android.util.Log;

public class Surveys {

    private static boolean autoShowingEnabled;

    private Surveys() {
    }

    public static void setAutoShowingEnabled(boolean enabled) {
        autoShowingEnabled = enabled;
    }

    public static boolean hasRespondToSurvey(String token) {
        return false;
    }

    public static boolean showSurvey(String token) {
        Log.i("Instabug", "survey " + token + " asked for; no survey UI here");
        return false;
    }
}
