/*
 * Edits an ordered list of WordItem steps. cardItems holds the steps, CardAdapter shows them in a
 * RecyclerView, and an ItemTouchHelper lets a row be dragged by its handle. Static handlers
 * receive dialog choices. onAddItemChosen appends an item built from a label, or calls
 * o000oooo(-1) for entries past the labels. onIntervalChosen turns a choice into seconds, then
 * either updates the item at a given position or appends a FLOW_PAUSE item. Lifecycle, binding and
 * most list edits run in native methods.
 */
package com.altatro.dict.activity.wordcard.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import annotation.NonNull;
import app.callback.AppConfig;
import app.callback.DictLookup;
import app.wordcard.WordItem;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.ui.widget.SlideLayout;

import java.util.ArrayList;
import java.util.List;

public class PlayCardFlowSettingActivity extends BaseActivity {

    private static final int VIEW_TYPE_CARD = 0;
    private static final int VIEW_TYPE_ADD = 1;

    /**
     * Labels offered when adding an item. Its length marks where onAddItemChosen stops taking
     * labels and takes its fallback branch.
     */
    private static final String[] intervalLabels;

    static {
        NativeUtil.classes2Ini0(94);
        // The label set is fixed once, at class initialization, from DictLookup.webDebugEnabled:
        // nine labels when it is set and seven otherwise. The extra two are FLOW_AI_SENTENCE and
        // FLOW_AI_WORD, so the first fallback index in onAddItemChosen is 9 or 7.
        if (DictLookup.webDebugEnabled) {
            intervalLabels = new String[]{AppConfig.FLOW_HEADWORD, AppConfig.FLOW_AI_SENTENCE, AppConfig.FLOW_AI_WORD,
                    AppConfig.FLOW_PHONETIC, AppConfig.FLOW_MEANING, AppConfig.FLOW_EXAMPLE
                    , AppConfig.FLOW_EXAMPLE_TRANSLATION, AppConfig.FLOW_SPEAK_WORD, AppConfig.FLOW_SPEAK_EXAMPLE};
        } else {
            intervalLabels = new String[]{AppConfig.FLOW_HEADWORD, AppConfig.FLOW_PHONETIC, AppConfig.FLOW_MEANING,
                    AppConfig.FLOW_EXAMPLE, AppConfig.FLOW_EXAMPLE_TRANSLATION
                    , AppConfig.FLOW_SPEAK_WORD, AppConfig.FLOW_SPEAK_EXAMPLE};
        }
    }

    /**
     * Forward choices. onIntervalChosen uses the choice index directly when it is below this
     * array's length of 7.
     */
    private static final int[] intervalSeconds = new int[]{1, 2, 3, 5, 10, 15, 30};
    /**
     * Backward choices, indexed by the choice minus 7. Choices 7, 8 and 9 give -5, -10 and -15, so
     * a choice must stay below 10.
     */
    private static final int[] backIntervalSeconds = new int[]{-5, -10, -15};

    /**
     * The steps in list order. Indexes here are the adapter positions used by onIntervalChosen and
     * onItemClicked.
     */
    private final List<WordItem> cardItems = new ArrayList<>();
    private CardAdapter adapter;
    /**
     * onHandleTouched calls startDrag on this without a null check, so it must be set before any
     * row takes a touch.
     */
    private ItemTouchHelper itemTouchHelper;

    /**
     * Static entry point that lets a click handler run the private native o000oooO on the given
     * activity.
     */
    public static void onFabClicked(PlayCardFlowSettingActivity activity, View view) {
        activity.o000oooO();
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onPause();

    private native void o000oooo(int i);

    private native void o000ooo();

    private native void o000oooO();

    private native void o000ooO(int i);

    /**
     * Any which below intervalLabels.length appends a WordItem built from that label through
     * o000oo. Every later entry calls o000oooo(-1). With the seven-label set, which 2 adds a
     * FLOW_MEANING item and which 7 takes the -1 branch.
     */
    public static void onAddItemChosen(PlayCardFlowSettingActivity activity,
            DialogInterface dialogInterface, int which) {
        if (which < intervalLabels.length) {
            activity.o000oo(new WordItem(intervalLabels[which]));
        } else {
            activity.o000oooo(-1);
        }
    }

    /**
     * Turns dialog choice which into seconds, then applies it at position i. For example, which 4
     * gives intervalSeconds[4] = 10, and which 8 gives backIntervalSeconds[8 - 7] = -10.
     */
    public static void onIntervalChosen(PlayCardFlowSettingActivity activity,
            int i, DialogInterface dialogInterface, int which) {
        int seconds;
        // Choices past the forward intervals map onto the backward ones
        if (which < intervalSeconds.length) {
            seconds = intervalSeconds[which];
        } else {
            seconds = backIntervalSeconds[which - intervalSeconds.length];
        }
        // Only an index inside cardItems edits in place, by storing the seconds in the item's
        // index field. A negative or out-of-range i appends a new FLOW_PAUSE item carrying the
        // seconds instead.
        if (i >= 0 && i < activity.cardItems.size()) {
            WordItem item = activity.cardItems.get(i);
            item.index = seconds;
            // Tells the adapter that this one row changed, so it is rebound and shows the new
            // value.
            activity.adapter.notifyItemChanged(i);
        } else {
            // No existing item at this position: add a new one
            activity.o000oo(new WordItem(AppConfig.FLOW_PAUSE, seconds));
        }
    }

    /**
     * Accessor that lets code outside the class run the private native o000ooo.
     */
    static void access$2000(PlayCardFlowSettingActivity activity) {
        activity.o000ooo();
    }

    /**
     * Accessor that gives code outside the class the activity's adapter.
     */
    static CardAdapter access$2500(PlayCardFlowSettingActivity activity) {
        return activity.adapter;
    }

    /**
     * Accessor that lets code outside the class call the private native o000ooo0 on a WordItem.
     */
    static String access$2700(PlayCardFlowSettingActivity activity, WordItem wordItem) {
        return activity.o000ooo0(wordItem);
    }

    private native int o000ooO0(String str);

    private native boolean o000ooOO(int i);

    private native String o000ooo0(WordItem wordItem);

    private native void o000oo(WordItem wordItem);

    /**
     * Looks up the row's SlideLayout, label, delete button and interval button once, when the
     * holder is created. onHandleTouched uses slideLayout directly.
     */
    static class CardViewHolder extends RecyclerView.ViewHolder {
        final SlideLayout slideLayout;
        final TextView labelView;
        final View deleteButton;
        final View intervalButton;

        CardViewHolder(View view) {
            super(view);
            slideLayout = view.findViewById(R.id.slide_layout);
            labelView = view.findViewById(R.id.tv_label);
            deleteButton = view.findViewById(R.id.btn_delete);
            intervalButton = view.findViewById(R.id.btn_interval);
        }
    }

    /**
     * Adapter over the outer activity's cardItems. Being an inner class, it reaches the activity
     * through outerActivity(), and its static handlers take the adapter and the holder as explicit
     * arguments.
     */
    class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        static {
            NativeUtil.classes2Ini0(1539);
        }

        private PlayCardFlowSettingActivity outerActivity() {
            return PlayCardFlowSettingActivity.this;
        }

        /**
         * Passes the holder's current adapter position to o000ooO. No check is made here, so -1 is
         * passed on as it is when the holder has no position.
         */
        public static void onActionClicked(CardAdapter cardAdapter,
                CardViewHolder holder, View view) {
            cardAdapter.outerActivity().o000ooO(holder.getAdapterPosition());
        }

        /**
         * The position is read at click time, so it reflects any earlier drag moves. -1 means the
         * holder has no position. Items whose isValid() returns false are ignored, so only valid
         * items reach o000oooo.
         */
        public static void onItemClicked(CardAdapter cardAdapter,
                CardViewHolder holder, View view) {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != -1 && cardAdapter.outerActivity().cardItems.get(adapterPosition).isValid()) {
                cardAdapter.outerActivity().o000oooo(adapterPosition);
            }
        }

        /**
         * Private, so only code inside PlayCardFlowSettingActivity can create the adapter.
         */
        private CardAdapter() {
        }

        /**
         * On ACTION_DOWN (0), swiping of the row's SlideLayout is turned off and a drag of this
         * holder starts, so the slide gesture does not compete with the drag. Returning false
         * leaves the event unconsumed, so the view's own touch handling still runs.
         */
        public static boolean onHandleTouched(CardAdapter cardAdapter,
                CardViewHolder holder, View view, MotionEvent event) {
            if (event.getAction() == 0) {
                holder.slideLayout.setCanSwipe(false);
                cardAdapter.outerActivity().itemTouchHelper.startDrag(holder);
            }
            return false;
        }

        @Override
        @NonNull
        public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType);

        @Override
        public native void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i);

        @Override
        public native int getItemCount();

        @Override
        public native int getItemViewType(int i);
    }
}
