package com.altatro.reader.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.teltano.model.BookMarkImp;
import com.altatro.teltano.model.BookMarkWrapper;
import com.altatro.teltano.model.FoliateBookmarkModel;
import com.altatro.teltano.model.TOCItem;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The book's bookmark list (EpubMarkAdapter): a synced bookmark shows its text and its section counted from 1; one
 * kept from the earlier reader shows its chapter's title with its section and page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EpubMarkAdapterTest {

    @Test
    public void bothKindsOfBookmarkShowTheirTextAndPlace() {
        BookMarkImp local = new BookMarkImp();
        local.setSection(4);
        local.setPage(12);
        TOCItem chapter = new Gson().fromJson("{\"label\":\"Chapter 5\",\"href\":\"c5.html\"}", TOCItem.class);
        List<BookMarkWrapper> marks = List.of(new FoliateBookmarkModel("Call me Ishmael.", 0), new BookMarkWrapper(local, chapter));

        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(new EpubMarkAdapter(R.layout.reader_item_epub_mark, marks));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        View synced = list.getChildAt(0);
        assertEquals("Call me Ishmael.", ((TextView) synced.findViewById(R.id.mark_text)).getText().toString());
        assertEquals(screen.getString(R.string.mark_section_format, 1), ((TextView) synced.findViewById(R.id.mark_position)).getText().toString());
        View kept = list.getChildAt(1);
        assertEquals("Chapter 5", ((TextView) kept.findViewById(R.id.mark_text)).getText().toString());
        assertEquals(screen.getString(R.string.mark_section_page_format, 4, 12), ((TextView) kept.findViewById(R.id.mark_position)).getText().toString());
    }
}
