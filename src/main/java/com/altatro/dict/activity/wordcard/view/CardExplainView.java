/*
 * Shows a word's explanation in an ExplainWebView and drives study rating from it, with everything
 * routed through the web view's ExplainWebViewClient. bindCardNoRating navigates the client to a
 * DBIndex that holds only the word, and bindCard then sets the star level. onRateClick reads and
 * updates the client's currentCusItem, stores a first rating through CustomizeStore, and may open
 * the rating dialog with a RatingResultCallback. The static methods take the view as their first
 * argument so that listener classes in this package can reach its private members. The dialog
 * needs the fragment that bindCardNoRating stores.
 */
package com.altatro.dict.activity.wordcard.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NativeUtil;
import androidx.fragment.app.FragmentActivity;

import com.altatro.dict.CategoryItem;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.CustomizeStore;
import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.XMenuWindow;
import com.altatro.dict.ui.widget.html.ExplainWebView;
import com.altatro.dict.ui.widget.html.ExplainWebViewClient;
import com.altatro.dict.util.JniApi;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import common.PrefKeys;
import app.callback.AppConfig;
import app.speech3.ExplainMenus;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * ═══════════════════════════════════════════════════════════
 * 卡片释义视图 - 释义区域（WebView + 菜单 + 学习记录）
 * ═══════════════════════════════════════════════════════════
 *
 * @see {@link CardWordSectionView} 音标区域视图
 * @see {@link CardSentenceListView} 例句列表视图
 */
public class CardExplainView extends androidx.constraintlayout.widget.ConstraintLayout {

    /**
     * Cache shared by every instance, created in the static initializer and handed to package
     * classes through access$2400.
     */
    private static HashMap<Long, String> labelCache;

    // ── 视图引用 ──
    private FragmentActivity fragment;
    /**
     * Public, and its client field is dereferenced without a check by binding and onRateClick;
     * only showMenu tests both for null.
     */
    public ExplainWebView webView;
    public ImageView ratingIcon;
    private TextView titleView;
    private XMenuWindow menuWindow;

    // ── 状态 ──
    public Long wordId = 0L;
    private Runnable refreshTask;
    /**
     * Passed to buildExplainMenu by both menu helpers, so the menu matches the current display
     * mode.
     */
    private boolean bottomDialogMode = false;
    private boolean rightSplitMode = false;
    private int sheetState = 0;
    private int maxItemCount = 0;

    public BottomSheetBehavior bottomSheet;
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback;

    static {
        NativeUtil.classes2Ini0(394);
        labelCache = new HashMap<>();
    }

    public CardExplainView(Context context) {
        super(context);
    }

    public CardExplainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Example: rating 0 with the dialog setting off gives rating 1 and no dialog; rating 0 with it
     * on gives rating 1 and then the dialog; rating 2 leaves the item unchanged and shows the
     * dialog.
     */
    public static void onRateClick(CardExplainView view, View anchor) {
        try {
            ExplainWebViewClient client = view.webView.client;
            // Loads the rating item once from the current index's word and record type and caches
            // it on the client, so later clicks reuse it.
            if (client.currentCusItem == null) {
                DBIndex currentIdx = client.currentIdx;
                client.currentCusItem = CustomizeStore.getStudyRatingItem(currentIdx.word, currentIdx.recordType);
            }
            // Defaults to true when the preference has never been written.
            boolean showDialog = AppConfig.preferences.getBoolean(PrefKeys.KEY_SHOW_RATING_DIALOG, true);
            ExplainWebViewClient itemClient = view.webView.client;
            CustomizeListItem currentCusItem = itemClient.currentCusItem;
            int rating = currentCusItem.rating;
            // An unrated word gets rated first; the dialog is then skipped only if disabled in settings
            boolean skipDialog = rating == 0 && !showDialog;
            // The item is set to 1 locally before it is stored, so the star display below reads
            // the new rating.
            if (rating == 0) {
                currentCusItem.rating = 1;
                CustomizeStore.addToStudyListSimple(itemClient.currentIdx, 1);
                view.OooOoO0();
                ExplainWebView explainWebView = view.webView;
                ExplainWebViewClient starClient = explainWebView.client;
                starClient.setStudyStarLevel(starClient.currentCusItem.rating, explainWebView);
            }
            if (!skipDialog) {
                // JniApi fills the list with the user's categories from the customize pointer.
                ArrayList<CategoryItem> list = new ArrayList<>();
                JniApi.getCusCategoryList(JniApi.ptr_Customize(), list);
                // After the branch above, any item that started at 0 now has rating 1, so this
                // test passes for it.
                if (list.size() > 1 || view.webView.client.currentCusItem.rating > 0) {
                    view.webView.client.showStudyRatingDialog(view.fragment.getSupportFragmentManager(),
                            new RatingResultCallback(view));
                }
            }
        } catch (Exception e) {
            // Any exception, such as a null client or index, is printed and swallowed, so the
            // click just stops.
            e.printStackTrace();
        }
    }

    /**
     * With no web view or client, nothing is built and menuWindow keeps its previous value.
     */
    public static void showMenu(CardExplainView view, View anchor) {
        ExplainWebView explainWebView = view.webView;
        if (explainWebView != null && explainWebView.client != null) {
            view.menuWindow = ExplainMenus.buildExplainMenu(anchor, explainWebView, 2, view.bottomDialogMode);
        }
    }

    /**
     * Shows the explanation of a played card: its word with the card's own explanation section.
     */
    public void bindCardNoRating(FragmentActivity activity, String word, String expSection) {
        // Stored so that onRateClick can take its fragment manager for the dialog.
        fragment = activity;
        // Only the word is set and the other index fields keep their defaults, so the client
        // resolves the entry from the word alone.
        DBIndex index = new DBIndex();
        index.word = word;
        webView.client.navigateIndex(index, false, expSection);
    }

    /** As bindCardNoRating, with the card's rating shown on the page. */
    public void bindCard(FragmentActivity activity, String word, String expSection, int rating) {
        // Navigation starts before the star level is applied, on the same client and web view.
        bindCardNoRating(activity, word, expSection);
        webView.client.setStudyStarLevel(rating, webView);
    }

    public static void loadExplain(CardExplainView view, DBIndex index, String word) {
        view.OooOo(view.webView, index, word);
    }

    /**
     * Anchored on R.id.menu_button, and unlike showMenu it does not check the web view or client
     * for null.
     */
    public static void showMenuFromButton(CardExplainView view) {
        view.menuWindow = ExplainMenus.buildExplainMenu(view.findViewById(R.id.menu_button), view.webView, 2, view.bottomDialogMode);
    }

    /**
     * Lets package classes run the private OooOoO0, the same call onRateClick makes after storing
     * a first rating.
     */
    static void access$2000(CardExplainView view) {
        view.OooOoO0();
    }

    static HashMap access$2400() {
        return labelCache;
    }

    private native void OooOo(ExplainWebView webView, DBIndex index, String word);

    private native void OooOo0O();

    private native void OooOo0o();

    private native void OooOoO0();

    public native void OooOOo(FragmentActivity activity, DBIndex index, String word);

    public native void OooOOoo(FragmentActivity activity, DBIndex index, String word, int position);

    public native void OooOo0(FragmentActivity activity, DBIndex index, String word, int position, boolean withPhonetic, boolean withSounds);

    public native void OooOo00(FragmentActivity activity, DBIndex index, String word, int position, boolean compact);

    @Override
    public native boolean dispatchTouchEvent(MotionEvent ev);

    @Override
    protected native void onConfigurationChanged(Configuration newConfig);

    @Override
    protected native void onFinishInflate();

    public native void setBottomDialogMode(boolean bottomDialogMode);

    public native void setRightSplitMode(boolean rightSplitMode);

}
