/*
 * ResultCallback<String> that wraps another ResultCallback beside a DictCloudApi. Both the result
 * handler and the failure handler are native.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import app.callback.ResultCallback

class StringResultCallback(private val api: DictCloudApi, private val callback: ResultCallback<String>) : ResultCallback<String> {

    override external fun onResult(value: String)

    override external fun onFailure(code: Int, e: Exception)

    companion object {
        init {
            NativeUtil.classes2Ini0(1582)
        }
    }
}
