/*
 * Extension functions on RegisterMemberActivity gate the contact picker behind the READ_CONTACTS
 * runtime permission. requestContactsPermission opens the picker at once when granted, otherwise
 * shows a rationale or asks the system under contactsRequestCode. handlePermissionResult must be
 * fed from the activity's permission callback.
 */
package com.dralelix.app.seller.member.presentation

import android.Manifest
import android.support.v4.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

internal const val contactsRequestCode = 0

internal val contactsPermissions = arrayOf(Manifest.permission.READ_CONTACTS)

internal fun RegisterMemberActivity.requestContactsPermission(){
    if (PermissionUtils.hasSelfPermissions(this, *contactsPermissions)) {
        launchContactPicker()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *contactsPermissions)) {
            showContactRationale(RegisterMemberPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, contactsPermissions, contactsRequestCode)
        }
    }
}

internal fun RegisterMemberActivity.handlePermissionResult(requestCode: Int, grantResults: IntArray){
    // Results for any other request code are ignored, so other permission flows can share the same
    // callback.
    if (requestCode == contactsRequestCode) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            launchContactPicker()
        } else {
            showContactPermissionDenied()
        }
    }
}
