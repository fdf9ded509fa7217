/*
 * OkHttp callback for an explanation request. It keeps the ExplainCallback to notify and the
 * original okhttp3.Request, aliased as Chain, and handles failure and response natively.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import okhttp3.Callback
import okhttp3.Call
import okhttp3.Request as Chain
import okhttp3.Response
import app.search2.ExplainCallback
import java.io.IOException

class ExplainCallbackHandler(
    private val dictCloudApi: DictCloudApi,
    private val request: ExplainCallback,
    private val chain: Chain,
) : Callback {

    override external fun onFailure(call: Call, e: IOException)

    @Throws(IOException::class)
    override external fun onResponse(call: Call, response: Response)

    companion object {
        init {
            NativeUtil.classes2Ini0(1311)
        }
    }
}
