package com.altatro.dict

import androidx.core.app.NativeUtil
import app.callback.ResultCallback
import et.Callback
import et.CancelableCall
import et.ContentSource
import request.ResultListener
import java.io.IOException

internal class ResponseDispatchCallback(
	internal val dictCloudApi: DictCloudApi,
	internal val callback: ResultCallback<String>,
	internal val code: Int,
	internal val resultListener: ResultListener<Any?>
) : Callback {
	external override fun onFailure(call: CancelableCall, e: IOException)

	@Throws(IOException::class)
	external override fun onResponse(call: CancelableCall, response: ContentSource)

	companion object {
		init {
			NativeUtil.classes2Ini0(1144)
		}

		@JvmStatic
		fun reportNetworkFailure(callback: ResultCallback<String>, e: IOException?) {
			callback.onFailure(1101, e)
		}

		@JvmStatic
		fun deliverWriterResponse(resultListener: ResultListener<Any?>, response: AiWriterBuilder.AiWriterResponse?) {
			resultListener.onResult(true, response)
		}

		@JvmStatic
		fun reportHttpError(callback: ResultCallback<String>, response: ContentSource) {
			callback.onFailure(response.code(), IOException(response.body()))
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
		fun deliverBody(callback: ResultCallback<String>, response: ContentSource) {
			callback.onResult(response.body())
		}

		@JvmStatic
		fun reportParseFailure(callback: ResultCallback<String>, e: Exception?) {
			callback.onFailure(1102, e)
		}
	}
}
