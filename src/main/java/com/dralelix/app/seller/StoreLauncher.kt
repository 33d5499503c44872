/*
 * Opens the app's store listing, using the market: link when the Play Store app can resolve it.
 * Otherwise it opens the equivalent https page in whatever handles web links.
 */
package com.dralelix.app.seller

import android.content.Context
import android.content.Intent
import android.net.Uri

class StoreLauncher {
    companion object {
        /**
         * Starts the activity without FLAG_ACTIVITY_NEW_TASK, so context is expected to be an
         * Activity.
         */
        private fun openUrl(context: Context, url: String) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }


        fun openStore(context: Context) {
            val marketUri = "market://details?id=com.example.marketplace"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(marketUri))

            val packageManager = context.packageManager
            // Flags 0 lists every resolving activity, and only one whose package is
            // com.android.vending counts, so another store that handles market: links does not.
            val appStoreFound = packageManager.queryIntentActivities(intent, 0).any {
                it.activityInfo.applicationInfo.packageName == "com.android.vending"
            }

            // Fall back to the web listing when the Play Store app can't handle the link
            if (appStoreFound) {
                openUrl(context, marketUri)
            } else {
                openUrl(
                        context,
                        "https://play.google.com/store/apps/details?id=com.example.marketplace"
                )
            }
        }
    }
}
