/*
 * Lets a shown rationale either re-send the add-product screen's permission request or report
 * denial, holding the screen only weakly so it is not kept alive.
 */
package com.dralelix.app.seller.listingmanagement.presentation

import android.support.v4.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class AddProductPermissionRequest constructor(target: AddProductActivity) : PermissionRequest {
    private val weakTarget: WeakReference<AddProductActivity>

    override fun proceed() {
        // Once the activity has been collected, both actions do nothing.
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSIONS, REQUEST_CODE)
    }

    init {
        this.weakTarget = WeakReference(target)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.hasPermissionDenied()
    }
}
