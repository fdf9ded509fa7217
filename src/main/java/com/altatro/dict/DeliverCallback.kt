/*
 * Wraps a ResultCallback<String>. Its own methods are native, while the static helpers push a
 * result, a formatted failure or a fixed default text into a given callback.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import app.callback.ResultCallback
import app.codec.Decryptor

internal class DeliverCallback(
	internal val dictCloudApi: DictCloudApi,
	internal val callback: ResultCallback<String>
) : ResultCallback<String> {
	external override fun onResult(result: String?)

	external override fun onFailure(code: Int, exc: Exception)

	companion object {
		init {
			NativeUtil.classes2Ini0(23)
		}

		@JvmStatic
		fun deliverIfPresent(callback: ResultCallback<String>?, result: String?) {
			if (callback != null) {
				callback.onResult(result)
			}
		}

		// Some callers expect failures to arrive through onResult.
		@JvmStatic
		fun deliverError(callback: ResultCallback<String>, code: Int, exc: Exception) {
			// The text is a decrypted prefix, the code, a decrypted separator, then exc.message;
			// concatenation renders an absent message as "null".
			callback.onResult(Decryptor.decrypt(byteArrayOf(),
					byteArrayOf()) + code
					+ Decryptor.decrypt(byteArrayOf(), byteArrayOf())
					+ exc.message)
		}

		@JvmStatic
		fun deliverDefault(callback: ResultCallback<String>) {
			callback.onResult(Decryptor.decrypt(byteArrayOf(),
					byteArrayOf()))
		}
	}
}
