/*
 * Text-selection callback for a history row: any selection stores the holder's current adapter
 * position in the adapter's curTextSelectPos, and onPausePlay does nothing.
 */
package com.altatro.dict.ui.widget.dialog

import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.ui.widget.DictSelectHandleRangeTextView

class SylaRioExerciseHistoryDialogQuestionExerciseHistoryAdapterConvertClosure1x2(
    private val adapter: SylaRioExerciseHistoryDialog.QuestionExerciseHistoryAdapter,
    private val holder: BaseViewHolder
) : DictSelectHandleRangeTextView.SelectContentCallback {

    override fun onPausePlay() {
    }

    override fun onSelectText(s: String) {
        adapter.curTextSelectPos = holder.adapterPosition
    }
}
