/*
 * Wraps FirebaseAnalytics to push named events and screen views, writing a debug log line after
 * each push when debug is enabled. Instances come only from Builder, which carries the context and
 * the debug flag into the private constructor.
 */
package com.dralelix.app.module.base.tracking.event

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.dralelix.app.module.base.util.PlaceholderUtils.Companion.fillPlaceholders
import com.dralelix.app.module.base.util.PlaceholderUtils.Companion.toBundle
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsTracker private constructor(builder: Builder) {

    private val context: Context = builder.context
    /**
     * Copied from the builder at construction, so calling setDebugEnabled on the builder
     * afterwards does not affect this tracker.
     */
    private var debugEnabled: Boolean = builder.isDebugEnabled
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    private fun log(text: String) {
        if (debugEnabled) Log.d(TAG, text)
    }

    fun logEvent(eventName: String, eventParams: Map<String, String>?) {
        // A null map gives a null bundle, so the event is sent without parameters.
        val bundle = eventParams?.toBundle()
        firebaseAnalytics.logEvent(eventName, bundle)
        log("Push $eventName event with params : $eventParams")
    }

    fun logEvent(eventName: String) {
        logEvent(eventName, null)
    }

    fun logScreenView(activity: Activity, screenName: String) {
        val bundle = Bundle().apply {
            putString("screenName", screenName)
        }
        // Screen views are sent as an ordinary event named openScreen, with the name stored under
        // the screenName key.
        firebaseAnalytics.logEvent("openScreen", bundle)
        log("Push Screen View : $screenName")
    }

    fun logScreenView(activity: Activity, screenName: String, params: Map<String, String>?) {
        // Placeholders in screenName are filled from params before delegating to the two-argument
        // overload.
        val screenNamePlaceholderFilled = screenName.fillPlaceholders(params)
        logScreenView(activity, screenNamePlaceholderFilled)
    }

    class Builder(val context: Context) {

        private var debugEnabled: Boolean = false

        val isDebugEnabled get() = debugEnabled

        fun setDebugEnabled(enabled: Boolean): Builder {
            debugEnabled = enabled
            return this
        }

        fun build(): AnalyticsTracker {
            return AnalyticsTracker(this)
        }
    }

    companion object {
        private val TAG = AnalyticsTracker::class.java.simpleName
    }
}
