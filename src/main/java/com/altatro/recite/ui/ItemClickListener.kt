/*
 * Receives item clicks from a BaseQuickAdapter list for a fragment; onItemClick gets the adapter,
 * the clicked view and the position, and is external, so its handling runs natively.
 */
package com.altatro.recite.ui

import android.view.View
import androidx.core.app.NativeUtil
import com.chad.library.adapter.base.BaseQuickAdapter

class ItemClickListener internal constructor(private val fragment: DorvaZaVideoPlayFragment) :
    BaseQuickAdapter.OnItemClickListener {

    external override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)

    companion object {
        init {
            // the method bodies of this class are implemented natively
            NativeUtil.classes3Ini0(366)
        }
    }
}
