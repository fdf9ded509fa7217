/*
 * Checks the two ways of opening StudyListExportActivity. A word list with a title is shown by the
 * screen. A book export's id, options and range travel as intent extras. Each test starts from a
 * bare host Activity and takes the started intent from its Robolectric shadow. It then either
 * builds the screen from that intent or reads the extras directly.
 */
package com.altatro.recite.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;


import com.altatro.dict.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StudyListExportActivityTest {

    @Test
    public void exportScreenShowsTheListItWasStartedWith() {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        // The list variant is reached through Companion; the book variant below is called directly
        // on the class.
        StudyListExportActivity.Companion.start(app, "Unit 1", Arrays.asList("apple", "pear", "plum"));
        // start only records the intent on the host; the screen is built from it next.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(StudyListExportActivity.class.getName(), started.getComponent().getClassName());

        // Building the activity from the recorded intent is what hands it the title and words that
        // start put in.
        StudyListExportActivity screen = Robolectric.buildActivity(StudyListExportActivity.class, started).setup().get();
        assertEquals("Unit 1", ((TextView) screen.findViewById(R.id.study_list_export_title)).getText().toString());
        ListView words = screen.findViewById(R.id.study_list_export_words);
        // Three words in gives three adapter rows in the given order, so item 1 is the second
        // word, "pear".
        assertEquals(3, words.getAdapter().getCount());
        assertEquals("pear", words.getAdapter().getItem(1));
    }

    @Test
    public void bookExportCarriesItsOptionsAndRange() {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        StudyListExportActivity.start(app, "Book", 7, 2, true, false, true, false, 1, false, 10, 20);
        Intent started = shadowOf(app).getNextStartedActivity();
        // The book id is a single int extra, while the range and options each travel as one array:
        // the final argument, 20, is element 1 of EXTRA_RANGE.
        assertEquals(7, started.getIntExtra(StudyListExportActivity.EXTRA_BOOK_ID, -1));
        assertEquals(20, started.getIntArrayExtra(StudyListExportActivity.EXTRA_RANGE)[1]);
        assertEquals(false, started.getBooleanArrayExtra(StudyListExportActivity.EXTRA_OPTIONS)[2]);
    }
}
