/*
 * Pages through example sentences in a SentenceViewPager, with two tab buttons that choose which
 * sentence list type is shown, plus a counter and page indicator. isReciteMode picks the state it
 * works with. Recite mode uses ReciteCard.currentLijuListType and sentences from card, and the
 * other mode uses WordCardPlayer.lijuListType and contentView. A tab click updates the matching
 * static type, saves it under one shared preference key and refills the adapter. Listener classes
 * reach pageIndicator and pageSelectListener through the access$ helpers.
 */
package com.altatro.dict.activity.wordcard.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.base.BaseCardView;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.dict.ui.widget.SentenceViewPager;
import com.altatro.recite.model.ReciteCard;
import com.altatro.recite.widget.CountIndicatorView;

import app.recite.ui.SentenceCardPagerAdapter;
import annotations.Nullable;
import common.PrefKeys;
import app.callback.AppConfig;
import app.wordcard.WordCardPlayer;

/**
 * ═══════════════════════════════════════════════════════════
 * 卡片例句列表视图 - 例句区域，含 ViewPager + Tab + Counter
 * ═══════════════════════════════════════════════════════════
 *
 * @see {@link CardExplainView} 释义区域视图
 * @see {@link CardWordSectionView} 音标区域视图
 *
 */
public class CardSentenceListView extends BaseCardView {

    private SentenceViewPager sentencePager;
    RoundTextView firstTabButton;
    RoundTextView secondTabButton;
    private TextView countText;
    /**
     * Handed to package listeners through access$2000.
     */
    private CountIndicatorView pageIndicator;

    private View contentView3;
    private SentenceCardPagerAdapter sentenceAdapter;
    /**
     * Handed to package listeners through access$2400.
     */
    private PageSelectListener pageSelectListener;

    /**
     * Decides which static list type the tabs change and where the adapter's sentences come from.
     */
    private boolean isReciteMode;

    /**
     * Stays null until setAdapterPadding is called.
     */
    private Rect adapterPadding = null;

    static {
        NativeUtil.classes2Ini0(1688);
    }

    public native void setPageSelectCallback(PageSelectListener callback);

    public native void OooO00o(ReciteCard card, boolean reciteMode);

    public native void OooO0O0(WordCardPlayer player, BaseCardView.CardViewCallback callback);

    @Override
    protected native void onAttachedToWindow();

    @Override
    public native void OooO0OO();

    public native void setAdapterPadding(Rect rect);

    public native void OooOOO();

    private native void OooOOOO();

    public native void OooOOO0();

    private native void OooOO0o();

    public native SentenceCardPagerAdapter getmSentenceAdapter();

    public native void OooOOOo();

    public native void OooOOo();

    public native void OooOOo0();

    public static void requestPagerLayout(CardSentenceListView view) {
        view.sentencePager.requestLayout();
    }

    /** 选择第二个 Tab（例句列表类型 1） */
    public static void onSecondTabClick(CardSentenceListView view, View tab) {
        // Clicking the tab that is already selected returns early, with no preference write and no
        // reload.
        if (view.isReciteMode) {
            if (ReciteCard.currentLijuListType == 1) {
                return;
            }
            ReciteCard.currentLijuListType = 1;
            // Both modes write the same key, so the last tab chosen in either mode is what gets
            // saved; apply writes asynchronously.
            AppConfig.preferences.edit().putInt(PrefKeys.KEY_LIJU_LIST_TYPE, ReciteCard.currentLijuListType).apply();
        } else {
            if (WordCardPlayer.lijuListType == 1) {
                return;
            }
            WordCardPlayer.lijuListType = 1;
            AppConfig.preferences.edit().putInt(PrefKeys.KEY_LIJU_LIST_TYPE, WordCardPlayer.lijuListType).apply();
        }
        view.OooOOOO();
        // The adapter is refilled between OooOOOO and OooOO0o, from the card's current list in
        // recite mode and from contentView otherwise.
        view.sentenceAdapter.setInfos(view.isReciteMode ? view.card.getCurrentLijuList() : view.contentView.getLiJuList());
        view.OooOO0o();
    }

    public static void selectPage(CardSentenceListView view, int item) {
        view.sentencePager.setCurrentItem(item);
    }

    /** Moves to the previous sentence; the first stays. */
    public void showPrevious() {
        int item = sentencePager.getCurrentItem();
        // Example: at item 0 nothing happens, and at item 3 the pager moves to 2.
        if (item > 0) {
            sentencePager.setCurrentItem(item - 1);
        }
    }

    /** Moves to the next sentence; the last stays. */
    public void showNext() {
        int item = sentencePager.getCurrentItem();
        // With no adapter nothing happens; with 5 pages, item 4 stays and item 2 moves to 3.
        if (sentencePager.getAdapter() != null && item < sentencePager.getAdapter().getCount() - 1) {
            sentencePager.setCurrentItem(item + 1);
        }
    }

    /** 选择第一个 Tab（例句列表类型 0） */
    public static void onFirstTabClick(CardSentenceListView view, View tab) {
        // Mirrors onSecondTabClick with type 0, including the early return when 0 is already
        // selected.
        if (view.isReciteMode) {
            if (ReciteCard.currentLijuListType == 0) {
                return;
            }
            ReciteCard.currentLijuListType = 0;
            AppConfig.preferences.edit().putInt(PrefKeys.KEY_LIJU_LIST_TYPE, ReciteCard.currentLijuListType).apply();
        } else {
            if (WordCardPlayer.lijuListType == 0) {
                return;
            }
            WordCardPlayer.lijuListType = 0;
            AppConfig.preferences.edit().putInt(PrefKeys.KEY_LIJU_LIST_TYPE, WordCardPlayer.lijuListType).apply();
        }
        view.OooOOOO();
        view.sentenceAdapter.setInfos(view.isReciteMode ? view.card.getCurrentLijuList() : view.contentView.getLiJuList());
        view.OooOO0o();
    }

    static CountIndicatorView access$2000(CardSentenceListView view) {
        return view.pageIndicator;
    }

    static PageSelectListener access$2400(CardSentenceListView view) {
        return view.pageSelectListener;
    }

    /**
     * Receives the selected item index and is reached by package listeners through access$2400.
     */
    public interface PageSelectListener {
        void onPageSelected(int item);
    }

    public CardSentenceListView(Context context) {
        super(context);
    }

    public CardSentenceListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

}
