/*
 * Gates showPhotoChooser behind the camera and storage permissions. It opens the chooser at once
 * when all are granted, otherwise it shows a rationale or asks the system directly. The system's
 * answer is routed back through onPermissionsResult by request code 0.
 */
package com.dralelix.app.seller.ordermanagement.presentation

import android.support.v4.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

internal val requestCode = 0

internal val permissions = arrayOf("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")

/**
 * A rationale is shown only when the platform reports the user has denied before; its proceed asks
 * again under the same request code.
 */
fun ConsignDigitalProductActivity.requestPermissionsWithCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *permissions)) {
        showPhotoChooser()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *permissions)) {
            showCameraRationale(ConsignDigitalProductPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, permissions, requestCode)
        }
    }
}

fun ConsignDigitalProductActivity.onPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        // Fully qualified because the requestCode parameter shadows the top-level constant; other
        // codes are ignored.
        com.dralelix.app.seller.ordermanagement.presentation.requestCode -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                showPhotoChooser()
            } else {
                showCameraPermissionDenied()
            }
        }
    }
}
