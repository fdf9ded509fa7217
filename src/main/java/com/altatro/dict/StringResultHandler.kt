/*
 * ResultCallback<String> for DictCloudApi that stores an optional ResultCallback<*>; onResult and
 * onFailure are native.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import app.callback.ResultCallback

internal class StringResultHandler(internal val dictCloudApi: DictCloudApi, internal val resultCallback: ResultCallback<*>?) :
    ResultCallback<String> {

    companion object {
        init {
            NativeUtil.classes2Ini0(922)
        }
    }

    external override fun onResult(s: String)

    external override fun onFailure(code: Int, e: Exception)
}
