/*
 * Hosts a video surface and its controls, and drives an external PlayControl from play taps,
 * seek-bar drags and fast-forward gestures. The control comes from mVideoPlayControl, which
 * callers assign; until they do, every playback action does nothing. While videoIsLoading is true,
 * taps are ignored and the play button's visibility is left as it is. Seek and gesture handlers
 * convert between seek-bar progress and milliseconds, show a floating "current/total" label while
 * the user scrubs, and hide it on release.
 */
package com.altatro.recite.widget

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.MediaController
import android.widget.SeekBar
import android.widget.TextView
import com.altatro.R
import com.altatro.dict.ui.widget.DorvaZaVideoControlLayout
import config.ActivityHolder
import u2bbu1d35.new_
import util.ThemeUtil
import kotlin.math.abs

class WordVideoView : FrameLayout {
    constructor(context: Context) : super(context) { initViews(context) }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initViews(context) }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initViews(context) }

    // UI components
    private var surfaceView: SurfaceView? = null
    private var overlayView: View? = null
    private var playButton: ImageButton? = null
    private var seekBar: SeekBar? = null
    /**
     * Assigned in initViews, which every constructor calls, so it is set before any listener can
     * fire.
     */
    private lateinit var timeLabel: TextView
    private var currentTimeView: TextView? = null
    private var durationView: TextView? = null
    private var controlLayout: DorvaZaVideoControlLayout? = null

    // Playback control
    var mVideoPlayControl: PlayControl? = null
    /**
     * Starts true, so togglePlayback and setControlsVisible do nothing until a caller clears it.
     */
    var videoIsLoading: Boolean = true

    /**
     * Touch-down coordinates saved in dispatchTouchEvent, used to tell horizontal drags from
     * vertical ones.
     */
    var startX: Float = 0f
    var startY: Float = 0f

    /**
     * Pauses when playing and starts otherwise; returns without effect while loading or when no
     * control is set.
     */
    private fun togglePlayback() {
        if (videoIsLoading) return
        mVideoPlayControl?.let { control ->
            if (control.isPlaying) pausePlayback() else startPlayback()
        }
    }

    private fun updateTimeLabel(timeMs: Int) {
        if (timeLabel.visibility == View.GONE) {
            timeLabel.visibility = View.VISIBLE
        }
        // Both the position and the total duration go through ThemeUtil.formatTime.
        val timeString = ThemeUtil.formatTime(timeMs)
        val totalTimeString = ThemeUtil.formatTime(mVideoPlayControl!!.duration)
        timeLabel.text = "$timeString/$totalTimeString"
    }

    fun hideTimeLabel() {
        if (timeLabel.visibility == View.VISIBLE) {
            timeLabel.visibility = View.GONE
        }
    }

    protected fun initViews(context: Context) {
        val layoutId = if (ActivityHolder.useAltLayout) {
            R.layout.view_word_video_alt
        } else {
            R.layout.view_word_video
        }
        // Inflated with attachToRoot true, so the views are children of this view and the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(layoutId, this, true)
        //bind views
        currentTimeView = findViewById(R.id.current_time)
        durationView = findViewById(R.id.total_time)
        seekBar = findViewById(R.id.seek_bar)
        surfaceView = findViewById(R.id.surface_view)
        timeLabel = findViewById(R.id.time_label)
        overlayView = findViewById(R.id.overlay)
        playButton = findViewById(R.id.play_button)
        //view use listener
        playButton?.setOnClickListener { togglePlayback() }
        controlLayout = findViewById(R.id.control_layout)
        controlLayout?.setOnClickListener { togglePlayback() }
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags seek the video; the setProgress calls in updateProgress and
                // onForward report fromUser false, so they never cause a second seek.
                if (fromUser) {
                    mVideoPlayControl?.let { control ->
                        val newPosition = progress.toFloat() / seekBar.max * control.duration
                        control.seekTo(newPosition.toInt())
                        updateTimeViews()
                        updateTimeLabel(newPosition.toInt())
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Swaps in the pressed thumb for the drag; onStopTrackingTouch puts the normal
                // thumb back.
                seekBar.thumb = new_.OooO(this@WordVideoView.context, R.drawable.seek_thumb_pressed)
                seekBar.thumb.setVisible(true, false)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Resumes playback after a drag (startPlayback does nothing if already playing)
                // and hides the label.
                startPlayback()
                seekBar.thumb = new_.OooO(this@WordVideoView.context, R.drawable.seek_thumb)
                timeLabel.visibility = View.GONE
            }
        })

        //view use variable
        var toPercentage = 0
        var currentProgress = 0

        controlLayout?.mFastForwardCallback = object : DorvaZaVideoControlLayout.FastForwardCallback {
            override fun onForward(stepPercentage: Float) {
                mVideoPlayControl?.let { control ->
                    val currentTime = control.currentPosition
                    // Target = current + step × duration, clamped to [0, duration]. At 10000 ms
                    // with step 0.1 and duration 60000, it becomes 16000; a step of -0.5 gives
                    // -20000, clamped to 0.
                    toPercentage = currentTime + (stepPercentage * control.duration).toInt()
                    if (toPercentage > control.duration) toPercentage = control.duration
                    if (toPercentage < 0) toPercentage = 0
                    updateTimeLabel(toPercentage)
                    // update seek bar progress
                    seekBar?.apply {
                        // Only moves the bar to match the target; the real seek waits for release.
                        // Example: 16000 × 1000 / 60000 gives 266.
                        currentProgress = (toPercentage.toFloat() * this.max / mVideoPlayControl!!.duration).toInt()
                        this.setProgress(currentProgress)
                    }
                }
            }

            override fun onForwardRelease() {
                mVideoPlayControl?.let { control ->
                    control.seekTo(toPercentage)
                    // When the target is 0, start is also called explicitly after seeking.
                    if (toPercentage == 0) {
                        control.start()
                    }
                }
                timeLabel.visibility = View.GONE
            }

            override fun onOtherGesture() {
                timeLabel.visibility = View.GONE
            }
        }

    }

    /**
     * Passing false to setControlsVisible here shows the play button and overlay over the paused
     * video.
     */
    fun pausePlayback() {
        mVideoPlayControl?.let { control ->
            if (control.isPlaying) {
                control.pause()
                setControlsVisible(false)
            }
        }
    }

    fun startPlayback() {
        mVideoPlayControl?.let { control ->
            if (!control.isPlaying) {
                control.start()
                setControlsVisible(true)
            }
        }
    }

    /**
     * "visible" means playing: true hides the button and overlay, false shows them. When animated
     * is false, showing also pops the button from 1.5× size and transparent to normal over 200 ms.
     * Nothing changes while loading or without a play button.
     */
    fun setControlsVisible(visible: Boolean, animated: Boolean = false) {
        playButton?.takeIf { !videoIsLoading }?.let { button ->
            button.visibility = if (visible) View.GONE else View.VISIBLE
            overlayView!!.visibility = if (visible) View.GONE else View.VISIBLE

            if (animated) return

            if (!visible) {
                button.scaleX = 1.5f
                button.scaleY = 1.5f
                button.alpha = 0f

                button.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .alpha(1f)
                    .setDuration(200)
                    .start()
            }
        }
    }

    fun updateTimeViews() {
        mVideoPlayControl?.let { control ->
            durationView?.text = ThemeUtil.formatTime(control.duration)
            currentTimeView?.text = ThemeUtil.formatTime(control.currentPosition)
        }
    }

    fun updateProgress(timeShowChange: Boolean = false) {
        mVideoPlayControl?.let { control ->
            if (!control.isPlaying()) return
            if (timeShowChange) updateTimeViews()
            seekBar?.let {
                // Integer math, multiplying before dividing: 30000 × 1000 / 60000 gives 500.
                val position = control.currentPosition * it.max / control.duration
                it.progress = position
            }
        }
    }

    /**
     * ACTION_DOWN claims the gesture from the parent. ACTION_MOVE hands it back once vertical
     * movement dominates, so the parent can scroll while horizontal drags stay here. ACTION_UP
     * releases it. Events always continue to super, so child views still receive them.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX = ev.x - startX
                val deltaY = ev.y - startY
                if (abs(deltaX) > abs(deltaY)) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }

            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun getVideoFrameHeight(): Int {
        // measuredHeight is 0 until a measure pass has run.
        return findViewById<View>(R.id.video_frame).measuredHeight
    }

    /**
     * MediaPlayerControl supplies the start, pause, seekTo, duration, currentPosition and
     * isPlaying used above; the extra callbacks here are not called by this view.
     */
    interface PlayControl : MediaController.MediaPlayerControl {
        fun onPrepared()

        val isLoading: Boolean

        fun setLoading(loading: Boolean)

        fun onDialogDismiss(dialog: DialogInterface?)

        fun onCompletion()
    }
}
