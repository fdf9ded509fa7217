/*
 * OkHttp callback that can answer through a ResultCallback<String> or a ResultListener. Beside its
 * native handlers, static helpers send bodies, AiWriter responses or coded failures to one of the
 * two.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import app.callback.ResultCallback
import okhttp3.Callback
import okhttp3.Call
import okhttp3.Response
import app.task2.ResultListener
import java.io.IOException

internal class ResponseDispatchCallback(
	internal val dictCloudApi: DictCloudApi,
	internal val callback: ResultCallback<String>,
	internal val code: Int,
	internal val resultListener: ResultListener<Any?>
) : Callback {
	external override fun onFailure(call: Call, e: IOException)

	@Throws(IOException::class)
	external override fun onResponse(call: Call, response: Response)

	companion object {
		init {
			NativeUtil.classes2Ini0(1144)
		}

		@JvmStatic
		fun reportNetworkFailure(callback: ResultCallback<String>, e: IOException?) {
			// Uses the fixed code 1101, not an HTTP status; e is passed on even when null.
			callback.onFailure(1101, e)
		}

		@JvmStatic
		fun deliverWriterResponse(resultListener: ResultListener<Any?>, response: AiWriterBuilder.AiWriterResponse?) {
			resultListener.onResult(true, response)
		}

		@JvmStatic
		fun reportHttpError(callback: ResultCallback<String>, response: Response) {
			// Consumes the body through string(), so it cannot be read again afterwards; a missing
			// body gives IOException(null).
			callback.onFailure(response.code, IOException(response.body?.string()))
		}

		@JvmStatic
		fun deliverEmptyResult(resultListener: ResultListener<Any?>) {
			resultListener.onResult(true, null)
		}

		@JvmStatic
		fun deliverParsedResponse(resultListener: ResultListener<Any?>, response: AiWriterBuilder.AiWriterResponse?) {
			resultListener.onResult(true, response)
		}

		@JvmStatic
		fun deliverBody(callback: ResultCallback<String>, response: Response) {
			// The same single-read rule applies: once string() is called here, the body is closed.
			callback.onResult(response.body?.string())
		}

		@JvmStatic
		fun reportParseFailure(callback: ResultCallback<String>, e: Exception?) {
			// Fixed code 1102, distinct from 1101.
			callback.onFailure(1102, e)
		}
	}
}
