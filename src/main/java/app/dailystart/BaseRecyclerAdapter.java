/*
 * Base for RecyclerView adapters whose holders report clicks through one ItemClickListener. Each
 * ClickableViewHolder listens on its item view and on any child views registered by id. It
 * forwards a click as the clicked view plus the holder's current adapter position. The adapter
 * keeps a listener that subclasses can hand to their holders through setItemClickListener, and it
 * turns payload binds into plain binds.
 */
package app.dailystart;

import android.view.ContextMenu;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.ItemClickListener;

import java.util.HashSet;
import java.util.List;

public abstract class BaseRecyclerAdapter<VM extends BaseRecyclerAdapter.ClickableViewHolder> extends RecyclerView.Adapter<VM> {
    protected ItemClickListener listener;

    public static class ClickableViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private HashSet<View> clickableViews;
        private ItemClickListener itemClickListener;

        public ClickableViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        /**
         * The view set is created on first use. A null ids array adds nothing, and ids with no
         * matching child are skipped.
         */
        public void addClickableIds(int... ids){
            if (clickableViews == null){
                clickableViews = new HashSet<>();
            }
            if(ids != null){
                for (int id:ids) {
                    View view = itemView.findViewById(id);
                    if(view != null) {
                        view.setOnClickListener(this);
                        clickableViews.add(view);
                    }
                }
            }
        }

        /**
         * Returns the holder itself so calls can be chained.
         */
        public final ClickableViewHolder setItemClickListener(ItemClickListener listener){
            this.itemClickListener = listener;
            return this;
        }

        @Override
        public final void onClick(View v) {
            // Clicks are dropped while no listener is set or while the holder is not bound to a
            // position, as happens once its item has been removed.
            if(itemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION){
                itemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    @Override
    public void onBindViewHolder(VM holder, int position, List<Object> payloads) {
        // Payloads are ignored, so every partial update runs a full bind.
        onBindViewHolder(holder, position);
    }

    public interface OnItemActionListener {
        void onItemSelected(ClickableViewHolder holder);
        void onCreateItemMenu(ContextMenu menu, ClickableViewHolder holder);
    }

    @Override
    public abstract VM onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public abstract void onBindViewHolder(VM holder, int position);

    public final void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

}
