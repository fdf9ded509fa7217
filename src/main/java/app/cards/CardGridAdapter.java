/*
 * Binds one group's cards into a RecyclerView, one cell per card, for the expandable card list.
 * onCreateViewHolder inflates a cell, and the holder looks up its four views once.
 * onBindViewHolder then fills in the title, an optional subtitle, the background and a
 * white-tinted icon, and sets the card height by whether a subtitle exists. Taps are forwarded
 * with the group index fixed at construction.
 */
package app.cards;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import app.audio.AudioButtonBinder;

public class CardGridAdapter extends RecyclerView.Adapter<CardGridAdapter.CardViewHolder> {

    /**
     * Receives the group index given to the constructor and the card's position within this
     * adapter's own list, not within any larger list.
     */
    public interface ItemClickListener {
        void onItemClick(int groupPosition, int itemPosition);
    }

    /**
     * This is the adapter's own list; the constructor and updateItems copy the element references
     * into it, so later changes to the caller's list don't reach it.
     */
    private List<ContentItem> items = new ArrayList<>();
    private ItemClickListener clickListener;
    private int groupIndex;

    public CardGridAdapter(List<ContentItem> d, int groupIndex, ItemClickListener listener) {
        items.addAll(d);
        this.groupIndex = groupIndex;
        clickListener = listener;
    }

    public void updateItems(List<ContentItem> d) {
        items.clear();
        items.addAll(d);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        ContentItem item = items.get(position);
        // A null or empty description hides the subtitle and shortens the card. With text the card
        // is 120dp tall; without text it is 86dp.
        boolean isGone = TextUtils.isEmpty(item.description);
        AudioButtonBinder.setViewVisible(holder.subtitleView, !isGone);
        if (!isGone) {
            holder.subtitleView.setText(item.description);
            setCardHeight(holder, 120);
        } else {
            setCardHeight(holder, 86);
        }
        // item.count is passed as a background resource id here, and item.order as a drawable id
        // below, so both must hold valid resource ids.
        holder.cardLayout.setBackgroundResource(item.count);
        holder.titleView.setText(item.name);
        Drawable drawable = holder.itemView.getContext().getResources().getDrawable(item.order);
        // SRC_IN keeps the icon's alpha shape but paints every visible pixel white.
        drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        holder.iconView.setBackground(drawable);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(groupIndex, position);
                }
            }
        });
    }

    private void setCardHeight(@NonNull CardViewHolder holder, int height) {
        // The cast assumes card_layout sits in a RelativeLayout. If the params are null, the
        // height is left unchanged.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.cardLayout.getLayoutParams();
        if (params != null) {
            // The height is given in dp and passed through EuUtil.dpToPx before it is set.
            params.height = EuUtil.dpToPx(holder.cardLayout.getContext(), height);
            holder.cardLayout.setLayoutParams(params);
        }
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lytcard_expandable_list_card_cell, null, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class CardViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout cardLayout;
        TextView titleView;
        TextView subtitleView;
        ImageView iconView;

        public CardViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.card_title);
            subtitleView = itemView.findViewById(R.id.card_subtitle);
            cardLayout = itemView.findViewById(R.id.card_layout);
            iconView = itemView.findViewById(R.id.card_icon);
        }
    }

}
