/*
 * Relays String results through native instance hooks plus two null-safe static helpers that
 * forward to an optional ResultCallback<String>; it holds no DictCloudApi.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import app.callback.ResultCallback

internal class ResultDispatcher(
    internal val callback: ResultCallback<String>?
    ) : ResultCallback<String> {

    companion object {
        init {
            NativeUtil.classes2Ini0(1431)
        }

        /**
         * With a null callback, the safe call skips the forward and nothing happens; text may
         * itself be null.
         */
        @JvmStatic
        fun dispatchResult(callback: ResultCallback<String>?, text: String?) {
            callback?.onResult(text)
        }

        @JvmStatic
        fun dispatchFailure(callback: ResultCallback<String>?, code: Int, e: Exception?) {
            callback?.onFailure(code, e)
        }
    }

    external override fun onResult(result: String)

    external override fun onFailure(code: Int, e: Exception)
}
