package com.altatro.daily.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.widget.TextView;

import com.altatro.daily.io.model.DailyPagersModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The daily sentence's play button (PlayAnimHelper on ListenPlayer): a tap plays the sentence with a running
 * animation, a second tap stops it and puts the still icon and colour back, and a recording that can't be played
 * does the same. (The slow button first reads DictLookup, whose set-up is native: it stops there.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayAnimHelperTest {

    @Test
    public void aTapPlaysASecondStopsAndAFailedRecordingResetsTheButton() {
        String url = "http://localhost/daily/sentence.mp3";
        // 30,000 ms long with no prepare delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(30_000, 0));
        // Resets the shared player, which may hold state from another test.
        ListenPlayer.getListenPlayer().destory();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        TextView normal = new TextView(screen);
        TextView slow = new TextView(screen);
        // Taken before the helper is attached, so this is the colour the button must return to.
        int idleColour = normal.getCurrentTextColor();
        DailyPagersModel model = new DailyPagersModel();
        model.mp3url = url;
        // The helper is not kept. It works through the click listeners it sets on the two views.
        new PlayAnimHelper(model, normal, slow);
        assertFalse(normal.getCompoundDrawables()[0] instanceof AnimationDrawable);

        normal.performClick();
        // Idling runs the prepared callback, so playback has started before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ListenPlayer.getListenPlayer().isPlaying());
        assertTrue(((AnimationDrawable) normal.getCompoundDrawables()[0]).isRunning());

        // The second tap stops playback at once, with no idle needed.
        normal.performClick();
        assertFalse(ListenPlayer.getListenPlayer().isPlaying());
        assertFalse(normal.getCompoundDrawables()[0] instanceof AnimationDrawable);
        assertEquals(idleColour, normal.getCurrentTextColor());

        // The model is read on each tap, so a changed mp3url is picked up without a new helper.
        model.mp3url = "http://localhost/daily/missing.mp3";
        normal.performClick();
        // Lets any posted failure callback run before the button is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ListenPlayer.getListenPlayer().isPlaying());
        assertFalse(normal.getCompoundDrawables()[0] instanceof AnimationDrawable);
        assertEquals(idleColour, normal.getCurrentTextColor());
        ListenPlayer.getListenPlayer().destory();
    }
}
