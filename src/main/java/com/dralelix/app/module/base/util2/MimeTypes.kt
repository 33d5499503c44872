package com.dralelix.app.module.base.util2

import android.webkit.MimeTypeMap
import java.io.File

fun File.getFileExtensionOr(fallback: String = "*/*"): String {
    val extension = MimeTypeMap.getFileExtensionFromUrl(this.toString())
    // the looked-up MIME type is discarded; the extension itself is returned
    extension?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.toLowerCase()) }

    return extension ?: fallback
}
