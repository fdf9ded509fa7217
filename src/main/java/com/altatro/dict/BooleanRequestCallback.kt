/*
 * Receives the outcome of an OkHttp call made for DictCloudApi; both hooks are native, so Kotlin
 * does not show how a failure or response becomes a result for the optional BooleanCallback.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import com.altatro.io.http.BooleanCallback
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

internal class BooleanRequestCallback(internal val dictCloudApi: DictCloudApi, internal val callback: BooleanCallback?) : Callback {

    companion object {
        init {
            NativeUtil.classes2Ini0(908)
        }
    }

    external override fun onFailure(call: Call, e: IOException)

    @Throws(IOException::class)
    external override fun onResponse(call: Call, response: Response)
}
