/*
 * Binds a list of recite databases into RecyclerView rows showing title, word count and, when
 * positive, a view count, and reports row taps to an optional ItemClickListener. The adapter works
 * directly on the list passed to its constructor, so clearItems and replaceItems change that
 * caller-owned list and then redraw every row.
 */
package app.recite.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

public class ReciteDbListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private List<ReciteDBInfo> items;
    private ItemClickListener itemListener;
    public ReciteDbListAdapter2(Context context, List<ReciteDBInfo> items) {
        this.context = context;
        this.items = items;
    }

    public void clearItems(){
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Creates an empty list when none is held, then clears it and copies the new items in.
     */
    public void replaceItems(List<ReciteDBInfo> items){
        if (this.items==null){
            this.items = new ArrayList<>();
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setItemListener(ItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder here is a ReciteDbViewHolder, since onCreateViewHolder only creates that
        // type, so the cast holds.
        final ReciteDbViewHolder viewHolder = (ReciteDbViewHolder) holder;
        final ReciteDBInfo info= items.get(position);

        viewHolder.titleView.setText(EuUtil.toDisplayText(info.cfg_dbName));
        viewHolder.wordCountView.setText(String.valueOf(info.getMetaBean().wordcount));

        // INVISIBLE rather than GONE keeps the space of the label and count, so rows line up
        // whether or not a view count is shown.
        if (info.viewcount>0) {
            viewHolder.viewCountLabelView.setVisibility(View.VISIBLE);
            viewHolder.viewCountView.setVisibility(View.VISIBLE);
            viewHolder.viewCountView.setText(String.valueOf(info.viewcount));
        }else {
            viewHolder.viewCountLabelView.setVisibility(View.INVISIBLE);
            viewHolder.viewCountView.setVisibility(View.INVISIBLE);
        }

        // Any exception from the listener, including when no listener has been set, is caught and
        // printed, so a tap does not crash the list.
        viewHolder.itemView.setOnClickListener(view->{
            try {
                itemListener.onItemClick(viewHolder.titleView, info);
            }catch (Exception e){
                e.printStackTrace();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View layout = LayoutInflater.from(context).inflate(R.layout.item_recite_db,null);
        return new ReciteDbViewHolder(layout);
    }

    /**
     * Caches the four text views found by id in item_recite_db.
     */
    static class ReciteDbViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView wordCountView;
        TextView viewCountView;
        TextView viewCountLabelView;

        ReciteDbViewHolder(View view) {
            super(view);
            titleView      = view.findViewById(R.id.db_title);
            wordCountView  = view.findViewById(R.id.db_word_count);
            viewCountView  = view.findViewById(R.id.db_view_count);
            viewCountLabelView  = view.findViewById(R.id.db_view_count_label);
        }
    }

    public interface ItemClickListener
    {
        void onItemClick(View v,final ReciteDBInfo info);
    }


}
