/*
 * Drives CardGridAdapter without a RecyclerView: it creates two holders against a bare FrameLayout
 * parent and binds the first and second card by hand. It then checks each card's texts, its height
 * and the tap callback.
 */
package app.cards;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A card group's grid: each card shows its name, a card with a description shows it and stands taller (120 dp, else
 * 86 dp), and a tap reports the group and the card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CardGridAdapterTest {

    @Test
    public void cardsShowTheirTextAndReportTaps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> taps = new ArrayList<>();
        // The 4 passed after the list is the group handed back on every tap. The two cards differ
        // only in their description, and the first one's is empty.
        CardGridAdapter adapter = new CardGridAdapter(Arrays.asList(
                new ContentItem(1, "Daily talk", "", R.drawable.icon_word, R.drawable.icon_word),
                new ContentItem(2, "Travel", "At the airport", R.drawable.icon_word, R.drawable.icon_word)),
                4, (group, item) -> taps.add(group + "/" + item));
        assertEquals(2, adapter.getItemCount());

        FrameLayout parent = new FrameLayout(activity);
        // View type 0 is used for both holders, and each is bound explicitly because no list lays
        // them out.
        RecyclerView.ViewHolder plain = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder((CardGridAdapter.CardViewHolder) plain, 0);
        RecyclerView.ViewHolder described = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder((CardGridAdapter.CardViewHolder) described, 1);

        assertEquals("Daily talk", ((TextView) plain.itemView.findViewById(R.id.card_title)).getText().toString());
        assertEquals(View.GONE, plain.itemView.findViewById(R.id.card_subtitle).getVisibility());
        // Heights are compared in pixels through the same dpToPx conversion, so the check holds at
        // any test density.
        assertEquals(EuUtil.dpToPx(activity, 86), plain.itemView.findViewById(R.id.card_layout).getLayoutParams().height);
        TextView subtitle = described.itemView.findViewById(R.id.card_subtitle);
        assertEquals(View.VISIBLE, subtitle.getVisibility());
        assertEquals("At the airport", subtitle.getText().toString());
        assertEquals(EuUtil.dpToPx(activity, 120), described.itemView.findViewById(R.id.card_layout).getLayoutParams().height);

        described.itemView.performClick();
        // The second value is 1 for the card whose id is 2, so it matches the card's position
        // rather than its id.
        assertEquals(List.of("4/1"), taps);
        activity.finish();
    }
}
