// Stand-in for the uk.co.elrara shared-preferences library (not served): its logger interface.
package uk.co.elrara.android.shared_preferences.utils;

public interface Logger {
    void d(Object caller, String message);

    void e(Object caller, Throwable throwable, String message);
}
