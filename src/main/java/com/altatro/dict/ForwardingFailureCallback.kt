package com.altatro.dict

import androidx.core.app.NativeUtil
import et.Callback
import et.CancelableCall
import et.ContentSource
import request.Request
import java.io.IOException

internal class ForwardingFailureCallback(
	internal val dictCloudApi: DictCloudApi,
	internal val request: Request
) : Callback {
	external override fun onFailure(call: CancelableCall, e: IOException)

	@Throws(IOException::class)
	external override fun onResponse(call: CancelableCall, response: ContentSource)

	companion object {
		init {
			NativeUtil.classes2Ini0(877)
		}
	}
}
