package app.index;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The letter index: entries sorted by their initial, one section a letter, a section's first row found. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LetterIndexAdapterTest {
    @Test
    public void sectionsFollowTheSortedInitials() {
        LetterIndexAdapter adapter = new LetterIndexAdapter(RuntimeEnvironment.getApplication());
        // The adapter shows one row per entry of this array.
        String[] entries = RuntimeEnvironment.getApplication().getResources()
                .getStringArray(com.altatro.R.array.index_entries);
        assertEquals(entries.length, adapter.getItemCount());
        List<Character> letters = adapter.getLetters();
        // the non-letter initial sorts before A and stays one section
        assertEquals(Character.valueOf('#'), letters.get(0));
        assertEquals(Character.valueOf('A'), letters.get(1));
        assertEquals(Character.valueOf('Z'), letters.get(letters.size() - 1));
        // There is one initial per entry, so a section's index and its first row coincide, as the
        // M check shows.
        assertEquals(entries.length, letters.size());
        assertEquals(0, adapter.getSectionPosition(0));
        assertEquals(letters.indexOf('M'), adapter.getSectionPosition(letters.indexOf('M')));
    }
}
