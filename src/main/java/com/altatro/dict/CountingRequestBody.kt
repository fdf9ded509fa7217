/*
 * OkHttp RequestBody that wraps a delegate body together with a RequestBuilder. Length, content
 * type and writing are all native, and ByteCountingSink keeps a reference back to it.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import okhttp3.MediaType
import okhttp3.RequestBody
import app.task2.RequestBuilder
import okio.Buffer
import okio.BufferedSink
import java.io.IOException

class CountingRequestBody(private val delegate: RequestBody, private val request: RequestBuilder<*>) : RequestBody() {
    /**
     * Private nullable Buffer, which is null until it is assigned.
     */
    private var sink: Buffer? = null

    @Throws(IOException::class)
    override external fun contentLength(): Long

    override external fun contentType(): MediaType?

    @Throws(IOException::class)
    override external fun writeTo(sink: BufferedSink)

    companion object {
        init {
            NativeUtil.classes2Ini0(189)
        }
    }
}
