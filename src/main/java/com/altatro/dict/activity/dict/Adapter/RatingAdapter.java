/*
 * Makes one RatingItem for each integer from RATE_LEVEL_0 to RATE_LEVEL_5 inclusive. Each item is
 * drawn as a five-character row of stars, and its row id is the rating itself. The title reuses
 * the label of the rate action.
 */
package com.altatro.dict.activity.dict.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altatro.dict.CustomizeStore;
import com.altatro.dict.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The study ratings that picked words can be given, from none to five stars (CustomizeStore.RATE_LEVEL_0 to 5).
 */
public class RatingAdapter extends BaseAdapter {
    private final Context context;
    private final List<RatingItem> items = new ArrayList<>();

    /**
     * Holds one rating level; the label derives from the number alone.
     */
    public static class RatingItem {
        public final int rating;

        RatingItem(int rating) {
            this.rating = rating;
        }

        /** The rating as stars: filled for the level, hollow for the rest of five. */
        public String getLabel() {
            StringBuilder stars = new StringBuilder();
            // For rating 2 this gives two filled and three hollow stars. Rating 0 gives five
            // hollow stars, and any rating of 5 or more gives five filled.
            for (int i = 1; i <= 5; i++) {
                stars.append(i <= rating ? '\u2605' : '\u2606');
            }
            return stars.toString();
        }
    }

    public RatingAdapter(Context context) {
        this.context = context;
        // The row count follows the two constants; the first row is the lowest level.
        for (int rating = CustomizeStore.RATE_LEVEL_0; rating <= CustomizeStore.RATE_LEVEL_5; rating++) {
            items.add(new RatingItem(rating));
        }
    }

    public String getTitle() {
        return context.getString(R.string.r3dictact_action_rate);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public RatingItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // A click listener can take the rating directly from the id argument.
        return items.get(position).rating;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
        view.setText(items.get(position).getLabel());
        return view;
    }
}
