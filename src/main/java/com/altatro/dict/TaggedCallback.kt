/*
 * Receives an asynchronous OkHttp call's outcome while holding DictCloudApi, a request and a
 * ResultCallback, all three non-null; both handlers are native.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import app.callback.ResultCallback
import okhttp3.Callback
import okhttp3.Call
import okhttp3.Request as Chain
import okhttp3.Response
import java.io.IOException

internal class TaggedCallback(
    private val api: DictCloudApi,
    private val chain: Chain,
    private val callback: ResultCallback<*>
) : Callback {

    companion object {
        // Loads the native implementations of this class's methods.
        init {
            NativeUtil.classes2Ini0(961)
        }
    }

    override external fun onFailure(call: Call, e: IOException)

    @Throws(IOException::class)
    override external fun onResponse(call: Call, response: Response)
}
