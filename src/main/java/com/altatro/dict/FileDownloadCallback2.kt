/*
 * OkHttp callback that reports to a ResultListener with a success flag and a text, and holds the
 * target File. Its handlers are native. The static helpers report every failure as false, and
 * report success as true with the file's absolute path.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import app.codec.Decryptor
import okhttp3.Callback
import okhttp3.Call
import okhttp3.Response
import app.task2.ResultListener
import java.io.File
import java.io.IOException

internal class FileDownloadCallback2(
	internal val dictCloudApi: DictCloudApi,
	internal val resultListener: ResultListener<Any?>,
	internal val file: File
) : Callback {
	external override fun onFailure(call: Call, e: IOException)

	@Throws(IOException::class)
	external override fun onResponse(call: Call, response: Response)

	companion object {
		init {
			NativeUtil.classes2Ini0(705)
		}

		@JvmStatic
		fun reportException(resultListener: ResultListener<Any?>, e: Exception) {
			// Both exception helpers send false with e.toString(), which is the class name plus
			// the message.
			resultListener.onResult(false, e.toString())
		}

		@JvmStatic
		fun reportIoFailure(resultListener: ResultListener<Any?>, e: IOException) {
			resultListener.onResult(false, e.toString())
		}

		@JvmStatic
		fun reportHttpError(resultListener: ResultListener<Any?>, response: Response) {
			// response.body is concatenated as an object, which gives its toString() form, or
			// "null" when there is no body.
			resultListener.onResult(false,
					response.code.toString() + Decryptor.decrypt(byteArrayOf(),
					byteArrayOf()) + response.body)
		}

		@JvmStatic
		fun reportUnsuccessfulResponse(resultListener: ResultListener<Any?>, response: Response) {
			// Builds the same message as reportHttpError.
			resultListener.onResult(false,
					response.code.toString() + Decryptor.decrypt(byteArrayOf(),
					byteArrayOf()) + response.body)
		}

		@JvmStatic
		fun deliverFile(resultListener: ResultListener<Any?>, file: File) {
			resultListener.onResult(true, file.absolutePath)
		}
	}
}
