/*
 * Binds each reader row adapter into its real row layout and reads the views back to check text,
 * spans, sizes, typefaces, padding, visibility and colours. Rows are produced in one of two ways.
 * bind calls onCreateViewHolder and onBindViewHolder directly for a single position. laidOut puts
 * the adapter in a RecyclerView and measures it, so rows exist as children at their own positions.
 * All views hang off one Activity, which is built per test instance and finished after each test.
 */
package com.altatro.reader.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.dialog2.TextRegion;
import app.reader2.FileTypes;
import app.util.DateUtils;
import com.altatro.dict.R;
import com.altatro.teltano.model.BookMarkImp;
import com.altatro.teltano.model.BookMarkWrapper;
import com.altatro.teltano.model.BookSearchMatch;
import com.altatro.teltano.model.Catalogue;
import com.altatro.teltano.model.FoliateBookmarkModel;
import com.altatro.teltano.model.FoliateCustomizeItem;
import com.altatro.teltano.model.HighlightImpl;
import com.altatro.teltano.model.SearchExcerpt;
import com.altatro.teltano.model.SearchResultItem;
import com.altatro.teltano.model.TOCItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The reader's list rows, bound into the row layouts that the reader's fragments hand their adapters: the search hits
 * (book and PDF); the table of contents (CatalogueAdapter on the EPUB contents flattened by TOCItem), each entry one
 * row in reading order, a deeper entry smaller (18sp down to 14sp) and further indented, only the top level bold; the
 * bookmarks (EpubMarkAdapter), a synced one with its section counted from 1, one kept from the earlier reader with
 * its chapter's title, section and page; the highlights (EpubNoteAdapter), with their day, text, colour and note, an
 * older one's HTML as text, the note line hidden when there is none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReaderRowAdaptersTest {

    /**
     * A field initialiser, so JUnit builds a fresh activity for each test method; close finishes
     * it afterwards.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void close() {
        activity.finish();
    }

    /**
     * Binds one position without any RecyclerView. The FrameLayout only serves as the parent for
     * inflation, and view type 0 is passed for every row.
     */
    private View bind(BaseQuickAdapter<?, BaseViewHolder> adapter, int position) {
        BaseViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The adapter's rows, laid out in a list 480 px wide and the given height. */
    private RecyclerView laidOut(RecyclerView.Adapter<?> adapter, int height) {
        // Only rows that fit the given height are created as children, so callers pick a height
        // large enough for every row. The list is never scrolled, so child index equals adapter
        // position.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, height);
        return list;
    }

    /**
     * Converts sp to pixels with the activity's display metrics, the same unit
     * TextView.getTextSize returns, so sizes can be compared with a tolerance.
     */
    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, activity.getResources().getDisplayMetrics());
    }

    private static TextView text(View row, int id) {
        return row.findViewById(id);
    }

    @Test
    public void aBookSearchShowsLabelsBoldAndHighlightsTheMatchWithoutAPage() {
        // Row 0 is a label with a title and no match; row 1 is a match whose excerpt is split into
        // the text before, the matched word and the text after.
        SearchEpubAdapter adapter = new SearchEpubAdapter(R.layout.search_result_item, Arrays.asList(
                new SearchResultItem("Chapter 1", null),
                new SearchResultItem(null, new BookSearchMatch("cfi", new SearchExcerpt("a ", "word", " here")))));

        View label = bind(adapter, 0);
        assertEquals("Chapter 1", text(label, R.id.search_text).getText().toString());
        // Masking with BOLD checks the bold bit alone, so an extra style bit such as italic would
        // not fail the check.
        assertEquals(Typeface.BOLD, text(label, R.id.search_text).getTypeface().getStyle() & Typeface.BOLD);
        assertEquals(View.GONE, label.findViewById(R.id.search_page).getVisibility());

        View match = bind(adapter, 1);
        CharSequence shown = text(match, R.id.search_text).getText();
        assertEquals("a word here", shown.toString());
        ForegroundColorSpan[] spans = ((Spanned) shown).getSpans(0, shown.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        // The span covers only the matched word: the text before it is "a " (2 characters), so it
        // starts at 2 and ends at 2 + "word".length() = 6.
        assertEquals(2, ((Spanned) shown).getSpanStart(spans[0]));
        assertEquals(6, ((Spanned) shown).getSpanEnd(spans[0]));
    }

    @Test
    public void aPdfSearchHitShowsItsTextAndItsPageCountedFromOne() {
        // The 4 passed in comes out as page 5 in the search_page_format string.
        SearchPdfAdapter adapter = new SearchPdfAdapter(R.layout.search_result_item, Arrays.asList(
                new TextRegion(4, 9, "some text", "text", new RectF[0])));

        View row = bind(adapter, 0);
        // Only containment is checked, so the row may add text around the hit.
        assertTrue(text(row, R.id.search_text).getText().toString().contains("some text"));
        assertEquals(activity.getString(R.string.search_page_format, 5), text(row, R.id.search_page).getText().toString());
    }

    @Test
    public void theContentsFlattenInReadingOrderAndDepthSetsSizeIndentAndWeight() {
        // The nested JSON is Part One > (Chapter 1 > Scene, Chapter 2). loadAllToc(0) flattens it
        // depth first into Part One (level 0), Chapter 1 (1), Scene (2) and Chapter 2 (1). The
        // extra Index row at level 5 makes five rows.
        TOCItem book = new Gson().fromJson("{\"label\":\"Part One\",\"href\":\"p1.html\",\"subitems\":["
                + "{\"label\":\"Chapter 1\",\"href\":\"c1.html\",\"subitems\":[{\"label\":\"Scene\",\"href\":\"s1.html\"}]},"
                + "{\"label\":\"Chapter 2\",\"href\":\"c2.html\"}]}", TOCItem.class);
        List<Catalogue> rows = new ArrayList<>(book.loadAllToc(0));
        rows.add(new Catalogue("Index", 5));

        // A height of 2000 px leaves room for all five rows, so each one is a child.
        RecyclerView list = laidOut(new CatalogueAdapter(R.layout.itemCatalogue, rows), 2000);
        assertEquals(5, list.getChildCount());

        TextView top = list.getChildAt(0).findViewById(R.id.catalogue_title);
        TextView chapter = list.getChildAt(1).findViewById(R.id.catalogue_title);
        TextView scene = list.getChildAt(2).findViewById(R.id.catalogue_title);
        TextView index = list.getChildAt(4).findViewById(R.id.catalogue_title);
        assertEquals("Part One", top.getText().toString());
        // The sizes step down by 2sp per level: 18 at level 0, 16 at 1 and 14 at 2. Index at level
        // 5 also gets 14, which shows the size stops falling there.
        assertEquals(sp(18), top.getTextSize(), 0.01f);
        assertEquals(sp(16), chapter.getTextSize(), 0.01f);
        assertEquals(sp(14), scene.getTextSize(), 0.01f);
        assertEquals(sp(14), index.getTextSize(), 0.01f);
        // Only the level-0 row uses the bold default typeface; level 1 uses the normal one.
        assertEquals(Typeface.defaultFromStyle(Typeface.BOLD), top.getTypeface());
        assertEquals(Typeface.defaultFromStyle(Typeface.NORMAL), chapter.getTypeface());
        // Left padding grows strictly with depth; the exact amounts are not fixed here.
        assertTrue(top.getPaddingLeft() < chapter.getPaddingLeft());
        assertTrue(chapter.getPaddingLeft() < scene.getPaddingLeft());
    }

    @Test
    public void bothKindsOfBookmarkShowTheirTextAndPlace() {
        // A bookmark from the earlier reader, wrapped with its chapter's TOC entry; it is shown
        // with section 4 and page 12 as stored.
        BookMarkImp local = new BookMarkImp();
        local.setSection(4);
        local.setPage(12);
        TOCItem chapter = new Gson().fromJson("{\"label\":\"Chapter 5\",\"href\":\"c5.html\"}", TOCItem.class);
        // The synced bookmark carries index 0, which its row shows as section 1.
        List<BookMarkWrapper> marks = List.of(new FoliateBookmarkModel("Call me Ishmael.", 0), new BookMarkWrapper(local, chapter));

        RecyclerView list = laidOut(new EpubMarkAdapter(R.layout.reader_item_epub_mark, marks), 800);

        View synced = list.getChildAt(0);
        assertEquals("Call me Ishmael.", ((TextView) synced.findViewById(R.id.mark_text)).getText().toString());
        assertEquals(activity.getString(R.string.mark_section_format, 1), ((TextView) synced.findViewById(R.id.mark_position)).getText().toString());
        View kept = list.getChildAt(1);
        assertEquals("Chapter 5", ((TextView) kept.findViewById(R.id.mark_text)).getText().toString());
        assertEquals(activity.getString(R.string.mark_section_page_format, 4, 12), ((TextView) kept.findViewById(R.id.mark_position)).getText().toString());
    }

    @Test
    public void highlightsShowTextColourAndOnlyTheNotesThatExist() {
        HighlightImpl synced = new HighlightImpl();
        // A fixed epoch-millisecond value. The expected text comes from the same
        // DateUtils.formatLocalDate call, so the check does not depend on the machine's time zone.
        long added = 1_700_000_000_000L;
        // Only the later fields matter here: the colour name "yellow", the note "remember this"
        // and the highlighted text "a whale".
        synced.setFoliateCustomizeItem(new FoliateCustomizeItem(0, 0, 0, 0, "", added, "yellow", "remember this", "a whale"));
        HighlightImpl older = new HighlightImpl();
        // The older highlight's content is HTML; its row must show the text without tags. No note
        // is set, so its note line is GONE.
        older.setContent("<b>the sea</b>");
        older.setType("red");
        older.setDate(0L);

        RecyclerView list = laidOut(new EpubNoteAdapter(R.layout.item_epub_note, List.of(synced, older)), 800);

        View first = list.getChildAt(0);
        assertEquals(DateUtils.formatLocalDate(added), ((TextView) first.findViewById(R.id.note_date)).getText().toString());
        assertEquals("a whale", ((TextView) first.findViewById(R.id.note_content)).getText().toString());
        TextView note = first.findViewById(R.id.note_text);
        assertEquals(View.VISIBLE, note.getVisibility());
        assertEquals("remember this", note.getText().toString());
        // The expected colour comes from FileTypes.getHighlightColor with the same name and false;
        // the row paints it as the ColorDrawable background of note_color.
        int yellow = FileTypes.INSTANCE.getHighlightColor(activity, "yellow", false);
        assertEquals(yellow, ((ColorDrawable) first.findViewById(R.id.note_color).getBackground()).getColor());

        View second = list.getChildAt(1);
        assertEquals("the sea", ((TextView) second.findViewById(R.id.note_content)).getText().toString());
        assertEquals(View.GONE, second.findViewById(R.id.note_text).getVisibility());
        assertEquals(FileTypes.INSTANCE.getHighlightColor(activity, "red", false),
                ((ColorDrawable) second.findViewById(R.id.note_color).getBackground()).getColor());
    }
}
