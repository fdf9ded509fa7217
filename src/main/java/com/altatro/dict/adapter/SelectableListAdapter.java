package com.altatro.dict.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu list with sections and checkable entries (the study list's category and order menu): each item of the
 * list is a row, followed by the rows of its sub-items. A tap on a checkable row checks it (and unchecks the rest
 * of its check group; a lone checkable row toggles) and tells the select listener; a tap on a row with a subtitle
 * action tells the listener about that action, unchecked.
 */
public class SelectableListAdapter extends BaseAdapter {
    private final Activity activity;
    /**
     * These are the flattened rows: each top-level item, then its sub-items. Only one level is
     * flattened, so a sub-item's own sub-items never get rows.
     */
    private final List<MenuItem2> rows = new ArrayList<>();
    private OnItemSelectListener selectListener;
    /** The height that the list showing this menu is capped at, in pixels (0: none). */
    public int maxHeight;

    public interface OnReloadListener {
        void onReload();
    }

    public interface OnItemSelectListener {
        boolean onItemChecked(MenuItem2 item, boolean checked);
    }

    public static class MenuItem2 {
        public int iconId;
        public String title;
        public long itemId;
        public long tintFlag;
        public boolean checkable;
        public MenuItem2 parent;
        String subtitle;
        int subtitleId;
        boolean checked;
        final List<MenuItem2> subItems = new ArrayList<>();
        /**
         * Every member of a group points at the same list object, so a change to one group shows
         * in all of its members.
         */
        List<MenuItem2> checkGroup;

        public MenuItem2() {
        }

        public MenuItem2(String title) {
            this.title = title;
        }

        public MenuItem2(int iconId, String title) {
            this.iconId = iconId;
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public MenuItem2 withItemId(long itemId) {
            this.itemId = itemId;
            return this;
        }

        public void setSubtitle(String subtitle, int subtitleId) {
            this.subtitle = subtitle;
            this.subtitleId = subtitleId;
        }

        public void addSubItem(MenuItem2 item) {
            item.parent = this;
            subItems.add(item);
        }

        /** Puts this item and the other into one check group: checking one unchecks the rest. */
        public void setCheckGroup(MenuItem2 other) {
            // The first grouping call starts a group that holds this item.
            if (checkGroup == null) {
                checkGroup = new ArrayList<>();
                checkGroup.add(this);
            }
            // If other is already in a different group, its members join this group and are
            // repointed to it, so the two groups become one list. The contains checks keep an item
            // from appearing twice.
            if (other.checkGroup != null && other.checkGroup != checkGroup) {
                for (MenuItem2 item : other.checkGroup) {
                    if (!checkGroup.contains(item)) {
                        checkGroup.add(item);
                    }
                    item.checkGroup = checkGroup;
                }
            } else if (!checkGroup.contains(other)) {
                checkGroup.add(other);
            }
            other.checkGroup = checkGroup;
            // Grouped items become checkable, so they render with the single-choice layout.
            checkable = true;
            other.checkable = true;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isChecked() {
            return checked;
        }
    }

    public SelectableListAdapter(Activity activity, ArrayList<MenuItem2> items) {
        this.activity = activity;
        setItems(items);
    }

    /**
     * Rows are built only here, so sub-items added later don't show until setItems is called
     * again.
     */
    public void setItems(ArrayList<MenuItem2> items) {
        rows.clear();
        for (MenuItem2 item : items) {
            rows.add(item);
            rows.addAll(item.subItems);
        }
        notifyDataSetChanged();
    }

    public void setSelectListener(OnItemSelectListener listener) {
        this.selectListener = listener;
    }

    /** What a tap on the row at position does (see the class comment). */
    public void onRowClicked(int position) {
        // position indexes the flattened rows, not the top-level items.
        MenuItem2 item = rows.get(position);
        boolean checked;
        if (item.checkable) {
            if (item.checkGroup != null) {
                // Clearing the whole group first means a tap on the already checked member keeps
                // it checked instead of toggling it.
                for (MenuItem2 other : item.checkGroup) {
                    other.checked = false;
                }
                item.checked = true;
            } else {
                item.checked = !item.checked;
            }
            checked = item.checked;
        } else if (item.subtitleId != 0) {
            // The listener receives a new item here, not the row's item: its title is the
            // subtitle, its itemId is subtitleId, parent is null and checked is false. The row's
            // own state is left unchanged.
            item = new MenuItem2(item.subtitle).withItemId(item.subtitleId);
            checked = false;
        } else {
            // A row that is neither checkable nor has a subtitle action ignores taps and tells no
            // one.
            return;
        }
        notifyDataSetChanged();
        // The listener's boolean result is not used.
        if (selectListener != null) {
            selectListener.onItemChecked(item, checked);
        }
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public MenuItem2 getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable across setItems.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // The count must cover every value getItemViewType returns (0 and 1), so that a recycled
        // view always has the matching layout.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).checkable ? 1 : 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MenuItem2 item = rows.get(position);
        // Both layouts have a TextView as their root (a CheckedTextView for single choice), so the
        // cast holds for either view type.
        TextView view = (TextView) convertView;
        if (view == null) {
            view = (TextView) LayoutInflater.from(activity).inflate(item.checkable
                    ? android.R.layout.simple_list_item_single_choice : android.R.layout.simple_list_item_1, parent, false);
        }
        String title = item.getTitle() == null ? "" : item.getTitle();
        // For example, title "Order" with subtitle "date" shows "Order  ·  date". A null title
        // shows as empty.
        view.setText(item.subtitle == null ? title : title + "  \u00b7  " + item.subtitle);
        // An iconId of 0 means no left icon.
        view.setCompoundDrawablesWithIntrinsicBounds(item.iconId, 0, 0, 0);
        if (view instanceof CheckedTextView) {
            ((CheckedTextView) view).setChecked(item.checked);
        }
        // The listener is set again on every bind, so a recycled view reports its current
        // position.
        view.setOnClickListener(v -> onRowClicked(position));
        return view;
    }
}
