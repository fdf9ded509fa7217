/*
 * Builds the example-sentence card from a learning detail parsed by Gson, lays out its sentence
 * list and inspects the first row. That row's source view must be GONE. A tap on its sentence
 * group must report the card's name once to the ListenerRegistry listeners, and a LinkageError
 * from the playback that follows is caught.
 */
package com.altatro.recite.widget.recite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.recite.model.DorvaZaLearningDetail;
import com.altatro.utils.playcontrol.ListenerRegistry;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The word's example-sentence card (ReciteLijuCard): a sentence without a channel hides its source and still plays on a tap. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReciteLijuCardTest {

    @Test
    public void aSentenceWithoutChannelHidesItsSourceAndStillTakesATap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReciteLijuCard card = new ReciteLijuCard(activity);
        // The detail holds a single example sentence, so the list's first row is that sentence.
        card.setDetail(new Gson().fromJson("{\"word\":\"give\",\"liju\":[{\"sentence\":\"Give it back.\",\"trans\":\"return it\","
                + "\"channelname\":\"\"}]}", DorvaZaLearningDetail.class));
        RecyclerView list = card.findViewById(R.id.lijuRcv);
        // Posted main-looper work runs first. The card is never added to a window, so the manual
        // measure and layout are what create the list's rows.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);

        View row = list.getChildAt(0);
        assertEquals(View.GONE, row.findViewById(R.id.liju_source).getVisibility());
        List<String> heard = new ArrayList<>();
        // The listener records each name it is handed. It is registered only around the tap and
        // removed in finally, so no stray listener is left for later tests.
        ListenerRegistry.Listener listener = heard::add;
        ListenerRegistry.getInstance().addListener(listener);
        try {
            row.findViewById(R.id.sentence_group).performClick();
        } catch (LinkageError expected) {
            // the sentence's playback itself reaches JniApi, which is native
        } finally {
            ListenerRegistry.getInstance().removeListener(listener);
        }
        // the tap first tells the other cards to pause, then plays the sentence
        assertEquals(List.of("ReciteLijuCard"), heard);
        activity.finish();
    }
}
