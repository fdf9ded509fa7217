package com.altatro.dict

import androidx.core.app.NativeUtil
import et.Callback
import et.CancelableCall
import et.ContentSource
import request.RequestBuilder
import java.io.IOException

internal class WhileCallback(
	internal val dictCloudApi: DictCloudApi,
	internal val requestBuilder: RequestBuilder
) : Callback {
	external override fun onFailure(call: CancelableCall, e: IOException)

	@Throws(IOException::class)
	external override fun onResponse(call: CancelableCall, response: ContentSource)

	companion object {
		init {
			NativeUtil.classes2Ini0(970)
		}
	}
}
