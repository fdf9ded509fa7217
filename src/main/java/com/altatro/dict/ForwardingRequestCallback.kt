/*
 * OkHttp callback paired with a DictCloudApi and the original okhttp3.Request. Both the failure
 * handler and the response handler, which may throw IOException, are native.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import okhttp3.Callback
import okhttp3.Call
import okhttp3.Response
import java.io.IOException
import okhttp3.Request

class ForwardingRequestCallback(private val dictCloudApi: DictCloudApi, private val request: Request) : Callback {

    override external fun onFailure(call: Call, e: IOException)

    @Throws(IOException::class)
    override external fun onResponse(call: Call, response: Response)

    companion object {
        init {
            NativeUtil.classes2Ini0(1644)
        }
    }
}
