package com.altatro.dict

import androidx.core.app.NativeUtil
import app.callback.ResultCallback
import okhttp3.Callback
import okhttp3.Call
import okhttp3.Response
import java.io.IOException

/**
 * OkHttp callback whose forwarding to the ResultCallback is done natively; it may wrap only a
 * ResultCallback, without the api (ResultForwardingCallback.2 merged in).
 */
internal class ResultForwardingCallback(
	internal val dictCloudApi: DictCloudApi?,
	internal val callback: ResultCallback<String>
) : Callback {
	@Suppress("UNCHECKED_CAST")
	constructor(callback: ResultCallback<*>) : this(null, callback as ResultCallback<String>)

	external override fun onFailure(call: Call, e: IOException)

	@Throws(IOException::class)
	external override fun onResponse(call: Call, response: Response)

	companion object {
		init {
			NativeUtil.classes2Ini0(809)
		}
	}
}
