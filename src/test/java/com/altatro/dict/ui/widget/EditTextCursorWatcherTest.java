package com.altatro.dict.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The text box that reports what the reader selects (EditTextCursorWatcher, as the translation and reader inputs
 * use it): a selection of text is reported with its text, a bare cursor is not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditTextCursorWatcherTest {

    @Test
    public void reportsOnlyANonEmptySelection() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditTextCursorWatcher input = new EditTextCursorWatcher(activity);
        List<String> selected = new ArrayList<>();
        List<EditText> sources = new ArrayList<>();
        input.setListener((editText, text) -> {
            sources.add(editText);
            selected.add(text);
        });
        input.setText("look up a word");

        // setSelection(3) and (8, 8) are empty ranges and must not reach the listener; only 5..7
        // gives "up" and 0..4 gives "look".
        input.setSelection(3);
        input.setSelection(5, 7);
        input.setSelection(8, 8);
        input.setSelection(0, 4);

        assertEquals(List.of("up", "look"), selected);
        // The listener gets the watcher itself as the source box.
        assertSame(input, sources.get(0));
    }
}
