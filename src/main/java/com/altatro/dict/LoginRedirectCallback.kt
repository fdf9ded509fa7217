/*
 * OkHttp callback with an error text, a ResultCallback<String> and two flags. Its response
 * handling is native, and the static openLogin starts LoginActivity from the given Activity.
 */
package com.altatro.dict

import android.app.Activity
import android.content.Intent
import androidx.core.app.NativeUtil
import app.callback.ResultCallback
import com.altatro.dict.activity.login.LoginActivity
import okhttp3.Callback
import okhttp3.Call
import okhttp3.Response
import java.io.IOException

internal class LoginRedirectCallback(
	internal val dictCloudApi: DictCloudApi,
	internal val errorText: String?,
	internal val callback: ResultCallback<String>,
	internal val redirectToLoginOnSuccess: Boolean,
	internal val logFailure: Boolean
) : Callback {
	external override fun onFailure(call: Call, e: IOException)

	@Throws(IOException::class)
	external override fun onResponse(call: Call, response: Response)

	companion object {
		init {
			NativeUtil.classes2Ini0(1247)
		}

		@JvmStatic
		fun openLogin(activity: Activity) {
			// An explicit Intent with no extras or flags, started from the caller's Activity.
			activity.startActivity(Intent(activity, LoginActivity::class.java))
		}
	}
}
