/*
 * BooleanCallback built with what a follow-up step needs: secret, signature, content, the
 * overwrite and force flags, and the ResultCallback<String> to report to. Its onResult is native.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import app.callback.ResultCallback
import com.altatro.io.http.BooleanCallback

class ContinueCallback(
    private val api: DictCloudApi,
    private val secret: String,
    private val signature: String,
    private val content: String,
    private val originalCallback: ResultCallback<String>,
    private val overwrite: Boolean,
    private val force: Boolean,
) : BooleanCallback {

    override external fun onResult(success: Boolean, message: String)

    companion object {
        init {
            NativeUtil.classes2Ini0(738)
        }
    }
}
