/*
 * ResultCallback<String> wrapping another ResultCallback, with a Class target that may be null.
 * Both onResult and onFailure(code, exception) run natively.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import app.callback.ResultCallback

class ClassedStringCallback(
    private val api: DictCloudApi,
    private val target: Class<*>?,
    private val callback: ResultCallback<String>,
) : ResultCallback<String> {

    override external fun onResult(value: String)

    override external fun onFailure(code: Int, e: Exception)

    companion object {
        init {
            NativeUtil.classes2Ini0(324)
        }
    }
}
