/*
 * Runtime-permission flow for RECEIVE_SMS on SendTokenActivity. The check runs the granted
 * callback at once, offers a rationale request, or asks the system directly. The result handler
 * routes request code 2 to the granted or denied callback.
 */
package com.dralelix.app.seller.member.presentation

import android.support.v4.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils
import java.lang.ref.WeakReference

private val PERMISSIONS_RECEIVE_SMS = arrayOf("android.permission.RECEIVE_SMS")

private const val REQUEST_CODE_RECEIVE_SMS = 2

fun SendTokenActivity.withReceiveSmsPermissionCheck() {
    when {
        // Already granted, so the system dialog is skipped.
        PermissionUtils.hasSelfPermissions(this, *PERMISSIONS_RECEIVE_SMS) -> onSmsPermissionGranted()
        // The rationale receives a request object, so the activity decides later whether to
        // proceed or cancel.
        PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSIONS_RECEIVE_SMS) -> showSmsPermissionRationale(
            SendTokenActivityPermissionRequest(this)
        )
        else -> ActivityCompat.requestPermissions(this, PERMISSIONS_RECEIVE_SMS, REQUEST_CODE_RECEIVE_SMS)
    }
}

fun SendTokenActivity.onReceiveSmsPermissionResult(requestCode: Int, grantResults: IntArray) {
    // Any other request code falls through with no callback.
    when (requestCode) {
        REQUEST_CODE_RECEIVE_SMS -> {
            // Goes to granted only when verifyPermissions accepts every entry in grantResults.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                onSmsPermissionGranted()
            } else {
                onSmsPermissionDenied()
            }
        }
    }
}

private class SendTokenActivityPermissionRequest(target: SendTokenActivity) : PermissionRequest {
    /**
     * Held weakly so a pending rationale does not keep a destroyed activity alive, and proceed or
     * cancel does nothing once it is collected.
     */
    private val weakTarget: WeakReference<SendTokenActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(
            target,
            PERMISSIONS_RECEIVE_SMS,
            REQUEST_CODE_RECEIVE_SMS
        )
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onSmsPermissionDenied()
    }
}
