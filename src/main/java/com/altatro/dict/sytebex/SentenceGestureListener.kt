/*
 * Turns a single tap seen by a sentence row's gesture detector into a click on the whole row, and
 * claims every down event so the gesture is kept.
 */
package com.altatro.dict.sytebex

import android.view.GestureDetector
import android.view.MotionEvent

internal class SentenceGestureListener(
    private val holder: SytebexSentenceAdapter.SentenceViewHolder,
) : GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent): Boolean = true

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        holder.itemView.performClick()
        return true
    }
}
