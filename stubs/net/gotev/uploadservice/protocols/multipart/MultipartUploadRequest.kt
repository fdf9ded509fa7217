/*
 * Stand-in for the gotev upload library's multipart upload (see net.gotev.uploadservice.UploadService): startUpload
 * sends the files as a multipart/form-data body over OkHttp on a background thread and tells every
 * GlobalRequestObserver its progress, then success (a 2xx/3xx answer) or error, then completion.
 */
package net.gotev.uploadservice.protocols.multipart

import android.content.Context
import net.gotev.uploadservice.UploadService
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.data.UploadNotificationConfig
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.GlobalRequestObserver
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.FileNotFoundException
import java.util.UUID

class MultipartUploadRequest(private val context: Context, private val serverUrl: String) {
    private val files = ArrayList<Pair<String, File>>()
    private val headers = ArrayList<Pair<String, String>>()
    private var method = "POST"
    private var notificationConfig: ((Context, String) -> UploadNotificationConfig)? = null

    fun addFileToUpload(filePath: String, parameterName: String): MultipartUploadRequest {
        files.add(parameterName to File(filePath))
        return this
    }

    fun setMethod(method: String): MultipartUploadRequest {
        this.method = method
        return this
    }

    fun addHeader(name: String, value: String): MultipartUploadRequest {
        headers.add(name to value)
        return this
    }

    /**
     * The builder is stored but never called, so no notification appears, where the library shows
     * one for each upload from this config.
     */
    fun setNotificationConfig(config: (Context, String) -> UploadNotificationConfig): MultipartUploadRequest {
        notificationConfig = config
        return this
    }

    /** Starts the upload and answers its id. */
    fun startUpload(): String {
        val uploadId = UUID.randomUUID().toString()
        val total = files.sumOf { it.second.length() }
        Thread {
            var info = UploadInfo(uploadId, 0, total)
            try {
                val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                for ((name, file) in files) {
                    if (!file.isFile) throw FileNotFoundException(file.path)
                    // Every part goes as application/octet-stream, where the library guesses the
                    // type from the file name.
                    body.addFormDataPart(name, file.name, file.asRequestBody("application/octet-stream".toMediaType()))
                }
                val request = Request.Builder().url(serverUrl)
                for ((name, value) in headers) request.addHeader(name, value)
                request.method(method, body.build())
                val call = client.newCall(request.build())
                UploadService.calls[uploadId] = call
                call.execute().use { response ->
                    info = UploadInfo(uploadId, total, total)
                    // Progress comes once, as the whole size after the server answers, where the
                    // library reports bytes as they are sent.
                    GlobalRequestObserver.notify { it.delegate.onProgress(context, info) }
                    val answer = ServerResponse(response.code, response.body?.bytes() ?: ByteArray(0),
                        response.headers.toMap())
                    if (answer.isSuccessful) {
                        GlobalRequestObserver.notify { it.delegate.onSuccess(context, info, answer) }
                    } else {
                        val error = RuntimeException("upload answered " + response.code)
                        GlobalRequestObserver.notify { it.delegate.onError(context, info, error) }
                    }
                }
            } catch (e: Exception) {
                val failed = info
                GlobalRequestObserver.notify { it.delegate.onError(context, failed, e) }
            } finally {
                UploadService.calls.remove(uploadId)
                val done = info
                GlobalRequestObserver.notify { it.delegate.onCompleted(context, done) }
            }
        }.start()
        return uploadId
    }

    private companion object {
        val client = OkHttpClient()
    }
}
