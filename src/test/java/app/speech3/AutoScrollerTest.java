/*
 * Builds a horizontal RecyclerView of 600 px cards in a 1000 px row and checks where AutoScroller
 * leaves the cards after a step. A centred card sits at left 200, because (1000 − 600) / 2 = 200.
 * Every check measures and lays out again by hand, since a step's scroll only moves child views
 * after a layout pass.
 */
package app.speech3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The auto-scrolling card row: each step centres the next card, then comes again after the interval; backwards it wraps to the start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AutoScrollerTest {

    private static RecyclerView row(int cards) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View card = new View(parent.getContext());
                // Each card is 600 × 200, so the centred position can be computed exactly.
                card.setLayoutParams(new RecyclerView.LayoutParams(600, 200));
                return new RecyclerView.ViewHolder(card) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return cards;
            }
        });
        // The content params ask for 1000 × 200, but layout() below still forces that size before
        // anything is read.
        activity.setContentView(list, new FrameLayout.LayoutParams(1000, 200));
        layout(list);
        return list;
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 200);
    }

    /**
     * findViewByPosition returns null for a card that is not laid out, so callers lay out before
     * asking for the left edge.
     */
    private static int leftOf(RecyclerView list, int position) {
        return list.getLayoutManager().findViewByPosition(position).getLeft();
    }

    @Test
    public void forwardStepCentresTheNextCardAndComesAgain() {
        RecyclerView list = row(5);
        // One step is run directly rather than waiting for a post, and card 1 is expected centred
        // at 200.
        new AutoScroller(list, true, false).run();
        layout(list);
        assertEquals(200, leftOf(list, 1));

        // idleFor runs every main-looper task due within 6000 ms, which covers the step that comes
        // again after the interval. Card 2 is then the centred one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        layout(list);
        assertEquals(200, leftOf(list, 2));
    }

    @Test
    public void backwardStepWrapsToTheFirstCardAtTheEnd() {
        RecyclerView list = row(2);
        // With two cards, position 1 is the end of the row. The expected left 0 for card 0 means
        // the row is back at its start, not that card 0 is centred at 200.
        list.scrollToPosition(1);
        layout(list);
        new AutoScroller(list, false).run();
        layout(list);
        assertEquals(0, leftOf(list, 0));
    }
}
