/*
 * OkHttp callback that holds only a ResultCallback<String> and no DictCloudApi. Its failure and
 * response handlers are native.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import app.callback.ResultCallback
import okhttp3.Callback
import okhttp3.Call
import okhttp3.Response
import java.io.IOException

class ResultOnlyCallback(private val callback: ResultCallback<String>) : Callback {

    override external fun onFailure(call: Call, e: IOException)

    @Throws(IOException::class)
    override external fun onResponse(call: Call, response: Response)

    companion object {
        init {
            NativeUtil.classes2Ini0(1612)
        }
    }
}
