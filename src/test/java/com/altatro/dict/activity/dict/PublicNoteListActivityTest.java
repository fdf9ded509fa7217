/*
 * Calls the companion start from a DictActivity and catches the intent that Robolectric records
 * instead of launching it. It then builds PublicNoteListActivity from that intent and checks that
 * the word reaches the screen's title.
 */
package com.altatro.dict.activity.dict;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PublicNoteListActivityTest {

    /** Starting the public notes of a word opens the notes screen, which shows that word. */
    @Test
    public void startOpensTheNotesOfTheWord() {
        DictActivity from = Robolectric.buildActivity(DictActivity.class).setup().get();

        // The second argument is empty. WORD_NOTES selects the notes-of-a-word mode.
        PublicNoteListActivity.Companion.start(from, "serendipity", "", PublicNoteListActivity.Mode.WORD_NOTES);

        // The shadow keeps the started intent, so its target class and extras can be inspected.
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(PublicNoteListActivity.class.getName(), started.getComponent().getClassName());
        // Building the screen from the recorded intent hands it the same extras start put in.
        PublicNoteListActivity notes = Robolectric.buildActivity(PublicNoteListActivity.class, started).setup().get();
        assertEquals("serendipity", notes.getTitle().toString());
    }
}
