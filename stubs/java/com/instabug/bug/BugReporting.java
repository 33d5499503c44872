// Stand-in for the Instabug SDK (com.instabug.library, not served here): the bug-report settings are kept, and invoke()
// only logs, since there is no Instabug UI here.
package com.instabug.bug;

import android.util.Log;

import com.instabug.library.invocation.InstabugInvocationEvent;

import java.util.Arrays;

public class BugReporting {

    private static InstabugInvocationEvent[] invocationEvents = {};
    private static int[] invocationOptions = {};
    private static PromptOption[] promptOptions = {};
    private static boolean[] attachmentTypes = {};

    private BugReporting() {
    }

    public static void setInvocationEvents(InstabugInvocationEvent... events) {
        invocationEvents = events;
    }

    public static void setInvocationOptions(int... options) {
        invocationOptions = options;
    }

    public static void setPromptOptionsEnabled(PromptOption... options) {
        promptOptions = options;
    }

    public static void setAttachmentTypesEnabled(boolean initialScreenshot, boolean extraScreenshot, boolean galleryImage, boolean screenRecording) {
        attachmentTypes = new boolean[]{initialScreenshot, extraScreenshot, galleryImage, screenRecording};
    }

    public static void invoke() {
        Log.i("Instabug", "bug report asked for; prompt options " + Arrays.toString(promptOptions));
    }
}
