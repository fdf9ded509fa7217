/*
 * OkHttp callback for DictCloudApi calls that hands results on to a ResultCallback<String>. Both
 * handlers are native, and onResponse may throw IOException.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import app.callback.ResultCallback
import okhttp3.Callback
import okhttp3.Call
import okhttp3.Response
import java.io.IOException

class CachingCallback(private val api: DictCloudApi, private val callback: ResultCallback<String>) : Callback {

    override external fun onFailure(call: Call, e: IOException)

    @Throws(IOException::class)
    override external fun onResponse(call: Call, response: Response)

    companion object {
        init {
            NativeUtil.classes2Ini0(1013)
        }
    }
}
