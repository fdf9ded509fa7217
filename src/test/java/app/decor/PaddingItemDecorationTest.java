/*
 * Calls PaddingItemDecoration.draw directly on an unattached list laid out to 100 by 200 with
 * uneven padding. It records the canvas's clip and translate calls for a vertical list, a
 * horizontal list, and a list that does not clip to its padding.
 */
package app.decor;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Drawing a child at a rect's offset: clipped to the list's padded area less the child's right margin (vertical) or
 * bottom margin (horizontal) when the list clips to padding, not clipped when it doesn't.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaddingItemDecorationTest {
    /**
     * Records clipRect and translate as text in call order; every other canvas call runs
     * unrecorded.
     */
    static class RecordingCanvas extends Canvas {
        final List<String> calls = new ArrayList<>();

        @Override
        public boolean clipRect(Rect rect) {
            calls.add("clip " + rect.toShortString());
            return true;
        }

        @Override
        public void translate(float dx, float dy) {
            calls.add("translate " + (int) dx + "," + (int) dy);
        }
    }

    @Test
    public void clipsToPaddedAreaLessTheChildsMargin() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        // The padded area spans 10 to 92 across (100 − 8) and 20 to 194 down (200 − 6).
        list.setPadding(10, 20, 8, 6);
        list.layout(0, 0, 100, 200);
        View child = new View(list.getContext());
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(50, 30);
        // The right margin of 4 and bottom margin of 3 differ, so each orientation's clip shows
        // which margin it used.
        params.setMargins(1, 2, 4, 3);
        child.setLayoutParams(params);
        // Only the rect's left and top matter here, and they become the translation.
        Rect offset = new Rect(5, 7, 0, 0);

        RecordingCanvas vertical = new RecordingCanvas();
        new PaddingItemDecoration(rv -> RecyclerView.VERTICAL).draw(list, vertical, child, offset);
        // Vertical: the right edge is 92 − 4 = 88 and the bottom stays 194, with the clip applied
        // before the translate.
        assertEquals("[clip [10,20][88,194], translate 5,7]", vertical.calls.toString());

        RecordingCanvas horizontal = new RecordingCanvas();
        new PaddingItemDecoration(rv -> RecyclerView.HORIZONTAL).draw(list, horizontal, child, offset);
        // Horizontal: the bottom edge is 194 − 3 = 191 and the right stays 92.
        assertEquals("[clip [10,20][92,191], translate 5,7]", horizontal.calls.toString());

        list.setClipToPadding(false);
        RecordingCanvas unclipped = new RecordingCanvas();
        new PaddingItemDecoration(rv -> RecyclerView.VERTICAL).draw(list, unclipped, child, offset);
        // Without clipping to padding, only the translate is issued.
        assertEquals("[translate 5,7]", unclipped.calls.toString());
    }
}
