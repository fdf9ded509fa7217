/*
 * Shows one AI chat message in a bottom sheet: the original content, a polished rewrite with its
 * translation, and the analysis suggestions, plus a control that reads the polished text aloud and
 * a retry control for a failed analysis. onCreate inflates the themed layout, binds the views and
 * fills them from msg through initUi, and notifyDataChange later swaps in another message and
 * refills the same views. updateAnalysis and notifyAnalysisFailed switch between the analysis text
 * and the retry control as results arrive, and a retry tap is handed to the listener from
 * setRetryListener. The isPorn flag links tryRead, stopRead and setPronIcon so the speaker icon is
 * tinted while the flag is set.
 */
package com.altatro.dict.ui.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.altatro.R
import com.altatro.dict.activity.dict.AIChatActivity
import com.altatro.dict.model.AIChatMessage
import com.altatro.utils.EuUtil

import app.callback.BaseStrings
import app.callback.StringDecoder
import app.speech3.AppUtils
import app.speech3.ReadAloudManager

class AIChatAnalysisDialog(val mActivity: Activity) : DictBaseBottomDialog(mActivity) {

    /**
     * Implemented by the owner to rerun the analysis; the dialog only forwards the retry tap and
     * does not change its own views.
     */
    interface RetryAnalysisListener {
        fun onRetry()
    }

    var msg: AIChatMessage? = null
    private var tv_content: TextView? = null
    private var tv_contentAnalysis: TextView? = null
    private var tv_contentPolish: TextView? = null
    private var tv_transPolish: TextView? = null
    /**
     * Stays -1 until notifyDataChange stores the caller's index; nothing in this dialog reads it.
     */
    var position: Int = -1
    private var close: ImageButton? = null
    private var pron: ImageView? = null
    private var background: ConstraintLayout? = null
    // true while the polished text is being read aloud
    private var isPorn = false
    private var tv_retry: TextView? = null
    /**
     * When true, updateAnalysis appends an extra decoded string after the suggestion text before
     * styling it.
     */
    var isStream = false

    private var retryAnalysisListener: RetryAnalysisListener? = null

    private fun init() {
        initView()
        initListener()
    }

    private fun initListener() {
        close?.setOnClickListener {
            dismiss()
        }

        // Taps before a message is set do nothing, because tryRead dereferences msg.
        pron?.setOnClickListener {
            msg?.let {
                tryRead()
            }
        }

        tv_retry?.setOnClickListener {
            retryAnalysisListener?.onRetry()
        }
    }

    /**
     * Puts the views into the success state, with retry hidden and analysis shown. A null or empty
     * suggestion shows the analysisEmpty string resource instead of styled text. When msg is still
     * null, the views keep their layout defaults.
     */
    private fun initUi() {
        msg?.let { msg ->
            tv_content?.text = msg.content
            tv_contentPolish?.text = msg.ai_polish
            tv_transPolish?.text = msg.ai_polish_translation
            tv_retry?.visibility = View.GONE
            tv_contentAnalysis?.visibility = View.VISIBLE
            if (msg.ai_suggestion.isNullOrEmpty()) {
                tv_contentAnalysis?.text = mActivity.getString(R.string.analysisEmpty)
            } else {
                tv_contentAnalysis?.text = AppUtils.toStyledSpannable(msg.ai_suggestion ?: "")
            }
            setPronIcon()
        }
    }

    @SuppressLint("MissingInflatedId")
    private fun initView() {
        val wrapper: Context = ContextThemeWrapper(mActivity, EuUtil.dialogTheme())
        val view =
            LayoutInflater.from(mActivity).cloneInContext(wrapper).inflate(R.layout.layoutAiChatAnalysis, null, false)
        setContentView(view)
        // The content area is sized to two thirds of the screen height; for example, an 1800 px
        // screen gives a 1200 px background.
        val height: Float = EuUtil.screenHeight(mActivity) * (2f / 3f)
        background = view.findViewById<ConstraintLayout>(R.id.background)
        close = view.findViewById<ImageButton>(R.id.close)
        tv_content = view.findViewById<TextView>(R.id.content)
        tv_contentPolish = view.findViewById<TextView>(R.id.contentPolish)
        tv_transPolish = view.findViewById<TextView>(R.id.transPolish)
        tv_contentAnalysis = view.findViewById<TextView>(R.id.contentAnalysis)
        pron = view.findViewById<ImageView>(R.id.pron)
        tv_retry = view.findViewById<TextView>(R.id.retry)
        background?.let { it.layoutParams.height = height.toInt() }
        window?.setLayout(EuUtil.screenWidth(mActivity), ViewGroup.LayoutParams.MATCH_PARENT)
        initUi()
    }

    /**
     * Fetches the pronunciation drawable on every call and either applies the active colour with
     * SRC_ATOP or clears any filter, then sets it on the button.
     */
    private fun setPronIcon() {
        val drawable = mActivity.getDrawable(R.drawable.iconPronunciation)
        if (isPorn) {
            drawable?.setColorFilter(mActivity.resources.getColor(R.color.pronActiveColor), PorterDuff.Mode.SRC_ATOP)
        } else {
            drawable?.colorFilter = null
        }
        pron?.setImageDrawable(drawable)
    }

    /**
     * Posted to the UI thread so it can be called from a background callback each time the
     * suggestion text changes; msg must be set before the call.
     */
    fun updateAnalysis() {
        mActivity.runOnUiThread {
            tv_retry?.visibility = View.GONE
            tv_contentAnalysis?.visibility = View.VISIBLE
            tv_contentAnalysis?.text =
                AppUtils.toStyledSpannable(msg!!.ai_suggestion + if (isStream) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else "")
        }
    }

    /**
     * Clearing ai_suggestion means a later initUi call shows the empty-analysis string rather than
     * a stale or partial suggestion.
     */
    fun notifyAnalysisFailed() {
        tv_retry?.visibility = View.VISIBLE
        tv_contentAnalysis?.visibility = View.GONE
        msg?.let { msg ->
            msg.ai_suggestion = null
        }
    }

    fun notifyDataChange(
        msg: AIChatMessage,
        position: Int
    ) {
        this.msg = msg
        this.position = position
        initUi()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * After a rotation the sheet is expanded and resized to fill the window, and init runs again,
     * which inflates a fresh layout and rebinds every view and listener.
     */
    override fun onScreenOrientationChanged() {
        expand()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        init()
    }

    fun setRetryListener(retryAnalysisListener: RetryAnalysisListener) {
        this.retryAnalysisListener = retryAnalysisListener
    }

    /**
     * Stops the shared reader only when this dialog's flag shows it started reading.
     */
    fun stopRead() {
        if (isPorn) {
            ReadAloudManager.getInstance3().stopReading()
            isPorn = false
        }
    }

    /**
     * Stops whatever the shared reader is speaking, then speaks both the raw ai_polish and the
     * version prepared by the launcher; the completion callback clears the flag and restores the
     * untinted icon. msg must be non-null.
     */
    fun tryRead() {
        ReadAloudManager.getInstance3().stopReading()
        val text = AIChatActivity.launcher.prepareText(msg!!.ai_polish ?: "")
        isPorn = true
        setPronIcon()
        ReadAloudManager.getInstance3()
            .speakWithEngineId(
                msg?.ai_polish,
                text,
                false,
                context,
                { _, _ ->
                    isPorn = false
                    setPronIcon()
                },
                BaseStrings.speechSpeedChatKey
            )
    }
}
