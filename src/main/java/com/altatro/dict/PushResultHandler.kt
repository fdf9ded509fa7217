/*
 * Receives a nullable PushResult from the push client for DictCloudApi; the handling is native.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import app.pushclient.PushResult
import app.pushclient.PushResultCallback

internal class PushResultHandler(internal val dictCloudApi: DictCloudApi) : PushResultCallback {

    companion object {
        init {
            NativeUtil.classes2Ini0(25)
        }
    }

    external override fun onResult(pushResult: PushResult?)
}
