/*
 * Binds a list of strings to rows of a BaseQuickAdapter list for a fragment, passing the row
 * layout id and data straight to the base class; each row is filled by the external convert.
 */
package com.altatro.recite.ui

import androidx.core.app.NativeUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DorvaZaVideoPlayFragmentInitPopupWindowClosure internal constructor(
    private val fragment: DorvaZaVideoPlayFragment,
    layoutResId: Int,
    data: List<String>
) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    companion object {
        init {
            // the method bodies of this class are implemented natively
            NativeUtil.classes3Ini0(251)
        }
    }

    external override fun convert(holder: BaseViewHolder, item: String)

}
