/*
 * Rationale callback for the consign-photo permissions: proceed asks the system again for the
 * camera and storage permissions, and cancel shows the camera denial message.
 */
package com.dralelix.app.seller.ordermanagement.presentation

import android.support.v4.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class ConsignDigitalProductPermissionRequest(target: ConsignDigitalProductActivity) : PermissionRequest {
    private val weakTarget: WeakReference<ConsignDigitalProductActivity> = WeakReference(target)

    override fun proceed() {
        // Does nothing once the weakly held activity has been collected.
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, permissions, requestCode)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.showCameraPermissionDenied()
    }
}
