/*
 * Routes a sentence voice-evaluation result to the card part it scored: the Chinese essay idea,
 * the essay body or the spoken tone. Idea and tone results are saved on the question model and
 * then shown. Essay results go straight to the helper's updateEval. score is unused.
 */
package com.altatro.dict.ui.widget

import android.text.SpannableStringBuilder
import com.altatro.dict.model.SpeakingQuestionModel
import com.altatro.dict.ui.widget.dialog.SylaRioSentenceVoiceEvalDialog

class SylaRioCardViewMEvalResultCallbackClosure2x1(private val view: SylaRioCardView) :
    SylaRioSentenceVoiceEvalDialog.EvalResultCallback {

    override fun onResult(result: SpannableStringBuilder, score: Int, type: Int) {
        // type is matched against EvaluateType ordinals, so reordering that enum changes the
        // target branch. An unmatched type is ignored.
        if (type == SpeakingQuestionModel.EvaluateType.EssayInputCN.ordinal) {
            //作文idea
            view.question.essayInputCNEvaluate = result
            view.mAiHelperView.tvCNInputTone.text = view.question.essayInputCNEvaluate
        } else if (type == SpeakingQuestionModel.EvaluateType.Essay.ordinal) {
            //作文内容
            view.mAiHelperView.updateEval(result)
        } else if (type == SpeakingQuestionModel.EvaluateType.Tone.ordinal) {
            //口说Tone评测
            view.question.toneEvaluate = result
            view.myAnswerView.tvMyAnswerTone?.text = view.question.toneEvaluate
        }
    }
}
