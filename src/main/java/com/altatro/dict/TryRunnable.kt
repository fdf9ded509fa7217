/*
 * Runnable that holds a CallbackRunnable as its outer instance. Its run body is native.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil

class TryRunnable(private val outer: CallbackRunnable) : Runnable {

    override external fun run()

    companion object {
        init {
            NativeUtil.classes2Ini0(1172)
        }
    }
}
