/*
 * OkHttp callback created with a CallbackRunnable as its outer. The four Nested*Runnable classes
 * in turn each take a NestedCallback. Both handlers are native.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import okhttp3.Callback
import okhttp3.Call
import okhttp3.Response
import java.io.IOException

class NestedCallback(private val outer: CallbackRunnable) : Callback {

    override external fun onFailure(call: Call, e: IOException)

    @Throws(IOException::class)
    override external fun onResponse(call: Call, response: Response)

    companion object {
        init {
            NativeUtil.classes2Ini0(278)
        }
    }
}
