package com.altatro.daily.media;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.AnimationDrawable;
import android.widget.TextView;

import com.altatro.daily.io.model.DailyPagersModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The daily sentence's two sound buttons (PlayAnimHelper): a tapped button plays and animates its icon, a second tap stops it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayAnimHelperTest {

    @Test
    public void aTappedButtonAnimatesWhilePlayingAndASecondTapStopsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String url = "http://localhost/daily/sentence.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ListenPlayer.getListenPlayer().destory();
        DailyPagersModel model = new DailyPagersModel();
        model.mp3url = url;
        TextView normal = new TextView(activity);
        TextView slow = new TextView(activity);
        new PlayAnimHelper(model, normal, slow);

        normal.performClick();
        AnimationDrawable playing = (AnimationDrawable) normal.getCompoundDrawables()[0];
        assertTrue(playing.isRunning());
        assertTrue(ListenPlayer.getListenPlayer().isPreparing() || ListenPlayer.getListenPlayer().isPlaying());

        normal.performClick();
        assertFalse(playing.isRunning());
        assertFalse(normal.getCompoundDrawables()[0] instanceof AnimationDrawable);
        ListenPlayer.getListenPlayer().destory();
        activity.finish();
    }
}
