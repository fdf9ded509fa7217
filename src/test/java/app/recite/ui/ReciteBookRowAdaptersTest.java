package app.recite.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.recite.model.ReciteDBInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The book search's rows: the grouped list (ReciteExpandableAdapter) shows its tags as one row, each of which searches
 * for itself, and books with their name and, each in its own view, how often the book was viewed and how many words
 * it holds; the result list (ReciteDbListAdapter2) shows a view count only once the book was viewed. A tap on a
 * book hands it on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReciteBookRowAdaptersTest {

    @Test
    public void tagsSearchAndBookRowsShowTheirCountsInTheirOwnViews() {
        Context context = RuntimeEnvironment.getApplication();
        ReciteDBInfo book = new ReciteDBInfo(7, "Travel words", 2);
        book.viewcount = 12;
        Map<String, List<Object>> items = new LinkedHashMap<>();
        items.put("Tags", new ArrayList<>(Arrays.asList("travel", "food")));
        items.put("Books", new ArrayList<>(Arrays.asList(book)));
        ReciteExpandableAdapter adapter = new ReciteExpandableAdapter(context, items);
        List<String> queried = new ArrayList<>();
        List<Object> opened = new ArrayList<>();
        adapter.setListener(new ReciteExpandableAdapter.ChildClickListener() {
            public void onChildItemClick(View clickedView, ReciteDBInfo item) {
                opened.add(item);
            }

            public void onQueryText(String tag) {
                queried.add(tag);
            }
        });
        ViewGroup parent = new FrameLayout(context);

        assertEquals(1, adapter.getChildrenCount(0));
        assertEquals(1, adapter.getChildrenCount(1));
        ViewGroup tags = (ViewGroup) adapter.getChildView(0, 0, true, null, parent);
        assertEquals(2, tags.getChildCount());
        assertEquals("food", ((TextView) tags.getChildAt(1).findViewById(R.id.tag_text)).getText().toString());
        tags.getChildAt(1).performClick();
        assertEquals(Arrays.asList("food"), queried);

        View row = adapter.getChildView(1, 0, true, null, parent);
        assertEquals("Travel words", ((TextView) row.findViewById(R.id.db_title)).getText().toString());
        assertEquals(context.getString(R.string.db_view_count_label) + 12,
                ((TextView) row.findViewById(R.id.db_view_count)).getText().toString());
        assertEquals(context.getString(R.string.db_word_count_label) + 0,
                ((TextView) row.findViewById(R.id.db_word_count)).getText().toString());
        row.performClick();
        assertEquals(1, opened.size());
        assertSame(book, opened.get(0));
    }

    @Test
    public void resultRowsShowTheViewCountOnlyOnceViewed() {
        Context context = RuntimeEnvironment.getApplication();
        ReciteDBInfo viewed = new ReciteDBInfo(7, "Travel words", 2);
        viewed.viewcount = 12;
        ReciteDBInfo fresh = new ReciteDBInfo(8, "Food words", 2);
        ReciteDbListAdapter2 adapter = new ReciteDbListAdapter2(context, new ArrayList<>(Arrays.asList(viewed, fresh)));
        List<ReciteDBInfo> opened = new ArrayList<>();
        adapter.setItemListener((v, info) -> opened.add(info));
        FrameLayout parent = new FrameLayout(context);

        RecyclerView.ViewHolder first = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        assertEquals("Travel words", ((TextView) first.itemView.findViewById(R.id.db_title)).getText().toString());
        assertEquals("12", ((TextView) first.itemView.findViewById(R.id.db_view_count)).getText().toString());
        assertEquals(View.VISIBLE, first.itemView.findViewById(R.id.db_view_count_label).getVisibility());
        RecyclerView.ViewHolder second = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(second, 1);
        assertEquals(View.INVISIBLE, second.itemView.findViewById(R.id.db_view_count).getVisibility());
        assertEquals(View.INVISIBLE, second.itemView.findViewById(R.id.db_view_count_label).getVisibility());
        second.itemView.performClick();
        assertEquals(Arrays.asList(fresh), opened);
    }
}
