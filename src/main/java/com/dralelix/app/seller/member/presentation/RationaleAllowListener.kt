/*
 * Dialog button handler that lets a pending PermissionsDispatcher request go ahead by calling
 * proceed when tapped.
 */
package com.dralelix.app.seller.member.presentation

import android.content.DialogInterface
import permissions.dispatcher.PermissionRequest

internal class RationaleAllowListener(val request: PermissionRequest) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        request.proceed()
    }

}
