/*
 * BaseAdapter for list views where every row uses one layout. getView gets a ListViewHolder, which
 * inflates the layout once per row view and is kept in that view's tag so a recycled view reuses
 * it. It then calls the subclass's convert to fill the row. The holder caches child lookups by id
 * and offers chained setters for text, background and images.
 */
package app.dailystart;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public abstract class LayoutListAdapter<T> extends BaseAdapter {

    private Context context;
    private List<T> items;
    private int layoutId;

    public LayoutListAdapter(Context context, List<T> listItem, int layoutId) {
        this.context = context;
        this.items = listItem;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        // An empty list yields null instead of an index error.
        return getCount()== 0 ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListViewHolder  holder = ListViewHolder.get(context, convertView, parent, layoutId);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    public abstract void convert(ListViewHolder holder, T items, int position);

    public static class ListViewHolder {
        private SparseArray<View> views;
        private View convertView;
        private Context context;

        private ListViewHolder(Context context, ViewGroup parent, int layoutId) {
            this.views = new SparseArray<View>();
            this.context = context;
            // Inflating with the parent but without attaching gives the row the parent's layout
            // params and leaves adding the row to the list view.
            this.convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            this.convertView.setTag(this);
        }

        public static ListViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
            if (convertView == null) {
                return new ListViewHolder(context, parent, layoutId);
            }
            // A convertView that is passed in must be one this class inflated, because its tag has
            // to hold a ListViewHolder.
            return (ListViewHolder) convertView.getTag();
        }

        public View getConvertView() {
            return convertView;
        }

        /**
         * The first lookup for an id searches the row and caches the view. The caller's assignment
         * picks the type of the cast.
         */
        public <T extends View> T findView(int viewId) {
            View view = views.get(viewId);
            if (view == null) {
                view = convertView.findViewById(viewId);
                views.put(viewId, view);
            }
            return (T) view;
        }

        public ListViewHolder setBackgroundRes(int resId) {
            if (convertView != null) {
                convertView.setBackgroundResource(resId);
            }
            return this;
        }

        public ListViewHolder setText2(int viewId, String text) {
            TextView view = findView(viewId);
            view.setText(text);
            return this;
        }

        public ListViewHolder setImageRes(int viewId, int resId) {
            ImageView view = findView(viewId);
            // A resource of 0 hides the image with GONE, so it takes up no space.
            if (resId != 0) {
                view.setVisibility(View.VISIBLE);
                view.setImageResource(resId);
            } else {
                view.setVisibility(View.GONE);
            }
            return this;
        }

    }
}
