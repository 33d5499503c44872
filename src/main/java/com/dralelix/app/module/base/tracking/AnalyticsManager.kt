/*
 * Holds one process-wide AnalyticsManager whose tracker is built from an Application when init
 * runs. After the first getInstance call, init must run before getInstance is called again, or
 * that second call throws.
 */
package com.dralelix.app.module.base.tracking

import android.app.Application
import com.dralelix.app.module.base.tracking.event.AnalyticsTracker

class AnalyticsManager {

    private var initialized = false
    /**
     * Stays null until init runs, and each init call replaces it with a newly built tracker.
     */
    var tracker: AnalyticsTracker? = null
        private set

    fun init(context: Application, debugEnabled: Boolean) {
        tracker = with(AnalyticsTracker.Builder(context)) {
            setDebugEnabled(debugEnabled)
            build()
        }
        initialized = true
    }

    companion object {
        private var instance: AnalyticsManager? = null

        // The first call creates the instance; later calls require init() to have been called
        @Synchronized
        fun getInstance(): AnalyticsManager {
            if (instance == null) {
                instance = AnalyticsManager()
            } else if (instance?.initialized == false) {
                throw IllegalStateException("Initialize first with AppEventsTracker#init(Context)")
            }

            return instance!!
        }
    }
}
