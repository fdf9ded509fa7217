/*
 * A RecyclerView adapter over a caller-supplied list of words and a set of marked words, which
 * reports taps through two listener interfaces. Row count, row creation and binding are native.
 * The static handleSelectClick and handleRemoveClick map a tapped holder back to its word by
 * adapter position and pass that word to the select or remove listener. The constructor stores the
 * caller's list and set references as given, so the caller's later changes to them show through.
 */
package com.altatro.dict.activity.dict;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Set;

import annotation.NonNull;

public class InferenceStats extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final float ICON_PADDING = 16.0f;
    private static final float ITEM_HEIGHT = 38.0f;
    private static final float TEXT_PADDING = 12.0f;
    private static final float TEXT_SIZE = 15.0f;
    private static final float ICON_SIZE = 38.0f;
    private final Context context;
    private final List<String> words;
    /**
     * Because this is a Set, it holds each string once, so duplicate entries in words all match
     * the same member.
     */
    private final Set<String> markedWords;
    private final WordSelectListener selectListener;
    private final WordRemoveListener removeListener;

    static {
        NativeUtil.classes2Ini0(1139);
    }

    public interface WordSelectListener {
        void onWordSelected(String str);
    }

    public interface WordRemoveListener {
        void onWordRemoved(String str);
    }

    private static class WordViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;
        final ImageView imageView;

        WordViewHolder(@NonNull LinearLayout rootView, TextView textView, ImageView imageView) {
            super(rootView);
            this.textView = textView;
            this.imageView = imageView;
        }
    }

    public static void handleRemoveClick(InferenceStats inferenceStats, RecyclerView.ViewHolder viewHolder, View view) {
        // getAdapterPosition returns NO_POSITION, which is -1, when the holder is not bound or an
        // adapter change is pending; the lower bound filters that case out.
        int adapterPosition = viewHolder.getAdapterPosition();
        // The upper bound covers a list that shrank before the click arrived; for example, with 3
        // words a stale position 3 is dropped and no listener is called.
        if (adapterPosition >= 0 && adapterPosition < inferenceStats.words.size()) {
            // Passes the word, not its position. Nothing here removes it from words, so any change
            // to the list is left to the listener.
            inferenceStats.removeListener.onWordRemoved(inferenceStats.words.get(adapterPosition));
        }
    }

    /**
     * Uses the same bounds rule as handleRemoveClick; only the listener that is called differs.
     */
    public static void handleSelectClick(InferenceStats inferenceStats, RecyclerView.ViewHolder viewHolder, View view) {
        int adapterPosition = viewHolder.getAdapterPosition();
        if (adapterPosition >= 0 && adapterPosition < inferenceStats.words.size()) {
            inferenceStats.selectListener.onWordSelected(inferenceStats.words.get(adapterPosition));
        }
    }

    @Override
    public native int getItemCount();

    @Override
    public native void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i);

    @Override
    @NonNull
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i);

    /**
     * There are no null checks, so a null listener fails only when its handler runs with a valid
     * position.
     */
    public InferenceStats(Context context, List<String> list, Set<String> set, WordSelectListener wordSelectListener, WordRemoveListener wordRemoveListener) {
        this.context = context;
        this.words = list;
        this.markedWords = set;
        this.selectListener = wordSelectListener;
        this.removeListener = wordRemoveListener;
    }
}
