/*
 * OkHttp callback that holds a File, a nullable BooleanCallback, a nullable Call and a tag string;
 * Kotlin only stores them, and the native hooks handle both outcomes.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import com.altatro.io.http.BooleanCallback
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.File
import java.io.IOException

internal class FileDownloadCallback(
    internal val dictCloudApi: DictCloudApi,
    internal val callback: BooleanCallback?,
    internal val file: File?,
    internal val cancelable: Call?,
    internal val tag: String?
) : Callback {

    companion object {
        init {
            NativeUtil.classes2Ini0(921)
        }
    }

    external override fun onFailure(call: Call, e: IOException)

    @Throws(IOException::class)
    external override fun onResponse(call: Call, response: Response)
}
