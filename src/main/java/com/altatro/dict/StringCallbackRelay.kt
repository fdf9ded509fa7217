/*
 * ResultCallback<String> holding another ResultCallback<String> and a DictCloudApi. Both methods
 * are native, so any relaying to the held callback happens there.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import app.callback.ResultCallback

internal class StringCallbackRelay(
	internal val dictCloudApi: DictCloudApi,
	internal val callback: ResultCallback<String>
) : ResultCallback<String> {
	external override fun onResult(result: String?)

	external override fun onFailure(code: Int, exc: Exception)

	companion object {
		init {
			NativeUtil.classes2Ini0(1035)
		}
	}
}
