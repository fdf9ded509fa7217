/*
 * Stand-in for the gotev upload library (net.gotev:uploadservice 4.x, which no registry here serves): only the
 * members that the app calls. The uploads that MultipartUploadRequest starts are listed here until they end.
 */
package net.gotev.uploadservice

import okhttp3.Call
import java.util.concurrent.ConcurrentHashMap

object UploadService {
    internal val calls = ConcurrentHashMap<String, Call>()

    /** The ids of the uploads that are running. */
    val taskList: List<String>
        get() = calls.keys().toList()

    /** Cancels every running upload; each ends in its observers' onError. */
    fun stopAllUploads() {
        for (call in calls.values) call.cancel()
    }
}
