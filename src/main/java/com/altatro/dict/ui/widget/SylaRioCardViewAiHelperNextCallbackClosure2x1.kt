/*
 * On any result, whatever its status, asks the card's AI helper section to show the next essay.
 */
package com.altatro.dict.ui.widget

import com.altatro.io.http.BooleanCallback

class SylaRioCardViewAiHelperNextCallbackClosure2x1(private val view: SylaRioCardView) : BooleanCallback {

    override fun onResult(status: Boolean, msg: String?) {
        view.mAiHelperView.nextEssay()
    }
}
