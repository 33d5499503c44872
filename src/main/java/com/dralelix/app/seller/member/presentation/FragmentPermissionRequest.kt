/*
 * Wraps a RegisterSellerStep1Fragment in a weak reference for a rationale prompt: proceed requests
 * the camera and storage permissions under requestCode, cancel calls showCameraPermissionDenied,
 * and both return quietly once the fragment has been collected.
 */
package com.dralelix.app.seller.member.presentation

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class FragmentPermissionRequest(target: RegisterSellerStep1Fragment) : PermissionRequest {
    private val fragmentRef = WeakReference(target)

    override fun proceed() {
        val target = fragmentRef.get() ?: return
        target.requestPermissions(cameraAndStoragePermissions, requestCode)
    }

    override fun cancel() {
        val target = fragmentRef.get() ?: return
        target.showCameraPermissionDenied()
    }
}
