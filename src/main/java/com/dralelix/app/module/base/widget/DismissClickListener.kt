/*
 * Dialog click listener that closes its dialog whichever button was pressed.
 */
package com.dralelix.app.module.base.widget

import android.content.DialogInterface

object DismissClickListener : DialogInterface.OnClickListener{
    override fun onClick(di: DialogInterface, witch: Int) {
        di.dismiss()
    }
}
