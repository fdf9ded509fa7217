/*
 * Shows a bottom-sheet dialog with four switches that control how a word list is displayed:
 * questions, phonics, order and full explanations. Each switch starts from a value read from
 * EuApplication.preferences by a getter that branches on listType. On a toggle, the switch first
 * notifies the optional OnExplainChangeCallback and then writes the new value through the matching
 * save method. Only listType 0 and 1 read or write preferences; any other value shows fixed
 * defaults and saves nothing.
 */
package com.altatro.dict.ui.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import app.callback.DictLookup
import app.codec.Decryptor
import app.env.EuApplication
import com.altatro.R
import com.altatro.utils.EuUtil

/**
 * listType picks which branch every getter and save method takes; mActivity supplies the inflater
 * base and the width measurement.
 */
class WordListExplainConfigDialog(val mActivity: Activity, val listType: Int) : DictBaseBottomDialog(mActivity) {

    /**
     * Null by default; when unset, toggles are still saved but nothing is notified.
     */
    var mOnExplainChangeCallback: OnExplainChangeCallback? = null

    /**
     * Defaults to true for every listType, so questions show until a stored false exists.
     */
    private fun getShowQuestion(): Boolean {
        return when (listType) {
            0 -> EuApplication.preferences.getBoolean(Decryptor.decrypt(byteArrayOf(), byteArrayOf()), true)
            1 -> EuApplication.preferences.getBoolean(Decryptor.decrypt(byteArrayOf(), byteArrayOf()), true)
            else -> true
        }
    }

    /**
     * For listType 0 the default is true when DictLookup.webDebugEnabled or DictLookup.isCnLocale
     * is true, so with isCnLocale true and no stored value the switch starts checked; listType 1
     * defaults to false.
     */
    private fun getShowPhonic(): Boolean {
        return when (listType) {
            0 -> EuApplication.preferences.getBoolean(Decryptor.decrypt(byteArrayOf(), byteArrayOf()), DictLookup.webDebugEnabled || DictLookup.isCnLocale)
            1 -> EuApplication.preferences.getBoolean(Decryptor.decrypt(byteArrayOf(), byteArrayOf()), false)
            else -> false
        }
    }

    private fun getShowOrder(): Boolean {
        return when (listType) {
            0 -> EuApplication.preferences.getBoolean(Decryptor.decrypt(byteArrayOf(), byteArrayOf()), false)
            1 -> EuApplication.preferences.getBoolean(Decryptor.decrypt(byteArrayOf(), byteArrayOf()), false)
            else -> false
        }
    }

    private fun getFullExplain(): Boolean {
        return when (listType) {
            0 -> EuApplication.preferences.getBoolean(Decryptor.decrypt(byteArrayOf(), byteArrayOf()), false)
            1 -> EuApplication.preferences.getBoolean(Decryptor.decrypt(byteArrayOf(), byteArrayOf()), false)
            else -> false
        }
    }

    /**
     * A listType other than 0 or 1 matches no branch, so the value is discarded; apply() commits
     * the edit asynchronously.
     */
    private fun saveShowQuestion(open: Boolean) {
        when (listType) {
            0 -> EuApplication.preferences.edit().putBoolean(Decryptor.decrypt(byteArrayOf(), byteArrayOf()), open).apply()
            1 -> EuApplication.preferences.edit().putBoolean(Decryptor.decrypt(byteArrayOf(), byteArrayOf()), open).apply()
        }
    }

    private fun saveShowPhonic(open: Boolean) {
        when (listType) {
            0 -> EuApplication.preferences.edit().putBoolean(Decryptor.decrypt(byteArrayOf(), byteArrayOf()), open).apply()
            1 -> EuApplication.preferences.edit().putBoolean(Decryptor.decrypt(byteArrayOf(), byteArrayOf()), open).apply()
        }
    }

    private fun saveShowOrder(open: Boolean) {
        when (listType) {
            0 -> EuApplication.preferences.edit().putBoolean(Decryptor.decrypt(byteArrayOf(), byteArrayOf()), open).apply()
            1 -> EuApplication.preferences.edit().putBoolean(Decryptor.decrypt(byteArrayOf(), byteArrayOf()), open).apply()
        }
    }

    private fun saveShowFullExplain(open: Boolean) {
        when (listType) {
            0 -> EuApplication.preferences.edit().putBoolean(Decryptor.decrypt(byteArrayOf(), byteArrayOf()), open).apply()
            1 -> EuApplication.preferences.edit().putBoolean(Decryptor.decrypt(byteArrayOf(), byteArrayOf()), open).apply()
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cloning the activity's inflater with the dialog theme wrapper makes the inflated
        // switches use that theme rather than the activity's.
        val context = ContextThemeWrapper(mActivity, EuUtil.getDialogTheme())
        val LayoutInflater = LayoutInflater.from(mActivity).cloneInContext(context)
        @SuppressLint("InflateParams") val view = LayoutInflater.inflate(R.layout.dialog_word_list_explain_config, null, false)
        setContentView(view)
        // The width from EuUtil.getDialogWidth is set before expand() so the sheet opens fully at
        // that width.
        updateDialogWidth()
        expand()
        findViewById<View>(R.id.btn_close)?.setOnClickListener { dismiss() }

        val swQuestion = findViewById<SwitchCompat>(R.id.switch_question)
        val swPhonic = findViewById<SwitchCompat>(R.id.switch_phonic)
        val swSortTime = findViewById<SwitchCompat>(R.id.switch_order)
        val swExplain = findViewById<SwitchCompat>(R.id.switch_full_explain)
        // Checked states are set before any listener is attached, so loading stored values fires
        // no callbacks and rewrites no preferences.
        swQuestion?.isChecked = getShowQuestion()
        swPhonic?.isChecked = getShowPhonic()
        swSortTime?.isChecked = getShowOrder()
        swExplain?.isChecked = getFullExplain()

        // The callback runs before the save, so the host reacts even while the asynchronous write
        // is pending.
        swQuestion?.setOnCheckedChangeListener { _, isChecked ->
            mOnExplainChangeCallback?.onQuestionChange(isChecked)
            saveShowQuestion(isChecked)
        }

        swPhonic?.setOnCheckedChangeListener { _, isChecked ->
            mOnExplainChangeCallback?.onPhonicChange(isChecked)
            saveShowPhonic(isChecked)
        }

        swSortTime?.setOnCheckedChangeListener { _, isChecked ->
            mOnExplainChangeCallback?.onOrderChange(isChecked)
            saveShowOrder(isChecked)
        }

        swExplain?.setOnCheckedChangeListener { _, isChecked ->
            mOnExplainChangeCallback?.onFullExplainChange(isChecked)
            saveShowFullExplain(isChecked)
        }
    }

    /**
     * Unlike updateDialogWidth, this sets the window to MATCH_PARENT width after a rotation.
     */
    override fun onScreenOrientationChanged() {
        expand()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun updateDialogWidth() {
        val width = EuUtil.getDialogWidth(mActivity)
        window?.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * One method per switch, each receiving that switch's new checked state.
     */
    interface OnExplainChangeCallback {

        fun onQuestionChange(isChecked: Boolean)

        fun onPhonicChange(isChecked: Boolean)

        fun onOrderChange(isChecked: Boolean)

        fun onFullExplainChange(isChecked: Boolean)
    }
}
