/*
 * OkHttp callback with the widest state in this group: a ResultCallback, two separate
 * BooleanCallback fields, and text, tag and message strings, all nullable and only stored by
 * Kotlin; both hooks are native.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import com.altatro.io.http.BooleanCallback
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

internal class FinalRequestCallback(
    internal val dictCloudApi: DictCloudApi,
    internal val resultCallback: app.callback.ResultCallback<*>?,
    internal val text: String?,
    internal val callback: BooleanCallback?,
    internal val tag: String?,
    internal val message: String?,
    internal val boolCallback: BooleanCallback?
) : Callback {

    companion object {
        init {
            NativeUtil.classes2Ini0(1567)
        }
    }

    external override fun onFailure(call: Call, e: IOException)

    @Throws(IOException::class)
    external override fun onResponse(call: Call, response: Response)
}
