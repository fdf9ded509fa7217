/*
 * ResultCallback<String> bound only to a DictCloudApi, with no downstream callback. onResult and
 * onFailure are both native.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import app.callback.ResultCallback

class StringCallback(private val dictCloudApi: DictCloudApi) : ResultCallback<String> {

    override external fun onResult(result: String)

    override external fun onFailure(code: Int, e: Exception)

    companion object {
        init {
            NativeUtil.classes2Ini0(377)
        }
    }
}
