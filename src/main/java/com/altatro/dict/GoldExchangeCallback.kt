/*
 * Native OkHttp hooks for a gold exchange request sit beside static helpers that map each outcome
 * onto a ResultCallback: I/O errors become code -1, HTTP errors keep the response status, and
 * success passes a GoldExchangeResponse.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import app.callback.ResultCallback
import com.altatro.dict.model.GoldExchangeResponse
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

internal class GoldExchangeCallback(
    internal val dictCloudApi: DictCloudApi,
    internal val resultCallback: ResultCallback<GoldExchangeResponse>?
) : Callback {

    companion object {
        init {
            NativeUtil.classes2Ini0(1026)
        }

        /**
         * 以错误码 -1 回调IO异常
         */
        @JvmStatic
        fun failWithIoException(callback: ResultCallback<*>, e: IOException?) {
            // -1 never equals an HTTP status, so receivers can tell an I/O failure from a server
            // reply; e may be null.
            callback.onFailure(-1, e)
        }

        /**
         * 以响应码和给定文本回调失败
         */
        @JvmStatic
        fun failWithResponseMessage(callback: ResultCallback<*>, source: Response, bodyStr: String?) {
            // For a 500 reply with body text b, this calls onFailure(500, IOException(b)); a null
            // bodyStr yields an exception with a null message.
            callback.onFailure(source.code, IOException(bodyStr))
        }

        /**
         * 回调兑换结果
         */
        @JvmStatic
        fun deliverGoldExchange(callback: ResultCallback<GoldExchangeResponse>, exchange: GoldExchangeResponse?) {
            callback.onResult(exchange)
        }
    }

    external override fun onFailure(call: Call, e: IOException)

    @Throws(IOException::class)
    external override fun onResponse(call: Call, response: Response)
}
