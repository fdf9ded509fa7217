/*
 * Runnable tied to a DictCloudApi and a BooleanCallback, with a native run body.
 * CallbackRunnableFor, NestedCallback and TryRunnable each take one as their outer.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import com.altatro.io.http.BooleanCallback

class CallbackRunnable(private val api: DictCloudApi, private val callback: BooleanCallback) : Runnable {

    override external fun run()

    companion object {
        init {
            NativeUtil.classes2Ini0(1015)
        }
    }
}
