/*
 * Hosts a media player card for a word and builds the playback sequence for it.
 * buildPlayObservable sets up the player from the card's first media entry and returns an
 * Observable combined from a list holding word plays, delays and, when media exists, a playback
 * step. That step completes once the progress listener reports percent equal to max. While
 * attached, the card listens on ListenerRegistry and pauses playback on any message other than
 * "TortaFenCard".
 */
package com.altatro.recite.widget.recite;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.altatro.dict.R;
import com.altatro.recite.model.DorvaZaLearningDetail;
import com.altatro.recite.model.DorvaZaLearningMedia;
import com.altatro.utils.UiUtils;
import com.altatro.utils.playcontrol.ListenerRegistry;
import com.altatro.utils.playcontrol.view.MediaVideoView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import annotation.NonNull;
import annotation.Nullable;

public class TortaFenCard extends FrameLayout implements ListenerRegistry.Listener {
    private MediaVideoView videoView;

    public TortaFenCard(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public TortaFenCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TortaFenCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.card_recite_video_layout, this, true);
        videoView = findViewById(com.altatro.R.id.simpleVideoView);
        videoView.setContentPadding(0, UiUtils.dpToPx(context, 14.0), 0,
                UiUtils.dpToPx(context, 24.0));

    }

    public boolean isVideoLoaded() {
        // Returns true only when a video view exists and reports that playback was paused by the
        // user.
        return (videoView != null && videoView.isPausedByUser());
    }

    public void setVideoEnabled() {
        if (videoView == null) return;
        videoView.setPlaying(false);
    }

    public void releaseVideo() {
        if (videoView != null) videoView.pausePlayback();
    }

    public void stopPlayer() {
        if (videoView != null) videoView.getPlayer().stop();
    }

    public int getVideoFrameHeight() {
        if (videoView == null) return 0;
        return videoView.getVideoFrameHeight();
    }

    public int getVideoTop() {
        if (videoView == null) return 0;
        return videoView.getTop();
    }

    public boolean isVideoPlaying() {
        return videoView != null && videoView.getPlayer().isPlaying();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is tied to attachment, so a detached card no longer receives pause
        // messages.
        ListenerRegistry.getInstance().addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ListenerRegistry.getInstance().removeListener(this);
    }

    @Override
    public void onMessage(String message) {
        // Messages from other cards, such as "ReciteLijuCard" on a sentence tap, pause this card's
        // playback; its own name is ignored.
        if (!"TortaFenCard".equals(message)) {
            releaseVideo();
        }
    }

    /**
     * Ends the playback step when the player's progress reaches its maximum.
     */
    private static void completeWhenEqual(ObservableEmitter<Object> emitter, int percent, int max) {
        if (percent == max) emitter.onComplete();
    }

    private void startPlayback() {
        videoView.getPlayer().start(true);
    }

    /**
     * The progress listener is installed before the start is posted, so progress from the new
     * playback reaches this emitter; posting runs the start on a later pass of the view's message
     * queue.
     */
    private void bindPlayback(ObservableEmitter<Object> emitter) throws Throwable {
        videoView.setProgressListener((percent, max) -> completeWhenEqual(emitter, percent, max));
        videoView.post(this::startPlayback);
    }

    public Observable<Object> buildPlayObservable(Context context, DorvaZaLearningDetail card) {
        // The list order sets the playback order: word, delay, word, delay, then the media step if
        // present.
        ArrayList<Observable<?>> allPlays = new ArrayList<>();
        Observable<Object> regularDelay =
                Observable.o00OOOO(new Object()).o0OoO0o(500, TimeUnit.MILLISECONDS);
        allPlays.add(card.getPlayWordObservable());
        allPlays.add(regularDelay);
        allPlays.add(card.getPlayWordObservable());
        allPlays.add(regularDelay);

        ArrayList<DorvaZaLearningMedia> videos = card.media;
        if (videos != null && videos.size() > 0) {
            // Only the first media entry is used; a media_type other than 4 switches the view to
            // audio mode.
            DorvaZaLearningMedia video = card.media.get(0);
            if (video.media_type != 4) {
                videoView.showAudioMode();
            } else {
                videoView.showVideoMode();
            }
            boolean isDarkTheme = UiUtils.isDarkTheme();
            videoView.setOriginTxtColor(ContextCompat.OooO0o(context,
                    isDarkTheme ? R.color.body_text_1_b : R.color.body_text_1));
            videoView.setTransTxtColor(ContextCompat.OooO0o(context,
                    isDarkTheme ? R.color.body_text_4_b : R.color.body_text_4));
            videoView.setOriginTxtSize(17);
            videoView.setTransTxtSize(15);
            videoView.setOriginTxtGravity(Gravity.LEFT);
            videoView.setTranslationTxtGravity(Gravity.LEFT);
            videoView.setHighLightWord(card.word);
            videoView.setHighLightColor(Color.parseColor("#F6A925"));
            videoView.setPlaybackSpeed(300);
            videoView.playVideo(video.url, video.timestamp(), false);
            videoView.setSubtitles(video.lrc);
            videoView.setPlayerVolume(2);
            videoView.setAutoHideEnabled(card.isVideoMedia());
            videoView.setNormalControl(true);

            // The playback step runs bindPlayback only when the combined Observable is subscribed,
            // not when this method builds it.
            allPlays.add(Observable.o000O0O0(this::bindPlayback));

            setVisibility(VISIBLE);
        } else {
            // Without media the card is hidden, and the returned sequence holds only the word
            // plays and delays.
            setVisibility(GONE);
        }
        return Observable.oo0o0Oo(allPlays);
    }

}
