/*
 * OkHttp callback that holds a nullable tag, a flag, a timestamp string and a BooleanCallback next
 * to a DictCloudApi. How these shape the reported result is left to its native handlers.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import com.altatro.io.http.BooleanCallback
import okhttp3.Callback
import okhttp3.Call
import okhttp3.Response
import java.io.IOException

class TimedCallback(
    private val dictCloudApi: DictCloudApi,
    private val tag: String?,
    private val flag: Boolean,
    private val callback: BooleanCallback,
    private val timestamp: String,
) : Callback {

    override external fun onFailure(call: Call, e: IOException)

    @Throws(IOException::class)
    override external fun onResponse(call: Call, response: Response)

    companion object {
        init {
            NativeUtil.classes2Ini0(515)
        }
    }
}
