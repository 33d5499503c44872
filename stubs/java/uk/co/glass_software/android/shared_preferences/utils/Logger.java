// Stand-in for the uk.co.glass_software shared-preferences library (not served): its logger interface.
package uk.co.glass_software.android.shared_preferences.utils;

public interface Logger {
    void d(Object caller, String message);

    void e(Object caller, Throwable throwable, String message);
}
