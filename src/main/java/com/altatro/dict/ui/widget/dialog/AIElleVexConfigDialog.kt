/*
 * Builds its content in code in onCreate. Each engine from ChatResultHolder.loadEngines becomes
 * one row, listed in a RecyclerView inside a vertical LinearLayout. A tap is handled by
 * AIElleVexConfigDialogMAdapterClosure2x1x1, which gets both the adapter and this dialog. An
 * orientation change calls expand().
 */
package com.altatro.dict.ui.widget.dialog

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.altatro.dict.R
import com.altatro.dict.activity.BaseActivity
import com.altatro.dict.model.AiTransModel
import com.altatro.dict.model.ElleVexModel
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

import app.speech3.ChatResultHolder

/** The AI translation engines: one row each; a tap opens its config (ElleVexConfigDetailDialogFragment). */
class AIElleVexConfigDialog(val mActivity: BaseActivity) : DictBaseBottomDialog(mActivity) {

    val engineList = ArrayList<ElleVexAdapter.ElleVexItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        for (engine in ChatResultHolder.loadEngines()) {
            // Every engine becomes a TYPE_ENGINE row with superVipTitleTag false, keeping both its
            // local model and its onlineInfo.
            engineList.add(ElleVexAdapter.ElleVexItem(engine.id, engine, engine.onlineInfo, false, ElleVexAdapter.ElleVexItem.TYPE_ENGINE))
        }
        val layout = LinearLayout(mActivity)
        layout.id = R.id.engine_config_layout
        layout.orientation = LinearLayout.VERTICAL
        val recyclerView = RecyclerView(mActivity)
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        val adapter = ElleVexAdapter(engineList)
        adapter.setOnItemClickListener(AIElleVexConfigDialogMAdapterClosure2x1x1(adapter, this))
        recyclerView.adapter = adapter
        layout.addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setContentView(layout)
    }

    override fun onScreenOrientationChanged() {
        expand()
    }

    class ElleVexAdapter(data: List<ElleVexItem>) : BaseMultiItemQuickAdapter<ElleVexAdapter.ElleVexItem, BaseViewHolder>(data) {

        class ElleVexItem(
            val id: Int,
            val localModel: ElleVexModel?,
            val onlineModel: AiTransModel?,
            val superVipTitleTag: Boolean,
            private val type: Int
        ) : MultiItemEntity {
            /**
             * The adapter uses this value to pick the layout registered for the row.
             */
            override fun getItemType(): Int = type

            companion object {
                const val TYPE_TITLE = 0
                const val TYPE_ENGINE = 1
            }
        }

        /**
         * Both types use simple_list_item_1, so title rows and engine rows look the same.
         */
        init {
            addItemType(ElleVexItem.TYPE_TITLE, android.R.layout.simple_list_item_1)
            addItemType(ElleVexItem.TYPE_ENGINE, android.R.layout.simple_list_item_1)
        }

        override fun convert(helper: BaseViewHolder, item: ElleVexItem) {
            // Shows the local model's name, falling back to the online model's name when there is
            // no local model or its name is null.
            helper.setText(android.R.id.text1, item.localModel?.name ?: item.onlineModel?.name)
        }
    }
}
