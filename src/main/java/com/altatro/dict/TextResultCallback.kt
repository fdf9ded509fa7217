/*
 * OkHttp callback that carries a fixed content string and a ResultCallback<String>. Its companion
 * offers helpers that deliver that content or an IOException.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import app.callback.ResultCallback
import okhttp3.Callback
import okhttp3.Call
import okhttp3.Response
import java.io.IOException

class TextResultCallback(
    private val api: DictCloudApi,
    private val callback: ResultCallback<String>,
    private val content: String,
) : Callback {

    override external fun onFailure(call: Call, e: IOException)

    @Throws(IOException::class)
    override external fun onResponse(call: Call, response: Response)

    companion object {
        init {
            NativeUtil.classes2Ini0(1403)
        }

        // Forwards content unchanged. Unlike ResponseCheckCallback.deliverIfSuccessful, it never
        // checks a response status.
        @JvmStatic
        fun deliverResult(callback: ResultCallback<String>, content: String) {
            callback.onResult(content)
        }

        // Failure code here is 1101, whereas ResponseCheckCallback uses 0, so receivers can tell
        // the two paths apart by code.
        @JvmStatic
        fun deliverFailure(callback: ResultCallback<String>, e: IOException) {
            callback.onFailure(1101, e)
        }
    }
}
