/*
 * Receives a nullable String result for DictCloudApi while holding a Class and ResultCallback,
 * either possibly null.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import app.callback.ResultCallback

internal class StringResultListener(
    private val api: DictCloudApi,
    private val clazz: Class<*>?,
    private val callback: ResultCallback<*>?
) : ResultCallback<String?> {

    companion object {
        // Loads the native implementations of this class's methods.
        init {
            NativeUtil.classes2Ini0(1141)
        }
    }

    override external fun onResult(result: String?)
    /**
     * A failure pairs an integer code with an exception that may be null.
     */
    override external fun onFailure(code: Int, e: Exception?)
}
