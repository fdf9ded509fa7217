package com.altatro.reader.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.teltano.model.Catalogue;
import com.altatro.teltano.model.TOCItem;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The book's table of contents (CatalogueAdapter on the EPUB contents flattened by TOCItem): each entry one row in
 * reading order, a deeper entry smaller (18sp down to 14sp) and further indented, only the top level bold.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CatalogueAdapterTest {

    @Test
    public void theContentsFlattenInReadingOrderAndDepthSetsSizeIndentAndWeight() {
        TOCItem book = new Gson().fromJson("{\"label\":\"Part One\",\"href\":\"p1.html\",\"subitems\":["
                + "{\"label\":\"Chapter 1\",\"href\":\"c1.html\",\"subitems\":[{\"label\":\"Scene\",\"href\":\"s1.html\"}]},"
                + "{\"label\":\"Chapter 2\",\"href\":\"c2.html\"}]}", TOCItem.class);
        List<Catalogue> rows = new ArrayList<>(book.loadAllToc(0));
        rows.add(new Catalogue("Index", 5));

        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(new CatalogueAdapter(R.layout.itemCatalogue, rows));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        assertEquals(5, list.getChildCount());

        TextView top = list.getChildAt(0).findViewById(R.id.catalogue_title);
        TextView chapter = list.getChildAt(1).findViewById(R.id.catalogue_title);
        TextView scene = list.getChildAt(2).findViewById(R.id.catalogue_title);
        TextView index = list.getChildAt(4).findViewById(R.id.catalogue_title);
        assertEquals("Part One", top.getText().toString());
        assertEquals(sp(screen, 18), top.getTextSize(), 0.01f);
        assertEquals(sp(screen, 16), chapter.getTextSize(), 0.01f);
        assertEquals(sp(screen, 14), scene.getTextSize(), 0.01f);
        assertEquals(sp(screen, 14), index.getTextSize(), 0.01f);
        assertEquals(Typeface.defaultFromStyle(Typeface.BOLD), top.getTypeface());
        assertEquals(Typeface.defaultFromStyle(Typeface.NORMAL), chapter.getTypeface());
        assertTrue(top.getPaddingLeft() < chapter.getPaddingLeft());
        assertTrue(chapter.getPaddingLeft() < scene.getPaddingLeft());
    }

    private static float sp(Activity screen, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, screen.getResources().getDisplayMetrics());
    }
}
