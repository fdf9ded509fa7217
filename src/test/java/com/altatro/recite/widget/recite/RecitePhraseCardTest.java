/*
 * Inflates a RecitePhraseCard in a started activity, feeds it a learning detail parsed by Gson and
 * lays out its phrase RecyclerView to read the bound row. The card is given one phrase holding two
 * sub-phrases and three sentences, and its shown text and visibility are checked. It is then given
 * an empty phrase list, which must hide it.
 */
package com.altatro.recite.widget.recite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.recite.model.DorvaZaLearningDetail;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The word's phrase card (RecitePhraseCard with WordLearningPhraseAdapter): hidden without phrases, rows bound. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecitePhraseCardTest {

    @Test
    public void phrasesAreListedWithTheirSentencesAndTheCardHidesWithoutAny() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecitePhraseCard card = new RecitePhraseCard(activity);
        // Parses to one phrase, "give up", with two sub-phrases: the first has one sentence and
        // the second has two.
        DorvaZaLearningDetail detail = new Gson().fromJson("{\"phrases\":[{\"phrase\":\"give up\",\"sub_phrases\":["
                + "{\"en_exp\":\"stop trying\",\"exp\":\"to stop\",\"sentences\":[{\"sentence\":\"He gave up.\",\"exp\":\"he stopped\"}]},"
                + "{\"en_exp\":\"hand over\",\"exp\":\"to yield\",\"sentences\":[{\"sentence\":\"Give it up.\",\"exp\":\"yield it\"},"
                + "{\"sentence\":\"They gave up the town.\",\"exp\":\"they yielded\"}]}]}]}", DorvaZaLearningDetail.class);

        card.setDetail(detail);
        RecyclerView list = card.findViewById(R.id.phrase_list);
        // Idling the main looper runs the work the adapter posted before the list is measured.
        shadowOf(Looper.getMainLooper()).idle();
        // The RecyclerView creates its child rows only during layout, so without the measure and
        // layout calls getChildAt(0) would return nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);

        assertEquals(View.VISIBLE, card.getVisibility());
        // One row per phrase, not per sub-phrase: both sub-phrases are bound into the same row.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("give up", ((TextView) row.findViewById(R.id.tv_phrase)).getText().toString());
        String exp = ((TextView) row.findViewById(R.id.tv_phrase_exp)).getText().toString();
        // each sentence on a line, its translation after it; only the very last translation ends the text
        assertTrue(exp.contains(" He gave up.\n he stopped\n"));
        // The second sub-phrase's sentences follow the first's in the same text, and the first
        // sub-phrase's last translation is still followed by a newline.
        assertTrue(exp.contains(" Give it up.\n yield it\n They gave up the town.\n"));
        assertTrue(exp.endsWith(" they yielded"));

        // A detail with an empty phrases array hides the whole card.
        card.setDetail(new Gson().fromJson("{\"phrases\":[]}", DorvaZaLearningDetail.class));
        assertEquals(View.GONE, card.getVisibility());
        activity.finish();
    }
}
