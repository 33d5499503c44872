/*
 * Controls camera and storage access for adding product images. When all three permissions are
 * already held, the image chooser opens; otherwise a rationale is shown or the system is asked
 * directly. The result callback then opens the chooser or reports denial.
 */
package com.dralelix.app.seller.listingmanagement.presentation

import android.Manifest
import android.support.v4.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

internal val REQUEST_CODE = 0
internal val PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun AddProductActivity.checkAndRequestPermissions() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSIONS)) {
        showImageChooser()
    } else {
        // Proceeding from the rationale repeats the same request with the same code.
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSIONS)) {
            showRationale(AddProductPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_CODE)
        }
    }
}

fun AddProductActivity.onRequestCameraPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode == REQUEST_CODE) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            showImageChooser()
        } else {
            hasPermissionDenied()
        }
    }
}
