// Stand-in for the uk.co.glass_software shared-preferences library (not served): its logger, writing to android.util.Log.
package uk.co.glass_software.android.shared_preferences.utils;

import android.util.Log;

public class SimpleLogger implements Logger {

    private static String tag(Object caller) {
        return caller == null ? "SharedPreferences" : caller.getClass().getSimpleName();
    }

    @Override
    public void d(Object caller, String message) {
        Log.d(tag(caller), message);
    }

    @Override
    public void e(Object caller, Throwable throwable, String message) {
        Log.e(tag(caller), message, throwable);
    }
}
