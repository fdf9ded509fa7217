/*
 * Receives the result of a translation request for one history item and refreshes that row with a
 * partial update keyed by the adapter's show-translation tag. Both paths return early once the
 * dialog's activity is no longer alive. Success also stores the translation on the model and marks
 * it as shown, while failure only rebinds the row.
 */
package com.altatro.dict.ui.widget.dialog

import app.speech3.AppUtils
import app.speech3.ChatResultHolder
import app.callback.ResultCallback
import app.util.AppExecutor

class SylaRioExerciseHistoryDialogOnCreateOnItemChildClickClosure2x1x1(
    private val dialog: SylaRioExerciseHistoryDialog,
    private val model: SylaRioExerciseHistoryDialog.HistoryModel,
    private val position: Int,
    private val adapter: SylaRioExerciseHistoryDialog.QuestionExerciseHistoryAdapter
) : ResultCallback<ChatResultHolder.TransResult?> {

    override fun onFailure(code: Int, e: Exception?) {
        if (!AppUtils.isActivityAlive(dialog.mActivity)) {
            return
        }
        val handler = AppExecutor.mainHandler
        handler.post {
            dialog.mAdapter.notifyItemChanged(
                position,
                adapter.SHOW_TRANS_TAG
            )
        }
    }

    override fun onResult(result: ChatResultHolder.TransResult?) {
        // A null result leaves the row untouched, unlike a failure, which still rebinds it.
        if (!AppUtils.isActivityAlive(dialog.mActivity) || result == null) {
            return
        }
        val handler = AppExecutor.mainHandler
        handler.post {
            model.showTrans = true
            model.origin.Translation = result.translation
            dialog.mAdapter.notifyItemChanged(
                position,
                adapter.SHOW_TRANS_TAG
            )
        }
    }
}
