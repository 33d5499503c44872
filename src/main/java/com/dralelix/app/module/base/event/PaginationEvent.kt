package com.dralelix.app.module.base.event

import android.content.Context
import android.os.Bundle

data class PaginationEvent(val context: Context, val page: Destination) {
    var bundle: Bundle? = null
}
