/*
 * OkHttp callback holding a Request and a DictCloudApi, with native onFailure and onResponse. Its
 * companion init calls NativeUtil.classes2Ini0 when the class loads, before any instance is built.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import okhttp3.Callback
import okhttp3.Call
import okhttp3.Response
import okhttp3.Request
import java.io.IOException

internal class ForwardingResponseCallback(
	internal val dictCloudApi: DictCloudApi,
	internal val request: Request
) : Callback {
	external override fun onFailure(call: Call, e: IOException)

	@Throws(IOException::class)
	external override fun onResponse(call: Call, response: Response)

	companion object {
		init {
			NativeUtil.classes2Ini0(774)
		}
	}
}
