/*
 * Pairs native OkHttp hooks for DictCloudApi with three static helpers, each of which turns an
 * error into text and shows it through EuUtil.showMessage with the context from
 * JniApi.getAppContext().
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import com.altatro.R
import com.altatro.dict.util.JniApi
import com.altatro.utils.EuUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import org.json.JSONException

internal class ErrorReportingCallback(internal val dictCloudApi: DictCloudApi) : Callback {

    companion object {
        init {
            NativeUtil.classes2Ini0(1046)
        }

        /**
         * The text is e.toString(), which is the exception's class name followed by ": " and its
         * message when the message is not null.
         */
        @JvmStatic
        fun showJsonError(e: JSONException) {
            EuUtil.showMessage(JniApi.getAppContext(), e.toString())
        }

        @JvmStatic
        fun showIoError(e: IOException) {
            EuUtil.showMessage(JniApi.getAppContext(), e.toString())
        }

        /**
         * Formats R.string.error_code_format with String.format in the default locale, so a code
         * of 404 fills the format's integer placeholder, if it has one, with 404.
         */
        @JvmStatic
        fun showHttpCodeError(code: Int) {
            EuUtil.showMessage(
                JniApi.getAppContext(), String.format(
                    JniApi.getAppContext().getString(R.string.error_code_format),
                    code
                )
            )
        }
    }

    external override fun onFailure(call: Call, e: IOException)

    @Throws(IOException::class)
    external override fun onResponse(call: Call, response: Response)
}
