/*
 * Reveals tip text a little more on each timer tick. If CommonUtils reports speech as spoken, the
 * shared TTS stops and the tip is left unchanged.
 */
package com.altatro.dict.activity.dict

import app.speech3.ChatResultHolder
import app.speech3.PeriodicTimer

class TimerTickListener(private val fragment: AIChatFragment) : PeriodicTimer.TickListener {
    override fun onTick(text: String, position: Int) {
        if (CommonUtils.isSpoken()) {
            ChatResultHolder.getTts().stop()
            return
        }
        // For "hello", position 2 shows "he", while 5 or -1 shows all of it.
        val tipText: String = if (0 <= position && position < text.length) {
            text.substring(0, position)
        } else {
            text
        }
        fragment.requireBinding().tvTipTextView.text = CommonUtils.formatAITips(tipText)
    }
}
