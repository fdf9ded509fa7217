/*
 * Handles the result of deleting one exercise history record on the main thread: success removes
 * that row from the dialog's adapter and shows the empty view once no rows remain, and failure
 * shows the error message.
 */
package com.altatro.dict.ui.widget.dialog

import app.util.AppExecutor
import com.altatro.io.http.BooleanCallback
import com.altatro.utils.EuUtil

class SylaRioExerciseHistoryDialogDeleteRecordClosure1x1(
    private val dialog: SylaRioExerciseHistoryDialog,
    private val position: Int
) : BooleanCallback {
    override fun onResult(b: Boolean, error: String?) {
        val handler = AppExecutor.mainHandler
        handler.post {
            if (b) {
                dialog.mAdapter.remove(position)
                if (dialog.mAdapter.data.isEmpty()) {
                    dialog.mAdapter.setEmptyView(dialog.mEmptyView)
                }
            } else {
                EuUtil.showMessage(dialog.mActivity, error)
            }
        }
    }
}
