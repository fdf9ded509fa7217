/*
 * OkHttp callback carrying a DictCloudApi and two pairs, each a text and a BooleanCallback.
 * onFailure and onResponse are native, so which pair is notified, and with which text, is decided
 * there.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import com.altatro.io.http.BooleanCallback
import okhttp3.Callback
import okhttp3.Call
import okhttp3.Response
import java.io.IOException

internal class DualCallback(
	internal val dictCloudApi: DictCloudApi,
	internal val firstText: String?,
	internal val firstCallback: BooleanCallback,
	internal val secondText: String?,
	internal val secondCallback: BooleanCallback
) : Callback {
	external override fun onFailure(call: Call, e: IOException)

	@Throws(IOException::class)
	external override fun onResponse(call: Call, response: Response)

	companion object {
		init {
			NativeUtil.classes2Ini0(1384)
		}
	}
}
