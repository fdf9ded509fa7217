/*
 * When essay reading ends, with any status, clears readEssay and refreshes the helper's read
 * button with false.
 */
package com.altatro.dict.ui.widget

import com.altatro.io.http.BooleanCallback

class SylaRioCardViewInitHelperViewClickListenerOnReadContentClosure1x1(private val view: SylaRioCardView) : BooleanCallback {
    override fun onResult(status: Boolean, msg: String?) {
        view.question.readEssay = false
        view.refreshPronView(view.mAiHelperView.btnHelperRead, false)
    }
}
