/*
 * Stores a translation for the helper section. cnInput picks the field: true fills
 * aiHelperCNTransToneTrans, false fills essayTrans.
 */
package com.altatro.dict.ui.widget

import com.altatro.io.http.ResultCallback
import com.altatro.dict.R
import com.altatro.utils.EuUtil

class SylaRioCardViewInitHelperViewClickListenerOnFetchTransClosure1x1(private val view: SylaRioCardView, private val cnInput: Boolean) : ResultCallback<String> {

    override fun onResult(status: Boolean, result: String?) {
        // This is cleared before the status check, so a failed request also ends the translating
        // state.
        view.question.translating = false
        if (status) {
            if (cnInput) {
                view.question.aiHelperCNTransToneTrans = result
            } else {
                view.question.essayTrans = result
            }
            // The section is redrawn only on success; a failure shows a toast instead.
            view.mAiHelperView.refreshHelperView()
        } else {
            EuUtil.showToast(view.curActivity, view.curActivity.getString(R.string.translate_failed))
        }
    }
}
