/*
 * Receives the outcome of an OkHttp call made for a RequestBuilder. Both handlers are native, and
 * initializing the class first runs NativeUtil.classes2Ini0.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import okhttp3.Callback
import okhttp3.Call
import okhttp3.Response
import java.io.IOException
import app.task2.RequestBuilder

class AttachmentCallback(private val request: RequestBuilder<*>) : Callback {

    override external fun onFailure(call: Call, e: IOException)

    @Throws(IOException::class)
    override external fun onResponse(call: Call, response: Response)

    companion object {
        // Runs once, when the class is first initialized, before any instance is used.
        init {
            NativeUtil.classes2Ini0(1731)
        }
    }
}
