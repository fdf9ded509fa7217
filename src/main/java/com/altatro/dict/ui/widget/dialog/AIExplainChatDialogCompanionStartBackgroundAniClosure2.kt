/*
 * Reports only the end of a hide animation. When show is false, the callback gets true and an
 * empty message once the animator ends; a show animation ends without notice.
 */
package com.altatro.dict.ui.widget.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import com.altatro.io.http.BooleanCallback

/**
 * 侦听动画结果
 */
class AIExplainChatDialogCompanionStartBackgroundAniClosure2 internal constructor(
    private val show: Boolean,
    private val callback: BooleanCallback?
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (!show) {
            callback?.onResult(true, "")
        }
    }
}
