/*
 * Wraps a ResponseBody, passing its type and length through and putting a counting
 * ForwardingSource around its source. The first source() call builds and caches the buffered
 * source, so later calls share one stream and one byte counter. A read failure calls
 * onAttachmentDownloadedError and rethrows the IOException.
 */
package com.dralelix.app.module.biz.entities.keyvalue

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Okio
import java.io.IOException

/**
 * A downloaded body that tells its listener, while it is read, how many percent have arrived.
 */
class DownloadBody(
    private val responseBody: ResponseBody,
    private val listener: DownloadListener
) : ResponseBody() {

    private var bufferedSource: BufferedSource? = null

    override fun contentType(): MediaType? = responseBody.contentType()

    override fun contentLength(): Long = responseBody.contentLength()

    override fun source(): BufferedSource =
        bufferedSource ?: Okio.buffer(object : ForwardingSource(responseBody.source()) {
            private var totalBytesRead = 0L

            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = try {
                    super.read(sink, byteCount)
                } catch (e: IOException) {
                    listener.onAttachmentDownloadedError()
                    throw e
                }
                // contentLength() is -1 when the length is unknown; with a length of zero or below
                // no percentages are sent until the end.
                val length = contentLength()
                // -1 marks the end of the stream.
                if (bytesRead == -1L) {
                    // An unknown length reports completion only at the end of the stream.
                    if (length <= 0) listener.onAttachmentDownloadUpdate(100)
                } else {
                    totalBytesRead += bytesRead
                    // Multiplying before dividing keeps precision: 500 of 2000 bytes gives 25, and
                    // integer division rounds down.
                    if (length > 0) listener.onAttachmentDownloadUpdate((totalBytesRead * 100 / length).toInt())
                }
                return bytesRead
            }
        }).also { bufferedSource = it }

    interface DownloadListener {
        fun onAttachmentDownloadUpdate(percent: Int)
        fun onAttachmentDownloadedError()
        fun onAttachmentDownloadedFinished()
        fun onAttachmentDownloadedSuccess()
    }
}
