/*
 * Reports the result of an error-report request to an optional BooleanCallback. The OkHttp
 * handlers are native. The companion helpers each send one fixed outcome with a localized message
 * read through the application context from JniApi.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import com.altatro.dict.util.JniApi
import com.altatro.io.http.BooleanCallback
import okhttp3.Callback
import okhttp3.Call
import okhttp3.Response
import java.io.IOException

class ErrorReportCallback(private val api: DictCloudApi, private val callback: BooleanCallback?) : Callback {

    override external fun onFailure(call: Call, e: IOException)

    override external fun onResponse(call: Call, response: Response)

    companion object {
        init {
            NativeUtil.classes2Ini0(1018)
        }

        // These helpers require a non-null BooleanCallback, but the constructor's callback is
        // nullable, so code holding that field must check it for null first. Each helper calls
        // onResult exactly once.
        @JvmStatic
        fun reportFailed(callback: BooleanCallback) {
            callback.onResult(false, JniApi.getAppContext().getString(com.altatro.R.string.report_failed))
        }

        // This is the only helper that passes true.
        @JvmStatic
        fun reportSucceeded(callback: BooleanCallback) {
            callback.onResult(true, JniApi.getAppContext().getString(com.altatro.R.string.report_succeeded))
        }

        @JvmStatic
        fun reportRejected(callback: BooleanCallback) {
            callback.onResult(false, JniApi.getAppContext().getString(com.altatro.R.string.report_rejected))
        }

        @JvmStatic
        fun reportTimeout(callback: BooleanCallback) {
            callback.onResult(false, JniApi.getAppContext().getString(com.altatro.R.string.report_timeout))
        }

        // Same flag and message as reportFailed, so a receiver cannot tell these two apart.
        @JvmStatic
        fun reportUnavailable(callback: BooleanCallback) {
            callback.onResult(false, JniApi.getAppContext().getString(com.altatro.R.string.report_failed))
        }

        // Gives the same result as reportRejected: false with the report_rejected text.
        @JvmStatic
        fun reportDenied(callback: BooleanCallback) {
            callback.onResult(false, JniApi.getAppContext().getString(com.altatro.R.string.report_rejected))
        }
    }
}
