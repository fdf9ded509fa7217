/*
 * Runnable bound to a NestedCallback outer instance. Its run body is native.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil

class NestedTryRunnable(private val outer: NestedCallback) : Runnable {

    override external fun run()

    companion object {
        init {
            NativeUtil.classes2Ini0(600)
        }
    }
}
