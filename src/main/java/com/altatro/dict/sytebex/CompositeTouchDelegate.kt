/*
 * Passes one touch event to two TouchDelegates, each on its own copy from MotionEvent.obtain so
 * neither sees edits the other makes to the event, and reports it handled if either delegate
 * handled it.
 */
package com.altatro.dict.sytebex

import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.ViewGroup

internal class CompositeTouchDelegate(
    delegateView: ViewGroup,
    private val first: TouchDelegate,
    private val second: TouchDelegate,
    bounds: android.graphics.Rect,
) : TouchDelegate(bounds, delegateView) {

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val firstEvent = MotionEvent.obtain(event)
        val secondEvent = MotionEvent.obtain(event)
        val handledFirst = first.onTouchEvent(firstEvent)
        val handledSecond = second.onTouchEvent(secondEvent)
        firstEvent.recycle()
        secondEvent.recycle()
        // Both delegates have already run, so the second one gets the event even when the first
        // handled it.
        return handledFirst or handledSecond
    }
}
