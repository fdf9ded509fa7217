/*
 * Inflates one of two control layouts into this frame and steers touch handling between it, its
 * seek bar and its parent. dispatchTouchEvent decides whether the parent may intercept: horizontal
 * drags keep the parent out, while vertical drags and drags over the seek bar let it back in.
 * onTouchEvent turns horizontal drags into onForward calls scaled by the view width. On release it
 * reports a tap, a forward release or some other gesture. Both methods write the shared startX and
 * startY on DOWN.
 */
package com.altatro.dict.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.SeekBar
import app.env.EuApplication
import com.altatro.R
import com.altatro.dict.util.CommonUtil
import app.callback.StringDecoder

class DorvaZaVideoControlLayout(ctx: Context,attrs: AttributeSet):
        FrameLayout(ctx,attrs) {
    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    var mFastForwardCallback: FastForwardCallback? = null

    private val innerSeekbarView by lazy {
        findViewById<SeekBar>(R.id.video_seek_bar)
    }

    /**
     * The lazy block computes this once, on the first MOVE. The bounds test below uses that screen
     * position for the rest of the view's life.
     */
    private val innerSeekBarViewLocation:IntArray by lazy {
        val _po = IntArray(2)
        innerSeekbarView.getLocationOnScreen(_po)
        _po
    }

    var startX = 0f
    var startY = 0f
    var downStamp = 0L

    /**
     * For example, a drag of dx = 200 on a 1000 px wide view reports 200 * 0.3 / 1000 = 0.06 to
     * onForward.
     */
    val scale_factor = 0.3f

    interface FastForwardCallback{
        fun onForward(distance:Float)

        fun onForwardRelease()

        fun onOtherGesture()
    }

    init {
        // The wide layout is used on tablets or wide screens. It is attached to this view as its
        // child.
        LayoutInflater.from(ctx).inflate(if (EuApplication.isTablet || CommonUtil.CommonUtilInitializer.isWideScreen(EuApplication.getCurrentActivity())) R.layout.layout_recite_word_video_control_wide else
            R.layout.layout_recite_word_video_control,this, true)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when(ev.action){
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                // The parent is blocked from intercepting from the start of the gesture until a
                // MOVE decides the direction.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - startX
                val dy = ev.y - startY
                // This is a strict bounds test in raw screen coordinates against the cached
                // location. Inside the seek bar, the parent may intercept again and the event goes
                // on to the children.
                if(ev.rawX > innerSeekBarViewLocation[0] && ev.rawX < innerSeekBarViewLocation[0] + innerSeekbarView.width
                    && ev.rawY > innerSeekBarViewLocation[1] && ev.rawY < innerSeekBarViewLocation[1] + innerSeekbarView.height){
                    parent.requestDisallowInterceptTouchEvent(false)
                    return super.dispatchTouchEvent(ev)
                }
                // A tie, where |dx| equals |dy|, counts as vertical and releases the parent.
                if(Math.abs(dx) > Math.abs(dy)){
                    //do not dispatch event to parent view when forward
                    parent.requestDisallowInterceptTouchEvent(true)
                }else{
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when(event.action){
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                downStamp = System.currentTimeMillis()
                // Returning true claims the gesture, so this view receives the following MOVE and
                // UP events.
                return true
            }
            MotionEvent.ACTION_UP -> {
                val dx = event.x - startX
                val dy = event.y - startY
                // A tap is under 300 ms with less than 50 px of horizontal travel. For example,
                // 120 ms with dx = 30 gives performClick and then onOtherGesture.
                if(System.currentTimeMillis() - downStamp < 300 && Math.abs(dx) < 50.0F){
                    performClick()
                    mFastForwardCallback?.onOtherGesture()
                }else if(Math.abs(dx) > Math.abs(dy)){
                    mFastForwardCallback?.onForwardRelease()
                }else{
                    mFastForwardCallback?.onOtherGesture()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - startX
                val dy = event.y - startY
                if(Math.abs(dx) > Math.abs(dy)){
                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(dx)
                    // The drag is reported as a fraction of the width, measured from the DOWN
                    // point rather than from the previous MOVE.
                    mFastForwardCallback?.onForward(dx * scale_factor / width)
                    return true
                }
            }
        }
        // Vertical moves, taps and other actions fall through to the default handling.
        return super.onTouchEvent(event)
    }
}
