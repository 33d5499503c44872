package com.instabug.library.crash;

import android.content.Context;

import com.instabug.library.CrashManager;
import com.instabug.library.Instabug;
import com.instabug.library.StateSnapshotManager;
import com.instabug.library.internal.video.InternalAutoScreenRecorderHelper;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Installed as the process-wide handler, it records state and then always hands the crash on to
 * the handler that was installed before it.
 */
public class InstabugCrashHandler implements Thread.UncaughtExceptionHandler {
    Thread.UncaughtExceptionHandler defaultHandler;

    public InstabugCrashHandler() {
        // Captured at construction; if no handler was installed earlier this is null and line 37
        // would throw.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {

        if (InternalAutoScreenRecorderHelper.getInstance().isEnabled()) {
            InternalAutoScreenRecorderHelper.getInstance().setCrashOccurred(true);
        }
        Context context = Instabug.getApplicationContext();
        // The state snapshot is saved before the crash is handled so it describes the app at the
        // moment of failure.
        StateSnapshotManager.getInstance().saveState(context);

        String error = stackTraceToString(e);
        if (isReactNativeCrash(error)) {
            // Crashes from React Native modules are not recorded here
        } else {
            CrashManager.getInstance().handleCrash();
        }

        // Passing the crash on keeps the platform's normal crash behaviour, such as ending the
        // process.
        defaultHandler.uncaughtException(t, e);
    }

    /**
     * Converts stack trace of Throwable into a String
     *
     * @param throwable the Throwable
     * @return stack trace of throwable
     */
    private String stackTraceToString(Throwable throwable) {
        StringWriter errors = new StringWriter();
        throwable.printStackTrace(new PrintWriter(errors, true));
        return errors.getBuffer().toString();
    }

    /**
     * Checks if the crash is React native
     *
     * @param stackTrace stack trace of the crash
     * @return true if the crash is React Native, false otherwise
     */
    private boolean isReactNativeCrash(String stackTrace) {
        // A plain substring test, so any trace mentioning this package counts, including a cause
        // frame.
        return stackTrace.contains("com.facebook.react.modules");
    }
}
