/*
 * Shows one speaking-practice question as a card (its text, an optional translation, an optional
 * picture and a blur over the text) and lets the user answer by typing or by voice. Each answer
 * appends an answer section to a scrolling container and requests an AI tone suggestion, while the
 * helper button appends an AI helper section that fetches an essay and can take a Chinese
 * description. Per-question state lives in the SpeakingQuestionModel given to setData: reading
 * flags, input mode, which sections are showing and whether output is streaming. restoreUIState
 * and resetUIState rebuild or clear the widgets from that model. Read-aloud uses the shared
 * ReadAloudManager instance, translation uses ChatResultHolder, and the host activity hears about
 * answers, voice input and purchase prompts through ActionCallback.
 */
package com.altatro.dict.ui.widget

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.altatro.dict.AiWriterBuilder
import com.altatro.dict.DictCloudApi
import com.altatro.dict.R
import com.altatro.dict.activity.dict.SpeakingTopicListActivity
import com.altatro.dict.model.SpeakingQuestionModel
import com.altatro.dict.ui.widget.dialog.SylaRioExerciseHistoryDialog
import com.altatro.dict.ui.widget.dialog.SylaRioSentenceVoiceEvalDialog
import com.altatro.dict.util.JniApi
import com.altatro.io.http.BooleanCallback
import com.altatro.utils.EuUtil

import eightbitlab.com.blurview.BlurTarget
import eightbitlab.com.blurview.BlurView

import app.callback.ResultCallback as ApiCallback
import com.altatro.io.http.ResultCallback
import app.callback.StringDecoder
import app.env.EuApplication
import app.speech3.AppUtils
import app.speech3.ChatResultHolder
import app.speech3.ReadAloudManager
import app.util.AppExecutor
import app.util.DictLanguage

import androidx.core.content.ContextCompat

class SylaRioCardView : FrameLayout {
    /**
     * Looked up once from this view at construction; used for dialogs, toasts, runOnUiThread and
     * the activity-alive checks that drop late network results.
     */
    lateinit var curActivity: Activity
    lateinit var mRootView: View
    /**
     * Holds all per-question UI state. It must be set through setData before any click handler or
     * refresh method runs, or the lateinit access throws.
     */
    lateinit var question: SpeakingQuestionModel
    lateinit var btnQuestionContentRead: ImageView
    lateinit var btnHelper: ImageButton
    lateinit var btnVoice: ImageButton
    lateinit var btnKeyboard: ImageButton
    lateinit var clickTalk: TextView
    lateinit var etInput: EditText

    lateinit var rlUseChinese: View
    lateinit var etChineseInput: EditText
    lateinit var btnUseChinese: TextView

    lateinit var aiTipView: View
    /**
     * Created on first access. Its parent is null until addMyAnswer attaches it to the container,
     * and that null parent is how the code tells a first answer from a repeat.
     */
    internal val myAnswerView: SylaRioMyAnswerSectionView by lazy {
        SylaRioMyAnswerSectionView(context)
    }

    /**
     * Created on first access. refreshPronViews reads its read button, so it can be created even
     * if the helper section is never shown.
     */
    internal val mAiHelperView: SylaRioAIHelperSectionView by lazy {
        SylaRioAIHelperSectionView(context)
    }
    /**
     * Set when the helper button attaches the helper section and cleared by removeEssayView. It
     * picks the answer section's top margin and whether resetUIState also resets the helper
     * section.
     */
    private var aiHelperViewAdded = false
    lateinit var tvPageInfo: TextView
    lateinit var btnExerciseHistory: ImageButton
    lateinit var tvQuestion: SelectableActionMenuTextView
    lateinit var tvQuestionTrans: TextView
    lateinit var tvTip: TextView
    lateinit var blurTarget: BlurTarget

    lateinit var blurView: BlurView

    /**
     * 存放文字内容整体布局
     */
    lateinit var llInputView: View

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        curActivity = AppUtils.findActivity(this)
        // With attachToRoot true, inflate returns this view, so mRootView.findViewById and
        // findViewById search the same tree.
        mRootView = LayoutInflater.from(context).inflate(R.layout.o0ooO0oo, this, true)
        // The views must be looked up before initListener runs, because the listeners are set on
        // these lateinit fields.
        initViews()
        initListener()
    }

    fun initViews() {
        btnQuestionContentRead = findViewById(R.id.oOOo000)
        btnVoice = findViewById(R.id.o0OO0o0o)
        btnKeyboard = findViewById(R.id.o0ooO)
        clickTalk = findViewById(R.id.w4)
        etInput = findViewById(R.id.oO00o00O)
        btnHelper = findViewById(R.id.o00oOooO)
        rlUseChinese = findViewById(R.id.oooO0O0o)
        etChineseInput = findViewById(R.id.oO00o00o)
        btnUseChinese = findViewById(R.id.o0OO0)
        aiTipView = findViewById(R.id.o000OO0o)
        // Built in code rather than taken from the layout, so addBottomPlaceholderSpace and
        // removeBottomPlaceholderSpace can attach and detach the same instance.
        bottomPlaceholderSpace = Space(context)
        tvPageInfo = mRootView.findViewById(R.id.k4)
        btnExerciseHistory = findViewById(R.id.o0O00O0)
        tvQuestion = mRootView.findViewById(R.id.j7)
        tvQuestionTrans = mRootView.findViewById(R.id.l7)
        tvTip = mRootView.findViewById(R.id.L8)
        blurTarget = mRootView.findViewById(R.id.o00OoOo0)
        blurView = mRootView.findViewById(R.id.o00OoOo)

        // The cast requires the input panel's parent to be a ConstraintLayout. The panel gets a
        // 14dp top margin and a solid theme-attribute colour in place of its layout background.
        llInputView = mRootView.findViewById<View>(R.id.oOoo0O0).also {
            (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                setMargins(0, EuUtil.dpToPx(14.0), 0, 0)
            }
            it.background = null
            it.setBackgroundColor(EuUtil.getAttrColor(context, R.attr.o000O00))
        }
    }

    /**
     * Keeps blurView.setupWith to a single run per view. Later blur toggles only enable or disable
     * it.
     */
    private var setupBlurTagetState = false

    /**
     * Re-applies the saved flags in question to the widgets. An existing translation text is kept
     * and is filled from the model only when empty. Text mode is restored without opening the
     * keyboard. The helper and answer sections are refreshed only when their flags say they are
     * showing.
     */
    fun restoreUIState() {
        tvQuestionTrans.visibility = if (question.showTrans) View.VISIBLE else View.GONE
        if (question.showTrans && TextUtils.isEmpty(tvQuestionTrans.text.toString())) {
            tvQuestionTrans.text = question.Translation ?: ""
        }
        if (question.inputTextReady) {
            prepareTextInput(false)
        } else {
            prepareVoiceInput()
        }
        if (question.aiHelperAdded) {
            mAiHelperView.setQuestion(question)
            mAiHelperView.restoreUIState(question)
        }
        setHelpBtnEnable(question.enableBtnHelper)
        rlUseChinese.visibility = if (question.helperUseCNShowing) View.VISIBLE else View.GONE
        if (question.myAnswerShowing) {
            myAnswerView.setQuestion(question)
            myAnswerView.restoreUIState(true)
        }

        // INVISIBLE rather than GONE, so the tip keeps its space in the layout while hidden.
        aiTipView.visibility = if (question.aiContentShowing()) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Returns true when an open text-selection menu was closed, so the caller can treat the event
     * as handled. It tries the question text, then the helper section, then the answer section,
     * and stops at the first one that closes.
     */
    fun closeActionMenu(): Boolean {
        if (tvQuestion.isShowingActionMenu && tvQuestion.isFocused) {
            tvQuestion.clearFocus()
            return true
        }
        if (question.aiHelperAdded && mAiHelperView.closeActionMenu()) {
            return true
        }
        if (question.myAnswerShowing && myAnswerView.closeActionMenu()) {
            return true
        }
        return false
    }

    fun initListener() {
        btnExerciseHistory.setOnClickListener {
            SylaRioExerciseHistoryDialog(curActivity, question.Id).show()
        }
        btnKeyboard.setOnClickListener {
            prepareTextInput()
        }
        btnVoice.setOnClickListener {
            prepareVoiceInput()
        }
        // With an empty Chinese field, this only closes the Chinese panel and gives input back to
        // the English field. Text that JniApi.isChineseLine accepts is saved as inputChinese and
        // switches the helper into Chinese-description mode, and its English translation is
        // requested. Any other text shows a toast and leaves the panel open.
        btnUseChinese.setOnClickListener {
            val contentChinese = (etChineseInput.text ?: "").toString()
            if (contentChinese.isEmpty()) {
                etInput.isEnabled = true
                etChineseInput.isEnabled = false
                question.helperUseCNShowing = false
                rlUseChinese.visibility = View.GONE
                EuUtil.hideSoftInput(context, etChineseInput)
                llInputView.visibility = View.VISIBLE
            } else {
                if (JniApi.isChineseLine(contentChinese)) {
                    EuUtil.hideSoftInput(context, etChineseInput)
                    etChineseInput.isEnabled = false
                    etInput.isEnabled = true
                    rlUseChinese.visibility = View.GONE
                    question.helperUseCNShowing = false
                    llInputView.visibility = View.VISIBLE
                    question.inputChinese = contentChinese
                    question.descriptionByCN = true
                    mAiHelperView.refreshHelperView(false)
                    mAiHelperView.tvCNInputTone.text = context.getString(R.string.o000o0o)
                    mAiHelperView.resetCNInputContent()
                    // toChinese is false here, so the request goes from Chinese to English.
                    startTrans(
                        question.inputChinese!!,
                        false,
                        SylaRioCardViewInitListenerClosure4x1(this@SylaRioCardView)
                    )
                    // Clearing the field after the request is harmless, because the text is
                    // already stored in question.inputChinese.
                    etChineseInput.setText("")
                } else {
                    EuUtil.showToast(context, context.getString(R.string.o000oo00))
                }
            }
        }
        // Ignored while a tone stream is running. The button disables itself until onGetEssayError
        // or resetUIState enables it again. The helper section is detached from any earlier parent
        // first, because addView throws for a child that already has a parent.
        btnHelper.setOnClickListener {
            if (question.isStreamOutput) return@setOnClickListener

            question.enableBtnHelper = false
            setHelpBtnEnable(question.enableBtnHelper)
            if (mAiHelperView.parent != null) {
                (mAiHelperView.parent as ViewGroup).removeView(mAiHelperView)
            }
            findViewById<LinearLayout>(R.id.oooo00o0)?.also {
                showDivideLine()
                mAiHelperView.setQuestion(question)
                it.addView(mAiHelperView)
                aiTipView.visibility = VISIBLE
                initHelperViewClickListener()
                question.aiHelperAdded = true
                aiHelperViewAdded = true
                mAiHelperView.getEssay()
            }
        }
        // Voice capture is left to the host. Nothing happens when no ActionCallback is set.
        clickTalk.setOnClickListener {
            mActionCallback?.startVoiceInput()
        }

        // Toggles reading of the question. Starting clears the essay and tone flags, so only the
        // question button shows as active once tryRead refreshes all three buttons.
        btnQuestionContentRead.setOnClickListener {
            if (question.readQuestionContent) {
                ReadAloudManager.getInstance3().stopReading()
                question.readQuestionContent = false
                refreshQuestionPronView(false)
            } else {
                question.readQuestionContent = true
                question.readTone = false
                question.readEssay = false
                tryRead(question.Question, SylaRioCardViewInitListenerClosure7x1(this@SylaRioCardView))
            }
        }
        // Always returns true, so the editor action is consumed even when nothing is submitted.
        // Blank text is ignored and Chinese text is rejected with a toast, so only other text
        // reaches onAnswer.
        etInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (etInput == null
                    || etInput.text.isEmpty()
                    || "" == etInput.text.toString().trim()
                ) {
                    return true
                }
                if (JniApi.isChineseLine(etInput.text.toString())) {
                    EuUtil.showToast(curActivity, curActivity.getString(R.string.o000o0oo))
                    return true
                }

                onAnswer(etInput.text.toString())
                return true
            }
        })
    }

    /**
     * Called from addMyAnswer only while the answer section has no parent, which ties these
     * callbacks to the section's first attachment.
     */
    private fun initMyAnswerViews() {
        myAnswerView.setActionCallback(object : SylaRioMyAnswerSectionView.ActionCallback {
            override fun onVoiceEval() {
                // The dialog is shown first and the shared result callback is set on the returned
                // instance afterwards.
                showVoiceEvalDialog(question.tone, SpeakingQuestionModel.EvaluateType.Tone.ordinal).evalResultCallback = mEvalResultCallback
            }

            override fun onReadTone(tone: String) {
                if (question.readTone) {
                    ReadAloudManager.getInstance3().stopReading()
                    question.readTone = false
                    refreshPronView(myAnswerView.btnToneRead, false)
                } else {
                    question.readTone = true
                    tryRead(tone, SylaRioCardViewInitMyAnswerViewsOnReadToneClosure1x1(this@SylaRioCardView))
                }
            }

            // The label shows the loading text first. The tone is then translated from English to
            // Chinese, and the closure handles the result.
            override fun onFetchTrans() {
                resetTvTrans(true, false, myAnswerView.btnToneTrans)
                startTrans(
                    question.tone,
                    true,
                    SylaRioCardViewInitMyAnswerViewsOnFetchTransClosure1x1(this@SylaRioCardView)
                )
            }

        })
    }

    /**
     * Does nothing for a null label. Changes go through runOnUiThread, so network callbacks can
     * call it. loading shows the loading text. Otherwise the text and the icon are both chosen by
     * translate.
     */
    internal fun resetTvTrans(loading: Boolean, translate: Boolean, tvTrans: TextView?) {
        tvTrans ?: return
        curActivity.runOnUiThread {
            if (loading) {
                tvTrans.setText(R.string.M9)
            } else {
                tvTrans.setText(if (translate) R.string.oooo00o else R.string.o000o00o)
                EuUtil.setTextDrawable(
                    tvTrans,
                    ContextCompat.getDrawable(
                        context,
                        if (translate)
                            R.drawable.o0o0OO0O
                        else
                            R.drawable.o0o0OO0
                    ),
                    14,
                    2,
                    0
                )
            }
        }
    }

    /**
     * Runs each time the helper button attaches the helper section, and replaces both of the
     * section's callbacks.
     */
    private fun initHelperViewClickListener() {
        mAiHelperView.nextEssayCallback = aiHelperNextCallback
        mAiHelperView.actionCallback = object : SylaRioAIHelperSectionView.ActionCallback {
            override fun onVoiceEval() {
                // In Chinese-description mode, evaluation waits until the translated tone is
                // finished, then evaluates that text instead of the essay. The !! throws if the
                // chosen text is null.
                if (question.descriptionByCN && !question.aiHelperCNTransToneFinished) return
                val evalText = if (question.descriptionByCN)
                    question.aiHelperCNTransTone
                else
                    question.essay

                val evaluateType = if (question.descriptionByCN)
                    SpeakingQuestionModel.EvaluateType.EssayInputCN
                else
                    SpeakingQuestionModel.EvaluateType.Essay

                showVoiceEvalDialog(evalText!!, evaluateType.ordinal).evalResultCallback = mEvalResultCallback

            }

            override fun onReadContent(content: String) {
                if (question.readEssay) {
                    ReadAloudManager.getInstance3().stopReading()
                    question.readEssay = false
                    refreshPronView(mAiHelperView.btnHelperRead, false)
                } else {
                    question.readEssay = true
                    tryRead(
                        content,
                        SylaRioCardViewInitHelperViewClickListenerOnReadContentClosure1x1(this@SylaRioCardView)
                    )
                }
            }

            // Helper translations always go from English to Chinese. toCN is only passed on to the
            // result closure.
            override fun onFetchTrans(tranText: String, toCN: Boolean) {
                startTrans(
                    tranText,
                    true,
                    SylaRioCardViewInitHelperViewClickListenerOnFetchTransClosure1x1(this@SylaRioCardView, toCN)
                )
            }

            // Ignored while a tone stream is running. The panel is opened and the keyboard shown
            // only when the panel is not already visible, so repeated taps only re-apply the
            // enabled states and the flag.
            override fun onUseChineseInput() {
                if (!question.isStreamOutput) {
                    etInput.isEnabled = false
                    etChineseInput.isEnabled = true
                    question.helperUseCNShowing = true
                    if (rlUseChinese.visibility != View.VISIBLE) {
                        rlUseChinese.visibility = View.VISIBLE
                        llInputView.visibility = View.GONE
                        EuUtil.showSoftInput(context, etChineseInput)
                    }
                }
            }

            override fun onGetEssayError() {
                this@SylaRioCardView.onGetEssayError()
            }
        }
    }

    /**
     * Undoes the helper button's effects: the button is enabled again, the helper section is
     * removed and a toast is shown.
     */
    private fun onGetEssayError() {
        question.enableBtnHelper = true
        setHelpBtnEnable(question.enableBtnHelper)
        removeEssayView()
        EuUtil.showToastRes(curActivity, R.string.oOOo0oo0)
    }

    /**
     * The answer is recorded under the topic and question ids, using empty strings when they are
     * null. Layout params are built only on first attachment: a 20dp bottom margin, plus a 20dp
     * top margin when the helper section was added, so with a helper present the margins are 0,
     * 20dp, 0, 20dp. On later answers the section is detached so that addView puts it back at the
     * end of the container.
     */
    private fun addMyAnswer(answer: String) {
        SpeakingTopicListActivity.recordAnswer(question.TopicId ?: "", question.Id ?: "")
        if (myAnswerView.parent == null) {
            myAnswerView.setQuestion(question)
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            val margin = EuUtil.dpToPx(20.0)
            lp.setMargins(
                0,
                if (aiHelperViewAdded) margin else 0,
                0,
                margin
            )
            myAnswerView.layoutParams = lp
            initMyAnswerViews()
            aiTipView.visibility = VISIBLE
        } else {
            (myAnswerView.parent as ViewGroup).removeView(myAnswerView)
        }
        refreshMyAnswer(answer)
        // If the container is missing, the answer is not attached, though the answer content is
        // still filled after the delay.
        findViewById<LinearLayout>(R.id.oooo00o0)?.also { rootContainer ->
            myAnswerView.visibility = View.VISIBLE
            rootContainer.addView(myAnswerView)
        }
    }

    /**
     * Logs an event, then does the rest after 100ms: renders the answer, resets the translate
     * label to its idle state, scrolls and starts the tone stream.
     */
    private fun refreshMyAnswer(answer: String) {
        DictCloudApi.getInstance().logEvent(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        postDelayed({
            // 渲染用户回答
            myAnswerView.prepareMyAnswer(answer)
            resetTvTrans(false, false, myAnswerView.btnToneTrans)
            // 等渲染完成后再自动滚到最底部
            scrollToBottom(false, false)
            // 调用接口生成语气建议
            startStreamTone(answer, SylaRioCardViewRefreshMyAnswerClosure1x1x1(myAnswerView))
        }, 100)
    }

    /**
     * Builds the tone-suggestion request from the question's exam type, text, word count, extra
     * prompt (empty when null) and level. The !! throws if the builder returns null.
     */
    private fun getToneRequest(content: String): AiWriterBuilder.AiWriterRequest = AiWriterBuilder.buildEditRequest(
        question.exam_type,
        question.Question,
        content,
        question.PromptWordCount,
        question.PromptExtra ?: "",
        question.Level
    )!!

    /**
     * In Chinese-description mode, when the helper section is not the last child, this scrolls to
     * the helper and returns: straight to its top while the Chinese panel is open, otherwise a
     * smooth scroll to its bottom. An empty container counts as not-last, because getChildAt
     * returns null. Otherwise a full scroll is posted after 100ms or 0ms, and disableGuess then
     * moves focus to the visible input.
     */
    fun scrollToBottom(delay: Boolean, disableGuess: Boolean) {
        val scrollView = findViewById<ScrollView>(R.id.oooo00oO)

        // 中文描述模式下，辅助视图不是最后一项时，直接定位到辅助视图
        if (question.aiHelperAdded && question.descriptionByCN) {
            val rootContainer = findViewById<LinearLayout>(R.id.oooo00o0)
            val lastView = rootContainer.getChildAt(rootContainer.childCount - 1)
            if (lastView !is SylaRioAIHelperSectionView) {
                if (question.helperUseCNShowing) {
                    scrollView.scrollTo(0, mAiHelperView.top)
                } else {
                    scrollView.smoothScrollTo(0, mAiHelperView.bottom)
                }
                return
            }
        }

        scrollView.postDelayed({
            scrollView.fullScroll(View.FOCUS_DOWN)
            if (disableGuess) {
                requestFocusForEditText()
            }
        }, if (delay) 100 else 0)

        // Registers a scroll-changed listener built from the scroll view and this card.
        scrollView.viewTreeObserver.addOnScrollChangedListener(
            SylaRioCardViewScrollToBottomClosure1x2(
                scrollView,
                this
            )
        )
    }

    /**
     * 获取焦点但不弹出输入法
     */
    private fun requestFocusForEditText() {
        // After a 100ms delay, the English field wins when both fields are visible.
        findViewById<ScrollView>(R.id.oooo00oO).postDelayed({
            if (etInput.visibility == View.VISIBLE) {
                etInput.requestFocus()
            } else if (etChineseInput.visibility == View.VISIBLE) {
                etChineseInput.requestFocus()
            }
        }, 100)
    }

    /**
     * Posted to the UI thread, and clears both the local and the model flag for the helper
     * section. showDivideLine only ever shows the divider, so the divider stays visible after
     * removal.
     */
    private fun removeEssayView() {
        curActivity.runOnUiThread {
            findViewById<LinearLayout>(R.id.oooo00o0)?.also { rootContainer ->
                rootContainer.removeView(mAiHelperView)
                aiHelperViewAdded = false
                question.aiHelperAdded = false
                showDivideLine()
            }
        }
    }

    /**
     * Posted to the UI thread. A disabled button also gets a theme-attribute tint, and enabling it
     * clears the filter.
     */
    private fun setHelpBtnEnable(enable: Boolean) {
        curActivity.runOnUiThread {
            btnHelper.isEnabled = enable
            btnHelper.setImageResource(if (enable) R.drawable.oO0Oo else R.drawable.oO0OO)
            if (!enable) {
                btnHelper.setColorFilter(
                    EuUtil.getAttrColor(
                        context, R.attr.o0O0ooo
                    )
                )
            } else {
                btnHelper.setColorFilter(null)
            }
        }
    }

    /**
     * 每次回答后把分割线显示出来
     */
    private fun showDivideLine() {
        // Shows the divider when either section is attached. It never hides it.
        if (mAiHelperView.parent != null || myAnswerView.parent != null) {
            findViewById<View>(R.id.o0oooo)?.visibility = VISIBLE
        }
    }

    /**
     * toChinese true maps to English-to-Chinese, false to Chinese-to-English. question.translating
     * is set before the request, and the !! throws if a language code is null.
     */
    private fun startTrans(
        content: String,
        toChinese: Boolean,
        callback: ResultCallback<String>
    ) {
        val languagePair = if (toChinese) {
            DictLanguage.ENGLISH.getCode() to DictLanguage.CHINESE.getCode()
        } else {
            DictLanguage.CHINESE.getCode() to DictLanguage.ENGLISH.getCode()
        }

        val from = languagePair.first
        val to = languagePair.second
        question.translating = true
        getTrans(from!!, to!!, content, callback)
    }

    /**
     * Results reach callback on the main handler. Both outcomes are dropped once the activity is
     * no longer alive, and a null result is dropped without calling callback. A failure reports
     * false with a null text.
     */
    fun getTrans(from: String, to: String, content: String, callback: ResultCallback<String>) {
        ChatResultHolder.translateLine(
            content,
            from,
            to,
            ChatResultHolder.ResultState.DEFAULT,
            object : ApiCallback<ChatResultHolder.TransResult?> {
                override fun onFailure(errorCode: Int, e: Exception?) {
                    if (!AppUtils.isActivityAlive(curActivity)) return
                    AppExecutor.mainHandler.post {
                        callback.onResult(false, null)
                    }
                }

                override fun onResult(result: ChatResultHolder.TransResult?) {
                    if (!AppUtils.isActivityAlive(curActivity) || result == null) return
                    AppExecutor.mainHandler.post {
                        callback.onResult(true, result.translation)
                    }
                }
            })
    }

    /**
     * Reads a boolean preference that defaults to false. It acts by performing a click, so the
     * toggle rule applies: if the question is already being read, the click stops it.
     */
    fun autoReadQuestionContent() {
        if (EuApplication.preferences.getBoolean(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), false
            )
        ) btnQuestionContentRead.performClick()
    }

    /**
     * Created once per view and shared by every "next essay" request from the helper section.
     */
    val aiHelperNextCallback: BooleanCallback by lazy {
        SylaRioCardViewAiHelperNextCallbackClosure2x1(this)
    }

    /**
     * Created once per view and set on every voice evaluation dialog this card opens.
     */
    val mEvalResultCallback: SylaRioSentenceVoiceEvalDialog.EvalResultCallback by lazy {
        SylaRioCardViewMEvalResultCallbackClosure2x1(this)
    }

    /**
     * Set to true on touch; while it is true, stream results do not scroll the card to the bottom.
     * This class only ever sets it to true.
     */
    var interceptAutoScrollBottom = false

    /**
     * Any touch down or move counts as the user taking over scrolling, even if a child consumes
     * the event afterwards.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN || (ev?.action == MotionEvent.ACTION_MOVE)) {
            interceptAutoScrollBottom = true
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 切换到语音输入界面
     */
    private fun prepareVoiceInput() {
        // Also records text mode as off, so restoreUIState brings back voice mode.
        btnVoice.visibility = View.GONE
        btnKeyboard.visibility = View.VISIBLE
        clickTalk.visibility = View.VISIBLE
        etInput.visibility = View.GONE
        EuUtil.hideSoftInput(context, etInput)
        question.inputTextReady = false
    }

    /**
     * 切换到文字输入界面
     */
    private fun prepareTextInput(openKeyboard: Boolean = true) {
        btnKeyboard.visibility = View.GONE
        btnVoice.visibility = View.VISIBLE
        clickTalk.visibility = View.GONE
        etInput.visibility = View.VISIBLE
        if (openKeyboard) {
            EuUtil.showSoftInput(context, etInput)
        }
        question.inputTextReady = true
    }

    /**
     * The input is cleared before the host is notified and before the answer section is added.
     */
    fun onAnswer(showContent: String) {
        etInput.setText("")
        mActionCallback?.onAnswer()
        showDivideLine()
        addMyAnswer(showContent)
    }

    /**
     * havePic is set before refreshScenePicLayout, which returns early without it. The blur is
     * refreshed right after the question text is set.
     */
    fun initDisplayInfo(
        positionPair: CharSequence,
        questionContent: String,
        questionTip: String,
        picUrl: String?,
    ) {
        question.havePic = picUrl != null
        tvPageInfo.text = positionPair
        tvQuestion.text = questionContent
        refreshBlur()
        tvTip.text = questionTip
        if (picUrl != null) {
            val ivCover = mRootView.findViewById<ImageView>(R.id.ooOooOO0)
            refreshScenePicLayout()
            Glide.with(context).load(picUrl).into(ivCover)
        }
    }

    /**
     * Marks the captured model as streaming. A failure clears the flag on that same model even if
     * setData has replaced question since. A failed result that needs purchase or VIP asks the
     * host to show a purchase prompt, and other failed results are ignored. Successful results go
     * to callback and scroll down unless the user has touched the card.
     */
    internal fun startStreamTone(text: String, callback: ResultCallback<AiWriterBuilder.AiWriterResponse>) {
        val streamQuestion = question
        streamQuestion.isStreamOutput = true
        DictCloudApi.getInstance().sendAiRequest(
            getToneRequest(text),
            object : ApiCallback<AiWriterBuilder.AiWriterResponse> {
                override fun onResult(result: AiWriterBuilder.AiWriterResponse?) {
                    if (!AppUtils.isActivityAlive(curActivity)) return
                    result ?: return
                    curActivity.runOnUiThread {
                        if (!result.success) {
                            if (result.needPurchase() || result.needVip()) {
                                mActionCallback?.let {
                                    it.showPurchase()
                                    return@runOnUiThread
                                }
                            }
                        } else {
                            callback.onResult(true, result)
                            if (!interceptAutoScrollBottom) scrollToBottom(false, false)
                        }
                    }

                }

                override fun onFailure(errorCode: Int, e: Exception?) {
                    if (!AppUtils.isActivityAlive(curActivity)) return
                    streamQuestion.isStreamOutput = false
                    EuUtil.showToast(curActivity, curActivity.getString(R.string.oOOo0oo0))
                }

            }, true
        )
    }

    /**
     * Shows the dialog and returns it, so the caller can set the result callback on it.
     */
    fun showVoiceEvalDialog(content: String, type: Int): SylaRioSentenceVoiceEvalDialog {
        return SylaRioSentenceVoiceEvalDialog(
            curActivity,
            content,
            question.Id,
            type
        ).apply {
            show()
        }
    }

    /**
     * Flips the translation flag and returns the new value. The text is filled from the model only
     * when the view is empty.
     */
    fun switchDisplayTrans(): Boolean {
        question.showTrans = !question.showTrans
        tvQuestionTrans.visibility = if (question.showTrans) View.VISIBLE else View.GONE
        if (TextUtils.isEmpty(tvQuestionTrans.text.toString())) {
            tvQuestionTrans.text = question.Translation ?: ""
        }

        return question.showTrans
    }

    /**
     * 先停止当前朗读，再开始新的朗读
     */
    private fun tryRead(content: String, callback: BooleanCallback) {
        ReadAloudManager.getInstance3().stopReading()
        ReadAloudManager.getInstance3().tryRead(content, callback)
        refreshPronViews()
    }

    /**
     * Does nothing when no read flag is set. Otherwise it stops playback and clears all three
     * flags.
     */
    fun stopRead() {
        if (question.readQuestionContent || question.readEssay || question.readTone) {
            ReadAloudManager.getInstance3().stopReading()
            question.readQuestionContent = false
            question.readEssay = false
            question.readTone = false
            refreshPronViews()
        }
    }

    interface ActionCallback {
        /**
         * Called when an AI tone response needs a purchase or VIP.
         */
        fun showPurchase()
        fun onAnswer()// 用户回答完一个小题时通知activity
        fun startVoiceInput()// 用户点击开始语音输入
    }

    /**
     * Each button is coloured from its own flag in question.
     */
    private fun refreshPronViews() {
        refreshQuestionPronView(question.readQuestionContent)
        refreshPronView(mAiHelperView.btnHelperRead, question.readEssay)
        refreshPronView(myAnswerView.btnToneRead, question.readTone)
    }

    var mActionCallback: ActionCallback? = null
    lateinit var bottomPlaceholderSpace: Space

    /**
     * 在界面底部添加留白
     */
    fun addBottomPlaceholderSpace() {
        // Appends a 160dp space to the container and scrolls after a 100ms delay, giving the new
        // space time to be laid out.
        val rootContainer = findViewById<LinearLayout>(R.id.oooo00o0)
        bottomPlaceholderSpace.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            EuUtil.dpToPx(160.0)
        )
        rootContainer.addView(
            bottomPlaceholderSpace
        )
        scrollToBottom(true, false)
    }

    /**
     * 移除底部留白
     */
    fun removeBottomPlaceholderSpace() {
        (findViewById<LinearLayout>(R.id.oooo00o0)).removeView(bottomPlaceholderSpace)
    }

    /**
     * The page label is styled with a theme-attribute colour through the model's span builder.
     */
    fun setCardPageInfo(pageInfo: String) {
        tvPageInfo.text = question?.getPositionSpan(pageInfo, EuUtil.getAttrColor(context, R.attr.o0O))
    }

    fun setData(item: SpeakingQuestionModel) {
        question = item
    }

    /**
     * Does nothing for a null button. An active button uses the primary colour for both its icon
     * tint and its text, and an inactive one uses the secondary colour.
     */
    fun refreshPronView(btnPron: TextView?, show: Boolean) {
        btnPron ?: return
        val primaryColor = EuUtil.getAttrColor(context, R.attr.Ooooo00)

        val secondaryColor = EuUtil.getAttrColor(context, R.attr.o0O0oooO)

        EuUtil.setDrawableTint(btnPron, if (show) primaryColor else secondaryColor, 0)
        btnPron.setTextColor(if (show) primaryColor else secondaryColor)
    }

    /**
     * While the question is read, the button uses a fixed colour resource. Otherwise it uses the
     * same theme tint as the disabled helper button.
     */
    fun refreshQuestionPronView(readingQuestion: Boolean) {
        if (readingQuestion) {
            btnQuestionContentRead.setColorFilter(resources.getColor(R.color.o0oOooO0))
        } else {
            btnQuestionContentRead.setColorFilter(EuUtil.getAttrColor(context, R.attr.o0O0ooo))
        }
    }

    fun refreshBlur() {
        if (question.isBlurQuestionContent()) {
            bindBlurTarget()
        } else {
            cancelBlur()
        }
    }

    /**
     * Enabling runs on every call, but the one-time setup runs only on the first. The view's
     * context must be an Activity, or the cast throws. The frame clear drawable is the window
     * background, the radius is 4, and the outline clips the blur to the background shape.
     */
    private fun bindBlurTarget() {
        blurView.setBlurEnabled(true)
        if (setupBlurTagetState) return
        setupBlurTagetState = true
        val context = blurView.context
        val windowBackground = (context as Activity).window.decorView.getBackground()

        blurView.setupWith(blurTarget)
            .setFrameClearDrawable(windowBackground)
            .setBlurAutoUpdate(true)
            .setBlurRadius(4f)

        blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        blurView.clipToOutline = true
    }

    private fun cancelBlur() {
        blurView.setBlurEnabled(false)
    }

    /**
     * Only when the question has a picture. In landscape the picture takes half the screen width
     * (a 2400px-wide screen gives 1200px), and in portrait it matches its parent's width.
     */
    fun refreshScenePicLayout() {
        if (!question.havePic) return
        mRootView.findViewById<ImageView>(R.id.ooOooOO0).apply {
            val lp = this.layoutParams as LinearLayout.LayoutParams
            if (EuUtil.isLandscape(this@SylaRioCardView.context)) {
                lp.width = EuUtil.getScreenWidth(AppUtils.findActivity(this@SylaRioCardView)) / 2
            } else {
                lp.width = LinearLayout.LayoutParams.MATCH_PARENT
            }
            this.layoutParams = lp
        }
    }

    /**
     * Clears the card for reuse. The translation is hidden and emptied only when it is visible.
     * The helper button is enabled again. The helper section is hidden but stays attached, and it
     * is reset only when this view added it. The answer section is reset whether or not it is
     * attached.
     */
    fun resetUIState() {
        if (tvQuestionTrans.visibility == VISIBLE) {
            tvQuestionTrans.visibility = View.GONE
            tvQuestionTrans.text = ""
        }
        setHelpBtnEnable(true)
        if (mAiHelperView.parent != null) {
            mAiHelperView.visibility = GONE
        }
        if (rlUseChinese.visibility == VISIBLE) {
            rlUseChinese.visibility = GONE
        }
        aiTipView.visibility = if (question.aiContentShowing()) VISIBLE else INVISIBLE
        myAnswerView.resetUIState()
        if (aiHelperViewAdded) {
            mAiHelperView.apply {
                resetUI()
                refreshHelperView(false)
            }
        }
    }

}
