/*
 * Builds a bottom dialog that shows one of two things: a word list with explanations and a speaker
 * button for each word when type is 3, or a help page in a WebView for any other type. setData
 * must run before the dialog is created, because onCreate calls init, which reads wordList and
 * help; calling it later does not rebuild the views. The chain is initView, then initUIByType,
 * then initListener, then initAdapter. Each item's pron flag is the state shared between reading
 * aloud and the dimmed speaker icon.
 */
package com.altatro.dict.ui.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.R
import com.altatro.dict.activity.dict.AIChatActivity
import com.altatro.dict.ui.widget.VerticalWebView
import com.altatro.io.http.BooleanCallback
import com.altatro.utils.EuUtil

import app.callback.BaseStrings
import app.callback.DictLookup
import app.callback.StringDecoder
import app.speech3.ReadAloudManager

class AIChatTipsDialog constructor(
    val mActivity: Activity,
    private val type: Int
) : DictBaseBottomDialog(mActivity) {
    private var wordList: ArrayList<AIChatDorvaZa> = arrayListOf()
    private var adapter: WordListAdapter? = null
    var help:String? = null
        private set
    private var background: ConstraintLayout? = null
    private var recyclerView: RecyclerView? = null
    private var close: ImageButton? = null
    private var switch_explain: TextView? = null
    private var webview: VerticalWebView? = null
    private var tv_dialog_title: TextView? = null
    private var book_view: View? = null
    private var bottom_button: TextView? = null

    private fun init() {
        initView()
        initListener()
        initAdapter()
    }

    private fun initAdapter() {
        val rvAdapter = WordListAdapter(mActivity, R.layout.item_ai_chat_recite_word, wordList)
        val view = View(context)
        // The footer has full width (-1) and a height of 30dp, which leaves empty space below the
        // last word.
        view.layoutParams = ViewGroup.LayoutParams(-1, EuUtil.dpToPx(30.0))
        rvAdapter.addFooterView(view)
        adapter = rvAdapter
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(mActivity)
        }
        recyclerView?.let {
            it.adapter = rvAdapter
        }
    }
    private fun initListener() {
        close?.setOnClickListener { this.dismiss() }
        // Every row's explanation visibility depends on the one showExplain flag, so the button
        // label flips and all rows are refreshed together.
        switch_explain?.setOnClickListener {
            adapter?.let { rvAdapter ->
                rvAdapter.showExplain = !rvAdapter.showExplain
                switch_explain?.let {
                    it.text = rvAdapter.mActivity.getString(if (rvAdapter.showExplain) R.string.ai_chat_hide_explain else R.string.ai_chat_show_explain)
                }
                rvAdapter.notifyDataSetChanged()
            }
        }
        bottom_button?.setOnClickListener {
            dismiss()
        }
    }

    private fun initUIByType() {
        // Only type 3 counts as the list view. Any other value hides the list controls and shows
        // book_view instead.
        val isList = type == 3
        close?.visibility = if (isList) View.VISIBLE else View.GONE
        switch_explain?.visibility = if (isList) View.VISIBLE else View.GONE
        recyclerView?.visibility = if (isList) View.VISIBLE else View.GONE
        book_view?.visibility = if (isList) View.GONE else View.VISIBLE
        tv_dialog_title?.let {
            it.text = mActivity.getString(if (isList) R.string.ai_chat_word_list_title else R.string.ai_chat_tips_title)
        }
        // With a null help, nothing is loaded into the WebView and the sheet's drag setting is
        // left as it was.
        this.help?.let { help ->
            behavior.isDraggable = false
            webview?.let {
                it.setOnScrollChangeListener { _, _, _, _, _ ->
                    behavior.isDraggable = false
                }
                it.setNestedScrollListener(object : VerticalWebView.NestedScrollListener {
                    override fun up() {
                        behavior.isDraggable = false
                    }
                    override fun down() {
                        behavior.isDraggable = true
                    }
                })
            }
            // When help contains the decoded marker string, it is loaded as an address. Otherwise
            // it is rendered as inline content, with the decoded values passed as MIME type and
            // encoding.
            if (help.indexOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())) != -1) {
                webview?.loadUrl(help)
            } else {
                webview?.loadDataWithBaseURL(null, help, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()),null)
            }
        }
    }

    @SuppressLint("MissingInflatedId")
    private fun initView() {
        val themedContext = ContextThemeWrapper(mActivity, EuUtil.getThemeResId())
        // The inflater is cloned into the themed context, so the layout resolves attributes from
        // the theme resource chosen by EuUtil.
        val inflater = LayoutInflater.from(mActivity).cloneInContext(themedContext)

        val layout = inflater.inflate(R.layout.dialog_ai_chat_tips, null, false)
        setContentView(layout)
        // The content height is two thirds of the screen height; for example, 1800px gives 1200.
        var height = (EuUtil.getScreenHeight(mActivity) * (2.0f / 3)).toInt()

        background = layout.findViewById(R.id.background)
        recyclerView = layout.findViewById(R.id.recycler_view)
        close = layout.findViewById(R.id.close)
        switch_explain = layout.findViewById(R.id.switch_explain)
        webview = layout.findViewById(R.id.webview)
        tv_dialog_title = layout.findViewById(R.id.tv_dialog_title)
        book_view = layout.findViewById(R.id.book_view)
        bottom_button = layout.findViewById(R.id.bottom_button)

        background?.let {
            it.layoutParams.height = height
        }

        // This must follow the findViewById calls, because initUIByType reads the view fields set
        // just above.
        initUIByType()
        val dialogWindow = window
        dialogWindow?.setLayout(EuUtil.getScreenWidth(mActivity), ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    fun setData(wordList: ArrayList<AIChatDorvaZa>, help: String) {
        this.wordList = wordList
        this.help = help
    }

    /**
     * Rotation runs init again, which inflates a new layout and builds a new adapter. As a result,
     * showExplain goes back to true.
     */
    override fun onScreenOrientationChanged() {
        expand()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        init()
    }


    /**
     * Binds each word with its explanation and a speaker button. One showExplain flag controls the
     * explanation for every row.
     */
    class WordListAdapter(val mActivity: Activity, layoutResId: Int, list: List<AIChatDorvaZa>) :
        BaseQuickAdapter<AIChatDorvaZa, BaseViewHolder>(layoutResId, list) {
        var showExplain = true

        @SuppressLint("NotifyDataSetChanged")
        private fun tryRead(item: AIChatDorvaZa) {
            // All pron flags are cleared first, so at most one word is marked as reading at a
            // time.
            data.forEach {
                it.pron = false
            }
            item.pron = true
            notifyDataSetChanged()
            // The callback clears the flag whatever the result, so the icon returns to full
            // opacity once reading stops or fails.
            ReadAloudManager.getInstance3().speakWithEngineId(item.word, AIChatActivity.launcher.prepareText(item.word), false, mContext, object : BooleanCallback {
                override fun onResult(result: Boolean, feedback: String?) {
                    item.pron = false
                    notifyDataSetChanged()
                }
           }, BaseStrings.speechSpeedChatKey)
        }
        /**
         * Stops both the read-aloud engine and the DictLookup player, so nothing started from
         * either one keeps playing.
         */
        fun stopPron() {
            ReadAloudManager.getInstance3().stopReading()
            DictLookup.stopPlayer()
        }

        override fun convert(helper: BaseViewHolder, item: AIChatDorvaZa) {
            helper.setText(R.id.tv_word, item.word)
            helper.setText(R.id.tv_explain, item.explain)
            // The explanation is visible while showExplain is true and gone while it is false.
            helper.setGone(R.id.tv_explain, showExplain)
            val icon = mContext.getDrawable(com.altatro.dict.R.drawable.ic_ai_chat_pron)!!
            // An alpha of 127 is about half transparent and marks the word being read; 255 is
            // fully opaque.
            icon.alpha = if (item.pron) 127 else 255
            helper.getView<ImageView>(com.altatro.dict.R.id.iv_pron).background = icon
            helper.getView<View>(com.altatro.dict.R.id.iv_pron).setOnClickListener {
                // Playback is stopped before anything else. Tapping a word that is already reading
                // acts as a stop and refreshes only that row; tapping any other word starts
                // reading it.
                stopPron()
                if (item.pron) {
                    item.pron = false
                    notifyItemChanged(helper.layoutPosition)
                } else {
                    tryRead(item)
                }
            }
        }
    }
    
    class AIChatDorvaZa {
        var word: String = ""
        var explain: String = ""
        var pron: Boolean = false
    }
}
