package com.kf5.sdk.ticket.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.kf5.sdk.R;

/**
 * Stand-in for the kf5 SDK's ticket rating screen (support-chat SDK, outside code, not served): lists
 * the rating levels with the ticket's current one checked ("id", "rating", "rate_level_count"). A
 * rating goes to the kf5 support server, which can't be had here: choosing one reports that and sends
 * nothing.
 */
public class RatingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int ticketId = getIntent().getIntExtra("id", 0);
        int rating = getIntent().getIntExtra("rating", 0);
        String[] levels = getResources().getStringArray(R.array.rating_levels);
        int count = getIntent().getIntExtra("rate_level_count", levels.length);
        if (count <= 0 || count > levels.length) {
            count = levels.length;
        }
        String[] shown = new String[count];
        System.arraycopy(levels, 0, shown, 0, count);
        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, shown));
        if (rating >= 1 && rating <= count) {
            list.setItemChecked(rating - 1, true);
        }
        list.setOnItemClickListener((parent, view, position, id) -> Toast.makeText(this,
                "kf5 support server not available (ticket " + ticketId + ")", Toast.LENGTH_SHORT).show());
        setContentView(list);
    }
}
