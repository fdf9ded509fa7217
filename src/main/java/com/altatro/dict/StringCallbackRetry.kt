/*
 * ResultCallback<String> for DictCloudApi that holds an optional ResultCallback<*>; both the
 * result hook and the failure hook are native.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import app.callback.ResultCallback

internal class StringCallbackRetry(internal val dictCloudApi: DictCloudApi, internal val resultCallback: ResultCallback<*>?) :
    ResultCallback<String> {

    companion object {
        init {
            NativeUtil.classes2Ini0(928)
        }
    }

    external override fun onResult(s: String)

    external override fun onFailure(code: Int, e: Exception)
}
