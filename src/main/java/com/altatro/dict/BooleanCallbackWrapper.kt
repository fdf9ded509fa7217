/*
 * A BooleanCallback that holds another BooleanCallback. Its own onResult is native, while
 * forwardResult passes a success flag and a message straight to whatever callback it is given.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import com.altatro.io.http.BooleanCallback

internal class BooleanCallbackWrapper(
	internal val callback: BooleanCallback
) : BooleanCallback {
	external override fun onResult(success: Boolean, message: String?)

	companion object {
		init {
			NativeUtil.classes2Ini0(121)
		}

		@JvmStatic
		fun forwardResult(callback: BooleanCallback, success: Boolean, message: String?) {
			callback.onResult(success, message)
		}
	}
}
