/*
 * Shows a bottom sheet listing prompt helpers, and tapping a row copies that row's prompt to the
 * clipboard. onCreate inflates the layout with a themed context, sizes and expands the window,
 * then binds the list to a HelperAdapter. The adapter is fed by helperList, which is built lazily
 * the first time onCreate reads it. Each HelperModel row holds a prompt, its translation and an
 * example, all taken from three string arrays by the same index.
 */
package com.altatro.dict.ui.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.R
import com.altatro.dict.activity.BaseActivity
import com.altatro.utils.EuUtil

import app.speech3.AppUtils

class DaldeLorPromptHelperDialog(val mActivity: BaseActivity) : DictBaseBottomDialog(mActivity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated through this wrapper, so its views take attributes from the theme
        // given by EuUtil.getThemeResId rather than from the activity's own theme.
        val context: Context = ContextThemeWrapper(mActivity, EuUtil.getThemeResId())
        val view = LayoutInflater.from(mActivity)
            .cloneInContext(context)
            .inflate(R.layout.dialog_trans_style_prompt_helper, null, false)
        setContentView(view)
        window?.setLayout(
            EuUtil.getDialogWidth(mActivity),
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        expand()

        findViewById<RecyclerView>(R.id.prompt_helper_list)?.apply {
            layoutManager = LinearLayoutManager(mActivity)
            // Reading helperList here is what first builds it from resources.
            adapter = HelperAdapter(helperList).apply {
                setOnItemClickListener { _, _, position ->
                    val helperModel = data[position] as HelperModel
                    // Only the prompt is copied; the translation and the example are shown but
                    // never copied.
                    AppUtils.copyToClipboard(mActivity, helperModel.prompt)
                }
            }
        }
        findViewById<View>(R.id.close_btn)?.setOnClickListener {
            dismiss()
        }
    }

    class HelperModel(
        val prompt: String,
        val promptTrans: String,
        val promptExample: String)

    class HelperAdapter(val helperList: List<HelperModel>) : BaseQuickAdapter<HelperModel, BaseViewHolder>(
        R.layout.item_trans_style_prompt_helper,
        helperList
    ) {
        override fun convert(helper: BaseViewHolder, item: HelperModel) {
            // For example, prompt "A" with translation "B" is shown as "A B".
            helper.setText(
                R.id.prompt_text,
                "${item.prompt} ${item.promptTrans}"
            )
            helper.setText(R.id.prompt_example_text, item.promptExample)
        }
    }

    // Built from three parallel string arrays: prompt, its translation and an example.
    val helperList: List<HelperModel> by lazy {
        // The loop runs over the size of the prompt array, so the other two arrays need at least
        // that many entries or indexing throws ArrayIndexOutOfBoundsException. Extra entries in
        // them are ignored, and an empty prompt array gives an empty list.
        mutableListOf<HelperModel>()
            .apply {
                val promptArray = mActivity.resources.getStringArray(R.array.trans_style_prompts)
                val promptTransArray = mActivity.resources.getStringArray(R.array.trans_style_prompt_trans)
                val promptExampleArray = mActivity.resources.getStringArray(R.array.trans_style_prompt_examples)
                (0 until promptArray.size).forEach {
                    val prompt = promptArray[it]
                    val promptTrans = promptTransArray[it]
                    val promptExample = promptExampleArray[it]
                    this.add(HelperModel(prompt, promptTrans, promptExample))
                }
            }
    }

    /**
     * Orientation changes keep the layout that was set in onCreate.
     */
    override fun onScreenOrientationChanged() {

    }

}
