/*
 * Shows a bottom-sheet dialog that lists keyboard shortcuts in a two-column grid of title and key
 * pairs, read from string-array resources. Callers set shortcutsMode, and aiMakeSentence for the
 * default recite mode, before showing the dialog. onStart then clears the shared list, refills it
 * through getCurShortcutsList and tells the adapter, which holds that same list, to redraw.
 * onCreate inflates the themed layout, sizes the window and wires the grid once. Key callbacks let
 * a release and then a new press of either Ctrl key close the dialog.
 */
package com.altatro.dict.ui.widget.dialog

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.altatro.dict.R
import com.altatro.utils.EuUtil

class ReciteShortcutsTipsDialog(private val mActivity: Activity) :
    DictBaseBottomDialog(mActivity) {
    /**
     * The dialog owns this list but hands it to the grid adapter in onCreate, so it is changed in
     * place rather than replaced; the element type is nullable to match the adapter's list.
     */
    private val mShortcutsList = mutableListOf<ShortCutsModel?>()
    private var rvList: RecyclerView? = null
    /**
     * A Ctrl release in onKeyUp sets this flag, and each onStart and the dismiss it triggers clear
     * it, so the Ctrl press that opened the dialog cannot also close it.
     */
    private var keyboardControlDismiss = false

    /**
     * Read only in getCurShortcutsList during onStart; any value outside the companion constants
     * falls to the recite-mode branch.
     */
    var shortcutsMode: Int = SHORTCUTS_RECITE_MODE
    /**
     * Only the default recite branch reads this, where it decides whether the last two resource
     * entries are listed.
     */
    var aiMakeSentence: Boolean = false

    /**
     * Each mode constant selects which pair of content and key string arrays getCurShortcutsList
     * reads.
     */
    companion object {
        const val SHORTCUTS_RECITE_MODE: Int = 0
        const val SHORTCUTS_RECITE_SHOW_EXPLAIN_MODE: Int = 1
        /**
         * 重新分割塞入列表
         */
        const val SHORTCUTS_RECITE_SHOW_EXPLAIN_SPLIT_MODE: Int = 2
        const val SHORTCUTS_EXPLAIN_MODE: Int = 3
        /**
         * 查词播放快捷键
         */
        const val SHORTCUTS_WORD_PLAY_MODE: Int = 4
        const val SHORTCUTS_SYTEBEX_VOCAB_MODE: Int = 5
        const val SHORTCUTS_SYTEBEX_BROWSER_MODE: Int = 6
        const val SHORTCUTS_SYTEBEX_DICT_EXPLAIN_MODE: Int = 7
    }

    /**
     * Builds a fresh list by pairing entry i of a content array with entry i of its matching key
     * array, so both arrays must be in the same order.
     */
    private fun getCurShortcutsList(): List<ShortCutsModel> {
        val shortcutsList = mutableListOf<ShortCutsModel>()
        when (shortcutsMode) {
            SHORTCUTS_RECITE_SHOW_EXPLAIN_MODE -> {
                val titles = mActivity.resources.getStringArray(R.array.showExplainContent)
                val keys = mActivity.resources.getStringArray(R.array.showExplainKey)

                // When the two arrays differ in length no entries are added and this mode shows an
                // empty grid; the same check guards every branch that pairs arrays.
                if (titles.size == keys.size) {
                    titles.forEachIndexed { index, title ->
                        shortcutsList.add(ShortCutsModel(titles[index], keys[index]))
                    }
                }
            }

            SHORTCUTS_RECITE_SHOW_EXPLAIN_SPLIT_MODE -> {
                val titles = mActivity.resources.getStringArray(R.array.reciteContent)
                val keys = mActivity.resources.getStringArray(R.array.reciteKey)

                // The recite entries here are all listed whatever aiMakeSentence is, unlike the
                // default branch.
                if (titles.size == keys.size) {
                    titles.forEachIndexed { index, title ->
                        shortcutsList.add(ShortCutsModel(titles[index], keys[index]))
                    }
                }

                // Append a single entry taken from the show-explain shortcuts
                val explainTitles = mActivity.resources.getStringArray(R.array.showExplainContent)
                explainTitles.shuffle()
                val explainKeys = mActivity.resources.getStringArray(R.array.showExplainKey)
                explainKeys.shuffle()
                shortcutsList.add(ShortCutsModel(explainTitles[0], explainKeys[0]))
            }

            SHORTCUTS_EXPLAIN_MODE -> {
                val titles = mActivity.resources.getStringArray(R.array.explainContent)
                val keys = mActivity.resources.getStringArray(R.array.explainKey)

                if (titles.size == keys.size) {
                    titles.forEachIndexed { index, title ->
                        shortcutsList.add(ShortCutsModel(titles[index], keys[index]))
                    }
                }
            }

            SHORTCUTS_WORD_PLAY_MODE -> {
                val titles = mActivity.resources.getStringArray(R.array.wordPlayContent)
                val keys = mActivity.resources.getStringArray(R.array.wordPlayKey)

                if (titles.size == keys.size) {
                    titles.forEachIndexed { index, title ->
                        shortcutsList.add(ShortCutsModel(titles[index], keys[index]))
                    }
                }
            }

            SHORTCUTS_SYTEBEX_VOCAB_MODE -> {
                val titles = mActivity.resources.getStringArray(R.array.sytebexVocabContent)
                val keys = mActivity.resources.getStringArray(R.array.sytebexVocabKey)

                if (titles.size == keys.size) {
                    titles.forEachIndexed { index, title ->
                        shortcutsList.add(ShortCutsModel(titles[index], keys[index]))
                    }
                }
            }

            SHORTCUTS_SYTEBEX_BROWSER_MODE -> {
                val titles = mActivity.resources.getStringArray(R.array.sytebexBrowserContent)
                val keys = mActivity.resources.getStringArray(R.array.sytebexBrowserKey)

                if (titles.size == keys.size) {
                    titles.forEachIndexed { index, title ->
                        shortcutsList.add(ShortCutsModel(titles[index], keys[index]))
                    }
                }
            }

            SHORTCUTS_SYTEBEX_DICT_EXPLAIN_MODE -> {
                val titles = mActivity.resources.getStringArray(R.array.sytebexDictExplainContent)
                val keys = mActivity.resources.getStringArray(R.array.sytebexDictExplainKey)

                if (titles.size == keys.size) {
                    titles.forEachIndexed { index, title ->
                        shortcutsList.add(ShortCutsModel(titles[index], keys[index]))
                    }
                }
            }

            else -> {
                val titles = mActivity.resources.getStringArray(R.array.reciteContent)
                val keys = mActivity.resources.getStringArray(R.array.reciteKey)

                if (titles.size == keys.size) {
                    // Example: with eight titles and eight keys, AI enabled lists all eight;
                    // otherwise indices 0 to 5 give six entries. With fewer than two titles the
                    // range is empty and nothing is listed.
                    if (aiMakeSentence) {
                        titles.forEachIndexed { index, title ->
                            shortcutsList.add(ShortCutsModel(titles[index], keys[index]))
                        }
                    } else {
                        // The last two entries are only shown when AI sentence making is enabled
                        for (i in 0 until titles.size - 2) {
                            shortcutsList.add(ShortCutsModel(titles[i], keys[i]))
                        }
                    }
                }
            }
        }

        return shortcutsList
    }

    /**
     * Runs once before the first onStart, so rvList and its adapter exist by the time onStart
     * fills the list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflating through a cloned inflater on this wrapper resolves the layout's attributes
        // against the theme from EuUtil.getThemeId.
        val contextThemeWrapper = ContextThemeWrapper(mActivity, EuUtil.getThemeId())
        setContentView(
            LayoutInflater.from(mActivity).cloneInContext(contextThemeWrapper)
                .inflate(R.layout.layout_2131493143, null, false)
        )

        // The width comes from EuUtil.getDialogWidth, while the height fills the window.
        window?.setLayout(EuUtil.getDialogWidth(mActivity), ViewGroup.LayoutParams.MATCH_PARENT)

        expand()

        findViewById<View>(R.id.btnClose)?.setOnClickListener {
            dismiss()
        }

        rvList = findViewById(R.id.rvList)

        // Two columns, so consecutive list entries sit side by side in rows.
        rvList?.layoutManager = GridLayoutManager(context, 2)

        rvList?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // 10 dp to the right of and below every cell spaces the grid; no left or top
                // offset is added.
                outRect.right = EuUtil.dip2px(mActivity, 10.0)
                outRect.bottom = EuUtil.dip2px(mActivity, 10.0)
            }

        })

        // The adapter gets mShortcutsList itself, which is still empty here and is filled in
        // onStart.
        rvList?.adapter = ReciteShortcutsTipsDialogOnCreateClosure3(R.layout.layout_2131493353, mShortcutsList)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Dismisses only after the flag was set by an earlier Ctrl release; the event is still
        // passed to the superclass either way.
        if (keyboardControlDismiss && event.isCtrlPressed && (keyCode == KeyEvent.KEYCODE_CTRL_LEFT || keyCode == KeyEvent.KEYCODE_CTRL_RIGHT)) {
            this.keyboardControlDismiss = false
            dismiss()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Any Ctrl release sets the flag, whether or not other keys are held.
        if (keyCode == KeyEvent.KEYCODE_CTRL_LEFT || keyCode == KeyEvent.KEYCODE_CTRL_RIGHT) {
            this.keyboardControlDismiss = true
        }
        return super.onKeyUp(keyCode, event)
    }

    fun getMActivity(): Activity {
        return this.mActivity
    }

    /**
     * After rotation the window width becomes MATCH_PARENT instead of the width from
     * EuUtil.getDialogWidth used in onCreate.
     */
    override fun onScreenOrientationChanged() {
        expand()

        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onStart() {
        super.onStart()
        // Reset so that each showing needs a fresh Ctrl release before a Ctrl press can close it.
        this.keyboardControlDismiss = false

        // Rebuilding on every start picks up any change to shortcutsMode or aiMakeSentence made
        // between showings.
        mShortcutsList.clear()
        mShortcutsList.addAll(getCurShortcutsList())
        rvList?.adapter?.notifyDataSetChanged()
    }

    /**
     * One grid cell: the action text and the key label shown for it.
     */
    data class ShortCutsModel(
        val content: String,
        val key: String
    )
}
