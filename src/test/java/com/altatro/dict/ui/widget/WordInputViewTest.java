/*
 * Exercises WordInputView in a Robolectric activity. The first test points both static preference
 * holders at the activity's default preferences before the box is built, records each listener
 * callback as a tagged string, sets a marked-up sentence, types into the mask by inserting into
 * the box's Editable, and sends a Done action. The second test checks the static keyboard rule
 * against sample strings, with the force-English switch at its default and then turned off, and
 * removes the key at the end so later tests start from the default.
 */
package com.altatro.dict.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import com.altatro.admin.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.env.EuApplication;

/**
 * The recite spelling box: the sentence's key word is masked with one '_' a letter, what is typed fills the gap
 * (the rest of the sentence stays), a complete answer is reported as typed and handed in on Done; an English key
 * word gets the plain English keyboard while the setting is on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WordInputViewTest {

    @Test
    public void typedLettersFillTheMaskedWord() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Both holders are set before the constructor runs and share one preferences object, so
        // the box and the test see the same settings.
        AppSettings.preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        EuApplication.preferences = AppSettings.preferences;
        WordInputView box = new WordInputView(activity);
        List<String> heard = new ArrayList<>();
        // Each callback appends a prefixed string, so one list keeps both the order and the kind
        // of every event.
        box.setOnSpellFinishedListener(new WordInputView.OnSpellCheckListener() {
            public void onTextChange(String userAnswer) {
                heard.add("typed " + userAnswer);
            }

            public void onSpellFinished(String userAnswer) {
                heard.add("done " + userAnswer);
            }

            public void onNextStep() {
                heard.add("next");
            }
        });

        // The key word is the span with class key; its five letters become five underscores, and
        // the words around it stay as plain text.
        box.setSentence("I like <span class=\"key\">apple</span> pie");
        assertEquals("I like _____ pie", box.getText().toString());
        assertEquals("apple", box.getRealAnswer());
        // The visible-password bit is tested through a mask because other input-type flags can be
        // set alongside it.
        assertTrue((box.getInputType() & InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) != 0);

        box.setSelection(7);
        box.getText().insert(7, "a");
        assertEquals("I like a____ pie", box.getText().toString());
        assertEquals("a", box.getInputAnswer());
        // One letter out of five is not a complete answer, so no callback may fire yet.
        assertTrue(heard.isEmpty());

        // Inserting the other four letters at offset 8 completes "apple".
        box.getText().insert(8, "pple");
        assertEquals("I like apple pie", box.getText().toString());
        assertFalse(heard.isEmpty());
        // The full answer may be reported more than once, so the test asks only for at least one
        // event, each of them "typed apple".
        assertTrue(heard.stream().allMatch("typed apple"::equals));

        // Cleared so the next check sees only what the Done action produces.
        heard.clear();
        // A null KeyEvent stands for an IME action with no key press; exactly one "done apple" and
        // nothing else must follow.
        box.onEditorAction(box, EditorInfo.IME_ACTION_DONE, null);
        assertEquals(List.of("done apple"), heard);
        activity.finish();
    }

    @Test
    public void englishKeyboardRule() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppSettings.preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // Plain ASCII letters and punctuation, and the empty string, count as English-only; an
        // accented letter and null do not.
        assertTrue(WordInputView.isEnglishOnlyKeyboard("Hello, world!"));
        assertTrue(WordInputView.isEnglishOnlyKeyboard(""));
        assertFalse(WordInputView.isEnglishOnlyKeyboard("café"));
        assertFalse(WordInputView.isEnglishOnlyKeyboard(null));
        // commit writes synchronously, so the very next call already reads the switch as off.
        AppSettings.preferences.edit().putBoolean("recite_force_english_keyboard", false).commit();
        assertFalse(WordInputView.isEnglishOnlyKeyboard("Hello"));
        // Removed rather than set back to true, so later tests read the default value.
        AppSettings.preferences.edit().remove("recite_force_english_keyboard").commit();
        activity.finish();
    }
}
