/*
 * Runnable over a DictCloudApi whose run() body is native code.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil

internal class ResetBusyRunnable(
	internal val dictCloudApi: DictCloudApi
) : Runnable {
	external override fun run()

	companion object {
		init {
			NativeUtil.classes2Ini0(1264)
		}
	}
}
