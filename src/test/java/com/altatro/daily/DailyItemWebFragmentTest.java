/*
 * Puts the daily sentence page on a bare FragmentActivity, using a model whose audio URL is
 * registered with ShadowMediaPlayer. The attach is expected to fail with a LinkageError once
 * binding reaches JniApi. Because that failure comes after the sentence and sound views are
 * filled, the test inflates the page's layout itself and calls setContent again. It lets that call
 * fail at the same point, then checks the fresh views: the sentence text, and that tapping the
 * normal sound starts an animated icon and puts the player into preparing or playing. The player
 * comes from a static getter, so the test destroys it at the end.
 */
package com.altatro.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.graphics.drawable.AnimationDrawable;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.altatro.daily.io.model.DailyPagersModel;
import com.altatro.daily.media.ListenPlayer;
import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Date;

import app.env.EuApplication;

/**
 * The daily sentence page (DailyItemWebFragment): the sentence and its sounds bind, then the explanation's web view
 * stops at JniApi (native); a tapped sound starts playing with its icon animated.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DailyItemWebFragmentTest {

    @Test
    public void theSentenceBindsAndATappedSoundPlaysWithItsIconAnimated() {
        // The page uses EuApplication's static preferences, so they are set to the default shared
        // preferences before the fragment is created.
        EuApplication.preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EuUtil.initialize(activity);
        String url = "http://localhost/daily/normal.mp3";
        // MediaInfo(60_000, 0) registers a 60 s clip with no preparation delay, so MediaPlayer in
        // the shadow can prepare this URL.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        DailyPagersModel model = new DailyPagersModel();
        model.line = "Practice makes perfect.";
        model.linecn = "熟能生巧";
        model.explain = "";
        model.img = "";
        model.mp3url = url;
        model.addDate = new Date();

        DailyItemWebFragment page = new DailyItemWebFragment();
        page.setData(model);
        try {
            // commitNowAllowingStateLoss runs the add synchronously, so the LinkageError surfaces
            // inside this try rather than on a later looper pass.
            activity.getSupportFragmentManager().beginTransaction().add(page, "daily").commitNowAllowingStateLoss();
            fail("the explanation's web view reaches JniApi, which is native");
        } catch (LinkageError expected) {
            // JniApi's library (its name is a hidden, empty string) loads in its static block
        }
        // the page is attached; its content, bound again into a fresh view, stops at the same point
        ViewGroup root = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.fragment_daily_item_web, null);
        try {
            // Binds the same model into a detached view; it fails as the attach did, but only
            // after the views checked below are filled.
            page.setContent(root, model);
            fail("the explanation's web view reaches JniApi, which is native");
        } catch (LinkageError expected) {
            // JniApi
        }
        assertEquals("Practice makes perfect.", ((TextView) root.findViewById(R.id.sentence_text)).getText().toString());

        ViewGroup normal = root.findViewById(R.id.sound_normal);
        // The sound button's first child is its icon. After the click its drawable must be an
        // AnimationDrawable that is already running.
        normal.performClick();
        assertTrue(((ImageView) normal.getChildAt(0)).getDrawable() instanceof AnimationDrawable);
        assertTrue(((AnimationDrawable) ((ImageView) normal.getChildAt(0)).getDrawable()).isRunning());
        // Either state is accepted because the looper is not idled after the click, so the player
        // may not have left preparing yet.
        assertTrue(ListenPlayer.getListenPlayer().isPreparing() || ListenPlayer.getListenPlayer().isPlaying());
        // Releases the player so its state does not carry into other tests.
        ListenPlayer.getListenPlayer().destory();
        activity.finish();
    }
}
