package com.altatro.recite.ui

import androidx.core.app.NativeUtil
import com.altatro.recite.adapter.DorvaZaVideoAdapter

/**
 * Forwards adapter action clicks to the fragment it was created with.
 */
class ActionClickListener internal constructor(private val fragment: DorvaZaVideoPlayFragment) :
    DorvaZaVideoAdapter.AdapterActionListener {

    external override fun onActionClick()

    companion object {
        init {
            // the method bodies of this class are implemented natively
            NativeUtil.classes3Ini0(347)
        }
    }
}
