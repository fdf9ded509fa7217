/*
 * Drives two play buttons for one DailyPagersModel through the shared ListenPlayer: the left plays
 * mp3url and the right mp3url_slow. All clicks go to one listener whose only state is playingItem,
 * which is null when idle and otherwise holds the button now playing. startPlay swaps that
 * button's icon for a tinted animation and starts audio with callback. stopPlay is reached from a
 * click or from callback on completion or error; it restores the gray static icon, clears
 * playingItem and pauses the player.
 */
package com.altatro.daily.media;

import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.altatro.daily.io.model.DailyPagersModel;
import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import androidx.core.content.ContextCompat;

import app.callback.DictLookup;

import annotation.NonNullArg;

public class PlayAnimHelper {

    DailyPagersModel mModel;
    TextView leftButton;
    TextView rightButton;
    TextView playingItem;
    /**
     * grayColor is the left button's text color read at construction; themeColor is resolved from
     * the themeColor theme attribute.
     */
    int grayColor,themeColor;

    public PlayAnimHelper(@NonNullArg DailyPagersModel model, @NonNullArg TextView left, @NonNullArg TextView right) {
        this.mModel = model;
        this.leftButton = left;
        this.rightButton = right;
        left.setOnClickListener(listener);
        right.setOnClickListener(listener);

        grayColor = this.leftButton.getCurrentTextColor();
        themeColor = EuUtil.getAttrColor(leftButton.getContext(), R.attr.themeColor);
        resetPlayIcon(leftButton, grayColor);
        resetPlayIcon(rightButton, grayColor);
    }

    /**
     * Puts a 16dp play icon tinted with color on the left of the text, 6dp away from it; if the
     * drawable cannot be loaded, the view is left unchanged.
     */
    private void resetPlayIcon(TextView textView, int color) {
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), R.drawable.ic_play_arrow_local_themed);
        if (drawable != null) {
            int iconSize = EuUtil.dpToPx(textView.getContext(), 16.0);
            int padding = EuUtil.dpToPx(textView.getContext(), 6.0);
            drawable.setBounds(0, 0, iconSize, iconSize);
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            textView.setCompoundDrawables(drawable, null, null, null);
            textView.setCompoundDrawablePadding(padding);
        }
    }

    /**
     * Passed to every play call; completion and error both lead to stopPlay, and progress is
     * ignored.
     */
    private PlayerStateCallback callback = new PlayerStateCallback() {
        @Override
        public void onAudioComplete() {
            stopPlay();
        }

        @Override
        public void progressChanged(int process, int max) {

        }

        @Override
        public void onError(Exception exception) {
            stopPlay();
        }
    };

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Idle starts the clicked button and a click on the playing button stops it. Otherwise
            // the other button was clicked, so the current one is stopped and the one not playing
            // is started.
            if (playingItem == null) {
                playingItem = (TextView) v;
                startPlay();
            } else if (playingItem == v) {
                stopPlay();
            } else if (playingItem == leftButton) {
                stopPlay();
                playingItem = rightButton;
                startPlay();
            } else {
                stopPlay();
                playingItem = leftButton;
                startPlay();
            }
        }
    };

    void startPlay() {
        ListenPlayer player = ListenPlayer.getListenPlayer();
        String url = playingItem == leftButton ? mModel.mp3url : mModel.mp3url_slow;

        playingItem.setTextColor(themeColor);
        Drawable drawable = (AnimationDrawable) ContextCompat.getDrawable(playingItem.getContext(), R.drawable.ic_play_anim);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            playingItem.setCompoundDrawables(drawable, null, null, null);
        }
        // Read back from the view's left compound drawable, which is the animation set just above
        // when it loaded.
        AnimationDrawable d = (AnimationDrawable) playingItem.getCompoundDrawables()[0];
        if (d != null) {
            d.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            d.start();
            // With DictLookup.webDebugEnabled set, the right button plays the normal mp3url with
            // ListenPlayer's slow flag, at speed 0.6, instead of the mp3url_slow file.
            if (playingItem == rightButton && DictLookup.webDebugEnabled) {
                player.play(mModel.mp3url, true, callback);
                return;
            }
            // Audio starts only when the view has a left compound drawable; otherwise the button
            // shows the theme color but nothing plays.
            player.play(url, false, callback);
        }
    }

    void stopPlay() {
        // This check also ends the chain where pause reports onAudioComplete back into callback,
        // which calls stopPlay again after playingItem is already null.
        if (playingItem == null)
            return;

        AnimationDrawable d = (AnimationDrawable) playingItem.getCompoundDrawables()[0];
        d.stop();
        d.setColorFilter(grayColor, PorterDuff.Mode.SRC_ATOP);

        playingItem.setTextColor(grayColor);

        // Frame 0 is selected before resetPlayIcon replaces the animation with the static icon.
        d.selectDrawable(0);
        resetPlayIcon(playingItem, grayColor);
        playingItem = null;
        ListenPlayer player = ListenPlayer.getListenPlayer();
        // pause either pauses a started player or abandons a pending prepare.
        player.pause();
    }
}
