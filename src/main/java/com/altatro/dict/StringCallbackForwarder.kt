package com.altatro.dict

import androidx.core.app.NativeUtil
import app.callback.ResultCallback
import com.altatro.io.http.BooleanCallback

/**
 * Forwards a String result or failure to an optional BooleanCallback as a success flag and
 * message, or to a ResultCallback<String> (StringCallbackForwarder.2 merged in).
 */
internal class StringCallbackForwarder(internal val dictCloudApi: DictCloudApi, internal val callback: BooleanCallback?) : ResultCallback<String> {

    internal var resultCallback: ResultCallback<String>? = null

    constructor(dictCloudApi: DictCloudApi, resultCallback: ResultCallback<String>) : this(dictCloudApi, null as BooleanCallback?) {
        this.resultCallback = resultCallback
    }

    companion object {
        init {
            // Runs once, on first class initialization, before either callback method can be
            // called.
            NativeUtil.classes2Ini0(1039)
        }
    }

    external override fun onResult(s: String)

    external override fun onFailure(code: Int, e: Exception)
}
