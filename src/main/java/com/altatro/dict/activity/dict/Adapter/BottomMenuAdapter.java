/*
 * Builds a fixed menu of seven actions and shows each as a single-line text row, numbering every
 * action by its position in the label array. A click handler can switch on the row id, because
 * getItemId returns that action number. getTitle puts the number of picked words into a header
 * line.
 */
package com.altatro.dict.activity.dict.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altatro.dict.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The actions on the words picked in the study list, as the bottom sheet lists them: play, share, rate, write with
 * AI, move, copy, delete (ActionItem.action 0 to 6, in that order, as CustomizedListFragment handles them).
 */
public class BottomMenuAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Only getTitle reads this, and it stays as given at construction.
     */
    private final int selectedSize;
    private final List<ActionItem> items = new ArrayList<>();

    /**
     * toString returns the label, so anything that draws the item as a string shows the same text
     * as getView.
     */
    public static class ActionItem {
        public final int action;
        public final String label;

        ActionItem(int action, String label) {
            this.action = action;
            this.label = label;
        }

        @Override
        public String toString() {
            return label;
        }
    }

    public BottomMenuAdapter(Context context, int selectedSize) {
        this.context = context;
        this.selectedSize = selectedSize;
        int[] labels = {R.string.r3dictact_action_play, R.string.r3dictact_action_share, R.string.r3dictact_action_rate,
                R.string.cus_list_ai_article, R.string.cus_list_bottom_dialog_move_title,
                R.string.cus_list_bottom_dialog_copy_title, R.string.cus_list_bottom_dialog_delete_title};
        // The action number is the array index, so reordering the labels renumbers the actions
        // that CustomizedListFragment switches on.
        for (int i = 0; i < labels.length; i++) {
            items.add(new ActionItem(i, context.getString(labels[i])));
        }
    }

    public String getTitle() {
        return context.getString(R.string.r3dictact_selected_count, selectedSize);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ActionItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the action number, which equals the position here, for example 4 for move.
        return items.get(position).action;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The reused view is cast to TextView because simple_list_item_1's root is a TextView.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
        view.setText(items.get(position).label);
        return view;
    }
}
