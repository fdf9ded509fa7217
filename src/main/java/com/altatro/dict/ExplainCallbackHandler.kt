package com.altatro.dict

import androidx.core.app.NativeUtil
import et.Callback
import et.CancelableCall
import et.Chain
import et.ContentSource
import app.search2.ExplainCallback
import java.io.IOException

/**
 * Keeps the ExplainCallback and the Chain for the native handlers.
 */
class ExplainCallbackHandler(
    private val dictCloudApi: DictCloudApi,
    private val request: ExplainCallback,
    private val chain: Chain,
) : Callback {

    override external fun onFailure(call: CancelableCall, e: IOException)

    @Throws(IOException::class)
    override external fun onResponse(call: CancelableCall, response: ContentSource)

    companion object {
        init {
            // Runs once at class load, before either handler can run.
            NativeUtil.classes2Ini0(1311)
        }
    }
}
