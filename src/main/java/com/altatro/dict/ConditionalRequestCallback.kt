/*
 * OkHttp callback with a fixed Boolean and two optional ResultCallbacks, each stored separately;
 * no Kotlin code picks between them, because both hooks are native.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import app.callback.ResultCallback
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

internal class ConditionalRequestCallback(
    internal val dictCloudApi: DictCloudApi,
    internal val flag: Boolean,
    internal val firstCallback: ResultCallback<*>?,
    internal val secondCallback: ResultCallback<*>?
) : Callback {

    companion object {
        init {
            NativeUtil.classes2Ini0(1252)
        }
    }

    external override fun onFailure(call: Call, e: IOException)

    @Throws(IOException::class)
    external override fun onResponse(call: Call, response: Response)
}
