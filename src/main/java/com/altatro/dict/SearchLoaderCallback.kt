/*
 * OkHttp callback that holds a DictCloudApi and a nullable DictSearchLoader; the loader is only
 * stored in Kotlin, and both outcome hooks are native.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import app.search2.DictSearchLoader
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

internal class SearchLoaderCallback(internal val dictCloudApi: DictCloudApi, internal val loader: DictSearchLoader?) : Callback {

    companion object {
        init {
            NativeUtil.classes2Ini0(500)
        }
    }

    external override fun onFailure(call: Call, e: IOException)

    @Throws(IOException::class)
    external override fun onResponse(call: Call, response: Response)
}
