/*
 * Gates two OrderHistoryActivity actions behind storage permissions: requestDownload and
 * openEvidence. Each runs at once when its permissions are already granted, otherwise after a
 * rationale dialog or a direct system request. onPermissionsResult tells the two flows apart only
 * by request code, 1 for download and 2 for evidence.
 */
package com.dralelix.app.seller.ordermanagement.presentation

import android.support.v4.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

internal val readRequestCode = 1

internal val readPermissions = arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")

internal val writeRequestCode = 2

internal val writePermissions = arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")

fun OrderHistoryActivity.requestReadPermissionsWithCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *readPermissions)) {
        requestDownload()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *readPermissions)) {
            // The request object handed to the dialog re-asks with readRequestCode, so a later
            // grant still ends in requestDownload.
            showRationaleDialog(OrderHistoryReadPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, readPermissions, readRequestCode)
        }
    }
}

fun OrderHistoryActivity.requestWritePermissionsWithCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *writePermissions)) {
        openEvidence()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *writePermissions)) {
            // The request object handed to the dialog re-asks with writeRequestCode, so a later
            // grant still ends in openEvidence.
            showRationaleDialog(OrderHistoryWritePermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, writePermissions, writeRequestCode)
        }
    }
}

/**
 * A denial in either flow ends in showGalleryPermissionDenied; unknown codes fall through with no
 * action.
 */
fun OrderHistoryActivity.onPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        readRequestCode -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                requestDownload()
            } else {
                showGalleryPermissionDenied()
            }
        }
        writeRequestCode -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
               openEvidence()
            } else {
                showGalleryPermissionDenied()
            }
        }
    }
}
