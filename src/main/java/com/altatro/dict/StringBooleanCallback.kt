/*
 * BooleanCallback that keeps a fixed text for DictCloudApi and receives a success flag with a
 * result code through its native onResult.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import com.altatro.io.http.BooleanCallback

internal class StringBooleanCallback(internal val dictCloudApi: DictCloudApi, internal val text: String?) :
    BooleanCallback {

    companion object {
        init {
            NativeUtil.classes2Ini0(445)
        }
    }

    external override fun onResult(success: Boolean, resultCode: String)
}
