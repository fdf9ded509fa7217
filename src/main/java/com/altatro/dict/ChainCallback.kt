/*
 * OkHttp callback that keeps the original okhttp3.Request, imported under the alias Chain, and an
 * ExplainLoader. Its native handlers can then use both when the call fails or answers.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import okhttp3.Callback
import okhttp3.Call
import okhttp3.Request as Chain
import okhttp3.Response
import app.search2.ExplainLoader
import java.io.IOException

class ChainCallback(private val dictCloudApi: DictCloudApi, private val loader: ExplainLoader, private val chain: Chain) : Callback {

    override external fun onFailure(call: Call, e: IOException)

    @Throws(IOException::class)
    override external fun onResponse(call: Call, response: Response)

    companion object {
        init {
            NativeUtil.classes2Ini0(584)
        }
    }
}
