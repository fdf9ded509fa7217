/*
 * Shows a dictionary entry in an ExplainWebView and wires the toolbar, search box, draggable
 * floating button, menus and dialogs around it. Most lifecycle, menu and key handling is declared
 * native, so the Java logic sits in static helpers that take the fragment as their first argument
 * and read or write its private fields directly. Nearly all handlers go through the web view
 * client's currentIdx and do nothing when it is null, so they only act once an entry is loaded.
 * applyWindowInsets fills contentOffset, which checkClipboard later uses to place its clipboard
 * popup.
 */
package com.altatro.dict.activity.dict;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DicInfo;
import com.altatro.dict.R;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.ui.widget.MenuItemAdapter;
import com.altatro.dict.ui.widget.OnTextChangedListener;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.dict.ui.widget.XFloatingPopMenu;
import com.altatro.dict.ui.widget.dialog.AIExplainChatDialog;
import com.altatro.dict.ui.widget.dialog.ReciteShortcutsTipsDialog;
import com.altatro.dict.ui.widget.dialog.SpeakEngineBottomDialog;
import com.altatro.dict.ui.widget.html.ExplainWebView;
import com.altatro.dict.ui.widget.html.ExplainWebViewClient;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.HashMap;

import org.json.JSONArray;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.graphics.Insets;

import app.callback.AppConfig;
import app.callback.DictLookup;
import app.callback.StringDecoder;
import app.dict.listeners.ConfigFragment;
import app.dict.listeners.DictIndexProvider;
import app.dict.listeners.ReturnActivityRunnable;
import app.dict.listeners.SpeakTextProviderImpl;
import app.env.EuApplication;
import app.speech3.AppUtils;
import app.speech3.ClipboardHelper;
import app.speech3.ExplainMenus;
import app.speech3.ReadAloudManager;
import app.speech3.TimedToggleHandler;

import broadcast.LocalBroadcastHelper;

/**
 * Acts as the text-change, key and web-view-command listener for its own views; those callbacks
 * are native, and the click and touch handlers below are static methods instead of overrides.
 */
public class DictExplainFragment extends Fragment
        implements OnTextChangedListener, View.OnKeyListener,
        ExplainWebViewClient.OnPerformWebViewCommandListener {

    public static final String DECODED_TEXT;
    private static final int DELAY_MS = 1000;
    public static final int REQUEST_CODE_EDIT = 107;
    public static final int REQUEST_CODE_PICK = 108;
    public static final int REQUEST_CODE_SHARE = 106;

    /**
     * Several of these names share a value (ACTION_HIDE and ACTION_TWO are 2, ACTION_THREE_ALT and
     * ACTION_THREE are 3, ACTION_TOGGLE and ACTION_FOUR are 4), so a comparison cannot tell them
     * apart.
     */
    private static final int ACTION_SHOW = 1;
    private static final int ACTION_HIDE = 2;
    private static final int ACTION_TOGGLE = 4;
    private static final int ACTION_ELEVEN = 11;
    private static final int ACTION_NINE = 9;
    private static final int ACTION_FIVE = 5;
    private static final int ACTION_THREE_ALT = 3;
    private static final int ACTION_SIX = 6;
    private static final int ACTION_SEVEN = 7;
    private static final int ACTION_TWO = 2;
    private static final int ACTION_EIGHT = 8;
    private static final int ACTION_THREE = 3;
    private static final int ACTION_FOUR = 4;
    private static final int ACTION_TEN = 10;
    private static final int RECORD_TYPE_MAX = 9999;
    private static final int ACTION_TWELVE = 12;
    private static final int ACTION_THIRTEEN = 13;
    private static final int MAX_LENGTH_SHORT = 20000;
    private static final int MAX_LENGTH_MEDIUM = 10000;
    private static final int ACTION_FIFTEEN = 15;
    private static final int ACTION_FOURTEEN = 14;
    private static final int MAX_LENGTH_LONG = 50000;
    private static final int MAX_LENGTH_XLONG = 990000;
    private static final int ACTION_SIXTEEN = 16;
    private static final int ACTION_SEVENTEEN = 17;
    private static final int ACTION_EIGHTEEN = 18;
    private static final int ACTION_NINETEEN = 19;
    private static final int ACTION_TWENTY = 20;
    private static final int ACTION_TWENTY_TWO = 22;
    private static final int ACTION_TWENTY_ONE = 21;
    public static boolean sEnabled;
    private DictIndexProvider wordListener;
    /**
     * Pixel distance from the bottom of the window to the top of the bottom bar, set in
     * applyWindowInsets and used by checkClipboard to place the clipboard popup above that bar.
     */
    private int contentOffset;
    private boolean isPinned;
    public boolean isFullScreen;
    private ImageView rightIcon;
    private JSONArray recordArray;
    private ImageView closeIcon;
    private FrameLayout frameContainer;
    private View bottomView;
    boolean isLoading;
    private boolean isPrepared;
    private OnStateChangeListener stateListener;
    private FloatingActionButton fab;
    /**
     * Raw screen position of the last ACTION_DOWN on the floating button; onFabTouch measures
     * later events against it to tell a drag from a tap.
     */
    private float touchDownX = 0.0F;
    private float touchDownY = 0.0F;
    private ImageView tipIcon;
    private ExplainWebView explainWebView;
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes2Ini0(1065);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };
    private BroadcastReceiver themeReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes2Ini0(1764);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };
    final ExplainMenuAdapter menuAdapter = new ExplainMenuAdapter();
    private ReciteShortcutsTipsDialog shortcutsTipsDialog;
    /**
     * Every use in this class null-checks it, except speakControllerOf, which hands it out as it
     * is.
     */
    private TimedToggleHandler speakController;
    /**
     * Created on the first chat tap and reused afterwards; onChatClick resets it when the entry's
     * word changes.
     */
    private AIExplainChatDialog chatDialog;
    private View statusBarSpacer;
    private LinearLayout headerLayout;
    private ImageView leftIcon;
    private SearchEditText searchEdit;
    private XFloatingPopMenu floatingMenu;
    private ViewGroup menuContainer;

    static {
        NativeUtil.classes2Ini0(467);
        DECODED_TEXT = StringDecoder.decode(new byte[]{},
                new byte[]{});
        sEnabled = true;
    }

    /**
     * Fits the layout to the system bars. The top inset becomes the height of both status-bar
     * spacers, the right inset becomes a right margin on the web view, bottom view and header, and
     * the bottom inset goes either to QuickSearchActivity's toolbar or to the passed view's
     * margin. The casts require statusBarSpacer, explainWebView and bottomView to sit in a
     * FrameLayout, and headerLayout and view to sit in a LinearLayout; otherwise a
     * ClassCastException is thrown.
     */
    public static WindowInsetsCompat applyWindowInsets(DictExplainFragment fragment, LinearLayout linearLayout, View view, WindowInsetsCompat windowInsets) {
        Insets insetsPaddingInfo = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fragment.statusBarSpacer.getLayoutParams();
        layoutParams.height = insetsPaddingInfo.top;
        fragment.statusBarSpacer.setLayoutParams(layoutParams);
        // Stays false when the fragment is detached, so a detached fragment takes the
        // non-QuickSearch margin branch below.
        boolean isQuickSearch = false;
        if (fragment.getActivity() != null) {
            isQuickSearch = fragment.getActivity() instanceof QuickSearchActivity;
            if (isQuickSearch) {
                View toolbarContainer = fragment.getActivity().findViewById(R.id.toolbar_container);
                View rightPanel = fragment.getActivity().findViewById(R.id.right_panel);
                View leftPanel = fragment.getActivity().findViewById(R.id.left_panel);
                View searchBar = fragment.getActivity().findViewById(R.id.search_bar);
                // The toolbar gets only the bottom inset, the left panel gets both side insets,
                // the right panel loses its bottom padding, and the search bar's top padding
                // equals the status bar height.
                toolbarContainer.setPadding(0, 0, 0, insetsPaddingInfo.bottom);
                leftPanel.setPadding(insetsPaddingInfo.left, 0, insetsPaddingInfo.right, 0);
                rightPanel.setPadding(rightPanel.getPaddingLeft(), rightPanel.getPaddingTop(), rightPanel.getPaddingRight(), 0);
                searchBar.setPadding(searchBar.getPaddingLeft(), insetsPaddingInfo.top, searchBar.getPaddingRight(), searchBar.getPaddingBottom());
            }
        }
        ViewGroup.LayoutParams statusBarLayout = fragment.explainWebView.statusBar.getLayoutParams();
        statusBarLayout.height = insetsPaddingInfo.top;
        fragment.explainWebView.statusBar.setLayoutParams(statusBarLayout);
        if (!isQuickSearch) {
            // 非 QuickSearch 场景下，右侧和底部间距应用系统栏的内边距
            ViewGroup.MarginLayoutParams searchLayoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            searchLayoutParams.setMargins(0, 0, insetsPaddingInfo.right, insetsPaddingInfo.bottom);
            view.setLayoutParams(searchLayoutParams);
        }
        // For example, a bottom inset of 48 px and a linearLayout height of 120 px give
        // contentOffset 168. A layout that has not been measured yet reports height 0, so only the
        // inset is counted.
        fragment.contentOffset = insetsPaddingInfo.bottom + linearLayout.getHeight();
        if (fragment.floatingMenu != null) {
            // floatingMenu may not exist yet, and is then skipped; otherwise its end offset keeps
            // it clear of the right inset.
            fragment.floatingMenu.setEndOffsetX(insetsPaddingInfo.right);
        }
        ViewGroup.MarginLayoutParams explainLayoutParams = (FrameLayout.LayoutParams) fragment.explainWebView.getLayoutParams();
        explainLayoutParams.setMargins(0, 0, insetsPaddingInfo.right, 0);
        fragment.explainWebView.setLayoutParams(explainLayoutParams);
        ViewGroup.MarginLayoutParams bottomLayoutParams = (FrameLayout.LayoutParams) fragment.bottomView.getLayoutParams();
        bottomLayoutParams.setMargins(0, 0, insetsPaddingInfo.right, 0);
        fragment.bottomView.setLayoutParams(bottomLayoutParams);
        ViewGroup.MarginLayoutParams headerLayoutParams = (LinearLayout.LayoutParams) fragment.headerLayout.getLayoutParams();
        headerLayoutParams.setMargins(0, 0, insetsPaddingInfo.right, 0);
        fragment.headerLayout.setLayoutParams(headerLayoutParams);
        // The toolbar container gets a bottom padding equal to the bottom inset only in
        // QuickSearch and 0 otherwise, matching the padding set above.
        EuUtil.applyInsetsPadding(fragment.getActivity(), windowInsets,
                fragment.getActivity().findViewById(R.id.toolbar_container),
                0, 0, 0, isQuickSearch ? insetsPaddingInfo.bottom : 0);
        // Returning CONSUMED stops the insets from being passed on to child views, so they are
        // applied only here.
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Unlike onEvaluateClick, this does not check the client for null, so it needs explainWebView
     * and its client to be set.
     */
    public static void onPrevSectionClick(DictExplainFragment fragment, View view) {
        fragment.explainWebView.client.jumpToPreviousSection();
    }

    public native void setWordListener(DictIndexProvider listener);

    public native void setStateListener(OnStateChangeListener listener);

    public static void onEditClick(DictExplainFragment fragment, View view) {
        fragment.openEditor();
    }

    /**
     * Menu item adapter kept once per fragment in menuAdapter; the public itemId and iconView
     * fields carry the item's id and icon view between calls.
     */
    static class ExplainMenuAdapter extends MenuItemAdapter {

        public int itemId;
        public ImageView iconView;

        static {
            NativeUtil.classes2Ini0(1062);
        }

        public ExplainMenuAdapter() {}

        @Override
        public native MenuItem setIcon(int iconRes);

        @Override
        public native int getItemId();
    }

    /**
     * Opens the annotation editor for the current entry without checking it for null first.
     */
    public static void onAnnotateClick(DictExplainFragment fragment, View view) {
        AnnotateEditActivity.start(fragment.getActivity(), fragment.explainWebView.client.currentIdx, false);
    }

    public interface OnStateChangeListener {
        void onStateChanged(boolean isOpen);
    }

    /**
     * Stops any reading that is in progress and lets the speak controller resume before the engine
     * picker opens, so the new dialog does not compete with audio that is already playing. Does
     * nothing when the fragment is detached.
     */
    public static void showSpeakDialog(DictExplainFragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) return;
        ReadAloudManager.getInstance3().stopReading();
        if (fragment.speakController != null) fragment.speakController.resumeIfActive();
        new SpeakEngineBottomDialog(activity, new ReturnActivityRunnable(fragment, activity), new SpeakTextProviderImpl(fragment)).show();
    }

    public static void onScrollTopClick(DictExplainFragment fragment, View view) {
        fragment.explainWebView.scrollTo(0, 0);
    }

    /**
     * Shows the evaluation card only when a client exists and an entry is loaded.
     */
    public static void onEvaluateClick(DictExplainFragment fragment, View view) {
        ExplainWebViewClient client = fragment.explainWebView.client;
        if (client != null && client.currentIdx != null) {
            client.showWordEvaluateCard(client.currentIdx);
        }
    }

    public static void onRefreshClick(DictExplainFragment fragment, View view) {
        fragment.refreshExplain();
    }

    /**
     * Reuses one chat dialog per fragment. An empty word in the dialog means nothing has been
     * asked yet, so the dialog is kept as it is. A different non-empty word, for example "run"
     * while the page now shows "walk", resets the dialog before it is bound to the new entry. The
     * code expects chatDialog to stay non-null after resetChatDialog.
     */
    public static void onChatClick(DictExplainFragment fragment, View view) {
        if (fragment.explainWebView.client.currentIdx == null) return;
        if (fragment.chatDialog == null) {
            fragment.chatDialog = new AIExplainChatDialog(fragment.requireActivity());
        } else if (!fragment.chatDialog.getWord().isEmpty() && !fragment.chatDialog.getWord().equals(fragment.explainWebView.client.currentIdx.word)) {
            fragment.resetChatDialog();
        }
        // Passes the entry along with whether the current explanation has a local custom
        // dictionary.
        fragment.chatDialog.setIdx(fragment.explainWebView.client.currentIdx, fragment.explainWebView.client.htmlExplain.hasLocalCustomDict);
        fragment.chatDialog.show();
    }

    public static void onMoreClick(DictExplainFragment fragment, View view) {
        ExplainWebViewClient client = fragment.explainWebView.client;

        if (client == null || client.currentIdx == null) {
            return;
        }

        // CG entries and record type -9990 use the activity's context menu anchored on the button,
        // which is built in onCreateContextMenu; every other entry gets the explain popup menu.
        if (client.currentIdx.isCg() || client.currentIdx.recordType == -9990) {
            if (fragment.getActivity() != null) {
                fragment.getActivity().openContextMenu(view);
            }
        } else {
            ExplainMenus.showExplainMenu(view, fragment.explainWebView, 1);
        }
    }

    public static void onShareClick(DictExplainFragment fragment, View view) {
        fragment.shareWord();
    }

    /**
     * In embedded mode, the explanation is closed through ConfigFragment only when canShowMenu is
     * false, and the tap does nothing when it is true. In standalone mode, the host activity is
     * finished. Both paths assume the fragment is attached.
     */
    public static void onBackClick(DictExplainFragment fragment, View view) {
        if (fragment.isEmbedded()) {
            if (!fragment.canShowMenu()) {
                ConfigFragment configFragment = MainTabActivity.navigator.getConfigFragment(fragment.getActivity().getSupportFragmentManager());
                if (configFragment != null) configFragment.closeExplain();
            }
        } else {
            fragment.getActivity().finish();
        }
    }

    public static void onNextSectionClick(DictExplainFragment fragment, View view) {
        fragment.explainWebView.client.jumpToNextSection();
    }

    /**
     * Creates the tips dialog once and sets its explain mode on every show. Returns early when the
     * activity is no longer alive.
     */
    public static void onShortcutsTipClick(DictExplainFragment fragment, View view) {
        if (!AppUtils.isActivityAlive(fragment.getActivity())) return;
        if (fragment.shortcutsTipsDialog == null) {
            fragment.shortcutsTipsDialog = new ReciteShortcutsTipsDialog(fragment.getActivity());
        }
        fragment.shortcutsTipsDialog.setShortcutsMode(ReciteShortcutsTipsDialog.SHORTCUTS_EXPLAIN_MODE);
        fragment.shortcutsTipsDialog.show();
    }

    public static void onSearchClick(DictExplainFragment fragment, View view) {
        fragment.openSearch();
    }

    /**
     * Always returns true, so the long press is consumed and no click follows it, even when the
     * panel was not shown.
     */
    public static boolean onPanelLongClick(DictExplainFragment fragment, View view) {
        if (fragment.isPanelShown()) {
            fragment.showPanel(false, -1);
        }
        return true;
    }

    /**
     * Chooses the menu for a long press. With no entry, it does nothing. For CG entries or record
     * type -9990, it opens the context menu. For record type -9994, it shows the explain menu. Any
     * other entry gets the dictionary-group menu, built from the group ids of the native
     * dictionary library. Every path consumes the event.
     */
    public static boolean onMoreLongClick(DictExplainFragment fragment, View view) {
        ExplainWebView webView = fragment.explainWebView;
        if (webView == null || webView.client == null || webView.client.currentIdx == null) {
            return true;
        }
        DBIndex currentIdx = webView.client.currentIdx;
        if (!currentIdx.isCg()) {
            int recordType = currentIdx.recordType;
            if (recordType != -9990) {
                if (recordType == -9994) {
                    ExplainMenus.showExplainMenu(view, webView, 1);
                    return true;
                }
                ExplainMenus.showDictGroupMenu(view, webView, JniApi.getDicGroupIds(JniApi.ptr_DicLib()), 1, false);
                return true;
            }
        }
        if (fragment.getActivity() != null) {
            fragment.getActivity().openContextMenu(view);
        }
        return true;
    }

    /**
     * Runs only when clipboard search is enabled, which defaults to off, and the filtered
     * clipboard text is non-empty.
     */
    public static void checkClipboard(DictExplainFragment fragment) {
        if (EuApplication.preferences.getBoolean(AppConfig.KEY_CLIPBOARD_SEARCH, false)) {
            String text = ClipboardHelper.getFilteredClipText(fragment.getContext(), true);
            if (!TextUtils.isEmpty(text)) {
                DBIndex index = DictLookup.lookup(text, false);
                // A hit whose tag has bit 8 clear is shown at once. For example, tag 4 gives 4 & 8
                // = 0 and shows the word, while tag 12 gives 12 & 8 = 8 and falls through to the
                // popup.
                if (index != null && (index.tag & 8) == 0) {
                    fragment.showWord(index, Boolean.TRUE);
                    return;
                }
                // Also reached when the lookup returns null, so ClipboardWordAction can receive a
                // null index. The popup is offset by contentOffset to stay above the bottom bar.
                ClipboardHelper.showClipPopup(fragment.getActivity(), fragment.contentOffset, new ClipboardWordAction(fragment, index));
            }
        }
    }

    /**
     * getContentHeight is in CSS pixels, so it is multiplied by the zoom scale to get view pixels.
     * For example, 2000 × 1.5 scrolls to y 3000.
     */
    public static boolean onScrollBottomLongClick(DictExplainFragment fragment, View view) {
        int bottom = (int) (fragment.explainWebView.getContentHeight() * fragment.explainWebView.getScale());
        fragment.explainWebView.scrollTo(0, bottom);
        return true;
    }

    /**
     * Drags the floating button with the finger. ACTION_DOWN records the start point and places
     * the button. ACTION_MOVE follows the finger. ACTION_UP only measures the distance. Any other
     * action returns false without moving anything.
     */
    public static boolean onFabTouch(DictExplainFragment fragment, View view, MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_UP) {
            if (action == MotionEvent.ACTION_DOWN) {
                fragment.touchDownX = event.getRawX();
                fragment.touchDownY = event.getRawY();
            } else if (action != MotionEvent.ACTION_MOVE) {
                return false;
            }
            // 跟随手指移动，并保持在屏幕边距之内
            float rawX = event.getRawX();
            float rawY = event.getRawY();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            // Centres the button under the finger, with at least 15 dp from the left and top
            // edges. The next two lines cap it at 15 dp from the right edge and 32 dp from the
            // bottom edge. For example, on a 1080 px wide screen at density 3, a 168 px button
            // gets a maximum left of 1080 − (168 + 45) = 867, so a finger at x 1050 puts it at
            // 867.
            int minLeft = Math.max((int) rawX - view.getWidth() / 2, EuUtil.dpToPx(15.0));
            int minTop = Math.max((int) rawY - view.getHeight() / 2, EuUtil.dpToPx(15.0));
            int left = Math.min(minLeft, EuUtil.getScreenWidth(fragment.getActivity()) - (view.getWidth() + EuUtil.dpToPx(15.0)));
            int top = Math.min(minTop,
                    EuUtil.getScreenHeight(fragment.getActivity()) - (view.getHeight() + EuUtil.dpToPx(32.0)));
            layoutParams.leftMargin = left;
            layoutParams.topMargin = top;
            // Clears the right and bottom margins so only the left and top margins position the
            // button.
            layoutParams.bottomMargin = 0;
            layoutParams.rightMargin = 0;
            // 左上角对齐
            layoutParams.gravity = 51;
            view.setLayoutParams(layoutParams);
        }
        // 移动超过阈值时视为拖动
        float dx = Math.abs(event.getRawX() - fragment.touchDownX);
        float dy = Math.abs(event.getRawY() - fragment.touchDownY);
        float threshold = EuUtil.dpToPx(20.0);
        // On ACTION_DOWN both distances are 0, so false is returned and the button still receives
        // the press. A move of more than 20 dp on either axis returns true and consumes the event,
        // so a drag never counts as a click.
        return dx > threshold || dy > threshold;
    }

    static void reloadContentOf(DictExplainFragment fragment) {
        fragment.reloadContent();
    }

    public static void onSpeakEngineChanged(DictExplainFragment fragment, Activity activity) {
        if (fragment.speakController != null) {
            fragment.speakController.restart();
        }
        LocalBroadcastHelper.getInstance(activity).sendBroadcast(new Intent(AppConfig.ACTION_SPEAK_ENGINE_CHANGED));
    }

    /**
     * These package-level accessors let other classes in this package read private fields. They
     * return the value as it is, which may be null before the views exist.
     */
    static TimedToggleHandler speakControllerOf(DictExplainFragment fragment) {
        return fragment.speakController;
    }

    static View bottomViewOf(DictExplainFragment fragment) {
        return fragment.bottomView;
    }

    static ExplainWebView webViewOf(DictExplainFragment fragment) {
        return fragment.explainWebView;
    }

    static SearchEditText searchEditOf(DictExplainFragment fragment) {
        return fragment.searchEdit;
    }

    static View statusBarSpacerOf(DictExplainFragment fragment) {
        return fragment.statusBarSpacer;
    }

    /**
     * Returns its argument so a caller can store and use the array in one expression.
     */
    static JSONArray setRecordArray(DictExplainFragment fragment, JSONArray recordArray) {
        fragment.recordArray = recordArray;
        return recordArray;
    }

    static XFloatingPopMenu floatingMenuOf(DictExplainFragment fragment) {
        return fragment.floatingMenu;
    }

    /**
     * The info argument is not read. For a CG entry with CG speech enabled, the native CG speech
     * line is spoken when it is non-empty; every other case falls back to the entry's word.
     * Returns null when no entry is loaded.
     */
    public static String getSpeakText(DictExplainFragment fragment, DicInfo info) {
        ExplainWebView webView = fragment.explainWebView;
        if (webView == null || webView.client == null || webView.client.currentIdx == null) {
            return null;
        }
        DBIndex currentIdx = webView.client.currentIdx;
        if (currentIdx.isCg() && DictLookup.isCgSpeechEnabled()) {
            String cgSpeechLine = JniApi.getCGSpeechLine(JniApi.ptr_DicLib(), JniApi.ptr_cg(), currentIdx, false);
            if (!TextUtils.isEmpty(cgSpeechLine)) {
                return cgSpeechLine;
            }
        }
        return currentIdx.word;
    }

    /** Speaks the entry on the page (auto speech on a new entry in the dictionary). */
    public void playSpeech() {
        String text = getSpeakText(this, null);
        // getSpeakText returns null when no entry is loaded, so nothing is spoken in that case.
        if (!TextUtils.isEmpty(text)) {
            ReadAloudManager.getInstance3().speakSentence(text, false, false, getContext());
        }
    }

    /** Stops what is being read aloud (before the page opens a video). */
    public void stopAudio() {
        ReadAloudManager.getInstance3().stopReading();
        if (speakController != null) {
            // Resets the speak controller rather than resuming it, unlike showSpeakDialog.
            speakController.reset();
        }
    }

    public boolean isFullScreenMode() {
        return isFullScreen;
    }

    /** The page set the study rating of the entry: keep it on the entry's item and redraw the toolbar's star. */
    public void setRating(boolean hasNotePanel, int rating) {
        if (explainWebView != null && explainWebView.client != null && explainWebView.client.currentCusItem != null) {
            explainWebView.client.currentCusItem.rating = rating;
        }
        // The toolbar is refreshed even when there is no current item to store the rating on.
        refreshToolbarState();
    }

    public static native void buildContextMenu(ContextMenu contextMenu, ExplainWebViewClient client, Context activity);

    private native void bindCustomizeMenuItem(MenuItem item, ExplainWebView webView, CustomizeListItem listItem);

    private native void updateToolbar();

    private native void prepareDictMenu(Menu menu);

    private native void prepareSpeakMenu(Menu menu);

    private static native void prepareCommonMenu(Menu menu);

    private native void prepareContextMenu(ContextMenu contextMenu);

    private native void prepareToolMenu(Menu menu);

    private native void prepareViewMenu(Menu menu);

    private native void reloadContent();

    public static native HashMap<String, String> buildRequestParams();

    private native void refreshToolbarState();

    private native boolean isWebViewReady();

    private native void registerReceivers();

    private native void resetChatDialog();

    private native void scrollToSection(int section);

    private native void setToolbarVisible(boolean visible);

    private native void unregisterReceivers();

    private native boolean isPanelShown();

    private native void updateFullScreen(boolean fullScreen);

    public static native void buildDefaultContextMenu(ContextMenu contextMenu, Context context);

    @Override
    public native void getWikiMenu(String word);

    public native void clearContent();

    public native void showPanel(boolean show, int position);

    public native void hidePanel();

    public native ExplainWebView getWebView();

    native void setLoading(boolean loading);

    native int findSectionIndex(String section);

    public native void hideKeyboard();

    public native boolean isEmbedded();

    public native void showKeyboard();

    public native boolean handleMenuItem(MenuItem item);

    public native void showWord(DBIndex index, Boolean fromClipboard);

    public native boolean canGoBack();

    public native boolean canShowMenu();

    native void updateBottomBar();

    public native void dismissMenu();

    public native void loadIndex(DBIndex index);

    public native void reload();

    public native void preloadIndex(DBIndex index);

    public native void setHtmlClientChangeListener(ExplainWebViewClient.OnHtmlClientChangeListener listener);

    public native void shareWord();

    public native void refreshExplain();

    public native void showMoreMenu();

    public native void hideMoreMenu();

    public native void toggleMoreMenu();

    public native void openEditor();

    public native void applyCustomizeItem(CustomizeListItem item);

    public native void showFab();

    public native void hideFab();

    public native void updateFab();

    public native void clearHistory();

    public native void openSearch();

    public native void resetState();

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onAttach(Activity activity);

    @Override
    public native void onBackButtonClicked();

    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    @Override
    public native boolean onContextItemSelected(MenuItem item);

    @Override
    public native void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo);

    @Override
    public native void onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onDestroyView();

    @Override
    public native boolean onKey(View view, int keyCode, KeyEvent event);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void onPerformWebViewFinishLoad();

    @Override
    public native void onPrepareOptionsMenu(Menu menu);

    @Override
    public native void onResume();

    @Override
    public native void onStart();

    @Override
    public native void onStop();

    @Override
    public native void onTextChanged(String text);

    @Override
    @SuppressLint("AddJavascriptInterface")
    public native void onViewCreated(View view, Bundle savedInstanceState);

    public native void setPinned(boolean pinned);

    public native void refreshTheme();

}
