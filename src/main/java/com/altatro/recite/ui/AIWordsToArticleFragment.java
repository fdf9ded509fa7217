/*
 * Fragment that shows recite cards in an ExpandableListView through the inner
 * WordListExpandableAdapter. Chosen cards are kept in a HashSet, and columnCount and maxSelection
 * are fixed at 2 and 10. The host registers a Listener through setListener, and the fragment's
 * field for it is nullable. Most logic, including the view lifecycle methods and selection
 * handling, is declared native. The static access methods expose the private selection state and
 * the adapter's private handlers to other code.
 */
package com.altatro.recite.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import com.altatro.dict.ui.widget.CustomizeExpandableListAdapter;
import com.altatro.recite.model.ReciteCard;

import java.util.ArrayList;
import java.util.HashSet;

import annotations.NonNull;
import annotations.Nullable;
import app.env.EuApplication;
import app.recite.callbacks.DefaultFunction;
import app.recite.callbacks.NoArgInvoker;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.callback.StringDecoder;
import viewcache.CachedViewHost;
import viewcache.ViewCache;
import viewcache.ViewCacheOwner;

/**
 * AI 单词生成文章 Fragment
 */
public final class AIWordsToArticleFragment extends Fragment implements CachedViewHost {
    /**
     * This field has no initializer and is public, so it stays null until something assigns it,
     * whether directly or through setListView.
     */
    public ExpandableListView listView;
    @Nullable
    private Listener listener;
    /**
     * Both columnCount and maxSelection are final and assigned only in the constructor, as 2 and
     * 10.
     */
    private final int columnCount;
    /**
     * Because this is a HashSet, adding a card twice counts once, and membership depends on
     * ReciteCard's equals and hashCode.
     */
    @NonNull
    private final HashSet<ReciteCard> selectedCards;
    private final int maxSelection;
    @NonNull
    private ViewCache callbackHolder;

    static {
        NativeUtil.classes3Ini0(566);
    }

    public AIWordsToArticleFragment() {
        super();
        this.columnCount = 2;
        this.maxSelection = 10;
        this.selectedCards = new HashSet<>();
        this.callbackHolder = new ViewCache();
    }

    public static void accessUpdateSelectionState(AIWordsToArticleFragment fragment) {
        updateSelectionState(fragment);
    }

    /**
     * Returns the fragment's own set, not a copy, so changes made by the caller are seen by the
     * fragment.
     */
    public static final HashSet accessGetSelectedCards(AIWordsToArticleFragment fragment) {
        return fragment.selectedCards;
    }

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(ViewCacheOwner owner, int id, Class<T> type);

    /**
     * The host implements this interface with one callback for selection changes and one for the
     * limit; the fragment calls it only after it has been set.
     */
    public interface Listener {
        void onSelectionChanged();
        void onSelectionLimitReached();
    }

    /**
     * As a non-static inner class, each adapter is tied to the enclosing fragment instance as well
     * as to the activity and root view it is given.
     */
    public final class WordListExpandableAdapter extends BaseExpandableListAdapter {
        @NonNull
        private final Activity activity;
        @NonNull
        private final View rootView;
        private final int wordCount;
        @NonNull
        private final Lazy selectedCardsLazy;
        @NonNull
        private final Lazy checkedCardsLazy;

        static {
            NativeUtil.classes3Ini0(462);
        }

        public WordListExpandableAdapter(@NonNull Activity activity, View view) {
            super();
            this.activity = activity;
            this.rootView = view;
            // The word count is read once, under a decoded key with a fallback of 6, so later
            // changes to that preference are not seen by this adapter.
            this.wordCount = EuApplication.preferences.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
            // Both card lists are built lazily by their factories; they are not created at
            // construction.
            this.selectedCardsLazy = LazyKt.lazy(new DefaultFunction());
            this.checkedCardsLazy = LazyKt.lazy(new NoArgInvoker());
            // setSelectAll(true) is called last, after every final field has been assigned.
            setSelectAll(true);
        }

        /**
         * These static bridges forward to the private native click and check handlers and to the
         * list factories, with the adapter passed in explicitly.
         */
        public static void accessOnCardCheckedChanged(WordListExpandableAdapter adapter, ReciteCard card,
                CustomizeExpandableListAdapter.ViewHolder holder, CompoundButton button, boolean isChecked) {
            onCardCheckedChanged(adapter, card, holder, button, isChecked);
        }

        public static void accessOnCardClick(WordListExpandableAdapter adapter, ReciteCard card, View view) {
            onCardClick(adapter, card, view);
        }

        public static ArrayList accessCreateCheckedCards() {
            return createCheckedCards();
        }

        public static ArrayList accessCreateSelectedCards() {
            return createSelectedCards();
        }

        public final native int getSelectionCount();

        @Override
        @NonNull
        public native ReciteCard getChild(int groupPosition, int childPosition);

        public final native boolean isCardSelected(ReciteCard card);

        @Override
        public native long getChildId(int groupPosition, int childPosition);

        @Override
        @Nullable
        public native View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

        @Override
        public native int getChildrenCount(int groupPosition);

        @Override
        @NonNull
        public native Object getGroup(int groupPosition);

        @Override
        public native int getGroupCount();

        @Override
        public native long getGroupId(int groupPosition);

        @Override
        @Nullable
        public native View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent);

        @Override
        public native boolean hasStableIds();

        @Override
        public native boolean isChildSelectable(int groupPosition, int childPosition);

        private final native ArrayList<ReciteCard> getSelectedCards();

        private static final native ArrayList createSelectedCards();

        private static final native ArrayList createCheckedCards();

        private final native ArrayList<ReciteCard> getCheckedCards();

        private final native void refreshSelection();

        public final native void setSelectAll(boolean selectAll);

        public final native boolean hasSelection();

        public final native boolean isAllSelected();

        public final native void clearSelection();

        @NonNull
        public final native Activity getActivity();

        @NonNull
        public final native View getRootView();

        private final native void setCardsChecked(ArrayList<ReciteCard> cards, boolean checked);

        private static final native void onCardCheckedChanged(WordListExpandableAdapter adapter, ReciteCard card,
                CustomizeExpandableListAdapter.ViewHolder holder, CompoundButton button, boolean isChecked);

        private static final native void onCardClick(WordListExpandableAdapter adapter, ReciteCard card, View view);

        /**
         * If bit 0 of mask is set, the passed flag is ignored and false is used; otherwise the
         * flag passes through unchanged. marker is not read. For example, mask 1 with true calls
         * setSelectAll(false), while mask 0 with true calls setSelectAll(true).
         */
        public static void setSelectAllDefault(WordListExpandableAdapter adapter, boolean selectAll, int mask, Object marker) {
            adapter.setSelectAll((mask & 1) != 0 ? false : selectAll);
        }
    }

    @NonNull
    public final native ExpandableListView getListView();

    public final native void setListView(ExpandableListView listView);

    public final native void setListener(Listener listener);

    @NonNull
    public final native ArrayList<ReciteCard> getSelectedCardList();

    @Nullable
    public final native Listener getListener();

    public final native int getSelectedCount();

    public final native int getMaxSelection();

    /**
     * This method is private, so code outside the class reaches it only through
     * accessUpdateSelectionState.
     */
    private static final native void updateSelectionState(AIWordsToArticleFragment fragment);

    /**
     * The fragment lifecycle calls onCreateView first and then onViewCreated with the view that
     * onCreateView returned.
     */
    @Override
    @Nullable
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private final native void setupList();

    public final native int getColumnCount();

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

}
