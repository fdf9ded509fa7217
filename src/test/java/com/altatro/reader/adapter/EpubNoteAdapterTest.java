package com.altatro.reader.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.teltano.model.FoliateCustomizeItem;
import com.altatro.teltano.model.HighlightImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.reader2.FileTypes;
import app.util.DateUtils;

/**
 * The book's highlights list (EpubNoteAdapter): a synced highlight shows its day, text, colour and note; an older
 * one its HTML as text and its type's colour; a highlight without a note hides the note line.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EpubNoteAdapterTest {

    @Test
    public void highlightsShowTextColourAndOnlyTheNotesThatExist() {
        HighlightImpl synced = new HighlightImpl();
        long added = 1_700_000_000_000L;
        synced.setFoliateCustomizeItem(new FoliateCustomizeItem(0, 0, 0, 0, "", added, "yellow", "remember this", "a whale"));
        HighlightImpl older = new HighlightImpl();
        older.setContent("<b>the sea</b>");
        older.setType("red");
        older.setDate(0L);

        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(new EpubNoteAdapter(R.layout.item_epub_note, List.of(synced, older)));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        View first = list.getChildAt(0);
        assertEquals(DateUtils.formatLocalDate(added), ((TextView) first.findViewById(R.id.note_date)).getText().toString());
        assertEquals("a whale", ((TextView) first.findViewById(R.id.note_content)).getText().toString());
        TextView note = first.findViewById(R.id.note_text);
        assertEquals(View.VISIBLE, note.getVisibility());
        assertEquals("remember this", note.getText().toString());
        int yellow = FileTypes.INSTANCE.getHighlightColor(screen, "yellow", false);
        assertEquals(yellow, ((ColorDrawable) first.findViewById(R.id.note_color).getBackground()).getColor());

        View second = list.getChildAt(1);
        assertEquals("the sea", ((TextView) second.findViewById(R.id.note_content)).getText().toString());
        assertEquals(View.GONE, second.findViewById(R.id.note_text).getVisibility());
        assertEquals(FileTypes.INSTANCE.getHighlightColor(screen, "red", false),
                ((ColorDrawable) second.findViewById(R.id.note_color).getBackground()).getColor());
    }
}
