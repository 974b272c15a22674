/*
 * Wraps an OkHttp ResponseBody so that each read from its source reports download progress, as a
 * whole percentage, to an optional listener, while length and type come from the wrapped body. The
 * counting ForwardingSource is created lazily once and then buffered, so every read by the caller
 * passes through it.
 */
package com.evtario.sportpesa.commonmodule.data.models

import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener

import java.io.IOException

import okhttp3.MediaType
import okhttp3.ResponseBody

import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

class ProgressResponseBody(
    val responseBody: ResponseBody,
    val listener: AttachmentDownloadListener?
) : ResponseBody() {

    /**
     * Cached so repeated source() calls share one counting wrapper; building another would wrap
     * the upstream again with its count back at zero.
     */
    private var bufferedSource: BufferedSource? = null

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun source(): BufferedSource {

        if (bufferedSource == null) {
            bufferedSource = source(responseBody.source()).buffer()
        }
        return bufferedSource as BufferedSource
    }

    private fun source(upstream: Source): Source {

        return object : ForwardingSource(upstream) {

            /**
             * Running total for this wrapper, kept across calls to read.
             */
            var totalBytesRead = 0L

            @Throws(IOException::class)
            override fun read(sink: Buffer, byteCount: Long): Long {

                val bytesRead = super.read(sink, byteCount)

                // A result of -1 marks end of stream and adds nothing to the total.
                totalBytesRead += if (bytesRead != -1L) bytesRead else 0L

                // End of stream always reports 100. Otherwise 512 of 2048 bytes gives 25; an
                // unknown length of -1 reports 0 until the end.
                val per = if (bytesRead == -1L)
                    100F
                else if (responseBody.contentLength() <= 0L)
                    0F
                else
                    totalBytesRead.toFloat() / responseBody.contentLength() * 100

                // Called on every read, so a percentage can repeat; toInt truncates, so 1023 of
                // 2048 bytes, which is 49.95, reports 49. With no listener nothing is reported.
                listener?.onAttachmentDownloadUpdate(per.toInt())

                return bytesRead
            }
        }
    }
}
