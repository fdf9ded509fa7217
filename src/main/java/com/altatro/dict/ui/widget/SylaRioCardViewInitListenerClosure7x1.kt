/*
 * When the question playback ends, with any status, clears readQuestionContent and refreshes the
 * question read button.
 */
package com.altatro.dict.ui.widget

import com.altatro.io.http.BooleanCallback

class SylaRioCardViewInitListenerClosure7x1(private val view: SylaRioCardView) : BooleanCallback {
    override fun onResult(status: Boolean, msg: String?) {
        view.question.readQuestionContent = false
        view.refreshQuestionPronView(false)
    }
}
