// Stand-in for the Instabug SDK (com.instabug.library, not served here): set-up and user calls are kept or logged
// locally; nothing is sent anywhere.
package com.instabug.library;

import android.app.Application;
import android.util.Log;

import com.instabug.library.invocation.InstabugInvocationEvent;

import java.util.Map;

public class Instabug {

    static final String TAG = "Instabug";

    private static volatile Instabug instance;

    private final String token;
    private InstabugColorTheme colorTheme = InstabugColorTheme.InstabugColorThemeLight;
    private int primaryColor;
    private InstabugCustomTextPlaceHolder placeHolders;
    private String pushChannelId;
    private String pushToken;
    private String userName;
    private String userEmail;

    private Instabug(String token) {
        this.token = token;
    }

    private static synchronized Instabug get() {
        if (instance == null) {
            Log.w(TAG, "used before Instabug.Builder(...).build()");
            instance = new Instabug(null);
        }
        return instance;
    }

    public static void setColorTheme(InstabugColorTheme theme) {
        get().colorTheme = theme;
    }

    public static void setPrimaryColor(int color) {
        get().primaryColor = color;
    }

    public static void setCustomTextPlaceHolders(InstabugCustomTextPlaceHolder placeHolders) {
        get().placeHolders = placeHolders;
    }

    public static void setPushNotificationChannelId(String channelId) {
        get().pushChannelId = channelId;
    }

    public static void setPushNotificationRegistrationToken(String token) {
        get().pushToken = token;
    }

    public static void identifyUser(String username, String email) {
        Instabug bug = get();
        bug.userName = username;
        bug.userEmail = email;
        Log.d(TAG, "user: " + username + " <" + email + ">");
    }

    public static void setUserAttribute(String key, String value) {
        Log.d(TAG, "user attribute " + key + "=" + value);
    }

    public static void logoutUser() {
        Instabug bug = get();
        bug.userName = null;
        bug.userEmail = null;
        Log.d(TAG, "user logged out");
    }

    public static void logUserEvent(String name) {
        Log.d(TAG, "user event: " + name);
    }

    /** Instabug's own pushes carry the key IBGHost. */
    public static boolean isInstabugNotification(Map<String, String> data) {
        return data != null && data.containsKey("IBGHost");
    }

    /**
     * Only logs in this stub, whereas Instabug shows the push as a notification.
     */
    public static void showNotification(Map<String, String> data) {
        Log.d(TAG, "notification: " + data);
    }

    public static class Builder {
        private final Application application;
        private final String token;

        public Builder(Application application, String token) {
            this.application = application;
            this.token = token;
        }

        public Builder setSurveysState(Feature.State state) {
            Log.d(TAG, "surveys " + state);
            return this;
        }

        public Builder setPushNotificationState(Feature.State state) {
            Log.d(TAG, "push notifications " + state);
            return this;
        }

        /**
         * This stub ignores the events, whereas in Instabug they choose the gestures that open the
         * bug report.
         */
        public Builder setInvocationEvents(InstabugInvocationEvent... events) {
            return this;
        }

        /**
         * This stub starts no SDK and never uses the application, unlike Instabug, whose build
         * starts its SDK.
         */
        public Instabug build() {
            instance = new Instabug(token);
            return instance;
        }
    }
}
