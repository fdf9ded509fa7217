/*
 * Holds a DictCloudApi and the Request sent through it, and receives that call's result from
 * OkHttp through native handlers.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import okhttp3.Callback
import okhttp3.Call
import okhttp3.Response
import java.io.IOException
import okhttp3.Request

internal class RequestCallback(
    private val api: DictCloudApi,
    private val request: Request
) : Callback {

    companion object {
        // Loads the native implementations of this class's methods.
        init {
            NativeUtil.classes2Ini0(1153)
        }
    }

    override external fun onFailure(call: Call, e: IOException)

    /**
     * Called for any HTTP reply, including error statuses.
     */
    @Throws(IOException::class)
    override external fun onResponse(call: Call, response: Response)
}
