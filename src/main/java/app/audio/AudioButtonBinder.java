/*
 * Binds one recorded answer's play button to a file on disk. A throwaway MediaPlayer is prepared
 * only to read the clip length into the label. Clicks then go through the shared AudioPlayer
 * singleton, whose PlaybackListener callbacks update the label, seek bar and icon state. The icon
 * background level is 1 while progress is reported and 0 after a pause, completion or error.
 */
package app.audio;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;

import app.callback.StringDecoder;

import app.speech3.ActivityUtil;
import app.speech3.ToastUtils;

import exam.ui.AudioPlayer;
import exam.ui.PlaybackListener;

import app.question.holder.SoundAnswerHolder;

public class AudioButtonBinder {

    public static void bindPlayButton(final SoundAnswerHolder holder, final String audioAbsolutePath) {

        // Prepared only to read the duration for the label, then released
        final MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(audioAbsolutePath);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {

                    // getDuration is in milliseconds; integer division by 1000 drops the
                    // remainder, so a 65432 ms clip shows as 65 seconds.
                    holder.labelView.setText(ActivityUtil.formatDuration(0) + StringDecoder.decode(new byte[]{}, new byte[]{}) + ActivityUtil.formatDuration(mp.getDuration() / 1000));
                    player.pause();
                    player.release();

                }
            });
            // An IOException from setDataSource skips this call, so the label keeps its previous
            // text; the click handler is still bound.
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }

        holder.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isPlaying asks the shared player, so a clip started from any other holder also
                // counts and is paused by this click instead of starting this file.
                if (AudioPlayer.getInstance().isPlaying()) {
                    AudioPlayer.getInstance().pause();
                    holder.iconView.getBackground().setLevel(0);
                } else {
                    AudioPlayer.getInstance().play(audioAbsolutePath, new PlaybackListener() {
                        @Override
                        public void progressChanged(int progress, int max) {
                            holder.iconView.getBackground().setLevel(1);

                            // Progress and max arrive in milliseconds and are truncated to whole
                            // seconds, e.g. 1999 becomes 1.
                            int progressInSeconds = progress / 1000;
                            int maxInSeconds = max / 1000;
                            holder.labelView.setText(ActivityUtil.formatDuration(maxInSeconds) + StringDecoder.decode(new byte[]{}, new byte[]{}) + ActivityUtil.formatDuration(progressInSeconds));
                            holder.seekBar
                                    .setMax(progressInSeconds);
                            holder.seekBar.setProgress(maxInSeconds);
                        }

                        @Override
                        public void onAudioComplete() {
                            // Filling the bar to its current max shows the clip as finished,
                            // whatever the last progress update set.
                            holder.seekBar.setProgress(holder.seekBar.getMax());
                            holder.iconView.getBackground().setLevel(0);
                        }

                        @Override
                        public void onError(Exception error) {
                            holder.iconView.getBackground().setLevel(0);
                            ToastUtils.showToast(holder.iconView.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });

    }


    /**
     * 设置view是否可见
     *
     * @param view
     * @param isVisible
     */
    public static void setViewVisible(View view, boolean isVisible) {
        // A null view is ignored, so callers need not check first; hiding uses GONE, which also
        // frees the view's layout space, rather than INVISIBLE.
        if (null == view)
            return;
        if (isVisible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

}
