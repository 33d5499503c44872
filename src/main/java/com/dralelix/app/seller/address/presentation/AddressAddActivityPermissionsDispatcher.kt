// PermissionsDispatcher's generated code for AddressAddActivity (@RuntimePermissions), written by
// hand because no annotation processor runs in this build.
@file:JvmName("AddressAddActivityPermissionsDispatcher")

package com.dralelix.app.seller.address.presentation

import android.support.v4.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils

/**
 * The only request code this file handles; onRequestPermissionsResult ignores any other.
 */
private const val REQUEST_OPENMAPPICKER: Int = 0

private val PERMISSION_OPENMAPPICKER: Array<String> = arrayOf("android.permission.ACCESS_COARSE_LOCATION")

/**
 * Opens the map picker at once if coarse location is already granted. Otherwise it either gives
 * showLocationRationale a request object, whose proceed asks the system later, or asks the system
 * now.
 */
fun AddressAddActivity.openMapPickerWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_OPENMAPPICKER)) {
        this.openMapPicker()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_OPENMAPPICKER)) {
            this.showLocationRationale(AddressAddActivityOpenMapPickerPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_OPENMAPPICKER, REQUEST_OPENMAPPICKER)
        }
    }
}

/**
 * The activity must forward its permission results here. openMapPicker runs only when
 * verifyPermissions accepts the grants; otherwise onLocationPermissionDenied runs.
 */
fun AddressAddActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_OPENMAPPICKER -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                this.openMapPicker()
            } else {
                this.onLocationPermissionDenied()
            }
        }
    }
}

/**
 * Holds the activity weakly, so a pending rationale does not keep a destroyed activity alive. Once
 * the activity is collected, proceed and cancel do nothing.
 */
private class AddressAddActivityOpenMapPickerPermissionRequest(target: AddressAddActivity) : PermissionRequest {
    private val weakTarget: WeakReference<AddressAddActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_OPENMAPPICKER, REQUEST_OPENMAPPICKER)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onLocationPermissionDenied()
    }
}
