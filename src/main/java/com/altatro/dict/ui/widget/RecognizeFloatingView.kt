/*
 * Shows a floating overlay card in its own system window, with close, record-toggle and return
 * buttons above two text fields for recognized content and its translation. show() and hide() add
 * the view to a WindowManager and remove it again, reusing one set of window layout params so that
 * width, left and top carry over between showings. A press on the view either drags the window or,
 * below the resize divider, changes its width once movement passes the touch slop. updateView()
 * clamps width and position against cached screen metrics before pushing the params to the window.
 * Button presses go to the callback, except close, which hides the card.
 */
package com.altatro.dict.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import app.codec.Decryptor
import app.env.EuApplication
import com.altatro.R
import com.altatro.utils.EuUtil
import kotlin.math.abs
import kotlin.math.min

/**
 * Width is kept in currentCardWidthPx and position in currentCardLeftPx and currentCardTopPx,
 * because both must survive the window being removed and re-added.
 */
class RecognizeFloatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val minCardWidthPx = EuUtil.dpToPx(240.0)

    private val edgeMarginPx = EuUtil.dpToPx(20.0)

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    init {
        orientation = VERTICAL
        inflate(context, R.layout.view_recognize_floating, this)
    }

    private val cardContainer: View = findViewById(R.id.cardContainer)

    private val resizeDivider: View = findViewById(R.id.resizeDivider)

    private val close: ImageView = findViewById(R.id.close)

    private val toggleRecord: ImageView = findViewById(R.id.toggle_record)

    private val back: ImageView = findViewById(R.id.back)

    private val content: EditText = findViewById(R.id.content)

    private val trans: EditText = findViewById(R.id.trans)

    private var wm: WindowManager? = null

    private var windowLayoutParams: WindowManager.LayoutParams? = null

    private var isTouch = false

    private var isResizeTouch = false

    private var isTouchSlopExceeded = false

    private var hasScreenMetrics = false

    private val screenMetrics = DisplayMetrics()

    private var currentCardWidthPx = 0

    /**
     * Negative means no left position yet; the first show or updateView sets it to edgeMarginPx.
     */
    private var currentCardLeftPx = -1

    /**
     * Negative means no top position yet; addViewToWindow then bottom-aligns the card once its
     * height has been measured.
     */
    private var currentCardTopPx = -1

    private var oldX = -1f
    private var oldY = -1f

    /**
     * Guards show() and hide() so the view is never added or removed twice.
     */
    var isShow = false

    var callback: ReturnActivityCallback? = null

    /**
     * Runs after the first init block, so the views found by findViewById exist before the
     * listeners are bound.
     */
    init {
        initListener()
        // A size change while shown can push the card past the screen edges. The fix-up is posted
        // rather than done inside the layout pass, and it checks attachment again because the view
        // may be removed before the post runs.
        addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (isShow && isAttachedToWindow && (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop)) {
                post { updateViewIfAttached(this) }
            }
        }
        updateRecordState(false)
    }

    fun show() {
        if (isShow) return
        isShow = true
        addViewToWindow()
    }

    fun hide() {
        if (!isShow) return
        isShow = false
        removeViewFromWindow()
    }

    /**
     * Touches are handled only while shown with window params. Returning true on ACTION_DOWN
     * claims the gesture, so the MOVE and UP events that follow arrive here.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isShow || windowLayoutParams == null) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                isTouch = true
                isResizeTouch = isResizeTouch(event.y)
                isTouchSlopExceeded = false
                oldX = event.rawX
                oldY = event.rawY
                return true
            }

            MotionEvent.ACTION_MOVE -> return handleTouchMove(event)
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                // On UP or CANCEL the return value reports whether this view was tracking the
                // gesture.
                val wasTouch = isTouch
                clearTouchState()
                return wasTouch
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * The requested width is clamped to the range from minCardWidthPx to the maximum screen width.
     * When detached, only the stored params and card size change, and they take effect on the next
     * show.
     */
    fun updateCardWidth(widthPx: Int) {
        currentCardWidthPx = widthPx.coerceIn(minCardWidthPx, getMaxCardWidthPx())
        if (isAttachedToWindow) {
            updateView()
        } else {
            applyCardWidth()
        }
    }

    fun updateContent(contentText: String?, translation: String?) {
        updateEditText(content, contentText)
        updateEditText(trans, translation)
    }

    fun updateRecordState(recording: Boolean) {
        toggleRecord.isEnabled = true
        toggleRecord.alpha = 1f
        toggleRecord.setImageResource(
            if (recording) R.drawable.ic_stop_record else R.drawable.ic_start_record,
        )
        toggleRecord.setColorFilter(resources.getColor(R.color.recognize_tint))
    }

    /**
     * Unset width (0) falls back to the maximum width. The vertical clamp keeps the whole card on
     * screen: with a screen height of 2000 and a height of 300, y = 1800 becomes 1700, and a
     * negative y becomes 0.
     */
    fun updateView(forceMetricsRefresh: Boolean = false) {
        if (!isAttachedToWindow) return
        val screenMetrics = getScreenMetrics(forceMetricsRefresh)
        val maxWidth = getMaxCardWidthPx(screenMetrics.widthPixels)

        val baseWidth = if (currentCardWidthPx > 0) currentCardWidthPx else maxWidth
        val nextWidth = baseWidth.coerceIn(minCardWidthPx, maxWidth)
        if (currentCardWidthPx != nextWidth) {
            currentCardWidthPx = nextWidth
        }
        if (currentCardLeftPx < 0) {
            currentCardLeftPx = edgeMarginPx
        }

        applyCardWidth()
        updateCardHorizontalPosition(screenMetrics.widthPixels)

        windowLayoutParams?.let { params ->
            val top = params.y
            if (top < 0) {
                params.y = 0
            } else if (top + measuredHeight >= screenMetrics.heightPixels) {
                params.y = (screenMetrics.heightPixels - measuredHeight).coerceAtLeast(0)
            }
            currentCardTopPx = params.y
            wm?.updateViewLayout(this, params)
        }
    }

    /**
     * On the first show the params are built with a y equal to the screen height, which is below
     * the visible area. The posted block then sets the top to screen height minus measured height,
     * because measuredHeight is only known after the view has been laid out.
     */
    private fun addViewToWindow() {
        wm = EuApplication.appContext.getSystemService(
            Decryptor.decrypt(byteArrayOf(), byteArrayOf()),
        ) as WindowManager
        val screenMetrics = getScreenMetrics(forceRefresh = true)
        val maxWidth = getMaxCardWidthPx(screenMetrics.widthPixels)
        if (currentCardWidthPx <= 0) {
            currentCardWidthPx = maxWidth
        } else {
            currentCardWidthPx = currentCardWidthPx.coerceIn(minCardWidthPx, maxWidth)
        }
        if (currentCardLeftPx < 0) {
            currentCardLeftPx = edgeMarginPx
        }

        // When params already exist they are updated in place with the remembered width and
        // position, and a stored top is kept only if one was set.
        windowLayoutParams?.run {
            width = currentCardWidthPx
            x = currentCardLeftPx
            if (currentCardTopPx >= 0) {
                y = currentCardTopPx
            }
        } ?: run {
            windowLayoutParams = WindowManager.LayoutParams().also { params ->
                params.width = currentCardWidthPx
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                params.format = PixelFormat.TRANSLUCENT
                // FLAG_NOT_FOCUSABLE lets touches outside the card and key input reach the app
                // below.
                params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                // Older releases need TYPE_PHONE, and API 26 and later need
                // TYPE_APPLICATION_OVERLAY for a window shown over other apps.
                params.type = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    WindowManager.LayoutParams.TYPE_PHONE
                } else {
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                }
                params.gravity = Gravity.START or Gravity.TOP
                params.y = if (currentCardTopPx < 0) screenMetrics.heightPixels else currentCardTopPx
                params.x = currentCardLeftPx
            }
        }

        wm?.addView(this, windowLayoutParams)
        applyCardWidth()
        post {
            val metrics = getScreenMetrics()
            if (currentCardTopPx < 0) {
                currentCardTopPx = (metrics.heightPixels - measuredHeight).coerceAtLeast(0)
            }
            windowLayoutParams?.y = currentCardTopPx
            updateView()
        }
    }

    private fun removeViewFromWindow() {
        // added but not yet attached (first frame pending) still has to be removed
        if (parent == null) return
        wm?.removeView(this)
    }

    /**
     * Keeps the window width and the inner card width in step, and skips the layout request when
     * neither value changes.
     */
    private fun applyCardWidth() {
        windowLayoutParams?.width = currentCardWidthPx
        val currentParams = cardContainer.layoutParams as ViewGroup.MarginLayoutParams
        if (currentParams.width == currentCardWidthPx && currentParams.height == LayoutParams.WRAP_CONTENT) {
            return
        }
        currentParams.width = currentCardWidthPx
        currentParams.height = LayoutParams.WRAP_CONTENT
        cardContainer.layoutParams = currentParams
    }

    /**
     * With a screen width of 1080, a card of 960 and a margin of 60, maxLeft is 1080 − 960 − 60 =
     * 60, so the card is pinned at x = 60. When the card is wider than that allows, maxLeft is
     * raised to the margin so the range stays valid.
     */
    private fun updateCardHorizontalPosition(screenWidth: Int) {
        val cardWidth = if (currentCardWidthPx > 0) currentCardWidthPx else cardContainer.width
        val maxLeft = (screenWidth - cardWidth - edgeMarginPx).coerceAtLeast(edgeMarginPx)
        currentCardLeftPx = currentCardLeftPx.coerceIn(edgeMarginPx, maxLeft)
        windowLayoutParams?.x = currentCardLeftPx
    }

    /**
     * The maximum is the screen width minus both margins, but never below minCardWidthPx. For
     * example, 1080 − 2 × 60 gives 960.
     */
    private fun getMaxCardWidthPx(screenWidth: Int = getScreenMetrics().widthPixels): Int {
        return (screenWidth - edgeMarginPx * 2).coerceAtLeast(minCardWidthPx)
    }

    /**
     * The metrics are read once and cached in the shared screenMetrics object. Callers pass
     * forceRefresh = true when the display may have changed, as show does.
     */
    private fun getScreenMetrics(forceRefresh: Boolean = false): DisplayMetrics {
        if (!hasScreenMetrics || forceRefresh) {
            val windowManager = wm ?: EuApplication.appContext.getSystemService(
                Decryptor.decrypt(byteArrayOf(), byteArrayOf()),
            ) as WindowManager
            windowManager.defaultDisplay.getMetrics(screenMetrics)
            hasScreenMetrics = true
        }
        return screenMetrics
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        close.setOnClickListener { hide() }
        toggleRecord.setOnClickListener { callback?.onToggleRecord() }
        back.setOnClickListener { callback?.onReturn() }
        bindPressedState(close)
        bindPressedState(toggleRecord)
        bindPressedState(back)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindPressedState(view: View) {
        view.setOnTouchListener { touchedView, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> touchedView.alpha = 0.5f
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP -> touchedView.alpha = 1f
            }
            false
        }
    }

    /**
     * A null value leaves the field unchanged. The caret is moved to the end, and after layout the
     * field is limited to at most three lines. That step is skipped during a drag so the card
     * height does not change under the finger.
     */
    private fun updateEditText(editText: EditText, text: String?) {
        text ?: return
        editText.setText(text)
        editText.setSelection(text.length)
        editText.post {
            if (!isTouch) {
                editText.maxLines = min(3, editText.lineCount)
            }
        }
    }

    /**
     * Compares the touch y with the divider's bottom edge; presses at or below it resize the card
     * instead of moving it.
     */
    private fun isResizeTouch(y: Float): Boolean = y >= resizeDivider.bottom

    /**
     * Until the slop is exceeded, moves are consumed without effect. When the threshold is
     * crossed, the origin is reset to that point so the card does not jump by the slop distance.
     */
    private fun handleTouchMove(event: MotionEvent): Boolean {
        if (!isTouch) return super.onTouchEvent(event)

        if (!isTouchSlopExceeded) {
            val movedX = abs(event.rawX - oldX)
            val movedY = abs(event.rawY - oldY)
            if (movedX > touchSlop || movedY > touchSlop) {
                isTouchSlopExceeded = true
                oldX = event.rawX
                oldY = event.rawY
            }
            return true
        }

        val deltaX = event.rawX - oldX
        val deltaY = event.rawY - oldY
        oldX = event.rawX
        oldY = event.rawY

        // A resize changes only the width, by the horizontal delta. A drag moves both x and y, and
        // updateView then clamps them to the screen.
        if (isResizeTouch) {
            val baseWidth = if (currentCardWidthPx > 0) currentCardWidthPx else getMaxCardWidthPx()
            updateCardWidth(baseWidth + deltaX.toInt())
        } else {
            currentCardLeftPx += deltaX.toInt()
            windowLayoutParams!!.y += deltaY.toInt()
            currentCardTopPx = windowLayoutParams!!.y
            updateView()
        }
        return true
    }

    /**
     * The sentinel values of −1 mark that no gesture origin is being tracked.
     */
    private fun clearTouchState() {
        isTouch = false
        isResizeTouch = false
        isTouchSlopExceeded = false
        oldX = -1f
        oldY = -1f
    }

    companion object {
        private fun updateViewIfAttached(view: RecognizeFloatingView) {
            if (view.isAttachedToWindow) {
                view.updateView()
            }
        }
    }
}
