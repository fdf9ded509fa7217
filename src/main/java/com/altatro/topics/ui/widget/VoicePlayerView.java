/*
 * Compact voice clip control: a play button, an animated speaker icon, a progress spinner and a
 * duration label inflated from voice_player_view. It starts hidden, and setVoiceSource stores the
 * URL, writes the duration and shows it. Tapping the button toggles playback through the shared
 * VoicePlayer singleton, which reports back through onStateChanged. setPlayState then swaps
 * spinner and icon and runs or resets the icon animation, and playState is the state the click
 * handler and these callbacks share.
 */
package com.altatro.topics.ui.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import app.callback.StringDecoder;

import app.voice.VoicePlayer;

public class VoicePlayerView extends RelativeLayout implements View.OnClickListener, VoicePlayer.StateListener {

    private View playButton;
    private ImageView voiceIcon;
    /**
     * Frame animation taken from the icon's background; frame 2 is the resting frame shown
     * whenever playback is not running.
     */
    private AnimationDrawable voiceAnimation;
    private TextView durationView;

    private String voiceSourceUrl;
    private ProgressBar progressBar;
    /**
     * Last state reported by the player; null means nothing has started yet or a tap stopped
     * playback.
     */
    private VoicePlayer.State playState;

    /**
     * Each constructor inflates the layout into this view; the children are looked up in
     * onFinishInflate.
     */
    public VoicePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.voice_player_view, this);
    }

    public VoicePlayerView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.voice_player_view, this);
    }

    public VoicePlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.voice_player_view, this);
    }

    /**
     * The voice_icon background must be an AnimationDrawable for this cast. The view hides itself
     * until setVoiceSource is called.
     */
    private void initViews() {
        playButton = findViewById(R.id.play_button);
        voiceIcon = (ImageView) findViewById(R.id.voice_icon);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        voiceAnimation = (AnimationDrawable) voiceIcon.getBackground();
        voiceAnimation.selectDrawable(2);
        durationView = (TextView) findViewById(R.id.duration_text);
        playButton.setOnClickListener(this);
        hide();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    @Override
    public void onStateChanged(VoicePlayer.State state) {
        setPlayState(state);
    }

    /**
     * LOADING shows the spinner; PLAYING shows the icon and starts the animation; STOPPED, FAILED
     * and PAUSED stop it and reset it to frame 2. A null state makes the switch throw, and that
     * exception is printed and swallowed.
     */
    public void setPlayState(VoicePlayer.State playState) {
        try {
            this.playState = playState;
            switch (playState) {
                case LOADING:
                    progressBar.setVisibility(VISIBLE);
                    voiceIcon.setVisibility(GONE);
                    break;
                case PLAYING:
                    progressBar.setVisibility(GONE);
                    voiceIcon.setVisibility(VISIBLE);
                    voiceAnimation.start();
                    break;
                case STOPPED:
                case FAILED:
                case PAUSED:
                    progressBar.setVisibility(GONE);
                    voiceIcon.setVisibility(VISIBLE);
                    voiceAnimation.stop();
                    voiceAnimation.selectDrawable(2);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void stopPlaying() {
        VoicePlayer.getInstance().stop();
    }

    public void setVoiceSource(String url, long duration) {
        this.voiceSourceUrl = url;
        // The number is followed by a suffix produced by StringDecoder, for example 15 becomes
        // "15" with that suffix.
        durationView.setText(String.valueOf(duration) + StringDecoder.decode(new byte[] {}, new byte[] {}));
        setVisibility(VISIBLE);
    }

    public String getVoiceSourceUrl() {
        return voiceSourceUrl;
    }

    /**
     * Without a URL a tap does nothing. Any non-null state other than STOPPED, including PAUSED,
     * counts as active: the tap stops the player, resets the views directly and clears playState
     * so the next tap plays. Otherwise the clip is played with this view as the state listener.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.play_button) {
            if (!TextUtils.isEmpty(getVoiceSourceUrl())) {
                if (playState != null && playState != VoicePlayer.State.STOPPED) {
                    VoicePlayer.getInstance().stop();
                    progressBar.setVisibility(GONE);
                    voiceIcon.setVisibility(VISIBLE);
                    voiceAnimation.stop();
                    voiceAnimation.selectDrawable(2);
                    playState = null;
                    return;
                }
                VoicePlayer.getInstance().play(getVoiceSourceUrl(), true, VoicePlayerView.this);
            }
        }
    }

    /**
     * Only the play button is resized, not the whole view; nothing happens if it has no layout
     * params yet.
     */
    public void setHeight(int height) {
        ViewGroup.LayoutParams layoutParams = playButton.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = height;
            playButton.setLayoutParams(layoutParams);
            playButton.requestLayout();
        }
    }

    /**
     * Same as setHeight but for the play button's width.
     */
    public void setWidth(int width) {
        ViewGroup.LayoutParams layoutParams = playButton.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = width;
            playButton.setLayoutParams(layoutParams);
            playButton.requestLayout();
        }
    }
}
