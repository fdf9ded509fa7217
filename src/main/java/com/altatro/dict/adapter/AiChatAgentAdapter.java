/*
 * Renders the list of agent cards, each with an avatar, a name, tags, a description and a play
 * button. Two kinds of state are kept. selectedPosition picks the highlighted card, and each
 * item's expanded flag marks the preview that is playing. A tap on the play button stops any
 * audio, marks only that item as expanded, refreshes the list and starts speech. ReadAloudCallback
 * later clears the flag. getShareText turns the selected agent into JSON.
 */
package com.altatro.dict.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.FlowLayout;

import annotations.NonNull;

import java.util.List;

import kotlin.text.StringsKt;

import app.callback.BaseStrings;
import app.callback.DictLookup;
import app.callback.StringDecoder;

import app.dailystart.AiAgentItem;

import app.speech3.ReadAloudManager;

import json.JsonCodec;

/**
 * RecyclerView 适配器，用于渲染 {@link AiAgentItem} 智能体列表（头像 / 名称 / 标签流 / 描述 / 试听按钮），
 * 支持单选高亮、单条试听播放、选中项的 JSON 序列化。
 */
public final class AiChatAgentAdapter extends BaseMultiItemQuickAdapter<AiAgentItem, BaseViewHolder> {

    @NonNull
    private final List<AiAgentItem> items;

    @NonNull
    private final Context context;

    /**
     * Starts at -1, which matches no layout position, so no card is highlighted until
     * setSelectedPosition is called.
     */
    private int selectedPosition;

    public AiChatAgentAdapter(@NonNull List<AiAgentItem> items, @NonNull Context context) {
        super(items);
        this.items = items;
        this.context = context;
        this.selectedPosition = -1;
        // View type 1 is the only type registered, mapped to the agent card layout.
        addItemType(1, R.layout.itemAiChatAgent);
    }

    @NonNull
    public final String getShareText() {
        final JsonCodec json = new JsonCodec();
        // Subtracts one from the selected position to get a list index, so position 3 serializes
        // items.get(2). A position of at least 1 must therefore be selected before this is called.
        final String encoded = json.toJson(items.get(selectedPosition - 1).getAgent());
        return encoded;
    }

    @NonNull
    public final List<AiAgentItem> getItems() {
        return items;
    }

    @NonNull
    public final Context getContext() {
        return context;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void convert(@NonNull final BaseViewHolder holder, @NonNull final AiAgentItem item) {
        final RelativeLayout container = holder.getView(R.id.container);
        // The background is chosen on every bind, so a recycled view loses a highlight it showed
        // for another position.
        final Drawable backgroundDrawable = holder.getLayoutPosition() == selectedPosition ? context.getDrawable(R.drawable.selectedBackground) : context.getDrawable(R.drawable.normalBackground);
        container.setBackground(backgroundDrawable);
        // Tags are rebuilt only when the tag value is non-null and has text.
        if (item.getAgent().getTag() != null && String.valueOf(item.getAgent().getTag()).length() != 0) {
            fillTags(holder, item);
        }
        TextView textView = holder.getView(R.id.nameText);
        // Null names and descriptions become empty text, so a recycled view shows no text left
        // over from another item.
        textView.setText(item.getAgent().getName() == null ? "" : item.getAgent().getName());
        textView = holder.getView(R.id.descText);
        textView.setText(item.getAgent().getDesc() == null ? "" : item.getAgent().getDesc());
        String url = item.getAgent().getImg_avatar();
        if (url != null) {
            // One substring of the avatar URL is replaced, case-sensitively, before loading. A
            // null URL goes to Glide unchanged.
            url = StringsKt.replace(url, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        Glide.with(context).load(url).into((ImageView) holder.getView(R.id.avatarImage));
        final Drawable playButtonDrawable = context.getDrawable(R.drawable.voicePlay);
        // The button is dimmed to half opacity (127 of 255) while this item's preview is playing.
        if (item.isExpanded()) {
            playButtonDrawable.setAlpha(127);
        } else {
            playButtonDrawable.setAlpha(255);
        }
        ImageView imageView = holder.getView(R.id.playImage);
        imageView.setBackground(playButtonDrawable);
        // The listener is set again on each bind, so it holds the holder and item currently bound.
        holder.getView(R.id.playButton).setOnClickListener(view -> onItemClick(holder, item));
    }

    // Stops any running preview; a second tap on the playing item only resets it, otherwise the item is played.
    private void onItemClick(final BaseViewHolder holder, final AiAgentItem item) {
        stopPron();
        if (item.isExpanded()) {
            item.setExpanded(false);
            notifyItemChanged(holder.getLayoutPosition());
            return;
        }
        playItem(holder, item);
    }

    @SuppressLint("NotifyDataSetChanged")
    private final void playItem(final BaseViewHolder holder, final AiAgentItem item) {
        // Clearing every item first keeps at most one item expanded, and the full refresh redraws
        // the card that was playing before.
        for (final AiAgentItem adapterItem : items) {
            adapterItem.setExpanded(false);
        }
        item.setExpanded(true);
        notifyDataSetChanged();
        // Speaks voice_test with the agent's voice as the engine id. The callback resets the flag
        // and redraws this holder's position when it reports back.
        ReadAloudManager.getInstance().speakWithEngineId(item.getAgent().getVoice_test(), item.getAgent().getVoice(), false, context, new ReadAloudCallback(item, this, holder), BaseStrings.speechSpeedChatKey);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setSelectedPosition(final int position) {
        // Selecting the same position again returns early and skips a full redraw.
        if (position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public final void stopPron() {
        // Stops the speech manager and the dictionary player.
        ReadAloudManager.getInstance().stopReading();
        DictLookup.stopPlayer();
    }

    private final void fillTags(final BaseViewHolder holder, final AiAgentItem item) {
        final FlowLayout flowLayout = holder.getView(R.id.flowTags);
        // The layout is emptied first because holders are recycled, and the tags of an earlier
        // item would otherwise stay.
        flowLayout.removeAllViews();
        flowLayout.setWidthMode(0);
        flowLayout.setHeightMode(1);
        flowLayout.setHorizontalSpacing(4);
        flowLayout.setVerticalSpacing(4);
        // Splits the tag string case-sensitively with no limit (0), and each piece becomes one
        // label.
        final List<String> tags = (List<String>) StringsKt.split(String.valueOf(item.getAgent().getTag()), new String[]{}, false, 0);
        for (final String tag : tags) {
            // The view is inflated against the flow layout without being attached, then added
            // explicitly.
            final View root = LayoutInflater.from(context).inflate(R.layout.itemAiChatAgentTag, flowLayout, false);
            final TextView label = (TextView) root;
            label.setText(tag);
            flowLayout.addView(label);
        }
    }
}
