/*
 * Drives ReaderListActivity through two launches under Robolectric. A plain host activity calls
 * the companion's start, and the intent it records is replayed to build the list screen. The test
 * then checks the tab set, the fragment in the container and the back button. A second build from
 * the same intent must reopen on the tab picked in the first. EuApplication.preferences is set
 * first, so both screen instances see the same default preferences.
 */
package com.altatro.reader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.altatro.dict.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.env.EuApplication;
import app.epub.book.BookType;

/** The reader's list screen (ReaderListActivity): its tabs for a book, the catalogue first, the last tab remembered. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReaderListActivityTest {

    /**
     * Reads a tab's label from its custom view; it fails with a cast or null error unless the tab
     * was given a TextView as its custom view.
     */
    private static String title(TabLayout tabs, int index) {
        return ((TextView) tabs.getTabAt(index).getCustomView()).getText().toString();
    }

    @Test
    public void anEpubGetsItsTabsAndComesBackOnTheLastTabShown() {
        EuApplication.preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Under Robolectric, start launches nothing: the host's shadow records the intent, and
        // getNextStartedActivity hands it back to build the real screen.
        ReaderListActivity.companion.start(host, BookType.TYPE_EPUB);
        Intent intent = shadowOf(host).getNextStartedActivity();

        ReaderListActivity screen = Robolectric.buildActivity(ReaderListActivity.class, intent).setup().get();
        // Runs the work posted to the main looper, such as fragment commits, so the tabs and the
        // container are settled before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals(screen.getString(R.string.readerTabCatalogue), title(tabs, 0));
        assertEquals(screen.getString(R.string.readerTabSearch), title(tabs, 3));
        // Even for an EPUB book, a first launch opens on tab 0 and puts PdfCatalogueFragment in
        // the container.
        assertEquals(0, tabs.getSelectedTabPosition());
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)
                instanceof app.pdf.catalogue.PdfCatalogueFragment);

        // Selecting tab 3 only takes effect in the container after the looper is idled again.
        tabs.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)
                instanceof app.pdf.catalogue.SearchFragment);
        // The back button finishes the screen, so by this point the tab choice is already stored.
        screen.findViewById(R.id.backButton).performClick();
        assertTrue(screen.isFinishing());

        ReaderListActivity again = Robolectric.buildActivity(ReaderListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Position 3 rather than the first launch's 0 shows that the earlier selection carried
        // over.
        assertEquals(3, ((TabLayout) again.findViewById(R.id.tabLayout)).getSelectedTabPosition());
        again.finish();
        host.finish();
    }
}
