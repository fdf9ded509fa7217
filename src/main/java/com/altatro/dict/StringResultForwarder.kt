/*
 * ResultCallback<String> that wraps an optional ResultCallback<String> with native hooks and,
 * unlike most callbacks here, holds no DictCloudApi.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import app.callback.ResultCallback

internal class StringResultForwarder(internal val resultCallback: ResultCallback<String>?) : ResultCallback<String> {

    companion object {
        init {
            NativeUtil.classes2Ini0(126)
        }
    }

    external override fun onResult(s: String)

    external override fun onFailure(code: Int, e: Exception)
}
