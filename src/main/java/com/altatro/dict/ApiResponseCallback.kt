package com.altatro.dict

import androidx.core.app.NativeUtil
import et.Callback
import et.CancelableCall
import et.ContentSource
import java.io.IOException

internal class ApiResponseCallback(
	internal val dictCloudApi: DictCloudApi
) : Callback {
	external override fun onFailure(call: CancelableCall, e: IOException)

	@Throws(IOException::class)
	external override fun onResponse(call: CancelableCall, response: ContentSource)

	companion object {
		init {
			NativeUtil.classes2Ini0(592)
		}
	}
}
