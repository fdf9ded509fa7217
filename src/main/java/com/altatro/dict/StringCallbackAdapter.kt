/*
 * Receives a String result or a failure for DictCloudApi; a nullable BooleanCallback is stored,
 * and both hooks are native.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import app.callback.ResultCallback
import com.altatro.io.http.BooleanCallback

internal class StringCallbackAdapter(internal val dictCloudApi: DictCloudApi, internal val callback: BooleanCallback?) : ResultCallback<String> {

    companion object {
        init {
            NativeUtil.classes2Ini0(1038)
        }
    }

    external override fun onResult(s: String)

    external override fun onFailure(code: Int, e: Exception)
}
