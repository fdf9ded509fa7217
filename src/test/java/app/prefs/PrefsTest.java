/*
 * Runs the static Prefs store after init with the application context, then reads values back both
 * through Prefs and straight from the SharedPreferences file named by PrefKeys.PREF_FILE_NAME,
 * which shows that both use the same file.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The reader's settings store (the PDF reader reads its search colour and ink settings through it). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrefsTest {
    @Test
    public void keepsTypedValuesAndFallsBackToTheDefaultSearchColour() {
        Context context = RuntimeEnvironment.getApplication();
        Prefs.init(context);
        // With no value stored, getSearchTextColor returns its default.
        assertEquals(0x80f8e71c, Prefs.getSearchTextColor());

        // putValue takes int, boolean and String values, each under its own key.
        Prefs.putValue(PrefKeys.SEARCH_TEXT_COLOR_KEY, 0xff00ff00);
        Prefs.putValue(PrefKeys.EXPLAIN_MODE_KEY, true);
        Prefs.putValue(PrefKeys.INK_COLOR_KEY, "red");
        assertEquals(0xff00ff00, Prefs.getSearchTextColor());
        assertEquals(0xff00ff00, Prefs.getIntPref(PrefKeys.SEARCH_TEXT_COLOR_KEY, 0));

        // Clearing removes the stored colour, so the default comes back.
        Prefs.clearSearchTextColor();
        assertEquals(0x80f8e71c, Prefs.getSearchTextColor());

        SharedPreferences file = context.getSharedPreferences(PrefKeys.PREF_FILE_NAME, Context.MODE_PRIVATE);
        assertTrue(file.getBoolean(PrefKeys.EXPLAIN_MODE_KEY, false));
        // removeKeys deletes only the named keys: the unknown key is ignored, and the ink colour
        // stays in place.
        Prefs.removeKeys(context, PrefKeys.EXPLAIN_MODE_KEY, "no_such_key");
        assertFalse(file.contains(PrefKeys.EXPLAIN_MODE_KEY));
        assertEquals("red", file.getString(PrefKeys.INK_COLOR_KEY, null));
    }
}
