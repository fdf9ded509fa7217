package com.altatro.dict

import androidx.core.app.NativeUtil
import app.callback.ResultCallback
import et.Callback
import et.CancelableCall
import et.ContentSource
import java.io.IOException

internal class ForwardingCallback(
	internal val dictCloudApi: DictCloudApi,
	internal val callback: ResultCallback<String>
) : Callback {
	external override fun onFailure(call: CancelableCall, e: IOException)

	@Throws(IOException::class)
	external override fun onResponse(call: CancelableCall, response: ContentSource)

	companion object {
		init {
			NativeUtil.classes2Ini0(129)
		}
	}
}
