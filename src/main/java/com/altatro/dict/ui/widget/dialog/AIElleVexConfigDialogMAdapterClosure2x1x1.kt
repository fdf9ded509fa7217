/*
 * Handles taps on the engine list of AIElleVexConfigDialog. The tap position indexes
 * dialog.engineList directly, so adapter positions must match list indices. A tap on an engine row
 * opens a detail fragment with the model's JSON, sized to the config layout's height, or 0 if that
 * layout is absent. A local engine missing from ChatResultHolder's map opens nothing. A title row
 * flagged superVipTitleTag starts purchase or login.
 */
package com.altatro.dict.ui.widget.dialog

import android.view.View

import app.speech3.ActivityUtil
import app.speech3.ChatResultHolder

import com.chad.library.adapter.base.BaseQuickAdapter
import com.altatro.dict.R
import com.altatro.dict.model.ElleVexModel

class AIElleVexConfigDialogMAdapterClosure2x1x1 internal constructor(
    private val engineAdapter: AIElleVexConfigDialog.ElleVexAdapter,
    private val dialog: AIElleVexConfigDialog
) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val type = engineAdapter.getItemViewType(position)
        if (type == AIElleVexConfigDialog.ElleVexAdapter.ElleVexItem.TYPE_ENGINE) {
            val item = dialog.engineList[position]
            val model = if (item.localModel != null) {
                ChatResultHolder.getLocalEngineMap().get(item.id) as ElleVexModel?
            } else {
                ElleVexModel(item.onlineModel)
            }
            if (model != null) {
                var height = 0
                val parent = dialog.findViewById<View>(R.id.engine_config_layout)
                if (parent != null) {
                    height = parent.height
                }
                val fragment =
                    ElleVexConfigDetailDialogFragment(
                        model.toJson() ?: "",
                        model.name
                    )
                fragment.setDialogHeight(height)
                fragment.show(dialog.mActivity.supportFragmentManager, null)
            }
        } else if (type == AIElleVexConfigDialog.ElleVexAdapter.ElleVexItem.TYPE_TITLE) {
            val item = dialog.engineList[position]
            if (item.superVipTitleTag) {
                ActivityUtil.startPurchaseOrLogin(dialog.mActivity)
            }
        }
    }
}
