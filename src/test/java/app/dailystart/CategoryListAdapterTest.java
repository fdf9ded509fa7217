/*
 * Builds a category list with one row that has an icon and one row made with icon 0, then lays the
 * ListView out. It signals a data change and lays it out again, and checks that the second child's
 * category_name view still reads "More". Both passes use the same fixed size. The activity is
 * finished at the end.
 */
package app.dailystart;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.altatro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The category menu's list: a leaf made without an icon is a footer row, and the list lays it out and recycles it
 * like its other rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CategoryListAdapterTest {

    @Test
    public void aFooterRowSurvivesARelayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CategoryListAdapter adapter = new CategoryListAdapter(activity, new ArrayList<>(Arrays.asList(
                new CategoryListAdapter.CategoryNode(android.R.drawable.ic_menu_sort_by_size, "Order"),
                new CategoryListAdapter.CategoryNode(0, "More"))));
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        layOut(list);
        // The data-change notice makes the next layout bind the rows again from the views the
        // first layout produced, which is the path the final assertion covers.
        adapter.notifyDataSetChanged();
        layOut(list);
        assertEquals("More", ((TextView) list.getChildAt(1).findViewById(R.id.category_name)).getText().toString());
        activity.finish();
    }

    /**
     * Measures and lays out at a fixed 400 by 800 px so that both rows get child views. Without a
     * layout the ListView has no children, and getChildAt(1) would be null.
     */
    private static void layOut(ListView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
    }
}
