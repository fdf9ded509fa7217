/*
 * Okio ForwardingSource for DictCloudApi.ProgressResponseBody whose read is native, with a
 * bytesRead counter beside it.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import okio.Buffer
import okio.ForwardingSource
import okio.Source
import java.io.IOException

internal class CountingSource(outer: DictCloudApi.ProgressResponseBody, delegate: Source) : ForwardingSource(delegate) {
    /**
     * Starts at zero; no Kotlin code in this class changes it.
     */
    internal var bytesRead = 0L
    internal val outer: DictCloudApi.ProgressResponseBody = outer

    companion object {
        init {
            NativeUtil.classes2Ini0(557)
        }
    }

    /**
     * Per Okio, returns the number of bytes read, or -1 at the end of the stream.
     */
    @Throws(IOException::class)
    external override fun read(sink: Buffer, byteCount: Long): Long
}
