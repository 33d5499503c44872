package com.dralelix.app.seller.member.presentation

import android.Manifest
import android.support.v4.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * Request code 0 identifies the contacts request; handlePermissionResult ignores results carrying
 * any other code.
 */
private const val REQUEST_CODE = 0

private val CONTACTS_PERMISSIONS = arrayOf(Manifest.permission.READ_CONTACTS)

internal fun RegisterMemberActivity.requestContactsPermission(){
    if (PermissionUtils.hasSelfPermissions(this, *CONTACTS_PERMISSIONS)) {
        launchContactPicker()
    } else {
        // A rationale is shown only when the system says the user has denied before. Otherwise the
        // system prompt is requested directly.
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *CONTACTS_PERMISSIONS)) {
            showContactRationale(RegisterMemberPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, CONTACTS_PERMISSIONS, REQUEST_CODE)
        }
    }
}

internal fun RegisterMemberActivity.handlePermissionResult(requestCode: Int, grantResults: IntArray){
    if (requestCode == REQUEST_CODE) {
        // The picker opens only when every entry in grantResults is granted. An empty result array
        // is treated as a denial.
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            launchContactPicker()
        } else {
            showContactPermissionDenied()
        }
    }
}
