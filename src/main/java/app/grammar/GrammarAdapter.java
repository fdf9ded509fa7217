/*
 * Lists grammar items by title in a list view, holding them in an array that setItems replaces and
 * appendItems extends. getView routes every row through bindView, which reuses a row only when its
 * tag holds this adapter's holder type.
 */
package app.grammar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.topics.io.entities.GrammarItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GrammarAdapter extends BaseAdapter {

    private GrammarItem[] items;

    private LayoutInflater inflater;

    public GrammarAdapter(Context context, GrammarItem[] items){
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Builds a new array of the old items followed by the new ones, e.g. 3 held plus 2 appended
     * gives 5; if either array is null, Arrays.asList throws, the error is printed and the items
     * stay as they were.
     */
    public void appendItems(GrammarItem[] items){
        try {
            java.util.List<GrammarItem> _items = new ArrayList<GrammarItem>();
            _items.addAll(Arrays.asList(this.items));
            _items.addAll(Arrays.asList(items));
            this.items = _items.toArray(new GrammarItem[_items.size()]);
            notifyDataSetChanged();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public View bindView(View view, GrammarItem item){
        GrammarViewHolder viewHolder = null;
        // A recycled view whose tag is some other class is discarded and a fresh row is inflated,
        // so views from other layouts are never reused here.
        if(view !=  null && view.getTag() != null && view.getTag().getClass() == GrammarViewHolder.class) {
            viewHolder = (GrammarViewHolder)view.getTag();
        } else {
            view = null;
        }
        if(viewHolder == null) {
            viewHolder = new GrammarViewHolder();
            view = inflater.inflate(R.layout.grammar_list_item,null);
            viewHolder.titleView = (TextView) view.findViewById(R.id.grammar_item_title);
        }
        // A failure while setting the title, such as a null item, is printed and the row is still
        // returned.
        try {
            viewHolder.titleView.setText(item.title);
        } catch (Exception e) {
            e.printStackTrace();
        }
        view.setTag(viewHolder);
        return view;
    }

    public void setItems(GrammarItem[] items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null array counts as zero rows.
        return items == null ? 0 : items.length;
    }

    @Override
    public Object getItem(int i) {
        return items[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        return bindView(view, (GrammarItem)getItem(i));
    }

    private class GrammarViewHolder {
        public TextView titleView;
    }
}
