/*
 * Binds each recite adapter into plain views made from an activity or the application context,
 * feeds it ReciteDBInfo books, then reads the row views by id and fires taps and long presses to
 * see which listener calls arrive. ReciteBookListAdapter and HomeListAdapter report into the
 * shared events list; the two search adapters report into lists local to their tests.
 */
package app.recite.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.utils.EuUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The recite book rows. The book search (ReciteExpandableAdapter) shows its tags as one row, each of which searches
 * for itself, and books with their name and, each in its own view, how often the book was viewed and how many words
 * it holds; its result list (ReciteDbListAdapter2) shows a view count only once the book was viewed. The book list
 * (ReciteBookListAdapter, the book switcher's and the multi-book screen's rows) shows a book's description, else a
 * custom book says so and other books give their word count, the preset study lists show their level icon as a
 * cover, in select mode only the badge picks a book, and a book is removed by its type and id. The recite home's
 * installed books (HomeListAdapter) begin with the "add book" row. A tap on a book hands it on, a long press asks
 * for its actions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReciteBookRowAdaptersTest {
    /**
     * Ordered log of listener calls, each as "click", "long" or "open" plus the book name; a fresh
     * list for each test instance.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Creates a holder under a new FrameLayout in a freshly set-up activity and binds one position
     * with view type 0; each call builds its own activity, so rows from separate calls share
     * nothing.
     */
    private View bind(ReciteBookListAdapter adapter, int position) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReciteBookListAdapter.BookViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Logs each tap as "click name" and each long press as "long name"; setItems gets null as its
     * second argument.
     */
    private ReciteBookListAdapter adapter(boolean selectMode, ReciteDBInfo... books) {
        ReciteBookListAdapter adapter = new ReciteBookListAdapter(selectMode, new ReciteBookListAdapter.BookActionListener() {
            public void onBookClick(ReciteDBInfo info) {
                events.add("click " + info.cfg_dbName);
            }

            public void onBookLongClick(ReciteDBInfo info) {
                events.add("long " + info.cfg_dbName);
            }
        });
        adapter.setItems(Arrays.asList(books), null);
        return adapter;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void bookListShowsDescriptionOrFallbackAndPresetListsTheirLevelIcon() {
        ReciteDBInfo described = new ReciteDBInfo(40, "Travel", ReciteDBInfo.REVIEW_LIST_TYPE_REVDB);
        described.cfg_dbDescription = "Words for the road";
        ReciteDBInfo plain = new ReciteDBInfo(41, "Food", ReciteDBInfo.REVIEW_LIST_TYPE_REVDB);
        // A customize-type book with id 2 is shown like a preset list: custom-book subtitle and a
        // visible cover, while the same type with id 7 below gets a different cover scale and
        // padding.
        ReciteDBInfo preset = new ReciteDBInfo(2, "Notes", ReciteDBInfo.REVIEW_LIST_TYPE_CUSTOMIZE);
        ReciteBookListAdapter adapter = adapter(false, described, plain, preset);

        View row = bind(adapter, 0);
        assertEquals("Travel", text(row, R.id.book_title));
        assertEquals("Words for the road", text(row, R.id.book_subtitle));
        // A regular book shows its icon and hides the cover; the preset row flips both.
        assertEquals(View.VISIBLE, row.findViewById(R.id.book_icon).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.book_cover).getVisibility());
        row = bind(adapter, 1);
        // With no description, a regular book's subtitle is the word-count string formatted with
        // 0, as the book holds no words.
        assertEquals(row.getContext().getString(R.string.recite_book_word_count, 0), text(row, R.id.book_subtitle));

        row = bind(adapter, 2);
        // A customize-type book without a description gets the custom-book text instead of a word
        // count.
        assertEquals(row.getContext().getString(R.string.recite_custom_book_desc), text(row, R.id.book_subtitle));
        ImageView cover = row.findViewById(R.id.book_cover);
        assertEquals(View.VISIBLE, cover.getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.book_icon).getVisibility());
        assertEquals(ImageView.ScaleType.FIT_CENTER, cover.getScaleType());
        // The expected padding comes from EuUtil.dpToPx(11.0), so it follows the test device's
        // density rather than a fixed pixel count.
        assertEquals(EuUtil.dpToPx(11.0), cover.getPaddingLeft());
        ReciteDBInfo other = new ReciteDBInfo(7, "Other", ReciteDBInfo.REVIEW_LIST_TYPE_CUSTOMIZE);
        cover = bind(adapter(false, other), 0).findViewById(R.id.book_cover);
        assertEquals(ImageView.ScaleType.CENTER, cover.getScaleType());
        assertEquals(0, cover.getPaddingLeft());
    }

    @Test
    public void bookListPicksByTheBadgeInSelectModeAndRemovesByTypeAndId() {
        ReciteDBInfo book = new ReciteDBInfo(40, "Travel", ReciteDBInfo.REVIEW_LIST_TYPE_REVDB);
        View row = bind(adapter(false, book), 0);
        // Outside select mode the badge is hidden, and the row itself takes both the tap and the
        // long press.
        assertEquals(View.GONE, row.findViewById(R.id.book_badge).getVisibility());
        row.performClick();
        row.performLongClick();
        assertEquals(Arrays.asList("click Travel", "long Travel"), events);

        events.clear();
        ReciteBookListAdapter picker = adapter(true, book);
        row = bind(picker, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.book_badge).getVisibility());
        // In select mode a tap on the row body reports nothing; only the badge reports the book.
        row.performClick();
        assertTrue(events.isEmpty());
        row.findViewById(R.id.book_badge).performClick();
        assertEquals(Arrays.asList("click Travel"), events);

        // removeItem matches on type and id, not on name: the same id with another type finds
        // nothing, while the same id and type under a new name removes the book and empties the
        // list.
        assertFalse(picker.removeItem(new ReciteDBInfo(40, "Travel", ReciteDBInfo.REVIEW_LIST_TYPE_EXTRADICT)));
        assertTrue(picker.removeItem(new ReciteDBInfo(40, "renamed", ReciteDBInfo.REVIEW_LIST_TYPE_REVDB)));
        assertTrue(picker.isListEmpty());
    }


    @Test
    public void searchTagsSearchAndBookRowsShowTheirCountsInTheirOwnViews() {
        Context context = RuntimeEnvironment.getApplication();
        ReciteDBInfo book = new ReciteDBInfo(7, "Travel words", 2);
        book.viewcount = 12;
        Map<String, List<Object>> items = new LinkedHashMap<>();
        // Group order follows insertion order, which the LinkedHashMap keeps: group 0 holds the
        // tag strings, group 1 the books.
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

        // The tag group has a single child even with two tags, because all tags share one row; the
        // book group has one child per book.
        assertEquals(1, adapter.getChildrenCount(0));
        assertEquals(1, adapter.getChildrenCount(1));
        // The tag row is a ViewGroup with one child per tag in list order; tapping the second
        // child sends "food" to onQueryText.
        ViewGroup tags = (ViewGroup) adapter.getChildView(0, 0, true, null, parent);
        assertEquals(2, tags.getChildCount());
        assertEquals("food", ((TextView) tags.getChildAt(1).findViewById(R.id.tag_text)).getText().toString());
        tags.getChildAt(1).performClick();
        assertEquals(Arrays.asList("food"), queried);

        View row = adapter.getChildView(1, 0, true, null, parent);
        assertEquals("Travel words", ((TextView) row.findViewById(R.id.db_title)).getText().toString());
        // Each count reads as its label string followed directly by the number; the word count is
        // 0 for a book built without words.
        assertEquals(context.getString(R.string.db_view_count_label) + 12,
                ((TextView) row.findViewById(R.id.db_view_count)).getText().toString());
        assertEquals(context.getString(R.string.db_word_count_label) + 0,
                ((TextView) row.findViewById(R.id.db_word_count)).getText().toString());
        row.performClick();
        assertEquals(1, opened.size());
        // The tap hands over the very ReciteDBInfo instance from the map.
        assertSame(book, opened.get(0));
    }

    @Test
    public void searchResultsShowTheViewCountOnlyOnceViewed() {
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
        // A viewed book shows the count as a bare number, with its label view visible beside it.
        assertEquals("12", ((TextView) first.itemView.findViewById(R.id.db_view_count)).getText().toString());
        assertEquals(View.VISIBLE, first.itemView.findViewById(R.id.db_view_count_label).getVisibility());
        RecyclerView.ViewHolder second = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(second, 1);
        // A book whose viewcount was never set hides both views as INVISIBLE rather than GONE, so
        // the row keeps their space.
        assertEquals(View.INVISIBLE, second.itemView.findViewById(R.id.db_view_count).getVisibility());
        assertEquals(View.INVISIBLE, second.itemView.findViewById(R.id.db_view_count_label).getVisibility());
        // Tapping the second row reports that row's book only.
        second.itemView.performClick();
        assertEquals(Arrays.asList(fresh), opened);
    }


    @Test
    public void homeInstalledGroupBeginsWithTheAddRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReciteDBInfo book = new ReciteDBInfo(40, "Travel", ReciteDBInfo.REVIEW_LIST_TYPE_REVDB);
        ReciteDBInfo described = new ReciteDBInfo(41, "Food", ReciteDBInfo.REVIEW_LIST_TYPE_REVDB);
        described.cfg_dbDescription = "Words for the table";
        Map<String, List<Object>> items = new LinkedHashMap<>();
        // The null first entry is bound as the add row and the two books follow, giving three
        // children.
        items.put("Installed", new ArrayList<>(Arrays.asList(null, book, described)));
        HomeListAdapter adapter = new HomeListAdapter(activity, items);
        adapter.setListener(new BaseReciteListAdapter.ItemActionListener() {
            public void onItemLongClick(ReciteDBInfo item) {
                events.add("long " + item.cfg_dbName);
            }

            public void onItemClick(ReciteDBInfo item) {
                // A tap on the add row arrives with a null item, which is logged as "open new".
                events.add("open " + (item == null ? "new" : item.cfg_dbName));
            }
        });
        FrameLayout parent = new FrameLayout(activity);
        assertEquals(3, adapter.getChildrenCount(0));

        View add = adapter.getChildView(0, 0, false, null, parent);
        assertEquals(activity.getString(R.string.add_book),
                ((TextView) add.findViewById(R.id.add_book_text)).getText().toString());
        // The add row's extra view is hidden.
        assertEquals(View.GONE, add.findViewById(R.id.add_book_extra).getVisibility());
        add.performClick();

        View row = adapter.getChildView(0, 1, false, null, parent);
        assertEquals("Travel", ((TextView) row.findViewById(R.id.book_name)).getText().toString());
        // A book without a description hides that view; the described book at child 2 shows it.
        assertEquals(View.GONE, row.findViewById(R.id.book_description).getVisibility());
        row.performClick();
        row.performLongClick();
        row = adapter.getChildView(0, 2, true, null, parent);
        TextView description = row.findViewById(R.id.book_description);
        assertEquals(View.VISIBLE, description.getVisibility());
        assertEquals("Words for the table", description.getText().toString());
        // The add row's tap comes first, then the book's tap and long press, in the order they
        // were performed.
        assertEquals(Arrays.asList("open new", "open Travel", "long Travel"), events);
    }
}
