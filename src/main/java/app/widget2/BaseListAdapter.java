/*
 * Base adapter over a list that can reserve position 0 as a header slot holding no item. getView
 * reuses or inflates a ViewHolder for layoutId, then hands it and the item for that position to
 * the subclass's bindView. getCount and getItem shift by one when the header is on.
 */
package app.widget2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected Context context;
    protected boolean showHeader;
    protected LayoutInflater inflater;
    protected List<T> items;
    protected final int layoutId;

    public BaseListAdapter(Context context, boolean showHeader, List<T> items, int layoutResId) {
        this.context = context;
        this.showHeader = showHeader;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.layoutId = layoutResId;
    }

    private ViewHolder getViewHolder(int position, View convertView, ViewGroup parent) {
        return ViewHolder.get(this.context, convertView, parent, this.layoutId, position);
    }

    @Override // android.widget.Adapter
    public int getCount() {
        // The header adds one slot, so 3 items give a count of 4.
        if (this.showHeader) {
            return this.items.size() + 1;
        }
        return this.items.size();
    }

    @Override // android.widget.Adapter
    public T getItem(int position) {
        if (this.showHeader) {
            // Position 0 is the header and yields null; other positions map back by one, so
            // position 2 returns items.get(1).
            if (position != 0) {
                return this.items.get(position - 1);
            }
            return null;
        }
        return this.items.get(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder's position is refreshed before bindView runs, so subclasses can read it
        // during binding.
        ViewHolder holder = getViewHolder(position, convertView, parent);
        bindView(holder, getItem(position));
        return holder.getConvertView();
    }

    public abstract void bindView(ViewHolder viewHolder, T t);

    /**
     * Callbacks from an adapter to the code that owns the selection; ImageGridAdapter treats the
     * result of toggleSelection as the new selection state.
     */
    public interface SelectionListener {
        boolean toggleSelection(String str);

        void onCameraClick();

        boolean isSelected(String str);

        void onPreview(String str);
    }
}
