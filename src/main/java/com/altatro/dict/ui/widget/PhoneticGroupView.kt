/*
 * A FlexboxLayout that shows up to two phonetic rows for a dictionary word, each with a speaker
 * icon, plus an entry point for recording and scoring the user's pronunciation. setSpeechView is
 * the entry point: it hides everything, stores the word, and from DictLookup's texts picks row
 * labels, visibility and a soundType. The shared click listener later reads soundType and
 * currentWord to decide what string each row's icon plays through ReaderExplainPopupView.
 * setSpeechView therefore has to run before taps do anything useful. The recording entry asks for
 * record permissions, then opens a bottom-sheet evaluation panel that is built once and reused;
 * setAppearance and setPhoneticSize restyle the text and resize the icons to match.
 */
package com.altatro.dict.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.callback.DictLookup
import app.callback.StringDecoder
import options.ActionOptions
import app.speech3.AppUtils
import app.speech3.VoiceEvalPanel
import app.util.PermissionHelper
import androidx.core.widget.ImageViewCompat
import com.altatro.dict.DBIndex
import com.altatro.dict.R
import com.altatro.dict.ui.widget.ReaderExplainPopupView.SoundType
import com.google.android.flexbox.FlexboxLayout

class PhoneticGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    private var bottomP1: TextView? = null
    private var bottomP2: TextView? = null
    private var bottomS1: ImageView? = null
    private var bottomS2: ImageView? = null
    private var wordRecordingView: View? = null
    private var recordingIcon: ImageView? = null
    private var recordingText: TextView? = null
    /**
     * Written only by setSpeechView and clearShowData and read by the click listener; while
     * UNDEFINED, taps on the first row do nothing.
     */
    private var soundType = SoundType.UNDEFINED
    /**
     * Stays empty until setSpeechView runs, so playback or evaluation triggered earlier receives
     * an empty word.
     */
    private var currentWord: String = ""
    /**
     * Both the panel and its dialog are created lazily on the first granted recording tap and then
     * reused for every later word.
     */
    private var evaluationHelper: VoiceEvalPanel? = null
    private var wordEvaluationView: BaseBottomSheetDialog? = null

    init {
        // Inflates with attachToRoot true so the layout's children become children of this view;
        // it must run before initViews, whose findViewById calls depend on those children.
        LayoutInflater.from(context).inflate(R.layout.phonetic_group_view, this, true)
        initViews()
    }

    private fun initViews() {
        bottomP1 = findViewById(R.id.bottom_p1)
        bottomP2 = findViewById(R.id.bottom_p2)
        bottomS1 = findViewById(R.id.bottom_s1)
        bottomS2 = findViewById(R.id.bottom_s2)
        recordingIcon = findViewById(R.id.recording_icon)
        recordingText = findViewById(R.id.recording_text)
        wordRecordingView = findViewById(R.id.word_recording_view)
        // One listener serves all five views and dispatches on view id, so a row's icon and its
        // text react identically.
        val clickListener = View.OnClickListener { view ->
            when (view.id) {
                R.id.bottom_s1, R.id.bottom_p1 -> {
                    // US, UK and UK_US prepend a decoded string to the word, while OTHER and
                    // CONFIG pass the bare word; any other value, including UNDEFINED, falls into
                    // the empty else.
                    when (soundType) {
                        SoundType.US -> {
                            ReaderExplainPopupView.tryReadFilterIconColor(
                                StringDecoder.decode(ByteArray(0), ByteArray(0)) + currentWord,
                                bottomS1,
                                bottomP1!!.currentTextColor
                            )
                        }
                        SoundType.OTHER -> {
                            ReaderExplainPopupView.tryReadFilterIconColor(
                                currentWord,
                                bottomS1,
                                bottomP1!!.currentTextColor
                            )
                        }
                        SoundType.UK, SoundType.UK_US -> {
                            ReaderExplainPopupView.tryReadFilterIconColor(
                                StringDecoder.decode(ByteArray(0), ByteArray(0)) + currentWord,
                                bottomS1,
                                bottomP1!!.currentTextColor
                            )
                        }
                        SoundType.CONFIG -> {
                            ReaderExplainPopupView.tryReadFilterIconColor(
                                currentWord,
                                bottomS1,
                                bottomP1!!.currentTextColor
                            )
                        }
                        else -> {
                        }
                    }
                }
                // The second row ignores soundType and always plays the prefixed form of the word.
                R.id.bottom_s2, R.id.bottom_p2 -> {
                    ReaderExplainPopupView.tryReadFilterIconColor(
                        StringDecoder.decode(ByteArray(0), ByteArray(0)) + currentWord,
                        bottomS2,
                        bottomP2!!.currentTextColor
                    )
                }
                // The evaluation dialog opens only from the success callback, so it appears only
                // after the record permission request succeeds.
                R.id.word_recording_view -> {
                    PermissionHelper.createInstance()
                        .setTitle(context.getString(R.string.record_permission_title))
                        .setDescription(context.getString(R.string.record_permission_description))
                        .setSuccessCallback {
                            showWordVoiceEvalDialog()
                        }
                        .setRetryCount(2)
                        .request(
                            AppUtils.findActivity(view),
                            *ActionOptions.ActionOption.RECORD_PERMISSIONS
                        )
                }
            }
        }
        bottomS1?.setOnClickListener(clickListener)
        bottomS2?.setOnClickListener(clickListener)
        bottomP1?.setOnClickListener(clickListener)
        bottomP2?.setOnClickListener(clickListener)
        wordRecordingView?.setOnClickListener(clickListener)
    }

    private fun setPhoneticOneVisible(visible: Int) {
        bottomP1?.visibility = visible
        bottomS1?.visibility = visible
    }

    private fun setPhoneticTwoVisible(visible: Int) {
        bottomP2?.visibility = visible
        bottomS2?.visibility = visible
    }

    private fun setRecordingViewVisible(visible: Int) {
        wordRecordingView?.visibility = visible
    }

    private fun showWordVoiceEvalDialog() {
        // A null dialog means no recording tap has been granted yet; later calls skip construction
        // and only rebind the current word.
        if (wordEvaluationView == null) {
            val evalView = LayoutInflater.from(context).inflate(R.layout.word_evaluation, null, false)
            evaluationHelper =
                VoiceEvalPanel(evalView).apply {
                    dualMode = true
                }
            wordEvaluationView = BaseBottomSheetDialog(AppUtils.findActivity(this), evalView)
            // Tapping anywhere on the panel's root view stops both recording and playback.
            evalView.setOnClickListener {
                evaluationHelper?.stopAll()
                evaluationHelper?.stopPlayback()
            }
        }
        // The panel receives a fresh DBIndex that carries only the word, not the index that
        // setSpeechView received.
        if (evaluationHelper != null) {
            val index = DBIndex()
            index.word = currentWord
            evaluationHelper?.bindWord(context, index)
            // Each showing sets a new dismiss listener, so closing the sheet always stops any
            // recording and playback that are still running.
            wordEvaluationView?.showBottomSheet(1.0f)
                ?.setOnDismissListener { dialog ->
                    evaluationHelper?.stopAll()
                    evaluationHelper?.stopPlayback()
                }
        }
    }

    private fun updateIconSize(imageView: ImageView?, sizePx: Int) {
        if (imageView == null) return
        // The padding is added so that the drawable area, not the whole view, equals sizePx; for
        // example, 4px padding on each side with sizePx 42 gives a width of 50.
        val padH = imageView.paddingLeft + sizePx + imageView.paddingRight
        val padV = sizePx + imageView.paddingTop + imageView.paddingBottom
        // A view with no layout params yet gets new ones, and the width and height are then
        // assigned in either case.
        val lp = imageView.layoutParams ?: ViewGroup.LayoutParams(padH, padV)
        lp.width = padH
        lp.height = padV
        imageView.layoutParams = lp
    }

    fun clearShowData() {
        // Hide all views and reset state
        setPhoneticOneVisible(View.GONE)
        setPhoneticTwoVisible(View.GONE)
        setRecordingViewVisible(View.GONE)
        // Resetting to UNDEFINED makes first-row taps no-ops until setSpeechView picks a type
        // again.
        soundType = SoundType.UNDEFINED
    }

    /**
     * Update phonetic text appearance
     * @param textSizeSp Text size in SP (null = don't change)
     * @param textColor Text color (null = don't change)
     */
    fun setAppearance(textSizeSp: Float? = null, textColor: Int? = null) {
        if (textSizeSp != null) {
            // Update text size for phonetic text fields
            bottomP1?.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
            bottomP2?.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
            recordingText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
            // Icons scale with text size
            val textPx = bottomP1?.textSize?.toInt()
            if (textPx != null) {
                updateIconSize(bottomS1, textPx)
                updateIconSize(bottomS2, textPx)
                updateIconSize(recordingIcon, textPx)
            }
        }
        if (textColor != null) {
            // Update colors for phonetic text and icons
            bottomS1?.let { ImageViewCompat.setImageTintList(it, ColorStateList.valueOf(textColor)) }
            bottomS2?.let { ImageViewCompat.setImageTintList(it, ColorStateList.valueOf(textColor)) }
            recordingIcon?.let { ImageViewCompat.setImageTintList(it, ColorStateList.valueOf(textColor)) }
            bottomP1?.setTextColor(textColor)
            bottomP2?.setTextColor(textColor)
            recordingText?.setTextColor(textColor)
        }
    }

    /**
     * Update phonetic text/icon sizes with explicit DP -> PX scaling
     * @param spSize Text size in SP
     * @param iconDp Icon size in DP. When null, use current text size as icon size
     */
    fun setPhoneticSize(spSize: Float, iconDp: Float? = null) {
        // Update phonetic text sizes
        bottomP1?.setTextSize(TypedValue.COMPLEX_UNIT_SP, spSize)
        bottomP2?.setTextSize(TypedValue.COMPLEX_UNIT_SP, spSize)
        // Icon size strategy
        val pxIcon = (iconDp?.let { it * resources.displayMetrics.density }
            ?: bottomP1?.textSize ?: return).toInt()
        // pxIcon is iconDp times the display density, for example 20dp at density 3 giving 60px;
        // with no iconDp it is the first row's pixel text size, and if that row is also missing
        // the method returns before resizing anything.
        updateIconSize(bottomS1, pxIcon)
        updateIconSize(bottomS2, pxIcon)
    }

    /**
     * Set phonetic view with word index data
     */
    fun setSpeechView(index: DBIndex) {
        // Passes isReader false, so the recording entry stays hidden unless the phonetic data
        // itself reveals it.
        setSpeechView(index, false)
    }

    /**
     * Set phonetic view with word index data
     */
    fun setSpeechView(index: DBIndex, isReader: Boolean) {
        val word: String
        // The rows start as the UK and US voice labels, and the phonetic text is later appended
        // after a space.
        var decodeL1 = context.getString(R.string.keyguard_voice_uk)
        var decodeL2 = context.getString(R.string.keyguard_voice_us)
        val placeholder = context.getString(R.string.phonetic_placeholder)

        // Every branch below starts with all views hidden, so only views that are explicitly shown
        // end up visible.
        clearShowData()
        word = index.word
        currentWord = word

        // Comparing the decoded flag with R.string.dict_mode chooses between the two-row UK/US
        // layout and the single-row layout.
        val splitFlag = StringDecoder.decode(
            ByteArray(0),
            ByteArray(0)
        )
        if (splitFlag == context.getString(R.string.dict_mode)) {
            val showText1 = DictLookup.getPhoneticText(index, true)
            val showText2 = DictLookup.getPhoneticText(index, false)
            // When both texts are empty, both rows show their bare labels and keep UK_US, so icon
            // taps still play the word.
            if (TextUtils.isEmpty(showText1) && TextUtils.isEmpty(showText2)) {
                soundType = SoundType.UK_US
                setPhoneticOneVisible(View.VISIBLE)
                setPhoneticTwoVisible(View.VISIBLE)
            } else if (!TextUtils.isEmpty(showText1) && !TextUtils.isEmpty(
                    showText2
                )
            ) {
                soundType = SoundType.UK_US
                // A placeholder replaces the label instead of being appended to it; soundType
                // becomes OTHER only when AppUtils.isLineTypeOne accepts the word.
                if (showText1 == placeholder) {
                    if (AppUtils.isLineTypeOne(index.word)) {
                        soundType = SoundType.OTHER
                    }
                    decodeL1 = showText1
                } else {
                    // The recording entry appears only when the first row holds a real
                    // transcription.
                    decodeL1 += " " + DictLookup.getPhoneticText(index, true)
                    wordRecordingView?.visibility = View.VISIBLE
                }
                setPhoneticOneVisible(View.VISIBLE)
                if (showText2 == placeholder) {
                    setPhoneticTwoVisible(View.GONE)
                    decodeL2 = showText2
                } else {
                    decodeL2 += " " + DictLookup.getPhoneticText(index, false)
                    setPhoneticTwoVisible(View.VISIBLE)
                }
                // For example, if both texts equal the placeholder and isLineTypeOne returns
                // false, soundType becomes CONFIG and first-row taps pass the bare word.
                if (soundType != SoundType.OTHER
                    && (decodeL1 == placeholder
                            && decodeL2 == placeholder)
                ) {
                    soundType = SoundType.CONFIG
                }
            } else {
                // With exactly one text present, only row one is shown: it gets the UK label and
                // text, or the US label and text when UK is missing.
                if (!TextUtils.isEmpty(showText1)) {
                    decodeL1 += " $showText1"
                    soundType = SoundType.UK
                } else {
                    decodeL1 = decodeL2 + " " + showText2
                    soundType = SoundType.US
                }
                setPhoneticOneVisible(View.VISIBLE)
                setRecordingViewVisible(View.VISIBLE)
                // Row two receives showText2 here but stays hidden from clearShowData, so this
                // text is set without being shown.
                decodeL2 = showText2
            }
            bottomP1?.text = decodeL1
            bottomP2?.text = decodeL2
        } else {
            // Outside dictionary mode, only the second (non-UK) phonetic text is used, and it is
            // displayed in row one.
            soundType = SoundType.OTHER
            decodeL2 = DictLookup.getPhoneticText(index, false)
            // An empty text shows the phonetic_none string instead of leaving the row blank.
            if (TextUtils.isEmpty(decodeL2)) {
                bottomP1?.setText(R.string.phonetic_none)
            } else {
                bottomP1?.text = decodeL2
            }
            // Any text other than the placeholder reveals the recording entry, including the empty
            // case handled just above.
            if (decodeL2 != placeholder) {
                wordRecordingView?.visibility = View.VISIBLE
            }
            setPhoneticOneVisible(View.VISIBLE)
        }
        // Reader mode forces the recording entry visible, whatever the branches above decided.
        if (isReader) {
            setRecordingViewVisible(View.VISIBLE)
        }
    }
}
