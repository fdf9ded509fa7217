/*
 * Shows a bottom-sheet list of languages and reports the tapped one through languageSelectCallback
 * before it closes. Which languages appear depends on languageType. In CAPTURE mode the dialog
 * also shows a Chinese OCR checkbox, whose changes go to chineseOcrCheckedChangeCallback. The list
 * marks curLanguage and scrolls it toward the middle after the first layout. Callers set both
 * callbacks as properties, which are read at tap time, so they may be assigned after construction.
 */
package com.altatro.dict.ui.widget.dialog

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.DictLanguage
import app.util.LanguageSettings
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.R
import com.altatro.utils.EuUtil

class DictLanguageSelectDialog @JvmOverloads constructor(
    val mActivity: Activity,
    val curLanguage: DictLanguage,
    val languageType: LanguageType,
    private val isChineseOcrEnabled: Boolean = false
) : DictBaseBottomDialog(mActivity) {

    /**
     * This is read when a row is tapped. If it is null, the dialog still dismisses but reports
     * nothing.
     */
    var languageSelectCallback: LanguageSelectCallback? = null
    var chineseOcrCheckedChangeCallback: ChineseOcrCheckedChangeCallback? = null

    /**
     * This list is also the adapter's data, so a click position indexes straight into it. TARGET
     * removes autoDetect from the list returned by getAllLanguageValues.
     */
    val languages: List<DictLanguage> = when (languageType) {
        LanguageType.CAPTURE -> LanguageSettings.getLanguages()
        LanguageType.SRC -> LanguageSettings.getAllLanguageValues()
        LanguageType.TARGET -> LanguageSettings.getAllLanguageValues().apply {
            remove(DictLanguage.autoDetect)
        }
        LanguageType.TRANSCRIBE -> LanguageSettings.getSupportedLanguages()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates with the app theme so that the theme attributes used in the layout and rows
        // resolve.
        val mContext = ContextThemeWrapper(mActivity, EuUtil.getThemeResId())
        val inflater = LayoutInflater.from(mActivity).cloneInContext(mContext)
        setContentView(inflater.inflate(R.layout.language_list_dialog, null, false))
        window?.setLayout(EuUtil.getDialogWidth(mActivity), WindowManager.LayoutParams.MATCH_PARENT)

        val ocrSettings = findViewById<View>(R.id.ocrContainer)
        val ocrCheckBox = findViewById<CheckBox>(R.id.ocrCheckBox)

        val isCapture = languageType == LanguageType.CAPTURE
        ocrSettings?.visibility = if (isCapture) View.VISIBLE else View.GONE

        if (isCapture) {
            // The checked state is set before the listener is attached, so the initial value does
            // not reach chineseOcrCheckedChangeCallback.
            ocrCheckBox?.let { checkBox ->
                checkBox.isChecked = isChineseOcrEnabled
            }
            ocrCheckBox?.setOnCheckedChangeListener { _, checked ->
                chineseOcrCheckedChangeCallback?.onChange(checked)
            }
        }

        findViewById<RecyclerView>(R.id.languageList)?.let { rv ->
            rv.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)

            val adapter = LanguageAdapter(
                languages, curLanguage,
                R.layout.layout_item_languages, languageType
            )
            // The callback runs before dismiss, using the language at the tapped position.
            adapter.setOnItemClickListener { _, _, position ->
                languageSelectCallback?.onSelect(languages[position])
                dismiss()
            }
            rv.adapter = adapter

            // The full source and target lists are capped at 75% of the screen height. For
            // example, a 2000 px screen gives 1500 px.
            when (languageType) {
                LanguageType.SRC, LanguageType.TARGET -> {
                    rv.layoutParams.height = (EuUtil.getScreenHeight(mActivity) * 0.75f).toInt()
                }
                else -> {}
            }

            // Center the current language in the list when it is not already shown
            rv.post {
                // Runs after layout, so the row heights and the RecyclerView height are known.
                if (languages.size > 0) {
                    // The adapter position is taken from curLanguage.ordinal. A null holder means
                    // that row is not laid out on screen.
                    val holder = rv.findViewHolderForAdapterPosition(curLanguage.ordinal)
                    // The child count check guards getChildAt(0). The first child's height is used
                    // as the row height.
                    if (holder == null && rv.childCount != 0) {
                        // For example, a 1500 px list with 100 px rows gives an offset of 700,
                        // which puts the row in the middle.
                        val offset = (rv.height - rv.getChildAt(0).height) / 2
                        (rv.layoutManager as LinearLayoutManager)
                            .scrollToPositionWithOffset(curLanguage.ordinal, offset)
                    }
                }
            }
        }
    }

    /**
     * Receives the language the user tapped.
     */
    interface LanguageSelectCallback {
        fun onSelect(dictLanguage: DictLanguage)
    }

    /**
     * Receives each change of the Chinese OCR checkbox in CAPTURE mode.
     */
    interface ChineseOcrCheckedChangeCallback {
        fun onChange(checked: Boolean)
    }

    /**
     * After rotation the sheet is expanded and fills the whole window.
     */
    override fun onScreenOrientationChanged() {
        expand()
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Binds each language row. Only selectedLanguage gets the check mark and the theme text color.
     */
    class LanguageAdapter(
        data: List<DictLanguage>,
        var selectedLanguage: DictLanguage,
        layoutResId: Int,
        val languageType: LanguageType
    ) : BaseQuickAdapter<DictLanguage, BaseViewHolder>(layoutResId, data) {

        override fun convert(helper: BaseViewHolder, item: DictLanguage) {
            helper.itemView.rootView.setBackgroundColor(
                EuUtil.getAttrColor(mContext, R.attr.attrBackground)
            )
            helper.setText(R.id.languageName, item.label)
            // With BaseQuickAdapter, setGone(id, false) hides the view, so the description shows
            // only when subLabel is not empty.
            if (TextUtils.isEmpty(item.subLabel)) {
                helper.setGone(R.id.languageDesc, false)
            } else {
                helper.setGone(R.id.languageDesc, true)
            }
            helper.setText(R.id.languageDesc, item.subLabel)
            // An iconRes of -1 means no flag. The row then shows the generic flag_72 drawable in a
            // separate view.
            if (item.iconRes == -1) {
                helper.setGone(R.id.noFlagIcon, true)
                        .setVisible(R.id.flagIcon, false)
                        .setImageResource(R.id.noFlagIcon, R.drawable.flag_72)
            } else {
                helper.setVisible(R.id.flagIcon, true)
                        .setGone(R.id.noFlagIcon, false)
                        .setImageResource(R.id.flagIcon, item.iconRes)
            }
            // Matches by reference, not by equals.
            if (selectedLanguage === item) {
                helper.setVisible(R.id.checkMark, true)
                    .setTextColor(
                        R.id.languageName,
                        EuUtil.getThemeColor(mContext)
                    )
            } else {
                helper.setVisible(R.id.checkMark, false)
                    .setTextColor(
                        R.id.languageName,
                        EuUtil.getAttrColor(mContext, R.attr.attrTextColor)
                    )
            }
        }
    }
}
