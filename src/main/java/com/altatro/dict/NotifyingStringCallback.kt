/*
 * Stands between a String-producing call and an optional ResultCallback<Boolean>: the native hooks
 * sit beside static helpers that report success as true and each failure as code -1 with an
 * IOException.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import app.callback.ResultCallback
import java.io.IOException
import org.json.JSONException

internal class NotifyingStringCallback(
    internal val dictCloudApi: DictCloudApi,
    internal val resultCallback: ResultCallback<Boolean>?
) : ResultCallback<String> {

    companion object {
        init {
            NativeUtil.classes2Ini0(1027)
        }

        /**
         * 回调成功结果 true
         */
        @JvmStatic
        fun notifySuccess(callback: ResultCallback<Boolean>) {
            callback.onResult(true)
        }

        /**
         * 将异常消息包装为IO异常，以 -1 回调失败
         */
        @JvmStatic
        fun failWithException(callback: ResultCallback<*>, e: Exception) {
            // Only the message survives the wrap, so the original exception type, cause and stack
            // trace are dropped; a null message gives an IOException with a null message.
            callback.onFailure(-1, IOException(e.message))
        }

        /**
         * JSON异常的失败回调，同样包装为IO异常
         */
        @JvmStatic
        fun failWithJsonException(callback: ResultCallback<*>, e: JSONException) {
            callback.onFailure(-1, IOException(e.message))
        }
    }

    external override fun onResult(resultCode: String)

    external override fun onFailure(code: Int, e: Exception)
}
