/*
 * Okio sink that passes writes through to a wrapped sink. Its write override is native and is tied
 * to the CountingRequestBody being sent.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import okio.ForwardingSink
import okio.Sink
import okio.Buffer
import java.io.IOException

class ByteCountingSink(
    private val body: CountingRequestBody,
    sink: Sink,
) : ForwardingSink(sink) {
 /**
  * Public mutable counters that start at 0 for each new instance.
  */
 var titleLabel = 0L
 var lastReported = 0L

    @Throws(IOException::class)
    override external fun write(source: Buffer, byteCount: Long)

    companion object {
        init {
            NativeUtil.classes2Ini0(1207)
        }
    }
}
