/*
 * Bundles a BooleanCallback with a fixed flag and message into a Runnable, so whatever executes it
 * later can run them; run is native.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import com.altatro.io.http.BooleanCallback

internal class DeferredCallbackRunnable(
    internal val dictCloudApi: DictCloudApi,
    internal val callback: BooleanCallback?,
    internal val flag: Boolean,
    internal val message: String?
) : Runnable {

    companion object {
        init {
            NativeUtil.classes2Ini0(742)
        }
    }

    external override fun run()
}
