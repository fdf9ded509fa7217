/*
 * Completion callback for a speaking action on a history item: whatever the outcome or error, it
 * clears the item's speaking state and rebinds that row with the voice-button payload.
 */
package com.altatro.dict.ui.widget.dialog

import com.altatro.io.http.BooleanCallback

class SylaRioExerciseHistoryDialogOnCreateOnItemChildClickClosure2x1x2(
    private val dialog: SylaRioExerciseHistoryDialog,
    private val position: Int,
    private val adapter: SylaRioExerciseHistoryDialog.QuestionExerciseHistoryAdapter
) : BooleanCallback {
    override fun onResult(b: Boolean, error: String?) {
        val model = dialog.mAdapter.data[position]
        model.speakingState = false
        dialog.mAdapter.notifyItemChanged(
            position,
            adapter.BTN_VOICE_CHANGE_TAG
        )
    }
}
