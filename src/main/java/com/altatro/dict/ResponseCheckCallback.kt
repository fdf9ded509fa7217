/*
 * Delivers the outcome of an OkHttp call to a ResultCallback<String>. The native handlers sit
 * beside two static helpers that report success or failure, both using code 0.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import app.callback.ResultCallback
import okhttp3.Callback
import okhttp3.Call
import okhttp3.Response
import java.io.IOException

class ResponseCheckCallback(private val dictCloudApi: DictCloudApi, private val callback: ResultCallback<String>) : Callback {

    override external fun onFailure(call: Call, e: IOException)

    @Throws(IOException::class)
    override external fun onResponse(call: Call, response: Response)

    companion object {
        init {
            NativeUtil.classes2Ini0(1017)
        }

        // Status 200 to 299 counts as success. For example, a 404 with content "not found" yields
        // onFailure(0, IOException("not found")), so the content becomes the error message.
        @JvmStatic
        fun deliverIfSuccessful(response: Response, callback: ResultCallback<String>, content: String) {
            if (response.isSuccessful) {
                callback.onResult(content)
            } else {
                callback.onFailure(0, IOException(content))
            }
        }

        @JvmStatic
        fun deliverFailure(callback: ResultCallback<String>, e: IOException) {
            callback.onFailure(0, e)
        }
    }
}
