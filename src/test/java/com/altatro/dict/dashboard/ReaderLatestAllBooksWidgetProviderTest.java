package com.altatro.dict.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.altatro.dict.R;
import com.altatro.dict.activity.BookCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import app.callback.StringDecoder;
import app.env.EuApplication;

/**
 * The latest-books home-screen widget (ReaderLatestAllBooksWidgetProvider): with no books read it shows its
 * empty view; with the stored list of latest books it shows one cover a book, and a tap on a cover opens the
 * book centre with that book's path, a tap on the header the book centre itself. The manifest declares it for
 * Android's widget updates.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderLatestAllBooksWidgetProviderTest {

    /**
     * Every tap on this widget must open the book centre; the intent is returned so its extras can
     * be checked.
     */
    private static Intent tap(View widget, int id) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        assertTrue(widget.findViewById(id).performClick());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(BookCenterActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void declaredForWidgetUpdates() {
        Application app = RuntimeEnvironment.getApplication();
        boolean declared = false;
        // Only receivers in the app's own package that answer the widget update action are listed,
        // as the manifest declares them.
        for (ResolveInfo receiver : app.getPackageManager().queryBroadcastReceivers(
                new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName()), 0)) {
            // Any one matching receiver is enough.
            declared |= receiver.activityInfo.name.equals(ReaderLatestAllBooksWidgetProvider.class.getName());
        }
        assertTrue(declared);
    }

    @Test
    public void updateShowsTheStoredBooksAndOpensTheTappedOne() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int id = widgets.createWidget(ReaderLatestAllBooksWidgetProvider.class, R.layout.widget_reader_latest_all_books);
        View widget = widgets.getViewFor(id);
        // Before any list is stored the widget shows only its empty view, and the header still
        // opens the book centre.
        assertEquals(View.GONE, widget.findViewById(R.id.content).getVisibility());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.empty_view).getVisibility());
        tap(widget, R.id.header_icon);

        // The list's preference key is a hidden string; the widget reads it under the same call.
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        // commit writes at once, so the following onUpdate reads the stored list.
        EuApplication.preferences.edit().putString(key,
                "[{\"bookId\":\"1\",\"bookPath\":\"/books/a.epub\",\"cover\":\"\"},"
                        + "{\"bookId\":\"2\",\"bookPath\":\"/books/b.pdf\",\"cover\":\"\"}]").commit();
        // onUpdate is called directly to redraw the widget from the stored list.
        new ReaderLatestAllBooksWidgetProvider().onUpdate(RuntimeEnvironment.getApplication(),
                AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()), new int[]{id});
        // The view is fetched again because the update replaces the widget's views.
        widget = widgets.getViewFor(id);
        assertEquals(View.VISIBLE, widget.findViewById(R.id.content).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.empty_view).getVisibility());
        // Two stored books fill covers 0 and 1; cover 2 is INVISIBLE rather than GONE, so it keeps
        // its place in the row.
        assertEquals(View.VISIBLE, widget.findViewById(R.id.book_cover_1).getVisibility());
        assertEquals(View.INVISIBLE, widget.findViewById(R.id.book_cover_2).getVisibility());
        // Each cover's tap carries its own book's path: entry 0 on cover 0, entry 1 on cover 1.
        assertEquals("/books/b.pdf", tap(widget, R.id.book_cover_1).getStringExtra(key));
        assertEquals("/books/a.epub", tap(widget, R.id.book_cover_0).getStringExtra(key));
    }
}
