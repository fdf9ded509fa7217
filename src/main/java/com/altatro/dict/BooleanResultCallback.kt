/*
 * Relays a boolean outcome with a message string. onResult runs natively and holds both the
 * DictCloudApi and the BooleanCallback this instance wraps.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import com.altatro.io.http.BooleanCallback

class BooleanResultCallback(
    private val dictCloudApi: DictCloudApi,
    private val callback: BooleanCallback,
) : BooleanCallback {

    override external fun onResult(result: Boolean, binary: String)

    companion object {
        init {
            NativeUtil.classes2Ini0(1701)
        }
    }
}
