package com.altatro.dict

import androidx.core.app.NativeUtil
import et.MediaType
import et.RequestBody
import request.RequestBuilder
import vt.Buffer2
import java.io.IOException

/**
 * Wraps a delegate RequestBody; sink starts as null until set.
 */
class CountingRequestBody(private val delegate: RequestBody, private val request: RequestBuilder) : RequestBody() {
    private var sink: Buffer2? = null

    @Throws(IOException::class)
    override external fun contentLength(): Long

    override external fun contentType(): MediaType?

    @Throws(IOException::class)
    override external fun writeTo(sink: Buffer2)

    companion object {
        init {
            // Runs once at class load, before any override can be used.
            NativeUtil.classes2Ini0(189)
        }
    }
}
