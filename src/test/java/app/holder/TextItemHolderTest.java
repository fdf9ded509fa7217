/*
 * Puts TextItemHolder rows into a real RecyclerView inside a Robolectric activity, with the test
 * adapter Rows acting as each holder's ItemAdapter. A row is tapped, the row above it is removed
 * and the list is laid out again, and then the same holder is tapped once more. The adapter must
 * receive the position the row has at each tap.
 */
package app.holder;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A text row (TextItemHolder): a tap anywhere on the row hands the adapter the row's position at the time of the
 * tap, also after a row above it was removed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextItemHolderTest {
    /**
     * Adapter and click target in one: each holder receives this as its ItemAdapter, and
     * onItemClick logs the reported positions in clicked.
     */
    static class Rows extends RecyclerView.Adapter<TextItemHolder> implements ItemAdapter {
        final List<String> words = new ArrayList<>(Arrays.asList("ran", "run", "runs"));
        final List<Integer> clicked = new ArrayList<>();

        @NonNull
        @Override
        public TextItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Row layout for this test: a FrameLayout whose only child is a TextView, which
            // getTextView is expected to return.
            FrameLayout row = new FrameLayout(parent.getContext());
            row.addView(new TextView(parent.getContext()));
            return new TextItemHolder(row, this);
        }

        @Override
        public void onBindViewHolder(@NonNull TextItemHolder holder, int position) {
            holder.getTextView().setText(words.get(position));
        }

        @Override
        public int getItemCount() {
            return words.size();
        }

        @Override
        public void onItemClick(int position) {
            clicked.add(position);
        }
    }

    @Test
    public void rowTapReportsItsCurrentPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        Rows rows = new Rows();
        list.setAdapter(rows);
        activity.setContentView(list);
        // Measuring and laying out by hand creates and binds the visible holders, so
        // findViewHolderForAdapterPosition can return them.
        list.measure(0, 0);
        list.layout(0, 0, 400, 800);

        TextItemHolder third = (TextItemHolder) list.findViewHolderForAdapterPosition(2);
        assertEquals("runs", third.getTextView().getText().toString());
        // At this tap the row is at position 2.
        third.itemView.performClick();

        // Removing the first word and laying out again moves the same holder object to position 1.
        // The second tap must report 1, so a position captured when the row was bound would fail
        // here.
        rows.words.remove(0);
        rows.notifyItemRemoved(0);
        list.measure(0, 0);
        list.layout(0, 0, 400, 800);
        third.itemView.performClick();

        assertEquals(Arrays.asList(2, 1), rows.clicked);
    }
}
