/*
 * Checks that the word-list video screen takes its rows from the static pending-words list that
 * DorvaZaListVideoActivity exposes. It also checks that the screen keeps those rows through a
 * recreation and that the list is empty once the screen is finished and destroyed. One lifecycle
 * runs in order: seed the list, set up, recreate, finish, destroy.
 */
package com.altatro.dict.sytebex;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The word-list video screen (DorvaZaListVideoActivity) opened on the shared pending words. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DorvaZaListVideoActivityTest {

    @Test
    public void thePendingWordsOutliveARotation() throws Exception {
        // The extra and JSON keys are opaque strings, empty in this build.
        DorvaZaListVideoActivity.getPendingWords().clear();
        // Exactly one entry goes in, so each adapter check below expects 1. The list is static and
        // was cleared just above, so entries left by other tests cannot raise the count.
        DorvaZaListVideoActivity.getPendingWords().add(new JSONObject().put("", "run").toString());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DorvaZaListVideoActivity.class).putExtra("", true);
        ActivityController<DorvaZaListVideoActivity> controller =
                Robolectric.buildActivity(DorvaZaListVideoActivity.class, intent).setup();
        assertEquals(1, ((RecyclerView) controller.get().findViewById(R.id.r3dictact_video_pager)).getAdapter().getItemCount());

        // recreate() tears the activity down and builds a new instance, so a count still at 1
        // shows the pending words were not lost on the way.
        controller.recreate();
        assertEquals(1, ((RecyclerView) controller.get().findViewById(R.id.r3dictact_video_pager)).getAdapter().getItemCount());

        // finish() comes before destroy() so this is a real exit rather than a configuration
        // change, and that is the case where the list must end up empty.
        controller.get().finish();
        controller.destroy();
        assertEquals(0, DorvaZaListVideoActivity.getPendingWords().size());
    }
}
