/*
 * Completes an asynchronous OkHttp call for DictCloudApi, keeping the originating Request; both
 * handlers are native.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import okhttp3.Callback
import okhttp3.Call
import okhttp3.Response
import java.io.IOException
import okhttp3.Request

internal class ParsedRequestCallback(
    private val api: DictCloudApi,
    private val request: Request
) : Callback {

    companion object {
        // Loads the native implementations of this class's methods.
        init {
            NativeUtil.classes2Ini0(1178)
        }
    }

    /**
     * Invoked when no response arrives, such as on a connection failure, timeout or cancellation.
     */
    override external fun onFailure(call: Call, e: IOException)

    @Throws(IOException::class)
    override external fun onResponse(call: Call, response: Response)
}
