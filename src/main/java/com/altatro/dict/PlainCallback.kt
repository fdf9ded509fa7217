/*
 * OkHttp callback that holds a non-null BooleanCallback next to a DictCloudApi. Both onFailure and
 * onResponse run natively, and onResponse may throw IOException.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import com.altatro.io.http.BooleanCallback
import okhttp3.Callback
import okhttp3.Call
import okhttp3.Response
import java.io.IOException

class PlainCallback(private val api: DictCloudApi, private val callback: BooleanCallback) : Callback {

    override external fun onFailure(call: Call, e: IOException)

    @Throws(IOException::class)
    override external fun onResponse(call: Call, response: Response)

    companion object {
        init {
            NativeUtil.classes2Ini0(1021)
        }
    }
}
