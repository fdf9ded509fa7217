/*
 * Binds a VocabCandidateImportAdapter to a RecyclerView in a real activity and lays it out by hand
 * so that view holders exist for the rows. Rows are group headers and words: type 1 words sit
 * under the candidate header first and type 0 words under a second header, so three words give
 * five rows. Clicks on rows, word check boxes and header check boxes change the selection, which
 * the tests read back through getSelectedItems, isAllSelected and the bound check boxes, while a
 * counter tallies calls of the change callback. A later setItems with false keeps earlier choices
 * for words matching by type and word.
 */
package app.vocab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.VocabItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The word import list: candidate words in a group before the others, each group's header with its
 * count and a check box that follows its words, a header tap folding its group, and the chosen words
 * kept by type and word when the list is sorted anew.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VocabCandidateImportAdapterTest {
    private RecyclerView list;
    private VocabCandidateImportAdapter adapter;
    /**
     * Counts calls of the adapter's change callback; the first test zeroes it after loading so
     * only the clicks are counted.
     */
    private int changes;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The callback is a Kotlin function returning Unit, so the lambda must return
        // Unit.INSTANCE.
        adapter = new VocabCandidateImportAdapter(activity, () -> {
            changes++;
            return Unit.INSTANCE;
        });
        list.setAdapter(adapter);
    }

    @Test
    public void aFirstLoadChoosesAllAndEachHeaderFollowsItsWords() {
        // Rows come out as header (2), run, jump, header (1), apple: five in all, and true chooses
        // every word.
        adapter.setItems(Arrays.asList(word(0, "apple"), word(1, "run"), word(1, "jump")), true);
        layOut();
        assertEquals(5, adapter.getItemCount());
        assertEquals(list.getContext().getString(R.string.vocab_candidate_group), text(0, R.id.group_title));
        assertEquals("(2)", text(0, R.id.group_count));
        assertEquals("jump", text(2, R.id.word_text));
        assertEquals("(1)", text(3, R.id.group_count));
        assertTrue(checked(0, R.id.group_check));
        assertTrue(adapter.isAllSelected());

        changes = 0;
        // Row 2 is jump; clicking the whole row unchooses it, which unchecks the candidate header
        // while the other group's header stays checked.
        row(2).performClick();
        layOut();
        assertEquals(Arrays.asList("run", "apple"), words(adapter.getSelectedItems()));
        assertFalse(checked(2, R.id.word_check));
        assertFalse(checked(0, R.id.group_check));
        assertTrue(checked(3, R.id.group_check));

        // The header's check box unchooses every word of its group, here only apple, leaving run;
        // that makes two clicks, hence two change calls.
        row(3).findViewById(R.id.group_check).performClick();
        layOut();
        assertEquals(Arrays.asList("run"), words(adapter.getSelectedItems()));
        assertFalse(checked(4, R.id.word_check));
        assertEquals(2, changes);
    }

    @Test
    public void aHeaderTapFoldsItsGroupAndANewOrderKeepsTheChosenWords() {
        adapter.setItems(Arrays.asList(word(1, "run"), word(1, "jump"), word(0, "apple")), true);
        layOut();
        // Clicking the header row folds its group, so the two candidate words vanish and the rows
        // are header, header, apple.
        row(0).performClick();
        layOut();
        assertEquals(3, adapter.getItemCount());
        assertEquals("apple", text(2, R.id.word_text));

        row(2).findViewById(R.id.word_check).performClick();
        // With false, earlier choices carry over by type and word: jump and run of type 1 stay
        // chosen, apple stays unchosen, and run of type 0 is not chosen, so the same word in
        // another group is a separate entry. Six rows means the fold does not survive the reload.
        adapter.setItems(Arrays.asList(word(0, "apple"), word(1, "jump"), word(0, "run"), word(1, "run")), false);
        assertEquals(Arrays.asList("jump", "run"), words(adapter.getSelectedItems()));
        assertEquals(6, adapter.getItemCount());
    }

    /**
     * RecyclerView creates view holders only during layout, so this runs after each change before
     * rows are looked up; the 3000-pixel height leaves room for every row these tests make.
     */
    private void layOut() {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 3000);
    }

    private View row(int position) {
        // findViewHolderForAdapterPosition answers null for a row that is not laid out, which is
        // why callers run layOut first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    private boolean checked(int position, int id) {
        return ((CheckBox) row(position).findViewById(id)).isChecked();
    }

    private static VocabItem word(int type, String word) {
        VocabItem item = new VocabItem();
        item.vocab_type = type;
        // Only vocab_type and the word's text and meaning are set; word() later reads the text
        // back to name the chosen items.
        item.idx.word = word;
        item.idx.compactExp = "meaning of " + word;
        return item;
    }

    private static List<String> words(List<VocabItem> items) {
        List<String> words = new ArrayList<>();
        for (VocabItem item : items) {
            words.add(item.word());
        }
        return words;
    }
}
