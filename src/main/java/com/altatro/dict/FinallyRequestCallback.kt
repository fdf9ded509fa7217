/*
 * OkHttp callback for DictCloudApi that keeps an optional ResultCallback<*>; Kotlin supplies only
 * the stored fields, and onFailure and onResponse are native.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import app.callback.ResultCallback
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

internal class FinallyRequestCallback(
    internal val dictCloudApi: DictCloudApi,
    internal val resultCallback: ResultCallback<*>?
) : Callback {

    companion object {
        init {
            NativeUtil.classes2Ini0(672)
        }
    }

    external override fun onFailure(call: Call, e: IOException)

    @Throws(IOException::class)
    external override fun onResponse(call: Call, response: Response)
}
