/*
 * Base for ListView adapters that inflate one layout per row and leave filling it to a subclass's
 * convertItem. getView obtains a ListViewHolder in one of two ways: it inflates the layout and
 * tags the root view with the new holder, or it reads the holder back from a recycled
 * convertView's tag. It then passes the holder, the item and the position to convertItem. The
 * holder caches child views by id so repeated binds skip findViewById, and its setters return the
 * holder so calls can be chained.
 */
package com.altatro.dict.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public abstract class SimpleListAdapter<T> extends BaseAdapter {

    private Context context;
    private List<T> items;
    private int layoutRes;

    public SimpleListAdapter(Context context, List<T> items, int layoutRes) {
        this.context = context;
        this.items = items;
        this.layoutRes=layoutRes;
    }

    @Override
    public int getCount() {
        // The items list must be non-null; getCount and getItem both read it directly.
        return items.size();
    }

    @Override
    public T getItem(int position) {
        // An empty list yields null for any position; otherwise a position out of range throws
        // from List.get.
        if (getCount() == 0) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow an item if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView came from this adapter's earlier getView, so its tag is the
        // holder set in the ListViewHolder constructor.
        ListViewHolder viewHolder = ListViewHolder.get(context, convertView, parent, layoutRes);
        convertItem(viewHolder, getItem(position), position);
        return viewHolder.getRootView();
    }

    public abstract void convertItem(ListViewHolder listViewHolder, T item, int position);

    public static class ListViewHolder {
        private SparseArray<View> views;
        private View rootView;
        private Context context;

        private ListViewHolder(Context context, ViewGroup container, int layoutRes) {
            views = new SparseArray<>();
            this.context = context;
            rootView = LayoutInflater.from(context).inflate(layoutRes, container, false);
            // Tagging the root with its holder lets get() recover the holder from a recycled view
            // without inflating again.
            rootView.setTag(this);
        }

        public static ListViewHolder get(Context context, View convertView, ViewGroup container, int layoutRes) {
            if (convertView == null) {
                return new ListViewHolder(context, container, layoutRes);
            }
            return (ListViewHolder) convertView.getTag();
        }

        public View getRootView() {
            return rootView;
        }

        /**
         * A missing id caches null, and the next call searches again. The cast is unchecked, so a
         * wrong view type fails with ClassCastException at the caller's assignment.
         */
        public <T extends View> T findView(int viewId) {
            View view = views.get(viewId);
            if (view == null) {
                view = rootView.findViewById(viewId);
                views.put(viewId, view);
            }
            return (T) view;
        }

        public ListViewHolder setBackground(int resId) {
            if (rootView != null) {
                rootView.setBackgroundResource(resId);
            }
            return this;
        }

        public ListViewHolder setText(int viewId, String text) {
            TextView textView = this.findView(viewId);
            textView.setText(text);
            return this;
        }

        public ListViewHolder setImageResource(int viewId, int drawableRes) {
            ImageView imageView = this.findView(viewId);

            // A resource id of 0 means no image: the view is hidden instead of being given a
            // resource.
            if (drawableRes != 0) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(drawableRes);
            } else {
                imageView.setVisibility(View.GONE);
            }

            return this;
        }
    }
}
