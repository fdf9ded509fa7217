/*
 * Lists the categories that CustomizeStore.getCategoryList returns when the adapter is built, one
 * name per plain text row. Each row's id is the category's own id, not its position.
 */
package com.altatro.dict.activity.dict.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altatro.dict.CategoryItem;
import com.altatro.dict.CustomizeStore;

import java.util.List;

/**
 * The user's study categories that picked words can be moved or copied to (the same targets for both).
 */
public class CategoryPickerAdapter extends BaseAdapter {
    private final Context context;
    private final List<CategoryItem> categories;

    public CategoryPickerAdapter(Context context, boolean isMove) {
        this.context = context;
        // The list is read once here, and every later count, item and row comes from this
        // reference.
        this.categories = CustomizeStore.getCategoryList();
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // An item-click listener gets the category id in its id argument, so it need not look the
        // category up by position.
        return categories.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
        view.setText(categories.get(position).name);
        return view;
    }
}
