/*
 * Receives the outcome of one asynchronous OkHttp call while holding a ResultCallback; all
 * handling lives in native methods.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import app.callback.ResultCallback
import okhttp3.Callback
import okhttp3.Call
import okhttp3.Response
import java.io.IOException

internal class ListenerCallback(private val callback: ResultCallback<*>) : Callback {

    companion object {
        // Loads the native implementations of this class's methods.
        init {
            NativeUtil.classes2Ini0(960)
        }
    }

    /**
     * OkHttp calls this or onResponse on its dispatcher thread, not the caller's.
     */
    override external fun onFailure(call: Call, e: IOException)

    @Throws(IOException::class)
    override external fun onResponse(call: Call, response: Response)
}
