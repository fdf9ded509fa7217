/*
 * Wires a row's play button, time label and progress bar to audio playback, and adds a visibility
 * toggle that accepts a null view. bindPlayButton first prepares a throwaway MediaPlayer only to
 * read the clip length and show zero over the total, then releases it. Actual playback goes
 * through the shared AudioPlayer singleton, whose listener callbacks update the row's views.
 * Because the singleton is shared, a click pauses whatever is playing, which may not be this row's
 * clip.
 */
package com.altatro.tiku.util;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import app.speech3.ActivityUtil;
import app.speech3.ToastUtils;
import exam.ui.AudioPlayer;
import exam.ui.PlaybackListener;

import java.io.IOException;

import viewholder.PlayerViewHolder;

public class AudioHelper {
    public static void bindPlayButton(final PlayerViewHolder holder, final String path) {
        // Prepared asynchronously so reading the duration does not block the caller; onPrepared
        // converts milliseconds to seconds before formatting.
        final MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    String time = ActivityUtil.formatDuration(0L) + "/" + ActivityUtil.formatDuration(mediaPlayer.getDuration() / 1000);
                    holder.timeView.setText(time);
                    mediaPlayer.pause();
                    mediaPlayer.release();
                }
            });
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
        holder.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Background level 1 marks the playing state and level 0 the idle state; pausing
                // resets it to 0.
                if (AudioPlayer.getInstance().isPlaying()) {
                    AudioPlayer.getInstance().pause();
                    holder.playButton.getBackground().setLevel(0);
                } else {
                    AudioPlayer.getInstance().play(path, new PlaybackListener() {
                        @Override
                        public void progressChanged(int duration, int currentPosition) {
                            holder.playButton.getBackground().setLevel(1);
                            // Milliseconds become whole seconds: a duration of 95000 and a
                            // position of 30500 give the label
                            // formatDuration(30)/formatDuration(95), a bar max of 95 and progress
                            // of 30.
                            int allseconds = duration / 1000;
                            int seconds = currentPosition / 1000;
                            String time = ActivityUtil.formatDuration(seconds) + "/" + ActivityUtil.formatDuration(allseconds);
                            holder.timeView.setText(time);
                            holder.progressBar.setMax(allseconds);
                            holder.progressBar.setProgress(seconds);
                        }

                        @Override
                        public void onAudioComplete() {
                            // Sets progress to the max so the bar shows full when playback ends.
                            holder.progressBar.setProgress(holder.progressBar.getMax());
                            holder.playButton.getBackground().setLevel(0);
                        }

                        @Override
                        public void onError(Exception e) {
                            holder.playButton.getBackground().setLevel(0);
                            ToastUtils.showToast(holder.playButton.getContext(), "播放音频失败", Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }

    /**
     * A null view is ignored; hiding uses GONE, so the view also gives up its layout space.
     */
    public static void setViewVisible(View view, boolean visible) {
        if (view == null) {
            return;
        }
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
