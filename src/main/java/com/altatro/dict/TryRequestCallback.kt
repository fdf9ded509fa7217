/*
 * The instance holds a DictCloudApi and the optional callback as read-only properties that its own
 * Kotlin code never reads, and OkHttp invokes one of the two native hooks for each enqueued call.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * OkHttp callback with native handling whose result goes to an optional app.callback.ResultCallback.
 */
internal class TryRequestCallback(internal val dictCloudApi: DictCloudApi, internal val resultCallback: app.callback.ResultCallback<*>?) : Callback {

    companion object {
        init {
            NativeUtil.classes2Ini0(1043)
        }
    }

    external override fun onFailure(call: Call, e: IOException)

    @Throws(IOException::class)
    external override fun onResponse(call: Call, response: Response)
}
