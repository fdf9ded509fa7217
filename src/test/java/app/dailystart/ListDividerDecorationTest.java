/*
 * Lays out a 200 px list of three 40 px rows under each decoration, then replays its drawing onto
 * a Canvas that records only rectangles. Spacing is read from the row tops, and the lines from the
 * recorded list.
 */
package app.dailystart;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The lists' dividers: ListDividerDecoration puts its line under each row (none under the first while that one is
 * off), drawn in the outer colour with the inner colour inset by the side margins; ListTopDividerDecoration (the
 * topics' user lists) puts one line above the first row only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListDividerDecorationTest {

    /** The rectangles drawn ({left, top, right, bottom, colour}). */
    private static final class Recorder extends Canvas {
        final List<int[]> rects = new ArrayList<>();

        @Override
        public void drawRect(Rect r, Paint paint) {
            // The paint's colour is copied at each call, which is what tells the outer pass from
            // the inner one.
            rects.add(new int[]{r.left, r.top, r.right, r.bottom, paint.getColor()});
        }
    }

    /** A 200px-wide list of three 40px rows with the decoration. */
    private static RecyclerView laidOut(RecyclerView.ItemDecoration decoration) {
        Application app = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.addItemDecoration(decoration);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                // A fixed 40 px height makes each row's top predictable, so a divider's thickness
                // shows up as a shift in the next row.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        // Measure and layout are run by hand because the list is never attached to a window;
        // without them it has no children.
        list.layout(0, 0, 200, 300);
        return list;
    }

    @Test
    public void rowDividersSkipTheFirstWhenOffAndInsetTheInnerColour() {
        ListDividerDecoration divider = new ListDividerDecoration(Color.BLACK, Color.WHITE,
                ListDividerDecoration.VERTICAL, 2, 10);
        divider.setShowFirstDivider(false);
        RecyclerView list = laidOut(divider);
        // Row 1 starts where row 0 ends, so no space is kept under the first row. Row 1 ends at
        // 80, and the 2 px line moves row 2 down to 82.
        assertEquals(40, list.getChildAt(1).getTop());
        assertEquals(82, list.getChildAt(2).getTop());

        Recorder canvas = new Recorder();
        divider.onDraw(canvas, list);
        // Two dividers, each drawn as an outer rectangle and then an inner one, make four.
        assertEquals(4, canvas.rects.size());
        assertEquals(List.of(0, 80, 200, 82, Color.BLACK), asList(canvas.rects.get(0)));
        // The inner rectangle is the outer one narrowed by the 10 px margin on each side: 0 + 10
        // and 200 − 10.
        assertEquals(List.of(10, 80, 190, 82, Color.WHITE), asList(canvas.rects.get(1)));
        // The second divider lies under row 2, which spans 82 to 122.
        assertEquals(List.of(0, 122, 200, 124, Color.BLACK), asList(canvas.rects.get(2)));
    }

    @Test
    public void theTopDividerSitsAboveTheFirstRowOnly() {
        ListTopDividerDecoration divider = new ListTopDividerDecoration(Color.RED, ListTopDividerDecoration.VERTICAL, 3);
        RecyclerView list = laidOut(divider);
        // Only the first row is pushed down, by the 3 px line; the others follow at 40 px steps.
        assertEquals(3, list.getChildAt(0).getTop());
        assertEquals(43, list.getChildAt(1).getTop());
        assertEquals(83, list.getChildAt(2).getTop());

        Recorder canvas = new Recorder();
        divider.onDrawOver(canvas, list);
        assertEquals(1, canvas.rects.size());
        // The line fills the full width of the 3 px reserved above row 0.
        assertEquals(List.of(0, 0, 200, 3, Color.RED), asList(canvas.rects.get(0)));
    }

    /**
     * Boxes a recorded int array so it can equal a List.of literal.
     */
    private static List<Integer> asList(int[] values) {
        List<Integer> list = new ArrayList<>();
        for (int value : values) {
            list.add(value);
        }
        return list;
    }
}
