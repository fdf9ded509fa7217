/*
 * Drives a real VoicePlayerView, inflated from the row layout, against Robolectric's shadow media
 * player, and follows the loading spinner, the player state and the icon animation through load,
 * play, stop and a failed clip. The state is read from the VoicePlayer singleton, so the view and
 * the assertions observe one shared player.
 */
package com.altatro.topics.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.altatro.dict.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.voice.VoicePlayer;

/**
 * A topic's voice clip (VoicePlayerView in the topic row, on VoicePlayer): hidden until it has a clip, a tap loads
 * and plays it with the running animation, a second tap stops it on the resting frame; a clip that fails rests too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoicePlayerViewTest {

    @Test
    public void aTapPlaysTheClipAndASecondStopsIt() {
        String url = "http://localhost/topics/voice.mp3";
        // Registers the URL with the shadow player as a 12,000 ms clip with no preparation delay;
        // a source without such an entry gives the shadow player nothing to play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(12_000, 0));
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        View row = LayoutInflater.from(screen).inflate(R.layout.layoutIdHundredNinetyOne, null);
        VoicePlayerView voice = row.findViewById(R.id.voicePlayer);
        View progress = voice.findViewById(R.id.progress_bar);
        AnimationDrawable animation = (AnimationDrawable) voice.findViewById(R.id.voice_icon).getBackground();
        assertEquals(View.GONE, voice.getVisibility());

        // The 12 passed here is what the duration label starts with, and setting a source is what
        // makes the view visible.
        voice.setVoiceSource(url, 12);
        assertEquals(View.VISIBLE, voice.getVisibility());
        assertTrue(((TextView) voice.findViewById(R.id.duration_text)).getText().toString().startsWith("12"));

        voice.findViewById(R.id.play_button).performClick();
        // Right after the tap the clip is still loading, so the progress bar shows; idling the
        // main looper lets preparation finish and playback start.
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VoicePlayer.State.PLAYING, VoicePlayer.getInstance().getState());
        assertEquals(View.GONE, progress.getVisibility());
        assertTrue(animation.isRunning());

        // Stopping needs no looper idle: the state and the animation change during the click
        // itself, and the icon is left on frame 2.
        voice.findViewById(R.id.play_button).performClick();
        assertEquals(VoicePlayer.State.STOPPED, VoicePlayer.getInstance().getState());
        assertFalse(animation.isRunning());
        assertEquals(animation.getFrame(2), animation.getCurrent());

        // This URL was never registered with the shadow player, so loading it ends in FAILED with
        // the spinner hidden and the animation stopped.
        voice.setVoiceSource("http://localhost/topics/missing.mp3", 3);
        voice.findViewById(R.id.play_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VoicePlayer.State.FAILED, VoicePlayer.getInstance().getState());
        assertEquals(View.GONE, progress.getVisibility());
        assertFalse(animation.isRunning());
    }
}
