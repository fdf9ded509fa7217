/*
 * Supplies AiTranscribeFragment with a ViewTreeObserver global-layout listener. onGlobalLayout
 * fires after each layout pass but performs no work.
 */
package com.altatro.dict.activity.dict

import android.view.ViewTreeObserver

class LayoutListener(private val fragment: AiTranscribeFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    @Suppress("EmptyFunctionBlock")
    override fun onGlobalLayout() {
    }
}
