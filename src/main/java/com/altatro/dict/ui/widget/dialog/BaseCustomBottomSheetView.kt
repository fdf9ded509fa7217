/*
 * Shows a bottom sheet inside a CoordinatorLayout and keeps the body view as tall as the part of
 * the sheet that is on screen. A subclass calls initBottomSheet with its views. That call links a
 * CustomBottomSheetBehavior, a state callback and the dim-background and header touch handlers,
 * then sizes the sheet. showInActivity adds the view to the activity's decor view and collapses
 * it. The callback tracks drag start and stop, the last settled state, and whether a slide began
 * from expanded, which hides the keyboard at offset 0.8. Subclasses react through the open on*
 * hooks, and onHidden detaches the view by default.
 */
package com.altatro.dict.ui.widget.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import app.codec.Decryptor

import com.altatro.dict.ui.widget.CustomBottomSheetBehavior
import com.altatro.utils.EuUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior

abstract class BaseCustomBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), CustomBottomSheetBehavior.ChildScrollListener {

    /**
     * Peek height in pixels; zero or less makes updateSheetHeight use three quarters of the screen
     * height, and a change only applies at the next updateSheetHeight call.
     */
    var collapsedHeight: Int = 0
    /**
     * Pixels left free above the sheet when expanded; subtracted from the screen height to size
     * the container.
     */
    var expandedTopGap: Int = EuUtil.dpToPx(50.0)

    protected var contentContainer: View? = null
    protected var dimBackground: View? = null
    protected var headerView: View? = null
    protected var bodyView: View? = null
    protected var behavior: CustomBottomSheetBehavior<View>? = null
    /**
     * Set by the header touch listener and passed to the behavior through isHeaderTouching(event).
     */
    protected var isHeaderTouching = false

    private var isDrag = false
    /**
     * Set by expandIfCollapsed so the animated expand does not start a drag; cleared whenever the
     * sheet settles in hidden, collapsed or expanded.
     */
    private var ignoreDragCallback = false
    /**
     * Last positive body height, returned by getBodyHeight when neither measuring nor estimating
     * yields a positive value.
     */
    private var lastBodyVisibleHeight = 0
    private var lastStableState = BottomSheetBehavior.STATE_COLLAPSED
    /**
     * True from the start of a drag that left the expanded state until the offset first falls to
     * 0.8 or below.
     */
    private var slideStartedFromExpanded = false

    private fun forceHideKeyboard() {
        val activity = context as? Activity ?: return
        val windowToken = activity.window?.decorView?.windowToken ?: return
        // The service name comes from Decryptor; if the result is not an InputMethodManager,
        // nothing is hidden.
        val imm = activity.getSystemService(Decryptor.decrypt(byteArrayOf(), byteArrayOf())) as? InputMethodManager
        imm?.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Must run before showInActivity, expand or collapse, which use null-safe calls on behavior
     * and do nothing without it.
     */
    protected fun initBottomSheet(
        contentContainer: View,
        dimBackground: View? = null,
        headerView: View? = null,
        bodyView: View? = null
    ) {
        this.contentContainer = contentContainer
        this.dimBackground = dimBackground
        this.headerView = headerView
        this.bodyView = bodyView

        setTopCorner(contentContainer)

        // The cast fails with an exception if the container's behavior is a plain
        // BottomSheetBehavior rather than a CustomBottomSheetBehavior.
        behavior = BottomSheetBehavior.from(contentContainer) as CustomBottomSheetBehavior<View>
        behavior?.apply {
            setScrollListener(this@BaseCustomBottomSheetView)

            isDraggable = true
            isHideable = true
            skipCollapsed = false
            state = BottomSheetBehavior.STATE_COLLAPSED

            // Each settled state resets the drag bookkeeping the same way; collapsed and expanded
            // also resize the body from the real layout, hidden does not.
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            stopDrag()
                            ignoreDragCallback = false
                            slideStartedFromExpanded = false
                            lastStableState = newState
                            onHidden()
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            stopDrag()
                            ignoreDragCallback = false
                            slideStartedFromExpanded = false
                            lastStableState = newState
                            updateBodyHeight(true)
                            onCollapsed()
                        }
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            stopDrag()
                            ignoreDragCallback = false
                            slideStartedFromExpanded = false
                            lastStableState = newState
                            updateBodyHeight(true)
                            onExpanded()
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // A drag counts only for offsets strictly between 0 and 1 while the behavior
                    // is not settled, and startDrag's guard turns a stream of slide events into
                    // one onDragStart.
                    if (!ignoreDragCallback && slideOffset > 0f && slideOffset < 1f) {
                        if (behavior?.state != BottomSheetBehavior.STATE_EXPANDED &&
                            behavior?.state != BottomSheetBehavior.STATE_COLLAPSED
                        ) {
                            startDrag()
                        }
                    }
                    // Example: a drag from expanded starts near 1; the first event at 0.8 or below
                    // hides the keyboard and clears the flag, so this runs once per drag.
                    if (slideStartedFromExpanded && slideOffset <= 0.8f && slideOffset > 0f) {
                        slideStartedFromExpanded = false
                        forceHideKeyboard()
                    }
                    // The result is discarded; the call only refreshes lastBodyVisibleHeight from
                    // the current layout.
                    getBodyHeight(true)
                    onSlideChanged(slideOffset)
                }
            })
        }

        dimBackground?.setOnClickListener { hide() }
        // Returning true consumes every header touch, so the header's own children never receive
        // it.
        headerView?.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> isHeaderTouching = true
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> isHeaderTouching = false
            }
            true
        }

        updateSheetHeight()
    }

    /**
     * Both answers are false, so the behavior treats the body as never scrollable.
     */
    override fun canChildScrollUp(): Boolean = false

    override fun canChildScrollDown(): Boolean = false

    override fun isHeaderTouching(event: MotionEvent): Boolean = isHeaderTouching

    private fun startDrag() {
        if (isDrag) {
            return
        }
        isDrag = true
        // Whether this drag left the expanded state decides if the keyboard is hidden later.
        slideStartedFromExpanded = lastStableState == BottomSheetBehavior.STATE_EXPANDED
        onDragStart()
    }

    private fun stopDrag() {
        if (!isDrag) {
            return
        }
        isDrag = false
        onDragStop()
    }

    fun showInActivity(activity: Activity) {
        // The view is added only once; later calls keep the existing parent.
        if (parent == null) {
            val host = activity.window.decorView as ViewGroup
            val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            lp.gravity = Gravity.BOTTOM
            layoutParams = lp
            host.addView(this)
        }
        visibility = View.VISIBLE
        updateSheetHeight()
        behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun updateSheetHeight() {
        val container = contentContainer ?: return
        val activity = context as? Activity
        val screenHeight = activity?.let { EuUtil.getScreenHeight(it) } ?: resources.displayMetrics.heightPixels
        // Example: screen 2000, collapsedHeight 0, gap 150 gives collapsedMax 1500 and expandedMax
        // 1850, so the container is 1850 tall with peek 1500; a larger gap still leaves the
        // container at least collapsedMax tall.
        val collapsedMax = if (collapsedHeight > 0) collapsedHeight else (screenHeight * 3 / 4f).toInt()
        val expandedMax = screenHeight - expandedTopGap
        val lp = container.layoutParams
        lp.height = expandedMax.coerceAtLeast(collapsedMax)
        container.layoutParams = lp
        behavior?.peekHeight = collapsedMax
        // False makes the body size come from the peek estimate.
        updateBodyHeight(false)
    }

    /**
     * Removing the view from its parent makes the next showInActivity add it again.
     */
    protected open fun onHidden() {
        visibility = View.GONE
        (parent as? ViewGroup)?.removeView(this)
    }

    protected open fun onCollapsed() {
    }

    protected open fun onExpanded() {
    }

    protected open fun onSlideChanged(slideOffset: Float) {
    }

    protected open fun onDragStart() {
    }

    protected open fun onDragStop() {
    }

    protected fun expandIfCollapsed() {
        if (behavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
            ignoreDragCallback = true
            expand()
        }
    }

    // Measures the visible body height from the real layout when possible,
    // otherwise estimates it from the peek height; falls back to the last known value.
    private fun getBodyHeight(force: Boolean): Int {
        val body = bodyView ?: return 0
        val lp = body.layoutParams as? ViewGroup.MarginLayoutParams
        // With no header view the comparison is false, so the body is not treated as hidden.
        val isBodyHidden = headerView?.measuredHeight == 0
        if (!force && isBodyHidden) {
            return 0
        }
        // Example: this view at y 0, measured 2000, no padding, body top at 700 and bottom margin
        // 16 gives 1284.
        if (force && measuredHeight > 0) {
            val topWindow = IntArray(2)
            val bodyWindow = IntArray(2)
            getLocationInWindow(topWindow)
            body.getLocationInWindow(bodyWindow)
            val containerBottom = topWindow[1] + measuredHeight - paddingBottom
            val bodyBottom = bodyWindow[1]
            val bottomMargin = lp?.bottomMargin ?: 0
            val realHeight = containerBottom - bodyBottom - bottomMargin
            if (realHeight > 0) {
                lastBodyVisibleHeight = realHeight
                return realHeight
            }
        }
        // Example: peek 1500, header 120, margins 8 and 16 give 1356.
        val peek = behavior?.peekHeight ?: 0
        val headerHeight = headerView?.measuredHeight ?: 0
        val topMargin = lp?.topMargin ?: 0
        val bottomMargin = lp?.bottomMargin ?: 0
        val estimatedHeight = peek - headerHeight - topMargin - bottomMargin
        if (estimatedHeight > 0) {
            lastBodyVisibleHeight = estimatedHeight
            return estimatedHeight
        }
        return lastBodyVisibleHeight
    }

    private fun updateBodyHeight(useRealLayout: Boolean) {
        val body = bodyView ?: return
        val height = getBodyHeight(useRealLayout)
        if (height > 0) {
            setBodyHeight(body, height)
        } else {
            // Before the first layout no height may be positive, so one retry is posted; if it
            // still finds none, the body keeps its current height.
            body.post {
                val delayedHeight = getBodyHeight(useRealLayout)
                if (delayedHeight > 0) {
                    setBodyHeight(body, delayedHeight)
                }
            }
        }
    }

    private fun setBodyHeight(body: View, height: Int) {
        val lp = body.layoutParams ?: return
        // Skipping an unchanged height avoids another layout request.
        if (lp.height == height) {
            return
        }
        lp.height = height
        body.layoutParams = lp
    }

    private fun setTopCorner(view: View) {
        val radius = EuUtil.dpToPx(10.0).toFloat()
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The rectangle extends one radius below the view, so only the top corners show
                // rounded, and clipToOutline applies that shape to drawing.
                outline.setRoundRect(
                    0,
                    0,
                    view.width,
                    view.height + radius.toInt(),
                    radius
                )
            }
        }
        view.clipToOutline = true
    }

    fun expand() {
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun collapse() {
        behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * The keyboard is hidden first; onHidden then runs from the state callback.
     */
    fun hideSheet() {
        forceHideKeyboard()
        behavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * dismiss and hide both call hideSheet and behave the same.
     */
    fun dismiss() {
        hideSheet()
    }

    fun hide() {
        hideSheet()
    }
}
