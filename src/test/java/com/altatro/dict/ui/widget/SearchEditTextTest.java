package com.altatro.dict.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Job: the dictionary's search box (SearchEditText): each edit is told to its listener (a silent set is not), a typed
 * line break counts as Enter, and Back is told to the listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SearchEditTextTest {

    @Test
    public void editsEnterAndBackReachTheListeners() {
        SearchEditText box = new SearchEditText(RuntimeEnvironment.getApplication());
        List<String> heard = new ArrayList<>();
        box.setTextChangedListener(new OnTextChangedListener() {
            @Override public void onTextChanged(String text) { heard.add(text); }
            @Override public void onBackButtonClicked() { heard.add("<back>"); }
        });
        box.setEnterPressListener(() -> heard.add("<enter>"));

        box.setText("apple");
        // A silent set changes the text without telling the listener, so "pear" alone is never
        // heard.
        box.setTextSilent("pear");
        box.getText().append("\n");
        // Back is caught before the input method sees it and is reported as "<back>".
        box.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        assertEquals(List.of("apple", "pear\n", "<enter>", "<back>"), heard);
        assertEquals("pear\n", box.getText().toString());
    }
}
