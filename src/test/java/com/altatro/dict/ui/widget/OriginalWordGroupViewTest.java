/*
 * Passes DBIndex lists built by entries to setYuanxing, then reads the view's fixed row text
 * views, visibilities and container children. The first entry is the word itself and gets no row.
 * The second and third fill the two fixed rows, and each later entry is added to the container as
 * a divider plus a row. setWordCallback receives the word of a tapped row, and the second test
 * checks the scroll view height worked out from measured heights.
 */
package com.altatro.dict.ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.DBIndex;
import com.altatro.dict.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The original-form rows under an explained word (OriginalWordGroupView): rows bound, tapped, and the visible height. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OriginalWordGroupViewTest {

    /**
     * Each explanation is "exp of " plus the word, so any text read back can be matched to its
     * entry.
     */
    private static ArrayList<DBIndex> entries(String... words) {
        ArrayList<DBIndex> list = new ArrayList<>();
        for (String word : words) {
            DBIndex index = new DBIndex();
            index.word = word;
            index.compactExp = "exp of " + word;
            list.add(index);
        }
        return list;
    }

    /**
     * The id must name a TextView under root, or the cast fails.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theFormsAfterTheWordItselfAreRowsAndATapOpensOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OriginalWordGroupView view = new OriginalWordGroupView(activity);
        List<String> opened = new ArrayList<>();
        view.setWordCallback(opened::add);

        // "went" is the word itself and has no row. "go" fills the first row with its explanation,
        // "went (adj)" fills the second, and "wend" gets an extra row.
        view.setYuanxing(entries("went", "go", "went (adj)", "wend"));

        assertEquals(View.VISIBLE, view.findViewById(R.id.yuanxing_scroll_view).getVisibility());
        assertEquals("go", text(view, R.id.yuanxing_word));
        assertEquals("exp of go", text(view, R.id.yuanxing_explain));
        assertEquals("went (adj)", text(view, R.id.yuanxing_word2));
        assertEquals(View.VISIBLE, view.findViewById(R.id.yuanxing_divider).getVisibility());
        LinearLayout container = view.findViewById(R.id.yuanxing_container);
        // the fourth entry gets a divider and a row of its own
        assertEquals(5, container.getChildCount());
        // With three fixed children, the extra divider sits at index 3 and the extra row at index
        // 4.
        View extra = container.getChildAt(4);
        assertEquals("wend", text(extra, R.id.yuanxing_word));
        extra.performClick();
        // Tapping the extra row and then the first fixed row reports "wend" and then "go", in that
        // order.
        view.findViewById(R.id.yuanxing_view).performClick();
        assertEquals(List.of("wend", "go"), opened);

        // a new list drops the extra rows; one form leaves out the second row and the divider
        view.setYuanxing(entries("went", "go"));
        // The count falls back to the three fixed children, so the extra rows are removed, not
        // kept alongside the new list.
        assertEquals(3, container.getChildCount());
        assertEquals(View.GONE, view.findViewById(R.id.yuanxing_view2).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.yuanxing_divider).getVisibility());
        view.setYuanxing(entries("went"));
        // A list holding only the word itself hides the whole scroll view.
        assertEquals(View.GONE, view.findViewById(R.id.yuanxing_scroll_view).getVisibility());
        activity.finish();
    }

    @Test
    public void aFractionalRowCountShowsThatPartOfTheNextRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OriginalWordGroupView view = new OriginalWordGroupView(activity);
        view.setYuanxing(entries("went", "go", "wend"));

        // The height becomes the first row plus the divider plus half the second row, cut to an
        // int. With rows of 61 px and a 1 px divider, that is 61 + 1 + 30 = 92.
        view.setMaxVisibleItemCount(1.5f);

        int row = view.findViewById(R.id.yuanxing_view).getMeasuredHeight();
        int divider = view.findViewById(R.id.yuanxing_divider).getMeasuredHeight();
        assertEquals(row + divider + (int) (view.findViewById(R.id.yuanxing_view2).getMeasuredHeight() * 0.5f),
                view.findViewById(R.id.yuanxing_scroll_view).getLayoutParams().height);
        // Everything after the first row stays hidden: the divider plus the second row, since
        // three entries make just two rows.
        assertEquals(divider + view.findViewById(R.id.yuanxing_view2).getMeasuredHeight(),
                view.getHiddenHeightAfterItemCount(1f));
        activity.finish();
    }
}
