/*
 * Builds a DictListViewAdaptor over an empty word list inside a Robolectric activity. It then
 * checks that a wiki title equal to the search word is inserted and becomes the only item.
 */
package com.altatro.dict.ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** The quick search list: wiki titles that arrive after the word search are merged into the shown list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DictListViewAdaptorTest {

    /**
     * An anonymous ListViewItem that uses the given text as both title and original word, has type
     * 8, and is blank or zero in every other field.
     */
    private static ListViewItem wikiTitle(String title) {
        return new ListViewItem() {
            public String getDictName() { return ""; }
            public String getExp() { return ""; }
            public int getHistorySearchCount() { return 0; }
            public String getIdxTag() { return ""; }
            public String getOrgWord() { return title; }
            public int getRecordType() { return 0; }
            public String getTitle() { return title; }
            public int getType() { return 8; }
            public boolean isSection() { return false; }
        };
    }

    @Test
    public void aMatchingWikiTitleJoinsAnEmptyWordList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DictListViewAdaptor adaptor = new DictListViewAdaptor(activity, new ArrayList<>(), true, false);
        ArrayList<ListViewItem> wiki = new ArrayList<>();
        wiki.add(wikiTitle("apple"));
        // The search word equals the wiki title exactly, which is the case this test covers.
        adaptor.insertWikiItems(wiki, "apple");
        assertEquals(1, adaptor.getCount());
        assertEquals("apple", adaptor.getItem(0).getTitle());
        // Finishing the activity releases the one the adaptor was built with.
        activity.finish();
    }
}
