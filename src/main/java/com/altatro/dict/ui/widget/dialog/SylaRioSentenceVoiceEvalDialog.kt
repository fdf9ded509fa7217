/*
 * Bottom dialog that shows one sentence, records the user reading it aloud and displays the scored
 * result. Tapping the container requests the first permission in
 * ActionOptions.ActionOption.permissions, and on success SentenceEvalActionCallback shows the
 * recording views and calls startEval. startEval records into a file inside a temp directory
 * created in onCreate. Amplitude updates drive the sound view, and tapping that view hides the
 * views and stops recording. Each non-null evaluation result recolors the sentence, is passed with
 * a scaled score to evalResultCallback, and then has its audio file deleted on a background
 * executor.
 */
package com.altatro.dict.ui.widget.dialog

import android.app.Activity
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import app.callback.StringDecoder
import app.speech3.AppUtils
import app.util.AppExecutor
import app.util.PermissionHelper
import app.voice.VoiceEvaluator
import app.voice.VoiceRecorderControl
import com.altatro.dict.LocalStorage
import com.altatro.dict.R
import com.altatro.dict.model.VoiceEvaluationResult
import com.altatro.dict.ui.widget.SoundAmplitudeView
import com.altatro.utils.EuUtil
import options.ActionOptions
import java.io.File

class SylaRioSentenceVoiceEvalDialog(
    val mActivity: Activity,
    val sentence: String,
    val questionId: String,
    val textType: Int,
) : DictBaseBottomDialog(mActivity) {
    var tvSentence: TextView? = null
    /**
     * Set by the caller to receive evaluation results; while it is null, results only update the
     * sentence text.
     */
    var evalResultCallback: EvalResultCallback? = null

    interface EvalResultCallback {
        fun onResult(guessText: SpannableStringBuilder, score: Int, textType: Int)
    }

    var soundAmplitude: SoundAmplitudeView? = null

    /**
     * Built lazily on first use; onCreate creates the directory on disk if it is absent.
     */
    val recordAudioDir: File by lazy {
        File(
            LocalStorage.getTempPath(),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * Created on first access, which can be startEval or the amplitude-view click handler checking
     * recording.
     */
    val mVoiceEvalRecorder: VoiceEvaluator by lazy { VoiceEvaluator(true) }

    /**
     * The same path is used both to record and to delete the file after a result, so both steps
     * act on one file per question id.
     */
    fun getSaveAudioPath(): String {
        return recordAudioDir.absolutePath + File.separator + questionId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = ContextThemeWrapper(mActivity, EuUtil.getThemeResId())
        setContentView(
            LayoutInflater.from(mActivity).cloneInContext(context).inflate(
                R.layout.dialog_speaking_exam_sentence_voice_eval, null, false
            )
        )
        // Width comes from EuUtil.getDialogWidth here, whereas an orientation change resets the
        // window to match parent in both directions.
        updateDialogWidth()
        expand()
        // The evaluator writes its recording into this directory, so it has to exist before
        // startEval runs.
        if (!recordAudioDir.exists()) {
            recordAudioDir.mkdirs()
        }

        tvSentence = findViewById(R.id.tv_sentence)
        val rlContainer = findViewById<View>(R.id.rl_container)
        val rlAudio = findViewById<View>(R.id.rl_audio)
        soundAmplitude = findViewById(R.id.sound_amplitude)
        tvSentence?.text = sentence

        // Evaluation starts only from the permission success callback, so a denied request begins
        // no recording.
        rlContainer?.setOnClickListener(View.OnClickListener {
            val permissionHelper = PermissionHelper.createInstance()
                .setTitle(getContext().getString(R.string.speaking_eval_permission_title))
                .setDescription(getContext().getString(R.string.speaking_eval_permission_desc))
                .setSuccessCallback(
                    SentenceEvalActionCallback(
                        rlAudio,
                        this
                    )
                )
                .setRetryCount(2)
            val activity = AppUtils.findActivity(rlContainer)
            permissionHelper.request(
                activity, ActionOptions.ActionOption.permissions[0]
            )
        })

        // If rlAudio is null, the posted hide never runs and the amplitude view stays visible
        // after the tap.
        soundAmplitude?.setOnClickListener {
            rlAudio?.visibility = View.GONE
            rlAudio?.post {
                soundAmplitude?.visibility = View.GONE
            }
            // Stop is called only while recording, so a tap after a session has ended leaves the
            // evaluator alone.
            if (mVoiceEvalRecorder.recording) {
                mVoiceEvalRecorder.stop()
            }
        }
    }

    override fun onScreenOrientationChanged() {
        expand()
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    fun startEval() {
        mVoiceEvalRecorder.startEvaluation(
            getSaveAudioPath(),
            sentence,
            object : VoiceRecorderControl.RecordCallback {
                override fun onRecordStarted() {
                }

                override fun onRecordStopped(filePath: String?) {
                }

                override fun onAmplitudeChange(amplitude: Int) {
                    soundAmplitude?.updateDb(amplitude)
                }

                override fun onEvalResult(result: VoiceEvaluationResult?) {
                    // A null result or null inner result is ignored, leaving the sentence, the
                    // callback and the audio file as they were.
                    result?.result?.let {
                        //设置识别结果
                        //根据识别结果改变句子内容
                        val spannableText: SpannableStringBuilder =
                            VoiceEvaluationResult.getSpannableString(
                                sentence, result.result.words
                            )
                        tvSentence?.text = spannableText
                        //回调结果
                        evalResultCallback?.onResult(
                            spannableText, (it.score * 100).toInt(),
                            textType
                        )
                        //删除文件
                        AppExecutor.instance.execute {
                            val file = File(getSaveAudioPath())
                            file.delete()
                        }
                    }
                }
            }
        )
    }

    fun updateDialogWidth() {
        window?.setLayout(
            EuUtil.getDialogWidth(mActivity), WindowManager.LayoutParams.MATCH_PARENT
        )
    }
}
