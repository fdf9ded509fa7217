/*
 * Receives a nullable stamp string, or a failure with a nullable exception, for DictCloudApi; both
 * are handled natively.
 */
package com.altatro.dict

import android.annotation.SuppressLint
import androidx.core.app.NativeUtil
import app.callback.ResultCallback

internal class SyncStringCallback(internal val dictCloudApi: DictCloudApi) : ResultCallback<String> {

    companion object {
        init {
            NativeUtil.classes2Ini0(1002)
        }
    }

    /**
     * The suppression silences Android lint's ApplySharedPref check, which flags
     * SharedPreferences.Editor.commit() where apply() could be used.
     */
    @SuppressLint("ApplySharedPref")
    external override fun onResult(stamp: String?)

    external override fun onFailure(code: Int, e: Exception?)
}
