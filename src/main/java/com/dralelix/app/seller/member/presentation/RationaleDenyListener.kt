/*
 * Dialog button handler that drops a pending PermissionsDispatcher request by calling cancel on it
 * when tapped.
 */
package com.dralelix.app.seller.member.presentation

import android.content.DialogInterface
import permissions.dispatcher.PermissionRequest

internal class RationaleDenyListener(val request: PermissionRequest) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        request.cancel()
    }

}
