package app.recite.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.utils.EuUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The recite book list (ReciteBookListAdapter, the book switcher's and the multi-book screen's rows): a book shows
 * its description, else a custom book says so and other books give their word count; the preset study lists show
 * their level icon as a cover; in select mode only the badge picks a book, otherwise the row does; a long press asks
 * for the book's actions, and a book is removed by its type and id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReciteBookListAdapterTest {
    private final List<String> events = new ArrayList<>();

    private View bind(ReciteBookListAdapter adapter, int position) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReciteBookListAdapter.BookViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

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
    public void rowsShowDescriptionOrFallbackAndPresetListsTheirLevelIcon() {
        ReciteDBInfo described = new ReciteDBInfo(40, "Travel", ReciteDBInfo.REVIEW_LIST_TYPE_REVDB);
        described.cfg_dbDescription = "Words for the road";
        ReciteDBInfo plain = new ReciteDBInfo(41, "Food", ReciteDBInfo.REVIEW_LIST_TYPE_REVDB);
        ReciteDBInfo preset = new ReciteDBInfo(2, "Notes", ReciteDBInfo.REVIEW_LIST_TYPE_CUSTOMIZE);
        ReciteBookListAdapter adapter = adapter(false, described, plain, preset);

        View row = bind(adapter, 0);
        assertEquals("Travel", text(row, R.id.book_title));
        assertEquals("Words for the road", text(row, R.id.book_subtitle));
        assertEquals(View.VISIBLE, row.findViewById(R.id.book_icon).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.book_cover).getVisibility());
        row = bind(adapter, 1);
        assertEquals(row.getContext().getString(R.string.recite_book_word_count, 0), text(row, R.id.book_subtitle));

        row = bind(adapter, 2);
        assertEquals(row.getContext().getString(R.string.recite_custom_book_desc), text(row, R.id.book_subtitle));
        ImageView cover = row.findViewById(R.id.book_cover);
        assertEquals(View.VISIBLE, cover.getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.book_icon).getVisibility());
        assertEquals(ImageView.ScaleType.FIT_CENTER, cover.getScaleType());
        assertEquals(EuUtil.dpToPx(11.0), cover.getPaddingLeft());
        ReciteDBInfo other = new ReciteDBInfo(7, "Other", ReciteDBInfo.REVIEW_LIST_TYPE_CUSTOMIZE);
        cover = bind(adapter(false, other), 0).findViewById(R.id.book_cover);
        assertEquals(ImageView.ScaleType.CENTER, cover.getScaleType());
        assertEquals(0, cover.getPaddingLeft());
    }

    @Test
    public void selectModePicksByTheBadgeAndBooksAreRemovedByTypeAndId() {
        ReciteDBInfo book = new ReciteDBInfo(40, "Travel", ReciteDBInfo.REVIEW_LIST_TYPE_REVDB);
        View row = bind(adapter(false, book), 0);
        assertEquals(View.GONE, row.findViewById(R.id.book_badge).getVisibility());
        row.performClick();
        row.performLongClick();
        assertEquals(Arrays.asList("click Travel", "long Travel"), events);

        events.clear();
        ReciteBookListAdapter picker = adapter(true, book);
        row = bind(picker, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.book_badge).getVisibility());
        row.performClick();
        assertTrue(events.isEmpty());
        row.findViewById(R.id.book_badge).performClick();
        assertEquals(Arrays.asList("click Travel"), events);

        assertFalse(picker.removeItem(new ReciteDBInfo(40, "Travel", ReciteDBInfo.REVIEW_LIST_TYPE_EXTRADICT)));
        assertTrue(picker.removeItem(new ReciteDBInfo(40, "renamed", ReciteDBInfo.REVIEW_LIST_TYPE_REVDB)));
        assertTrue(picker.isListEmpty());
    }
}
