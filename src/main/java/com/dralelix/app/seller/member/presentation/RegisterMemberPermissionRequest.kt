/*
 * Same pattern for RegisterMemberActivity: the weak reference keeps a pending prompt from holding
 * the activity, proceed asks ActivityCompat for contactsPermissions under contactsRequestCode,
 * cancel calls showContactPermissionDenied, and a collected activity turns both into no-ops.
 */
package com.dralelix.app.seller.member.presentation

import android.support.v4.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class RegisterMemberPermissionRequest(target: RegisterMemberActivity) : PermissionRequest {
    private val activityRef = WeakReference(target)

    override fun proceed() {
        val target = activityRef.get() ?: return
        ActivityCompat.requestPermissions(target, contactsPermissions, contactsRequestCode)
    }

    override fun cancel() {
        val target = activityRef.get() ?: return
        target.showContactPermissionDenied()
    }
}
