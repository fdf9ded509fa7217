/*
 * Hosts ImportantWordListFragment in a bare FragmentActivity, gives it three words and drives it
 * through its own views. The steps run in order: typing in the search box narrows the list, the
 * clear button restores it, a row is clicked, and then back is pressed. The Listener callbacks are
 * logged in one list, so the final check covers both which events fired and their order. The list
 * is laid out again after each change, because rows are only read as children once they exist.
 */
package com.altatro.reader.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.teltano.model.FoliateLevelWordItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.env.EuApplication;

/** The reader's important-word list (ImportantWordListFragment): rows, the search filter, a picked word, back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImportantWordListFragmentTest {

    /**
     * Idles the looper first so posted adapter updates apply, then forces a 480×800 layout so the
     * rows become children.
     */
    private static void layOut(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    private static String word(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.word_text)).getText().toString();
    }

    @Test
    public void theSearchBoxFiltersTheWordsAndARowIsPicked() {
        EuApplication.preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImportantWordListFragment fragment = new ImportantWordListFragment();
        List<String> events = new ArrayList<>();
        // Each callback appends to the same list, so the order of clicks is preserved for the
        // final check.
        fragment.setListener(new ImportantWordListFragment.Listener() {
            @Override
            public void onBack() {
                events.add("back");
            }

            @Override
            public void onWordSelected(FoliateLevelWordItem word) {
                events.add(word.getWord());
            }
        });
        // commitNow makes the fragment's view exist before setWords and getView are called.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ArrayList<FoliateLevelWordItem> words = new ArrayList<>();
        words.add(new FoliateLevelWordItem("abandon", "to leave", null, new ArrayList<>()));
        // "band" has an empty explanation; its row checks how a missing explanation is shown.
        words.add(new FoliateLevelWordItem("band", "", null, new ArrayList<>()));
        words.add(new FoliateLevelWordItem("cabin", "a small house", null, new ArrayList<>()));
        fragment.setWords(words);

        View root = fragment.getView();
        RecyclerView list = root.findViewById(R.id.word_list);
        layOut(list);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("abandon", word(list, 0));
        assertEquals("to leave", ((TextView) list.getChildAt(0).findViewById(R.id.exp_text)).getText().toString());
        // An empty explanation makes exp_text INVISIBLE, not GONE, so the row keeps its space.
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.exp_text).getVisibility());

        // the filter is case-sensitive and matches anywhere in the word
        ((EditText) root.findViewById(R.id.search_edit)).setText("ban");
        // "ban" matches "abandon" and "band" as substrings but not "cabin", leaving 2 of the 3.
        layOut(list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("band", word(list, 1));
        assertEquals(View.VISIBLE, root.findViewById(R.id.search_clear).getVisibility());
        ((EditText) root.findViewById(R.id.search_edit)).setText("BAN");
        // The item count comes from the adapter, so this is checked without a new layout.
        assertEquals(0, list.getAdapter().getItemCount());

        // Clearing brings back all three words and hides the clear button again.
        root.findViewById(R.id.search_clear).performClick();
        layOut(list);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, root.findViewById(R.id.search_clear).getVisibility());

        // With the full list restored, child 2 is "cabin"; clicking it reports the word before
        // back is pressed.
        list.getChildAt(2).performClick();
        root.findViewById(R.id.back_button).performClick();
        assertEquals(List.of("cabin", "back"), events);
        activity.finish();
    }
}
