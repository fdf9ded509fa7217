/*
 * Activity that shows per-card study statistics: buildStats turns ReciteCard lists into
 * TodayStudyCardStats, which are held in allStats and filteredStats and shown through the nested
 * StatsAdapter and StatsViewHolder in a RecyclerView, with a TabLayout, a progress bar and summary
 * text views around it. Nearly every method is native, so the Java side mainly declares the shared
 * state and view references those methods work with. Public static invoke* and access$* bridges
 * let other classes reach private handlers, fields and formatters by passing the activity
 * explicitly. Both stats lists start empty and selectedRange starts at 1.
 */
package com.altatro.recite.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.recite.model.CardAnswerHistory;
import com.altatro.recite.model.ReciteCard;
import com.altatro.recite.model.TodayStudyCardStats;
import com.altatro.recite.ui.widget.StudyResultProgressView;
import com.google.android.material.tabs.TabLayout;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nReciteTodayTeldaVoActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReciteTodayTeldaVoActivity.kt\ncom/altatro/recite/ui/ReciteTodayTeldaVoActivity\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,371:1\n1915#2,2:372\n*S KotlinDebug\n*F\n+ 1 ReciteTodayTeldaVoActivity.kt\ncom/altatro/recite/ui/ReciteTodayTeldaVoActivity\n*L\n174#1:372,2\n*E\n")
public final class ReciteTodayTeldaVoActivity extends BaseActivity implements g1.new_ {
    /**
     * Equals the initial value given to selectedRange below.
     */
    private static final int DEFAULT_RANGE = 1;
    @NotNull
    private static final String EXTRA_KEY;
    @NotNull
    private static final String STATE_KEY;
    @NotNull
    public static final Companion Companion;
    /**
     * The view, tab and format fields below have no initialiser, so each holds null until a native
     * method of this class assigns it.
     */
    private TextView emptyText;
    private RecyclerView recyclerView;
    private TextView subtitleText;
    private ProgressBar progressBar;
    private TextView totalText;
    private TextView averageText;
    /**
     * Defaults to 0, the position of the first tab in a TabLayout.
     */
    private int selectedTab;
    /**
     * Defaults to false; code outside this class reads it through access$getShowAll$p.
     */
    private boolean showAll;
    private DateFormat dateFormat;
    private DateFormat timeFormat;
    private TabLayout tabLayout;
    /**
     * Final, so one adapter serves the activity's whole lifetime; StatsAdapter is an inner class
     * and so holds a reference to this activity.
     */
    @NotNull
    private final StatsAdapter statsAdapter = new StatsAdapter();
    /**
     * Starts as Kotlin's shared read-only empty list, so adding to it would throw; the field is
     * updated by assigning a new list.
     */
    @NotNull
    private List<TodayStudyCardStats> allStats = CollectionsKt.emptyList();
    /**
     * Also starts as the read-only empty list and is replaced, not mutated, in the same way as
     * allStats.
     */
    @NotNull
    private List<TodayStudyCardStats> filteredStats = CollectionsKt.emptyList();
    /**
     * Also writable from outside through access$setSelectedRange$p.
     */
    private int selectedRange = 1;
    @NotNull
    private g1.break_ viewCache = new g1.break_();

    /**
     * Static entry point taking a Context and a status code; its text comes from native code.
     */
    @JvmStatic
    @NotNull
    public static final native CharSequence getStatusText(Context context, int status);

    static {
        // Runs first in class initialization, ahead of the key and Companion assignments below.
        NativeUtil.classes3Ini0(261);
        // Both keys are decoded once here and kept in final fields.
        EXTRA_KEY = app.callback.StringDecoder.decode(new byte[]{},
                new byte[]{});
        STATE_KEY = app.callback.StringDecoder.decode(new byte[]{},
                new byte[]{});
        // Passing null selects the marker constructor, which delegates to the private no-argument
        // one.
        Companion = new Companion(null);
    }

    // Static bridges to the private handlers.
    public static void invokeRangeSelected(ReciteTodayTeldaVoActivity activity, int range) {
        onRangeSelected(activity, range);
    }

    public static void invokeShowResults(int range, ReciteTodayTeldaVoActivity activity, List allList, List filteredList) {
        // Arguments pass straight through in the same order, with range before activity, unlike
        // the other bridges.
        showResults(range, activity, allList, filteredList);
    }

    public static void invokeViewClicked(ReciteTodayTeldaVoActivity activity, View view) {
        onViewClicked(activity, view);
    }

    /**
     * Each access$ method takes the activity as its first argument and reads, writes or calls one
     * private member for code outside this class.
     */
    public static final String access$formatDuration(ReciteTodayTeldaVoActivity activity, long millis) {
        return activity.formatDuration(millis);
    }

    public static final String access$formatCard(ReciteTodayTeldaVoActivity activity, ReciteCard card) {
        return activity.formatCard(card);
    }

    public static final boolean access$getShowAll$p(ReciteTodayTeldaVoActivity activity) {
        return activity.showAll;
    }

    public static final void access$loadStats(ReciteTodayTeldaVoActivity activity) {
        activity.loadStats();
    }

    public static final DateFormat access$getDateFormat$p(ReciteTodayTeldaVoActivity activity) {
        // Returns the field as it is, so the result is null if no native method has assigned it
        // yet.
        return activity.dateFormat;
    }

    public static final String access$formatAnswer(ReciteTodayTeldaVoActivity activity, CardAnswerHistory history) {
        return activity.formatAnswer(history);
    }

    public static final void access$setSelectedRange$p(ReciteTodayTeldaVoActivity activity, int range) {
        // Only assigns the field; this call by itself starts no reload or filtering.
        activity.selectedRange = range;
    }

    /**
     * Takes no arguments and returns nothing, so any effect it has must come through the
     * activity's own state.
     */
    private final native void applyFilter();

    /**
     * Maps a list of ReciteCard, or of any subtype thanks to the wildcard, to a list of
     * TodayStudyCardStats.
     */
    private final native List<TodayStudyCardStats> buildStats(List<? extends ReciteCard> cards);

    private final native String formatAnswer(CardAnswerHistory history);

    private final native String formatCard(ReciteCard card);

    private final native String formatDuration(long millis);

    /**
     * Also reachable from outside through access$loadStats.
     */
    private final native void loadStats();

    /**
     * Static, so the activity and both lists are passed in explicitly; invokeShowResults is its
     * public bridge.
     */
    private static final native void showResults(int range, ReciteTodayTeldaVoActivity activity, List allList, List filteredList);

    private static final native void onRangeSelected(ReciteTodayTeldaVoActivity activity, int range);

    private static final native void onViewClicked(ReciteTodayTeldaVoActivity activity, View view);

    /**
     * Implements the lookup declared by g1.new_: it takes an owner, a view id and the expected
     * view class, and may return null.
     */
    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(g1.try_ owner, int id, Class<T> viewClass);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * The three menu callbacks follow the Activity contract: create builds the menu, prepare runs
     * before each display, and selection returns true when it handles the item.
     */
    @Override  // android.app.Activity
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override  // android.app.Activity
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override  // android.app.Activity
    public native boolean onPrepareOptionsMenu(Menu menu);

    @Override  // android.app.Activity
    protected native void onResume();

    /**
     * Called by Android before the activity may be destroyed, so anything that must survive
     * recreation has to be written into outState here.
     */
    @Override  // android.app.Activity
    protected native void onSaveInstanceState(Bundle outState);

    /**
     * Holder for helpers callable without an activity instance; the outer static block creates its
     * only instance.
     */
    public static final class Companion {
        static {
            NativeUtil.classes3Ini0(444);
        }

        public Companion(DefaultConstructorMarker marker) {
            // Ignores the marker and delegates to the private constructor, so the outer static
            // block can create the instance.
            this();
        }

        private Companion() {}

        @JvmStatic
        @NotNull
        public final native CharSequence getStatusLabel(Context context, int status);

        public final native void showStatusLabel(Context context, int status);
    }

    /**
     * Inner RecyclerView adapter that keeps its own item list and a set of Integer values for
     * expanded entries, separate from the activity's stats lists.
     */
    @SourceDebugExtension("SMAP\nReciteTodayTeldaVoActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReciteTodayTeldaVoActivity.kt\ncom/altatro/recite/ui/ReciteTodayTeldaVoActivity$StatsAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,371:1\n1786#2,3:372\n1661#2,3:375\n1924#2,3:378\n*S KotlinDebug\n*F\n+ 1 ReciteTodayTeldaVoActivity.kt\ncom/altatro/recite/ui/ReciteTodayTeldaVoActivity$StatsAdapter\n*L\n238#1:372,3\n245#1:375,3\n318#1:378,3\n*E\n")
    final class StatsAdapter extends RecyclerView.Adapter<StatsViewHolder> {
        /**
         * Being a HashSet, it stores a repeated value only once and keeps no order.
         */
        @NotNull
        private final HashSet<Integer> expandedPositions;
        /**
         * Final, so setItems and clearItems can only change its contents, never swap in the
         * caller's list.
         */
        @NotNull
        private final ArrayList<TodayStudyCardStats> items;

        static {
            NativeUtil.classes3Ini0(520);
        }

        /**
         * Both collections start empty, so the adapter has nothing to show until items are added.
         */
        public StatsAdapter() {
            this.items = new ArrayList<>();
            this.expandedPositions = new HashSet<>();
        }

        // Static bridges to the private click handlers.
        public static void invokeItemClicked(ReciteTodayTeldaVoActivity activity, TodayStudyCardStats stats, View view) {
            // Public static bridges that let other classes reach the private click handlers, with
            // every object passed in explicitly.
            onItemClicked(activity, stats, view);
        }

        public static void invokeExpandClicked(StatsAdapter adapter, TodayStudyCardStats stats, StatsViewHolder holder,
                ReciteTodayTeldaVoActivity activity, View view) {
            onExpandClicked(adapter, stats, holder, activity, view);
        }

        private static final native void onItemClicked(ReciteTodayTeldaVoActivity activity, TodayStudyCardStats stats, View view);

        /**
         * Fills a LinearLayout from a list of CardAnswerHistory, with the expanded flag as a third
         * input.
         */
        private final native void bindAnswers(LinearLayout container, List<? extends CardAnswerHistory> histories, boolean expanded);

        private static final native void onExpandClicked(StatsAdapter adapter, TodayStudyCardStats stats, StatsViewHolder holder,
                ReciteTodayTeldaVoActivity activity, View view);

        public final native boolean isEmpty();

        public final native void setItems(List<TodayStudyCardStats> stats);

        public final native void clearItems();

        @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
        public native int getItemCount();

        @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
        public native void onBindViewHolder(StatsViewHolder holder, int position);

        @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
        @NotNull
        public native StatsViewHolder onCreateViewHolder(ViewGroup parent, int viewType);
    }

    /**
     * Static nested holder that keeps direct references to the child views of one list row.
     */
    static final class StatsViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final LinearLayout answersContainer;
        @NotNull
        private final LinearLayout expandContainer;
        @NotNull
        private final ImageView iconView;
        @NotNull
        private final StudyResultProgressView progressView;
        @NotNull
        private final TextView subtitleText;
        @NotNull
        private final TextView titleText;
        @NotNull
        private final TextView totalText;
        @NotNull
        private final TextView rateText;
        @NotNull
        private final TextView timeText;
        @NotNull
        private final TextView wrongText;
        @NotNull
        private final TextView reviewCountText;

        static {
            NativeUtil.classes3Ini0(542);
        }

        /**
         * Looks up every child view once at construction, so binding a row does not repeat
         * findViewById.
         */
        public StatsViewHolder(@NotNull View view) {
            super(view);
            this.titleText = view.findViewById(R.id.id);
            this.subtitleText = view.findViewById(R.id.subtitle_text);
            this.totalText = view.findViewById(R.id.total_text);
            this.rateText = view.findViewById(R.id.rate_text);
            this.timeText = view.findViewById(R.id.time_text);
            this.wrongText = view.findViewById(R.id.wrong_text);
            this.reviewCountText = view.findViewById(R.id.review_count_text);
            this.progressView = view.findViewById(R.id.progress_view);
            this.iconView = view.findViewById(R.id.icon_view);
            // findViewById returns null for an id missing from the layout, even though these
            // fields are marked NotNull, so the row layout must contain all eleven ids.
            this.answersContainer = view.findViewById(R.id.answers_container);
            this.expandContainer = view.findViewById(R.id.expand_container);
        }

        /**
         * The getters below are native, and each returns a view looked up in the constructor.
         */
        @NotNull
        public final native LinearLayout getAnswersContainer();

        @NotNull
        public final native ImageView getIconView();

        @NotNull
        public final native LinearLayout getExpandContainer();

        @NotNull
        public final native StudyResultProgressView getProgressView();

        @NotNull
        public final native TextView getRateText();

        @NotNull
        public final native TextView getReviewCountText();

        @NotNull
        public final native TextView getSubtitleText();

        @NotNull
        public final native TextView getTimeText();

        @NotNull
        public final native TextView getTitleText();

        @NotNull
        public final native TextView getTotalText();

        @NotNull
        public final native TextView getWrongText();
    }

}
