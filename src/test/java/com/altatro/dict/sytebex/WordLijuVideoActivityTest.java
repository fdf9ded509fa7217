/*
 * Calls WordLijuVideoActivity.start from an activity and from the application and checks the
 * intent it asks Robolectric to start. It then builds the screen from that intent to check its
 * title and its one-page pager. The flag checks show the launcher adding FLAG_ACTIVITY_NEW_TASK
 * only when the context is not an activity.
 */
package com.altatro.dict.sytebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The word's example-video screen (WordLijuVideoActivity): its launcher, and the screen that the intent opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WordLijuVideoActivityTest {

    @Test
    public void theLauncherOpensTheScreenWithOnePageForTheWord() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A word made only of spaces starts nothing, so there is no intent to read.
        WordLijuVideoActivity.start(host, "   ", "ignored");
        assertNull(shadowOf(host).getNextStartedActivity());

        // Surrounding spaces on a real word do not stop the launch.
        WordLijuVideoActivity.start(host, " run ", "to move fast");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(WordLijuVideoActivity.class.getName(), intent.getComponent().getClassName());
        // Started from an activity, the intent needs no new task, so that flag must be absent.
        assertEquals(0, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        // Building the activity from the captured intent runs it through setup, so the screen
        // shows whatever the launcher put into the intent.
        WordLijuVideoActivity screen = Robolectric.buildActivity(WordLijuVideoActivity.class, intent).setup().get();
        assertEquals(screen.getString(R.string.sytebex_word_liju_title),
                ((TextView) screen.findViewById(R.id.r3dictact_video_title)).getText().toString());
        RecyclerView pager = screen.findViewById(R.id.r3dictact_video_pager);
        // A single word gives exactly one page in the pager.
        assertEquals(1, pager.getAdapter().getItemCount());
        screen.finish();
        host.finish();

        // from a context that is no activity the screen opens in a new task
        Application app = RuntimeEnvironment.getApplication();
        // An empty meaning still launches, unlike a blank word; getFlags below would fail on a
        // null intent.
        WordLijuVideoActivity.start(app, "run", "");
        Intent fromApp = shadowOf(app).getNextStartedActivity();
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK, which the launcher adds here.
        assertTrue((fromApp.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
