/*
 * Shows an AI writing-helper panel for one speaking question, in either an English essay mode or a
 * Chinese-input mode chosen by the model's descriptionByCN flag. Nearly all state lives in the
 * shared SpeakingQuestionModel, so setQuestion or restoreUIState must run before any click,
 * refresh or fetch touches it. Clicks and stream callbacks change that model, and then
 * refreshHelperView re-renders visibility and text from it on the main thread. Essay fetches set
 * isStreamOutput, which blocks translate and read clicks until streaming clears it.
 */
package com.altatro.dict.ui.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.altatro.io.http.ResultCallback
import com.altatro.dict.AiWriterBuilder
import com.altatro.dict.DictCloudApi
import com.altatro.dict.R
import com.altatro.dict.model.SpeakingQuestionModel
import com.altatro.io.http.BooleanCallback
import com.altatro.utils.EuUtil
import compat.ContextCompat
import app.callback.StringDecoder
import app.util.AppExecutor
import app.speech3.AppUtils

class SylaRioAIHelperSectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    lateinit var tvTitle: TextView
    lateinit var btnHelperTrans: TextView
    lateinit var btnHelperRead: TextView
    lateinit var tvUseChinese: TextView
    lateinit var tvHelperMsg: SelectableActionMenuTextView
    lateinit var tvCNInput: TextView
    lateinit var tvMsgTrans: SelectableActionMenuTextView
    lateinit var btnHelperSentenceVoiceEval: TextView
    lateinit var tvCNInputTone: SelectableActionMenuTextView
    lateinit var questionModel: SpeakingQuestionModel
    var nextEssayCallback: BooleanCallback? = null
    var actionCallback: ActionCallback? = null

    /**
     * Lets the host run the requests and playback that the panel triggers; isCN in onFetchTrans
     * marks the Chinese-mode tone text as the source.
     */
    interface ActionCallback {
        fun onFetchTrans(trans: String, isCN: Boolean)
        fun onReadContent(text: String)
        fun onUseChineseInput()
        fun onVoiceEval()
        fun onGetEssayError()
    }

    /**
     * The layout must be inflated into this view first, because initViews looks up its children
     * and initEvent attaches listeners to the fields that lookup fills.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layoutIdAiHelperSection, this, true)
        initViews()
        initEvent()
    }

    private fun initEvent() {
        // Does nothing while a stream is in progress. In English mode a request is sent only if no
        // translation exists yet and the button is not already showing the translating label, so
        // repeated taps do not send duplicate requests. A null source text is sent as an empty
        // string.
        btnHelperTrans.setOnClickListener {
            if (!questionModel.isStreamOutput) {
                if (!questionModel.descriptionByCN &&
                    (questionModel.essayTrans.isNullOrEmpty() && (btnHelperTrans.text != context.getString(R.string.stringIdTranslating)))
                ) {
                    refreshHelperView(true)
                    actionCallback?.onFetchTrans(questionModel.essay ?: "", false)
                } else if (questionModel.descriptionByCN) {
                    if (!questionModel.hasAIHelperTrans()) {
                        refreshHelperView(true)
                        actionCallback?.onFetchTrans(questionModel.aiHelperCNTransTone ?: "", true)
                    }
                }
            }
        }
        btnHelperRead.setOnClickListener {
            if (!questionModel.isStreamOutput && !questionModel.essay.isNullOrEmpty()) {
                readContent()
            }
        }
        tvUseChinese.setOnClickListener {
            actionCallback?.onUseChineseInput()
        }
        btnHelperSentenceVoiceEval.setOnClickListener {
            actionCallback?.onVoiceEval()
        }
    }

    /**
     * Checks the three selectable text views in a fixed order and clears focus on the first one
     * that is focused and showing its menu. Only one menu closes per call, and the true result
     * tells the caller something was closed.
     */
    fun closeActionMenu(): Boolean {
        if (tvHelperMsg.isShowingActionMenu && tvHelperMsg.isFocused) {
            tvHelperMsg.clearFocus()
            return true
        }
        if (tvMsgTrans.isShowingActionMenu && tvMsgTrans.isFocused) {
            tvMsgTrans.clearFocus()
            return true
        }
        if (tvCNInputTone.isShowingActionMenu && tvCNInputTone.isFocused) {
            tvCNInputTone.clearFocus()
            return true
        }
        return false
    }

    /**
     * Posts the work to the main handler, so callers on other threads are fine, but the views
     * change only when the main looper runs the block.
     */
    fun refreshHelperView(translating: Boolean = false) {
        AppExecutor.mainHandler.post {
            val currentInputContent = questionModel.inputChinese
            findViewById<View>(R.id.inputChineseIcon)?.let { iconView ->
                iconView.visibility = if (currentInputContent.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                // The icon's listener is set again on every refresh. It flips between Chinese and
                // English mode and then re-renders.
                iconView.setOnClickListener {
                    questionModel.descriptionByCN = !questionModel.descriptionByCN
                    refreshHelperView()
                }
            }
            val enableInputCN = questionModel.descriptionByCN
            if (enableInputCN) {
                tvCNInput.text = questionModel.inputChinese
                // 优先展示评估文案
                if (questionModel.essayInputCNEvaluate == null) {
                    tvCNInputTone.text = questionModel.aiHelperCNTransTone
                } else {
                    tvCNInputTone.text = questionModel.essayInputCNEvaluate
                }
                tvCNInput.visibility = View.VISIBLE
                tvHelperMsg.visibility = View.GONE
                tvCNInputTone.visibility = View.VISIBLE
                tvMsgTrans.text = questionModel.aiHelperCNTransToneTrans
            } else {
                tvCNInputTone.visibility = View.GONE
                tvCNInput.visibility = View.GONE
                tvHelperMsg.visibility = View.VISIBLE
                // 优先展示评估文案
                if (questionModel.essayEvaluate == null) {
                    EuUtil.setAIHelperDisplay(tvHelperMsg, questionModel.getAIHelperDisplay(), nextEssayCallback)
                } else {
                    tvHelperMsg.text = questionModel.essayEvaluate
                }
                tvMsgTrans.text = questionModel.essayTrans
            }
            val hasAIHelperTran = questionModel.hasAIHelperTrans()
            if (questionModel.descriptionByCN) {
                // In Chinese mode the action buttons stay invisible, while still taking up space,
                // until the tone stream has finished.
                btnHelperTrans.visibility = if (questionModel.aiHelperCNTransToneFinished) View.VISIBLE else INVISIBLE
                btnHelperRead.visibility = if (questionModel.aiHelperCNTransToneFinished) View.VISIBLE else INVISIBLE
                btnHelperSentenceVoiceEval.visibility =
                    if (questionModel.aiHelperCNTransToneFinished) View.VISIBLE else INVISIBLE
                tvUseChinese.visibility = View.VISIBLE
            } else {
                btnHelperTrans.visibility = View.VISIBLE
                btnHelperRead.visibility = View.VISIBLE
                btnHelperSentenceVoiceEval.visibility = View.VISIBLE
                // In English mode the use-Chinese option appears only when there is no Chinese
                // input yet.
                if (currentInputContent.isNullOrEmpty()) {
                    tvUseChinese.visibility = View.VISIBLE
                } else {
                    tvUseChinese.visibility = View.GONE
                }
            }
            // resetTvTrans posts a second block of its own, so the button label is updated after
            // this whole block has run.
            resetTvTrans(translating, hasAIHelperTran, btnHelperTrans)
            // Shown only when a translation exists, for either mode, even though the text was set
            // from the mode-specific field above.
            tvMsgTrans.visibility = if (hasAIHelperTran) View.VISIBLE else View.GONE
            if (!currentInputContent.isNullOrEmpty()) {
                tvUseChinese.text = context.getString(R.string.stringIdClearChineseInput)
            } else {
                tvUseChinese.text = context.getString(R.string.stringIdUseChineseInput)
            }
            tvTitle.text = if (questionModel.descriptionByCN) context.getString(R.string.stringIdDescriptionCN)
            else context.getString(R.string.stringIdDescriptionEN)
        }
    }

    /**
     * A null button is ignored. While translating, only the label changes and the drawable is left
     * as it was. Otherwise the label and drawable show Show translation if a translation exists
     * and Translate if not.
     */
    private fun resetTvTrans(translating: Boolean, hasAIHelperTran: Boolean, btn: TextView?) {
        btn ?: return
        AppExecutor.mainHandler.post {
            if (translating) {
                btn.setText(R.string.stringIdTranslating)
            } else {
                val transStr = if (hasAIHelperTran) {
                    R.string.stringIdShowTrans
                } else {
                    R.string.stringIdTranslate
                }
                btn.setText(transStr)
                EuUtil.setTextViewDrawable(
                    btn,
                    ContextCompat.getDrawable(
                        context, if (hasAIHelperTran) R.drawable.drawableIdShowTrans else R.drawable.drawableIdTranslate
                    ),
                    14, 2, 0
                )
            }
        }
    }

    /**
     * The evaluation text gets a clickable action appended. Tapping it loads the next essay and
     * then clears essayEvaluate, so later refreshes fall back to the normal helper display.
     */
    fun updateEval(spannableStringBuilder: SpannableStringBuilder) {
        questionModel.essayEvaluate = getAiHelperDisplayEvalSpan(spannableStringBuilder, object : ResultCallback<Any> {
            override fun onResult(isOk: Boolean, value: Any?) {
                nextEssay()
                questionModel.essayEvaluate = null
            }
        })
        tvHelperMsg.text = questionModel.essayEvaluate
    }

    /**
     * Changes the passed builder in place and returns that same builder. The span starts one
     * character after the appended text begins. For example, with 10 existing characters and a
     * 5-character action, the span covers indices 11 to 15.
     */
    fun getAiHelperDisplayEvalSpan(
        spannableStringBuilder: SpannableStringBuilder,
        callback: ResultCallback<Any>
    ): SpannableStringBuilder {
        val actionStr: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val actionText = actionStr
        val startIndex = spannableStringBuilder.length
        spannableStringBuilder.append(actionText)
        spannableStringBuilder.setSpan(
            SylaRioAIHelperSectionViewGetAiHelperDisplayEvalSpanClickableSpanClosure(callback),
            startIndex + 1,
            spannableStringBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    /**
     * Skipped while a translation is in progress.
     */
    fun getEssay(immediate: Boolean = false, lineCount: Int = 1) {
        if (questionModel.translating) {
            return
        }
        tvHelperMsg.visibility = View.VISIBLE
        val templateStr: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val template = templateStr
        val format = String.format(
            template,
            context.getString(R.string.stringIdLoading)
        )
        tvHelperMsg.text = format
        // Keeps the view's height steady between essays. For example, a previous lineCount of 4
        // adds 3 newlines after the single loading line.
        if (immediate && lineCount > 1) {
            // pad with empty lines up to the previous line count
            repeat(lineCount - 1) { tvHelperMsg.append("\n") }
        }
        // Resets the button to the Translate state, because the previous essay's translation no
        // longer applies.
        resetTvTrans(false, false, btnHelperTrans)
        val activity = AppUtils.findActivity(this)
        EuUtil.hideKeyboard(activity)
        // Blocks the translate and read buttons until the stream result clears this flag.
        questionModel.isStreamOutput = true
        val begin = System.currentTimeMillis()

        // The essay is chosen by question Id and essayIndex. The closure gets the activity, this
        // view and the start time so it can handle the streamed reply.
        DictCloudApi.getInstance()
            .fetchAiHelperEssay(
                questionModel.Id, questionModel.essayIndex,
                SylaRioAIHelperSectionViewGetEssayClosure(activity, this, begin)
            )
    }

    fun initViews() {
        tvTitle = findViewById(R.id.tvTitle)
        btnHelperRead = findViewById(R.id.btnHelperRead)
        btnHelperTrans = findViewById(R.id.btnHelperTrans)
        tvUseChinese = findViewById(R.id.tvUseChinese)
        tvHelperMsg = findViewById(R.id.tvHelperMsg)
        tvCNInput = findViewById(R.id.tvCNInput)
        tvMsgTrans = findViewById(R.id.tvMsgTrans)
        btnHelperSentenceVoiceEval = findViewById(R.id.btnHelperSentenceVoiceEval)
        tvCNInputTone = findViewById(R.id.tvCNInputTone)
    }

    /**
     * Reads the line count before the text is replaced, so getEssay can pad the loading text to
     * the same height. The old translation is cleared in both the model and the view so it is not
     * shown with the new essay.
     */
    fun nextEssay() {
        val lineCount = tvHelperMsg.lineCount
        questionModel.essayTrans = ""
        tvMsgTrans.text = ""
        tvMsgTrans.visibility = View.GONE
        findViewById<View>(R.id.nextEssayIcon)?.visibility = View.INVISIBLE
        getEssay(true, lineCount)
    }

    /**
     * Uses the same guard as the read button. It clears the other two read flags before playback.
     * In Chinese mode aiHelperCNTransTone must be non-null here, because `!!` throws otherwise.
     */
    fun readContent() {
        if (!questionModel.isStreamOutput && !questionModel.essay.isNullOrEmpty()) {
            questionModel.readTone = false
            questionModel.readQuestionContent = false
            val content2Read =
                if (questionModel.descriptionByCN) questionModel.aiHelperCNTransTone else questionModel.essay
            actionCallback?.onReadContent(content2Read!!)
        }
    }

    /**
     * Clears every Chinese-mode result and marks the tone as unfinished, so the next refresh in
     * Chinese mode hides the action buttons again.
     */
    fun resetCNInputContent() {
        questionModel.aiHelperCNTransTone = ""
        questionModel.aiHelperCNTransToneTrans = ""
        questionModel.essayInputCNEvaluate = null
        questionModel.aiHelperCNTransToneFinished = false
        tvCNInputTone.text = ""
        tvHelperMsg.text = ""
        tvHelperMsg.visibility = View.GONE
    }

    fun resetUI() {
        tvHelperMsg.text = ""
        tvMsgTrans.text = ""
        tvMsgTrans.visibility = View.GONE
    }

    /**
     * A true enableBtnHelper hides the whole section and leaves the model and views unchanged.
     * Otherwise the views are filled directly, and then the posted refreshHelperView may override
     * the visibility set here.
     */
    fun restoreUIState(speakingQuestionModel: SpeakingQuestionModel) {
        if (speakingQuestionModel.enableBtnHelper) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            setQuestion(speakingQuestionModel)
            EuUtil.setAIHelperDisplay(tvHelperMsg, questionModel.getAIHelperDisplay(), nextEssayCallback)
            tvHelperMsg.visibility = if (questionModel.essay.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!questionModel.essayTrans.isNullOrEmpty()) {
                tvMsgTrans.text = questionModel.essayTrans
                tvMsgTrans.visibility = View.VISIBLE
            } else {
                tvMsgTrans.text = ""
                tvMsgTrans.visibility = View.GONE
            }
            refreshHelperView()
        }
    }

    fun setQuestion(speakingQuestionModel: SpeakingQuestionModel) {
        questionModel = speakingQuestionModel
    }

    /**
     * Non-final chunks are appended to the model. For example, stored "ab" plus chunk "c" gives
     * "abc". The view also shows a decoded suffix that is never stored in the model. The final
     * response replaces the text with the complete result, clears isStreamOutput and marks the
     * tone finished before re-rendering.
     */
    fun updateStreamInfo(info: AiWriterBuilder.AiWriterResponse) {
        if (info.isFinal) {
            questionModel.aiHelperCNTransTone = info.result
            tvCNInputTone.text = questionModel.aiHelperCNTransTone
            questionModel.isStreamOutput = false
            questionModel.aiHelperCNTransToneFinished = true
            btnHelperTrans.visibility = View.VISIBLE
            btnHelperRead.visibility = View.VISIBLE
            btnHelperSentenceVoiceEval.visibility = View.VISIBLE
            refreshHelperView()
        } else {
            questionModel.aiHelperCNTransTone = questionModel.aiHelperCNTransTone + info.result
            tvCNInputTone.text =
                questionModel.aiHelperCNTransTone + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }
}
