/*
 * Checks the per-item offsets from GridSpacingDecoration for a three-column grid, with the outer
 * edges padded and without. getItemOffsets is called directly on views of a laid-out list, so the
 * results rest only on position and column. The expected numbers follow the split of 30 px spacing
 * across three columns.
 */
package com.altatro.reader.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The reader's book grid spacing (GridSpacingDecoration): equal gaps between columns, with or without the outer edges. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GridSpacingDecorationTest {

    /**
     * A 300×600 grid of 50×50 items, three per row, so all items up to six are laid out and
     * findViewByPosition returns a view for each.
     */
    private static RecyclerView grid(int items) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new GridLayoutManager(list.getContext(), 3));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View v = new View(parent.getContext());
                v.setLayoutParams(new RecyclerView.LayoutParams(50, 50));
                return new RecyclerView.ViewHolder(v) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return items;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 600);
        return list;
    }

    /**
     * Calls the decoration directly with an empty State instead of adding it to the list, so the
     * list's own layout is unaffected.
     */
    private static Rect offsets(GridSpacingDecoration decoration, RecyclerView list, int position) {
        Rect out = new Rect();
        decoration.getItemOffsets(out, list.getLayoutManager().findViewByPosition(position), list, new RecyclerView.State());
        return out;
    }

    @Test
    public void columnsShareTheSpacingAndOnlyTheEdgeModePadsTheOutside() {
        RecyclerView list = grid(6);
        GridSpacingDecoration edges = new GridSpacingDecoration(3, 30, true);
        // In edge mode a column c gets left 30 - c·10 and right (c + 1)·10: column 0 gives 30/10,
        // column 1 gives 20/20, column 2 gives 10/30. Each item gives up 40 px in total. Top is 30
        // only in the first row (position 5 gets 0), and bottom is always 30.
        assertEquals(new Rect(30, 30, 10, 30), offsets(edges, list, 0));
        assertEquals(new Rect(20, 30, 20, 30), offsets(edges, list, 1));
        assertEquals(new Rect(10, 0, 30, 30), offsets(edges, list, 5));

        GridSpacingDecoration inner = new GridSpacingDecoration(3, 30, false);
        // Without edges a column gets left c·10 and right 30 - (c + 1)·10: 0/20, 10/10, 20/0, 20
        // px per item. Only rows after the first get a top of 30, and bottoms are 0.
        assertEquals(new Rect(0, 0, 20, 0), offsets(inner, list, 0));
        assertEquals(new Rect(10, 0, 10, 0), offsets(inner, list, 1));
        assertEquals(new Rect(20, 30, 0, 0), offsets(inner, list, 5));
    }
}
