/*
 * Permission flow for the seller photo picker, written as extensions on
 * RegisterSellerStep1Fragment. The check shows photo options at once when every camera and storage
 * permission is held, otherwise shows a rationale dialog backed by FragmentPermissionRequest or
 * asks the system directly; the result handler then shows photo options or the denial message.
 */
package com.dralelix.app.seller.member.presentation

import android.Manifest
import permissions.dispatcher.PermissionUtils

internal val requestCode = 1

internal val cameraAndStoragePermissions = arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

fun RegisterSellerStep1Fragment.showPhotoOptionsWithPermissionCheck() {
    val activity = activity

    if (PermissionUtils.hasSelfPermissions(activity, *cameraAndStoragePermissions)) {
        showPhotoOptions()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(requireActivity(), *cameraAndStoragePermissions)) {
            showRationaleDialog(FragmentPermissionRequest(this))
        } else {
            requestPermissions(cameraAndStoragePermissions, requestCode)
        }
    }
}

/**
 * Only results tagged with requestCode are handled; any other code falls through the when and is
 * ignored.
 */
fun RegisterSellerStep1Fragment.onRequestPermissionsResult(permissionRequestCode: Int, grantResults: IntArray) {
    when (permissionRequestCode) {
        requestCode -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                showPhotoOptions()
            } else {
                showCameraPermissionDenied()
            }
        }
    }
}
