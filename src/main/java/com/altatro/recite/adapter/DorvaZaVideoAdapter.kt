/*
 * Binds a list of WordVideoModel items into video cards and drives one shared VideoPlayer for the
 * card at playingPosition. Like and dislike icons are refreshed through partial-bind payloads.
 * playAt switches videos: it reports watch time for the previous card, resets the player, shows
 * the new card's first frame and loading state, preloads first frames for up to two later cards,
 * then prepares the player on that card's surface. convert binds a full card, installing
 * playControl so the card's controls reach the player, plus a surface callback that reattaches the
 * player. postFrameUpdate refreshes progress on mainHandler until release sets playbackStopped;
 * setBottomNavState supplies the values the height helpers use.
 */
package com.altatro.recite.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import appstate.ActivityHolder
import appstate.PermissionUtil
import broadcast.BroadcastSender
import color.ColorHelper
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.R
import com.altatro.dict.model.WordVideoModel
import com.altatro.dict.ui.widget.RoundImageView
import com.altatro.recite.widget.WordVideoView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import config.AppConfig
import config.StringDecoder
import datasource.CardDataSource
import player.VideoPlayer
import viewutil.ThemeUtil
import viewutil.ViewTinter
import java.io.IOException

/**
 * The item layout is picked once, when the adapter is built, from ActivityHolder.isTablet.
 */
class DorvaZaVideoAdapter(wordVideoList: List<WordVideoModel>) : BaseQuickAdapter<WordVideoModel, BaseViewHolder>(if (ActivityHolder.isTablet) R.layout.o0O0OooO else R.layout.o0O0Ooo, wordVideoList) {
    /**
     * Read once on first access and never rechecked; it gates every cardDataSource pause, resume
     * and report step.
     */
    internal val hasPermission: Boolean by lazy {
        PermissionUtil.hasPermission(mContext)
    }

    /**
     * Holds the watched-time counter that playControl pauses and resumes and that reportWatchTime
     * reads and then resets.
     */
    internal val cardDataSource: CardDataSource by lazy {
        CardDataSource()
    }

    private val defaultTextColor: Int by lazy {
        ColorHelper.getColor(mContext, R.color.o000000)
    }

    /**
     * Captures ActivityHolder.isLand on first use, so a later orientation change does not alter
     * the split rule for this adapter instance.
     */
    private val useSplitLayout: Boolean by lazy {
        ActivityHolder.isLand
    }

    /**
     * A single player serves every card; playAt re-targets it by resetting it and giving it a new
     * URL and surface, and release releases it.
     */
    internal val musicPlayer: VideoPlayer by lazy {
        VideoPlayer(mContext).apply {
            setStateListener(PlayerStateListener(this@DorvaZaVideoAdapter))
        }
    }

    var actionListener: AdapterActionListener? = null

    var videoCallback: VideoCallback? = null

    /**
     * Set by release and cleared by resumePlayback; postFrameUpdate checks it on each entry, so
     * setting it ends the refresh loop at the next tick.
     */
    private var playbackStopped = false
    /**
     * Counts refresh ticks since the last playAt; ticks 0, 10, 20 and so on pass true to
     * updateProgress, which at 50 ms per tick is once every 500 ms.
     */
    private var frameTicks = 0L
    /**
     * Becomes true after the refresh loop has run one tick; playAt starts the loop itself only
     * when this is still false, and release clears it.
     */
    private var firstFrameRequested = false
    private var bottomNavShown = false
    var fullWidthVideo = false
    var forceLargeLayout = false

    /**
     * Added directly to pixel values from ThemeUtil.dpToPx, so it is treated as pixels.
     */
    private var bottomNavHeight = 0

    private val placeholderKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    internal val playDelay = 500L
    /**
     * Gap in milliseconds between progress refresh ticks.
     */
    private val frameRequestDelay = 50L
    /**
     * Upper bound on how many later cards without a first frame are preloaded per playAt call.
     */
    private val preloadCount = 2

    private val likeAnimation = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val dislikeAnimation = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Index of the card bound to the player; -1 means none, and view lookups and reports check it
     * against 0 and the data size.
     */
    internal var playingPosition = -1
    internal val mainHandler = Handler(Looper.getMainLooper())

    interface AdapterActionListener {
        fun onAction()
    }

    interface VideoCallback {
        fun onVideoEvent()
    }

    fun isLargeScreenLayout(): Boolean {
        return ThemeUtil.isLargeScreen(mContext) || ThemeUtil.isSmallTablet(mContext) || forceLargeLayout
    }

    /**
     * Large layouts letterbox the first frame with CENTER_INSIDE, while others stretch it with
     * FIT_XY to cover the whole card.
     */
    fun setFirstFrameScale(firstFrame: ImageView) {
        if (isLargeScreenLayout()) {
            firstFrame.scaleType = ImageView.ScaleType.CENTER_INSIDE
        } else {
            firstFrame.scaleType = ImageView.ScaleType.FIT_XY
        }
    }

    /**
     * 0.5625 is 9 divided by 16, a portrait width-to-height ratio; FIT keeps the whole video
     * inside the bounds, while FILL stretches it to the bounds.
     */
    fun setAspectLayout(playerLayout: AspectRatioFrameLayout) {
        playerLayout.aspectRatio = 0.5625F
        if (isLargeScreenLayout()) {
            playerLayout.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        } else {
            playerLayout.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        }
    }

    /**
     * Sends a broadcast only when a card is playing and more than 3000 ms were counted; seconds
     * come from integer division, so 7800 ms reports 7. With permission, the counter is reset
     * either way, so views of 3 s or less are dropped.
     */
    private fun reportWatchTime() {
        if (!hasPermission) return
        if (playingPosition >= 0 && cardDataSource.watchedMillis() > 3000) {
            StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(cardDataSource.watchedMillis() / 1000)
            val watchTimeIntent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), (cardDataSource.watchedMillis() / 1000).toInt())
                    .putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), getData()[playingPosition].uuid)
            BroadcastSender.of(mContext).send(watchTimeIntent)
        }
        cardDataSource.reset()
    }

    private fun setVideoLoading(loading: Boolean) {
        // Returns quietly when the playing card's view is off screen or not a WordVideoView.
        val videoView = getViewByPosition(playingPosition, R.id.g4) as? WordVideoView ?: return
        videoView.setVideoIsLoading(loading)
    }

    /**
     * Keeps the progress bar and the video view's own loading flag in step; a missing progress bar
     * is skipped, but the video view is still updated.
     */
    internal fun setLoadingVisible(visible: Boolean) {
        val loading = getViewByPosition(playingPosition, R.id.oOo00o) as? ProgressBar
        loading?.visibility = if (visible) View.VISIBLE else View.GONE
        setVideoLoading(visible)
    }

    val currentVideoView: WordVideoView?
        get() {
            // Returns null for an out-of-range index as well as for a card whose view is not
            // currently laid out.
            if (playingPosition < 0 || playingPosition >= getData().size) return null
            val view = getViewByPosition(playingPosition, R.id.g4) ?: return null
            return view as? WordVideoView
        }

    // Refreshes the controller progress repeatedly while playback is running
    private fun postFrameUpdate() {
        if (mContext == null) return
        if (playbackStopped) return
        // Each tick reschedules itself, so only one self-sustaining chain runs per start; it
        // resolves currentVideoView on every tick, so it follows playingPosition across playAt
        // calls.
        mainHandler.postDelayed({
            currentVideoView?.updateProgress(frameTicks++ % 10 == 0L)
            postFrameUpdate()
            firstFrameRequested = true
        }, frameRequestDelay)
    }

    /**
     * Watch time is reported before the stop flags are set, so the last card viewed is still
     * counted.
     */
    fun release() {
        if (mContext == null) return
        reportWatchTime()
        playbackStopped = true
        firstFrameRequested = false
        musicPlayer.release()
    }

    /**
     * Only when the bar is shown is the playing card rebound, so convert reapplies the new height
     * through setViewHeight; the computed height is returned in both cases.
     */
    fun setBottomNavState(bottomNaviBtnShow: Boolean, bottomNaviBtnHeight: Int): Int {
        bottomNavShown = bottomNaviBtnShow
        bottomNavHeight = bottomNaviBtnHeight
        if (mContext == null || !bottomNaviBtnShow) return computeVideoHeight()
        if (playingPosition >= 0 && playingPosition < getData().size) {
            notifyItemChanged(playingPosition)
        }
        return computeVideoHeight()
    }

    /**
     * On phones the height is 78 dp when the bar is shown and 98 dp when hidden. On tablets a
     * shown bar also gives 78 dp, but a hidden one gives 70 dp plus bottomNavHeight, for example
     * dpToPx(70) + 120 with a 120 px bar. Without a context, 98 dp is returned.
     */
    fun computeVideoHeight(): Int {
        var height = ThemeUtil.dpToPx(78.0)
        val defaultHeight = ThemeUtil.dpToPx(98.0)
        if (mContext == null) return defaultHeight
        if (ActivityHolder.isTablet) {
            if (!bottomNavShown)
                height = ThemeUtil.dpToPx(70.0) + bottomNavHeight
        } else {
            if (!bottomNavShown) height = defaultHeight
        }
        return height
    }

    /**
     * Tablets always get the computed height; phones only while the bar is shown, else the
     * layout's own height stays. The parent must use RelativeLayout params, or the cast throws.
     */
    fun setViewHeight(parent: View) {
        if (mContext == null) return
        if (ActivityHolder.isTablet) {
            val params = parent.layoutParams as RelativeLayout.LayoutParams
            params.height = computeVideoHeight()
            parent.layoutParams = params
        } else {
            if (bottomNavShown) {
                val params = parent.layoutParams as RelativeLayout.LayoutParams
                params.height = computeVideoHeight()
                parent.layoutParams = params
            }
        }
    }

    /**
     * super runs first. Each payload is then compared with the companion markers, and payloads
     * matching none of them are ignored.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: List<Any>) {
        super.onBindViewHolder(holder, position, payloads)

        if (getData().isNullOrEmpty()) return

        val currentWord = getData()[position]

        if (payloads.isNotEmpty()) {
            for (item in payloads) {
                // The markers are plain Object instances, so == here is an identity test against
                // the exact objects the companion hands out.
                if (item == PAYLOAD_LIKE) {
                    // sync like icon
                    val likeIv = holder.getView<LottieAnimationView>(R.id.o00oo0oO)
                    holder.setText(R.id.oOO00oo0, if (currentWord.voteup > 0) currentWord.voteup.toString() else mContext.getString(R.string.oo0O00O))
                    // A fresh up-vote plays the animation from 0, holds btnLikeAnimLoading while
                    // it runs, and pins the icon at progress 1 in the end listener.
                    if (currentWord.is_voteup) {
                        likeIv.setAnimation(likeAnimation)
                        likeIv.progress = 0f
                        likeIv.OooOo0o()
                        currentWord.btnLikeAnimLoading = true
                        likeIv.OooO0o(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                likeIv.progress = 1f
                                currentWord.btnLikeAnimLoading = false
                            }
                        })
                    } else {
                        // Without an up-vote, the icon is reset to its first frame and retinted;
                        // -0x1 is the ARGB int for opaque white.
                        likeIv.progress = 0f
                        ViewTinter.applyTint(likeIv, if (ActivityHolder.isTablet) -0x1 else defaultTextColor)
                    }
                    continue
                }
                if (item == PAYLOAD_DISLIKE) {
                    // sync dislike icon
                    val disLikeIv = holder.getView<LottieAnimationView>(R.id.o0oOOo)
                    if (currentWord.is_votedown) {
                        disLikeIv.setAnimation(dislikeAnimation)
                        disLikeIv.progress = 0f
                        disLikeIv.OooOo0o()
                        currentWord.btnDisLikeAnimLoading = true
                        disLikeIv.OooO0o(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                disLikeIv.progress = 1f
                                currentWord.btnDisLikeAnimLoading = false
                            }
                        })
                        // The toast appears only on this payload path, not on full binds of an
                        // already down-voted card.
                        ThemeUtil.showToast(mContext, R.string.oo0O00)
                    } else {
                        disLikeIv.progress = 0f
                    }
                    // Unlike the like icon, the dislike icon is retinted in both branches.
                    ViewTinter.applyTint(disLikeIv, if (ActivityHolder.isTablet) -0x1 else defaultTextColor)
                    continue
                }
                // Reapplies the aspect mode and first-frame scale without a full rebind, for
                // example after forceLargeLayout changes.
                if (item == PAYLOAD_VIDEO) {
                    val playerLayout = holder.getView<WordVideoView>(R.id.g4).findViewById<View>(R.id.f2)
                    setAspectLayout(playerLayout as AspectRatioFrameLayout)
                    val firstFrame = holder.getView<View>(R.id.oO0oOoO0)
                    setFirstFrameScale(firstFrame as ImageView)
                }
            }
        }
    }

    /**
     * Works on the card at playingPosition; when shown, it loads the model's cached first frame
     * with Glide or clears the image if none is cached.
     */
    internal fun updateFirstFrame(show: Boolean) {
        val firstFrame = getViewByPosition(playingPosition, R.id.oO0oOoO0) as? ImageView
        firstFrame?.visibility = if (show) View.VISIBLE else View.GONE
        if (firstFrame == null) {
            return
        }
        firstFrame.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            val firstFrameBitmap = getData()[playingPosition].firstFrame
            if (firstFrameBitmap != null) {
                Glide.with(mContext).load(firstFrameBitmap).into(firstFrame)
            } else {
                firstFrame.setImageDrawable(null)
            }
        }
    }

    @Throws(IOException::class)
    fun playAt(holder: ViewGroup, position: Int, forcePlay: Boolean = false) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + position + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + playingPosition

        // Asking for the card already playing without forcePlay only hides its time label; an
        // empty list returns before anything else.
        if ((!forcePlay && position == playingPosition) || getData().isEmpty()) {
            if (position == playingPosition) {
                val videoView = currentVideoView
                videoView?.hideTimeLabel()
            }
            return
        }
        val cameraContainer = holder.findViewById<SurfaceView>(R.id.e2)
        val btnFull = holder.findViewById<ImageButton>(R.id.oo000OO)
        if (btnFull != null) {
            btnFull.visibility = View.GONE
        }

        // This must run before playingPosition changes, because the report takes the uuid from the
        // card that was playing.
        reportWatchTime()
        musicPlayer.reset()

        // Set before updateFirstFrame and setVideoLoading, since both look up views by
        // playingPosition.
        playingPosition = position
        updateFirstFrame(true)
        setVideoLoading(true)

        // Preload the first frames of the next few videos that have none yet
        run {
            var count = 0
            val toPreload = HashMap<Int, String>()
            // Cards that already have a first frame are skipped before the cap is checked, so they
            // do not count. At position 3, if card 4 is cached and cards 5 and 6 are not, {5, 6}
            // is requested and the scan stops at card 7.
            for (i in position + 1 until getData().size) {
                if (getData()[i].firstFrame != null) continue
                if (count >= preloadCount) break
                toPreload[i] = getData()[i].video_url
                count++
            }
            if (toPreload.isNotEmpty()) {
                // The result is keyed by list index, so each bitmap is stored into the model at
                // that index and that card is rebound to show it.
                musicPlayer.preloadFirstFrames(toPreload) { isSuccess, preloadBitmaps ->
                    for ((key, value) in preloadBitmaps!!) {
                        getData()[key].firstFrame = value
                        notifyItemChanged(key)
                    }
                }
            }
        }

        val url = getData()[playingPosition].video_url
        musicPlayer.setContentUrl(url)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + musicPlayer.activityTypeTag

        // The player is prepared for the new URL, then given this card's surface, and sound stays
        // muted unless AppConfig.isFullScreenMode is on.
        musicPlayer.prepare()
        musicPlayer.setDisplay(cameraContainer.holder)
        musicPlayer.setAudioMute(!AppConfig.isFullScreenMode)
        frameTicks = 0
        // The refresh loop is started here only for the first card before any tick has run;
        // otherwise resumePlayback starts it.
        if (position == 0 && !firstFrameRequested) {
            postFrameUpdate()
        }
    }

    /**
     * With full set, the player pauses and the spinner hides, but the controller is left as it is.
     */
    fun pauseVideo(full: Boolean = false) {
        if (mContext == null) return
        musicPlayer.pause()
        setLoadingVisible(false)
        if (full) return
        currentVideoView?.setMVideoControllerVisibility(false, true)
    }

    /**
     * Restarts the current video from its beginning rather than resuming where it paused.
     */
    fun resumeVideo() {
        musicPlayer.seekTo(0)
        musicPlayer.start()
    }

    /**
     * Clears playbackStopped before postFrameUpdate so the refresh loop accepts the new start.
     */
    fun resumePlayback() {
        musicPlayer.start()
        playbackStopped = false
        currentVideoView?.setMVideoControllerVisibility(true)
        postFrameUpdate()
    }

    fun resetOverlayViews(view: ViewGroup) {
        val btnFull = view.findViewById<ImageButton>(R.id.oo000OO)
        btnFull?.visibility = View.GONE
        val firstFrame = view.findViewById<ImageView>(R.id.oO0oOoO0)
        firstFrame?.visibility = View.VISIBLE
    }

    /**
     * Only on tablets with a known bar height is the bottom margin set, to 68 dp plus that height;
     * the view must use FrameLayout params.
     */
    fun adjustLayoutMargins(btn: View) {
        if (mContext == null) return
        if (ActivityHolder.isTablet) {
            if (bottomNavHeight > 0) {
                val defMarginPx = ThemeUtil.dpToPx(68.0)
                val params = btn.layoutParams as FrameLayout.LayoutParams
                params.setMargins(0, 0, 0, defMarginPx + bottomNavHeight)
                btn.layoutParams = params
            }
        }
    }

    /**
     * Callers pass these objects to notifyItemChanged as payloads; because matching is by
     * identity, only these instances take the partial-bind path.
     */
    companion object {
        internal val PAYLOAD_LIKE = Object()
        internal val PAYLOAD_DISLIKE = Object()
        internal val PAYLOAD_VIDEO = Object()

        fun likePayload(): Any = PAYLOAD_LIKE

        fun dislikePayload(): Any = PAYLOAD_DISLIKE

        fun videoPayload(): Any = PAYLOAD_VIDEO
    }

    /**
     * A full bind sets height and margins, texts, tints and vote states, click targets, the video
     * layout, and the first frame, and it registers a surface callback.
     */
    override fun convert(holder: BaseViewHolder, item: WordVideoModel?) {
        if (item == null) return

        StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(holder.layoutPosition).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(item.word).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(item.uuid).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(item.media.title).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(item.firstFrame != null).append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(item.channel.uuid)

        val runInfo = holder.getView<View>(R.id.o00Oo0o)
        setViewHeight(runInfo)

        val userInfo = holder.getView<View>(R.id.oo0Oo000)
        adjustLayoutMargins(userInfo)

        val userAvatar = holder.getView<RoundImageView>(R.id.B3)
        val userPlaceholder = item.media.image_url_thumbnail
        // The avatar is loaded only when a thumbnail URL exists, with a placeholder drawable while
        // it loads.
        if (userPlaceholder != null) {
            Glide.with(mContext)
                    .load(userPlaceholder)
                    .o0O0O00(R.drawable.oOOo0O)
                    .into(userAvatar)
        }
        holder.setText(R.id.C3, item.media.title)
        holder.setText(R.id.A3, item.channel.title)

        val likeIv = holder.getView<LottieAnimationView>(R.id.o00oo0oO)
        val disLikeIv = holder.getView<LottieAnimationView>(R.id.o0oOOo)
        val likeCountTv = holder.getView<TextView>(R.id.oOO00oo0)
        val disLikeCountTv = holder.getView<TextView>(R.id.oO0O0000)

        likeCountTv.text = if (item.voteup > 0) item.voteup.toString() else mContext.getString(R.string.oo0O00O)

        val shareIv = holder.getView<ImageView>(R.id.oO0ooOO)
        val shareTv = holder.getView<TextView>(R.id.E0)

        // Tablets draw every icon and label in white, and other devices use defaultTextColor.
        if (ActivityHolder.isTablet) {
            ViewTinter.applyTint(likeIv, -0x1)
            ViewTinter.applyTint(disLikeIv, -0x1)
            likeCountTv.setTextColor(-0x1)
            disLikeCountTv.setTextColor(-0x1)
            shareIv.setColorFilter(-0x1)
            shareTv.setTextColor(-0x1)
        } else {
            ViewTinter.applyTint(likeIv, defaultTextColor)
            ViewTinter.applyTint(disLikeIv, defaultTextColor)
            likeCountTv.setTextColor(defaultTextColor)
            disLikeCountTv.setTextColor(defaultTextColor)
            shareIv.setColorFilter(defaultTextColor)
            shareTv.setTextColor(defaultTextColor)
        }

        // An up-voted icon has its tint cleared so the animation shows its own colors, pinned at
        // the final frame.
        if (item.is_voteup) {
            likeIv.clearColorFilter()
            likeIv.setAnimation(likeAnimation)
            likeIv.progress = 1f
        } else {
            likeIv.progress = 0f
            if (ActivityHolder.isTablet) {
                ViewTinter.applyTint(likeIv, -0x1)
            }
        }

        if (item.is_votedown) {
            disLikeIv.setAnimation(dislikeAnimation)
            disLikeIv.progress = 1f
        } else {
            disLikeIv.progress = 0f
        }

        // On tablets the dislike icon is forced white even when voted down, whereas the like icon
        // keeps its cleared filter.
        if (ActivityHolder.isTablet) {
            ViewTinter.applyTint(disLikeIv, -0x1)
        }

        // These ids are registered with the base adapter's child click handling, so taps on them
        // reach its child click listener.
        holder.addOnClickListener(R.id.o00oo0oO)
        holder.addOnClickListener(R.id.o0oOOo)
        holder.addOnClickListener(R.id.oOO00oo0)
        holder.addOnClickListener(R.id.oO0ooOO)
        holder.addOnClickListener(R.id.E0)
        holder.addOnClickListener(R.id.oO0O0000)
        holder.addOnClickListener(R.id.o00Oo0o)

        ThemeUtil.setCornerRadius(likeIv, ThemeUtil.dpToPx(12.0))
        ThemeUtil.setCornerRadius(disLikeIv, ThemeUtil.dpToPx(12.0))
        ThemeUtil.setCornerRadius(likeCountTv, ThemeUtil.dpToPx(12.0))
        ThemeUtil.setCornerRadius(disLikeCountTv, ThemeUtil.dpToPx(12.0))

        val videoView = holder.getView<WordVideoView>(R.id.g4)
        if (useSplitLayout) {
            val vRunParam = videoView.layoutParams as RelativeLayout.LayoutParams
            // In split layout, fullWidthVideo removes the ABOVE anchor by passing 0; otherwise the
            // video sits above the view with the run-info id.
            if (fullWidthVideo) {
                vRunParam.addRule(RelativeLayout.ABOVE, 0)
            } else {
                vRunParam.addRule(RelativeLayout.ABOVE, R.id.o00Oo0o)
            }
            videoView.layoutParams = vRunParam
        }

        videoView.setMVideoPlayControl(playControl)

        val firstFrame = holder.getView<ImageView>(R.id.oO0oOoO0)

        val cameraContainer = videoView.findViewById<SurfaceView>(R.id.e2)
        // Only tablets get aspect and scale during a full bind; other devices rely on the video
        // payload for this.
        if (ActivityHolder.isTablet) {
            val playerLayout = videoView.findViewById<View>(R.id.f2)
            setAspectLayout(playerLayout as AspectRatioFrameLayout)
            setFirstFrameScale(firstFrame!!)
        }
        // The first frame is shown only when one is cached; otherwise its visibility is left
        // untouched.
        item.firstFrame?.let {
            firstFrame.visibility = View.VISIBLE
            Glide.with(mContext)
                    .load(it)
                    .into(firstFrame)
        }

        cameraContainer.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
                // Reattach the player when the surface of the playing item is created again
                if (playingPosition >= 0 && playingPosition < getData().size && getData()[playingPosition] === item) {
                    musicPlayer.setDisplay(surfaceHolder)
                }
            }

            override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {
            }

            override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
            }
        })
    }

    /**
     * pause and start act only on a real state change, which keeps cardDataSource pause and resume
     * calls paired. The remaining members report the player's duration, position and buffer, or
     * return fixed values.
     */
    private val playControl = object : WordVideoView.PlayControl {
        override fun pause() {
            if (musicPlayer.isPlaying) {
                musicPlayer.pause()
                if (hasPermission)
                    cardDataSource.onPause()
            }
        }

        override fun start() {
            if (!musicPlayer.isPlaying) {
                musicPlayer.start()
                if (hasPermission)
                    cardDataSource.onResume()
            }
        }

        override fun getDuration(): Int {
            return musicPlayer.duration
        }

        override fun getCurrentPosition(): Int {
            return musicPlayer.currentPosition
        }

        override fun seekTo(pos: Int) {
            musicPlayer.seekTo(pos)
        }

        override fun isPlaying(): Boolean {
            return musicPlayer.isPlaying
        }

        override fun isLoading(): Boolean {
            return false
        }

        override fun getBufferPercentage(): Int {
            return musicPlayer.bufferedPercentage
        }

        override fun getAudioSessionId(): Int {
            return 0
        }

        override fun onPrepared() {

        }

        override fun setLoading(loading: Boolean) {

        }

        override fun onDialogDismiss(dialog: DialogInterface?) {

        }

        override fun onCompletion() {

        }

        override fun canPause(): Boolean {
            return true
        }

        override fun canSeekBackward(): Boolean {
            return true
        }

        override fun canSeekForward(): Boolean {
            return true
        }

    }
}
