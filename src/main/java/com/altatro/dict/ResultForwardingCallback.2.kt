package com.altatro.dict

import androidx.core.app.NativeUtil
import app.callback.ResultCallback
import okhttp3.Callback
import okhttp3.Call
import okhttp3.Response
import java.io.IOException

/**
 * Wraps only a ResultCallback. Any forwarding of the response is done natively.
 */
internal class ResultForwardingCallback(private val callback: ResultCallback<*>) : Callback {

    companion object {
        // Loads the native implementations of this class's methods.
        init {
            NativeUtil.classes2Ini0(962)
        }
    }

    override external fun onFailure(call: Call, e: IOException)

    @Throws(IOException::class)
    override external fun onResponse(call: Call, response: Response)
}
