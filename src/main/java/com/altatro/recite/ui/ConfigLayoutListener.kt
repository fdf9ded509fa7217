/*
 * Listens for global layout passes for a fragment, holding the Configuration given at
 * construction; onGlobalLayout is external, so its body lives in native code.
 */
package com.altatro.recite.ui

import android.content.res.Configuration
import android.view.ViewTreeObserver
import androidx.core.app.NativeUtil

class ConfigLayoutListener internal constructor(
    private val fragment: DorvaZaVideoPlayFragment,
    private val configuration: Configuration
) :
    ViewTreeObserver.OnGlobalLayoutListener {

    external override fun onGlobalLayout()

    companion object {
        init {
            // the method bodies of this class are implemented natively
            NativeUtil.classes3Ini0(278)
        }
    }
}
