package com.altatro.dict

import androidx.core.app.NativeUtil
import com.altatro.io.http.BooleanCallback
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * OkHttp callback that reports the outcome as a success flag to an optional BooleanCallback.
 */
internal class BooleanForwardCallback(internal val dictCloudApi: DictCloudApi, internal val callback: BooleanCallback?) : Callback {

    companion object {
        init {
            // Runs once, on first class initialization, before any external method here can be
            // called.
            NativeUtil.classes2Ini0(588)
        }
    }

    external override fun onFailure(call: Call, e: IOException)

    @Throws(IOException::class)
    external override fun onResponse(call: Call, response: Response)
}
