/*
 * When tone playback ends, with any status, clears readTone and refreshes the my-answer tone read
 * button with false.
 */
package com.altatro.dict.ui.widget

import com.altatro.io.http.BooleanCallback

class SylaRioCardViewInitMyAnswerViewsOnReadToneClosure1x1(private val view: SylaRioCardView) : BooleanCallback {
    override fun onResult(status: Boolean, msg: String?) {
        view.question.readTone = false
        view.refreshPronView(view.myAnswerView.btnToneRead, false)
    }
}
