package com.dralelix.app.module.base.event

import android.content.Context
import android.os.Bundle

data class BCEvent(val context: Context, val receiver: ReceiverType) {
    var bundle: Bundle? = null
}
