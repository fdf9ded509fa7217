/*
 * Binds each shortcut model to a list row by writing its content and key into two text views. The
 * data list may hold nulls, and those rows are returned from without any binding.
 */
package com.altatro.dict.ui.widget.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.R

class ReciteShortcutsTipsDialogOnCreateClosure3(layoutResId: Int, data: MutableList<ReciteShortcutsTipsDialog.ShortCutsModel?>) : BaseQuickAdapter<ReciteShortcutsTipsDialog.ShortCutsModel?, BaseViewHolder?>(layoutResId, data) {
    override fun convert(baseViewHolder: BaseViewHolder, shortCutsModel: ReciteShortcutsTipsDialog.ShortCutsModel?) {
        shortCutsModel ?: return
        baseViewHolder.setText(R.id.tv_content, shortCutsModel.content)
        baseViewHolder.setText(R.id.tv_key, shortCutsModel.key)
    }

}
