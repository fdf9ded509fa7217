package com.altatro.dict

import androidx.core.app.NativeUtil
import com.altatro.io.http.BooleanCallback
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Wraps a downstream BooleanCallback; onResult is native. Also serves as the OkHttp callback that
 * reports a request's outcome as a success flag to that (optional) BooleanCallback
 * (BooleanForwardCallback.2 merged in).
 */
class BooleanForwardCallback(private val dictCloudApi: DictCloudApi, private val callback: BooleanCallback?) : BooleanCallback, Callback {

    override external fun onResult(result: Boolean, binary: String)

    external override fun onFailure(call: Call, e: IOException)

    @Throws(IOException::class)
    external override fun onResponse(call: Call, response: Response)

    companion object {
        init {
            // Runs once when this class is loaded.
            NativeUtil.classes2Ini0(1020)
        }
    }
}
