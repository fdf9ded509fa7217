package com.altatro.recite.ui

import androidx.core.app.NativeUtil

/**
 * Singleton action whose invoke delegates to the native OooO00o.
 */
internal object ClearAction : () -> Unit {

    init {
        // the method bodies of this class are implemented natively
        NativeUtil.classes3Ini0(102)
    }

    external fun OooO00o()

    /**
     * Bridges the Kotlin function type to the native method.
     */
    override fun invoke() {
        OooO00o()
    }
}
