package com.altatro.reader.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.teltano.model.BookSearchMatch;
import com.altatro.teltano.model.SearchExcerpt;
import com.altatro.teltano.model.SearchResultItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import app.dialog2.TextRegion;

/** The reader's search rows (book and PDF), bound into the row layout that the search fragments hand their adapters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReaderRowAdaptersTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void close() {
        activity.finish();
    }

    private View bind(BaseQuickAdapter<?, BaseViewHolder> adapter, int position) {
        BaseViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    private static TextView text(View row, int id) {
        return row.findViewById(id);
    }

    @Test
    public void aBookSearchShowsLabelsBoldAndHighlightsTheMatchWithoutAPage() {
        SearchEpubAdapter adapter = new SearchEpubAdapter(R.layout.search_result_item, Arrays.asList(
                new SearchResultItem("Chapter 1", null),
                new SearchResultItem(null, new BookSearchMatch("cfi", new SearchExcerpt("a ", "word", " here")))));

        View label = bind(adapter, 0);
        assertEquals("Chapter 1", text(label, R.id.search_text).getText().toString());
        assertEquals(Typeface.BOLD, text(label, R.id.search_text).getTypeface().getStyle() & Typeface.BOLD);
        assertEquals(View.GONE, label.findViewById(R.id.search_page).getVisibility());

        View match = bind(adapter, 1);
        CharSequence shown = text(match, R.id.search_text).getText();
        assertEquals("a word here", shown.toString());
        ForegroundColorSpan[] spans = ((Spanned) shown).getSpans(0, shown.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(2, ((Spanned) shown).getSpanStart(spans[0]));
        assertEquals(6, ((Spanned) shown).getSpanEnd(spans[0]));
    }

    @Test
    public void aPdfSearchHitShowsItsTextAndItsPageCountedFromOne() {
        SearchPdfAdapter adapter = new SearchPdfAdapter(R.layout.search_result_item, Arrays.asList(
                new TextRegion(4, 9, "some text", "text", new RectF[0])));

        View row = bind(adapter, 0);
        assertTrue(text(row, R.id.search_text).getText().toString().contains("some text"));
        assertEquals(activity.getString(R.string.search_page_format, 5), text(row, R.id.search_page).getText().toString());
    }
}
