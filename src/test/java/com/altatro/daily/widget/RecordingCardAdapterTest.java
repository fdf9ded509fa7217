package com.altatro.daily.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.altatro.daily.io.model.DailyPagersModel;
import com.altatro.dict.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import app.env.EuApplication;

/**
 * The recording screen's sentence cards (RecordingCardAdapter): a card shows its sentence on one line, its score
 * hint only once it has a result, and a card on show takes its scored sentence in place; a tap on the translation
 * asks the screen for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecordingCardAdapterTest {

    private static RecordingCardAdapter.RecordingCardItemModel card(String line) {
        DailyPagersModel sentence = new DailyPagersModel();
        sentence.line = line;
        return new RecordingCardAdapter.RecordingCardItemModel(sentence);
    }

    @Test
    public void cardsShowTheirSentenceAndTakeTheirScoreInPlace() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set before the cards bind. The plain Application under Config does not fill
        // EuApplication.preferences.
        EuApplication.preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        ArrayList<RecordingCardAdapter.RecordingCardItemModel> cards = new ArrayList<>();
        // The \r\n is removed, not replaced by a space, so the text joins as "Fortune favoursthe
        // bold." below.
        cards.add(card("Fortune favours\r\nthe bold."));
        cards.add(card("Practice makes perfect."));
        // A one-element array, because a lambda can only capture effectively final locals. Each
        // tap adds 1.
        int[] translations = {0};
        RecordingCardAdapter adapter = new RecordingCardAdapter(activity, activity.getLayoutInflater(), cards,
                () -> translations[0]++);
        FrameLayout pager = new FrameLayout(activity);

        View first = (View) adapter.instantiateItem(pager, 0);
        TextView sentence = first.findViewById(R.id.recordingOrigin);
        View hint = first.findViewById(R.id.recordingHint);
        assertEquals("Fortune favoursthe bold.", sentence.getText().toString());
        assertEquals(View.GONE, hint.getVisibility());

        cards.get(0).setSpannableString(new SpannableString("Fortune favours the bold. 92"));
        // Rebinds card 0 in its existing view. The score text replaces the plain sentence, and the
        // hint shows because the card now has a result.
        adapter.notitifyViewChanged(0);
        assertEquals("Fortune favours the bold. 92", sentence.getText().toString());
        assertEquals(View.VISIBLE, hint.getVisibility());

        // A card put away gives its view to the next one, bound afresh.
        adapter.destroyItem(pager, 0, first);
        View second = (View) adapter.instantiateItem(pager, 1);
        assertEquals(first, second);
        // The old references are checked, which shows the reused view was bound afresh. The hint
        // goes back to GONE because card 1 has no result.
        assertEquals("Practice makes perfect.", sentence.getText().toString());
        assertEquals(View.GONE, hint.getVisibility());

        second.findViewById(R.id.recordingTranslation).performClick();
        // The callback runs once per tap, from a count of 0.
        assertEquals(1, translations[0]);
    }
}
