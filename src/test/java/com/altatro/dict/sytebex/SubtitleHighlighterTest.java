/*
 * Checks SubtitleHighlighter in two ways. The companion highlight function returns styled text
 * with a colour span over each case-insensitive match of the keyword. An instance bound to a
 * HighlightTextView sets the line as the view's text and moves the view's selection to the
 * subtitle word whose start time was last passed. The selection is read from the view's private
 * selectionStart and selectionEnd fields, with -1 meaning nothing is marked.
 */
package com.altatro.dict.sytebex;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.altatro.dict.model.WordLijuVideoPlayInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * The example video's subtitle: the keyword is marked wherever it stands (any case), and the word being spoken is
 * followed as the playback time goes on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SubtitleHighlighterTest {

    @Test
    public void keywordIsMarkedEveryTimeInAnyCase() {
        Spanned text = (Spanned) SubtitleHighlighter.Companion.highlight("Run, run away", "run");
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        // Matching "Run, run away" against "run" gives the span [0,3) for "Run" and [5,8) for
        // "run"; "away" holds no match, so there are exactly two spans.
        assertEquals(2, spans.length);
        assertEquals(0, text.getSpanStart(spans[0]));
        assertEquals(3, text.getSpanEnd(spans[0]));
        assertEquals(5, text.getSpanStart(spans[1]));
        assertEquals(8, text.getSpanEnd(spans[1]));
        // An empty keyword returns the text unchanged instead of matching at every position.
        assertEquals("no keyword", SubtitleHighlighter.Companion.highlight("no keyword", "").toString());
    }

    @Test
    public void spokenWordFollowsThePlaybackTime() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HighlightTextView view = new HighlightTextView(activity);
        SubtitleHighlighter highlighter = new SubtitleHighlighter(view,
                Arrays.asList(word("I", 0), word("run", 2), word("away", 4)), "I run away, I run", "run");
        assertEquals("I run away, I run", view.getText().toString());
        // Before any update, nothing is marked.
        assertEquals(-1, selection(view)[0]);

        // Time 3 is past the start of "run" (2) but before that of "away" (4), so "run" is marked
        // at 2 to 5.
        highlighter.updateHighlight(3);
        assertEquals(2, selection(view)[0]);
        assertEquals(5, selection(view)[1]);
        // A time equal to a word's start already selects that word: 4 marks "away" at 6 to 10.
        highlighter.updateHighlight(4);
        assertEquals(6, selection(view)[0]);
        assertEquals(10, selection(view)[1]);
        // seeking back before the first word clears the mark
        highlighter.updateHighlight(-1);
        assertEquals(-1, selection(view)[0]);
        activity.finish();
    }

    /**
     * Only word and start are set, and the highlighting in this test works from start times alone.
     */
    private static WordLijuVideoPlayInfo.WordSubtitle word(String text, double start) {
        WordLijuVideoPlayInfo.WordSubtitle subtitle = new WordLijuVideoPlayInfo.WordSubtitle();
        subtitle.word = text;
        subtitle.start = start;
        return subtitle;
    }

    /**
     * Reads the view's private selection fields by reflection and returns them as [start, end].
     */
    private static int[] selection(HighlightTextView view) throws Exception {
        Field start = HighlightTextView.class.getDeclaredField("selectionStart");
        Field end = HighlightTextView.class.getDeclaredField("selectionEnd");
        start.setAccessible(true);
        end.setAccessible(true);
        return new int[]{start.getInt(view), end.getInt(view)};
    }
}
