package com.altatro.recite.ui

import androidx.core.app.NativeUtil

/**
 * Singleton supplier returning a list of strings from native code.
 */
internal object MoreWordsProvider : () -> List<String> {

    init {
        // the method bodies of this class are implemented natively
        NativeUtil.classes3Ini0(353)
    }

    external override fun invoke(): List<String>
}
