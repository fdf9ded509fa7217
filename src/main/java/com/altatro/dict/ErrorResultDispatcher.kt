/*
 * OkHttp callback tied to a ResultCallback<String>. Beside its native handlers, static helpers
 * turn a body, an IOException or a status code into onResult or onFailure calls on a given
 * callback.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import app.callback.ResultCallback
import app.codec.Decryptor
import okhttp3.Callback
import okhttp3.Call
import okhttp3.Response
import java.io.IOException

internal class ErrorResultDispatcher(
	internal val dictCloudApi: DictCloudApi,
	internal val callback: ResultCallback<String>
) : Callback {
	external override fun onFailure(call: Call, e: IOException)

	@Throws(IOException::class)
	external override fun onResponse(call: Call, response: Response)

	companion object {
		init {
			NativeUtil.classes2Ini0(808)
		}

		@JvmStatic
		fun deliverResult(callback: ResultCallback<String>, result: String?) {
			callback.onResult(result)
		}

		@JvmStatic
		fun reportFailure(callback: ResultCallback<String>, e: IOException?) {
			// Reports code 0 with the exception as given, which may be null.
			callback.onFailure(0, e)
		}

		@JvmStatic
		fun reportHttpError(callback: ResultCallback<String>, response: Response) {
			// OkHttp's string() reads and closes the body, so the body can be consumed only once;
			// a missing body yields Exception(null).
			callback.onFailure(response.code, Exception(response.body?.string()))
		}

		@JvmStatic
		fun reportEncodedError(callback: ResultCallback<String>, response: Response) {
			callback.onFailure(response.code,
					Exception(Decryptor.decrypt(byteArrayOf(),
					byteArrayOf())))
		}
	}
}
