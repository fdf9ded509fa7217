package com.altatro.recite.ui

import androidx.core.app.NativeUtil

/**
 * Singleton action whose invoke delegates to the native OooO00o.
 */
internal object NoOpAction : () -> Unit {

    init {
        // the method bodies of this class are implemented natively
        NativeUtil.classes3Ini0(356)
    }

    external fun OooO00o()

    override fun invoke() {
        OooO00o()
    }
}
