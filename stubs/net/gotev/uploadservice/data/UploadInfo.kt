/* Stand-in for the gotev upload library's progress record (see net.gotev.uploadservice.UploadService). */
package net.gotev.uploadservice.data

class UploadInfo(val uploadId: String, val uploadedBytes: Long, val totalBytes: Long)
