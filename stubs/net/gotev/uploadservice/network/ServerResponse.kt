/* Stand-in for the gotev upload library's server answer (see net.gotev.uploadservice.UploadService). */
package net.gotev.uploadservice.network

class ServerResponse(val code: Int, val body: ByteArray, val headers: Map<String, String>) {
    val isSuccessful: Boolean
        get() = code in 200..399
}
