/*
 * Rationale callback for the evidence flow: proceed asks for writePermissions under
 * writeRequestCode, and cancel shows the gallery denial message.
 */
package com.dralelix.app.seller.ordermanagement.presentation

import android.support.v4.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class OrderHistoryWritePermissionRequest(target: OrderHistoryActivity) : PermissionRequest {
    private val weakTarget: WeakReference<OrderHistoryActivity> = WeakReference(target)

    override fun proceed() {
        // Returns quietly once the weakly held activity has been collected.
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, writePermissions, writeRequestCode)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.showGalleryPermissionDenied()
    }
}
