/*
 * A base bottom sheet dialog that opens expanded in landscape or on tablets, pushes the sheet back
 * to expanded whenever it collapses, and tells subclasses when the orientation flips. onCreate
 * sets up both listeners after the superclass setup, and lastScreenOrientation holds the last
 * orientation seen.
 */
package com.altatro.dict.ui.widget.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.altatro.utils.EuUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class DictBaseBottomDialog(val contex: Activity, theme: Int = 0) : BottomSheetDialog(contex, theme) {
    /**
     * Set at construction and compared on every global layout pass, so only an actual orientation
     * flip reaches the subclass hook.
     */
    var lastScreenOrientation: Boolean = EuUtil.isLandscape(context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        expand()
        addBehaviorStateListener()

        getWindow()?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener { //横竖屏切换
            // Layout passes fire often, so this check skips them unless the orientation differs;
            // the field is updated before the hook runs.
            if (lastScreenOrientation != EuUtil.isLandscape(context)) {
                lastScreenOrientation = EuUtil.isLandscape(context)
                onScreenOrientationChanged()
            }
        }
    }

    /**
     * 防止用户向下滑动，dialog高度不足
     */

    private fun addBehaviorStateListener() {
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
    }

    /**
     * Passing true forces expansion; with false, a portrait phone returns early and keeps the
     * default sheet state.
     */
    protected fun expand( isHightLow: Boolean = false) {
        if (!isHightLow && (!EuUtil.isLandscape(context) && !EuUtil.isTablet(context))) {
            return
        }
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // BottomSheetBehavior takes the peek height in pixels.
        behavior.peekHeight = 800
    }

    /**
     * Runs from the global layout listener, after lastScreenOrientation already holds the new
     * value.
     */
    abstract fun onScreenOrientationChanged()
}
