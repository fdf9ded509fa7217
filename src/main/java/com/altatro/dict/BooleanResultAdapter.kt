/*
 * Implements BooleanCallback over a DictCloudApi and an optional inner BooleanCallback; the
 * success flag and message arrive at the native onResult.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import com.altatro.io.http.BooleanCallback

internal class BooleanResultAdapter(internal val dictCloudApi: DictCloudApi, internal val callback: BooleanCallback?) : BooleanCallback {

    companion object {
        init {
            NativeUtil.classes2Ini0(911)
        }
    }

    external override fun onResult(success: Boolean, message: String)
}
