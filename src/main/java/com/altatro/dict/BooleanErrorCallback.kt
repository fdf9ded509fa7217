/*
 * A ResultCallback<String> that holds a BooleanCallback and a DictCloudApi; both onResult and
 * onFailure are native, so any hand-off to the held callback happens there.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import app.callback.ResultCallback
import com.altatro.io.http.BooleanCallback

internal class BooleanErrorCallback(
	internal val dictCloudApi: DictCloudApi,
	internal val booleanCallback: BooleanCallback
) : ResultCallback<String> {
	external override fun onResult(result: String?)

	external override fun onFailure(code: Int, exc: Exception)

	companion object {
		init {
			NativeUtil.classes2Ini0(959)
		}
	}
}
