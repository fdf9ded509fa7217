/*
 * Runs a transparent quick-lookup screen. Typing in the search field queries the dictionary and
 * fills the list; picking an entry slides a web view in over the list to show its explanation, and
 * Back slides it out again. Startup is split in two: onCreate only sets the theme and waits on
 * MainApplication.start, while continueOnCreate inflates the layout and finds the views, so
 * view-touching methods assume it has already run. Text changes drive searchDictionary or the
 * history list, and onItemClick stores selectedIndex and builds the web view lazily before
 * showWebView. A notification that reopens the screen is posted while the list is shown or the
 * screen stops, and is withdrawn while an entry is open.
 */
package com.altatro.dict.activity.dict;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.webkit.JavascriptInterface;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.ActionMode;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.altatro.admin.AdminChecker;
import com.altatro.admin.AppSettings;
import com.altatro.dict.DBIndex;
import app.callback.DictLookup;
import com.altatro.dict.MainApplication;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.ui.widget.DictListViewAdaptor;
import com.altatro.dict.ui.widget.ListViewItem;
import com.altatro.dict.ui.widget.MultipleRippleDrawable;
import com.altatro.dict.ui.widget.OnTextChangedListener;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.dict.ui.widget.html.ContentMode;
import com.altatro.dict.ui.widget.html.ExplainWebView;
import com.altatro.dict.ui.widget.html.ExplainWebViewClient;
import com.altatro.dict.ui.widget.html.HtmlPageUtil;
import com.altatro.dict.util.AppUiHelper;
import app.speech3.ClipboardHelper;
import com.altatro.dict.util.CommonUtils;
import com.altatro.dict.util.JniApi;
import app.speech3.NotificationHelper;
import com.altatro.dict.voicerecognize.Language;
import com.altatro.dict.voicerecognize.VoiceListener;
import com.altatro.dict.voicerecognize.VoiceRecognizer;
import com.altatro.io.http.BooleanCallback;
import com.altatro.io.http.HttpCallback;
import com.altatro.recite.KeyguardService;
import com.altatro.utils.UiUtils;
import com.altatro.utils.speech.BaseSpeechUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Serves as its own text, key, editor-action and list-click listener; its view fields stay null
 * until continueOnCreate runs, which is why some callbacks check them first.
 */
public class QuickSearchActivity extends BaseActivity
        implements OnTextChangedListener, AdapterView.OnItemClickListener,
        TextView.OnEditorActionListener, View.OnKeyListener {

    /**
     * Intent boolean extra; when true, onWindowFocusChanged starts voice input instead of
     * prefilling the search field.
     */
    public static final String EXTRA_IS_VOICE = "is_voice";
    private View webviewContainer;
    private View bottomBar;
    private View searchContainer;
    private ListView dictListView;
    private SearchEditText searchEditText;
    private ExplainWebView explainWebView;
    private ImageButton starButton;
    private ImageButton dictButton;
    /**
     * Entry picked last; assigned in onItemClick and read by showWebView, initWebView and
     * onResume, null until the first pick.
     */
    private DBIndex selectedIndex;
    /**
     * Read once in continueOnCreate with default true; it gates the notification calls in
     * showDictList, showWebView and onStop.
     */
    private boolean quickSearchBarEnabled;
    private ImageView cleanInputButton;
    /**
     * Last text handled by onTextChanged, used to skip repeated callbacks with the same text and,
     * lower-cased, when wiki items are merged into the list.
     */
    private String searchText;
    private int themeColor;
    /**
     * Created on first use inside startVoiceSearch's permission callback and reused afterwards;
     * released in onPause.
     */
    VoiceRecognizer voiceRecognizer;
    private RelativeLayout recordingLayout;
    /**
     * Ripple drawn behind the recording indicator; started with recording and stopped in onPause.
     */
    private MultipleRippleDrawable rippleDrawable;
    private CloseDialogReceiver closeDialogReceiver;
    /**
     * True from onResume until onStop; onNewIntent reads it.
     */
    private boolean isResumed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before any view is inflated; the ink, night and black checks run
        // in that order, so the first one that matches wins over the default transparent style.
        int theme = R.style.Theme_Eudic_Transparent;
        if (UiUtils.isInkTheme()) {
            theme = R.style.Theme_Eudic_Transparent_Ink;
        } else if (UiUtils.isNightTheme()) {
            theme = R.style.Theme_Eudic_Transparent_Night;
        } else if (UiUtils.isBlackTheme()) {
            theme = R.style.Theme_Eudic_Transparent_Black;
        }
        setTheme(theme);
        // the rest of the setup runs on the UI thread once the application is ready
        MainApplication.start(this, new BooleanCallback() {
            @Override
            public void onResult(boolean success, String response) {
                // The success flag and response are not checked, so continueOnCreate runs whatever
                // the start result was.
                runOnUiThread(() -> continueOnCreate());
            }
        });
    }

    private void continueOnCreate() {
        // Lets content draw behind the system bars; applyWindowInsets supplies the padding that
        // keeps views clear of them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(R.layout.dict_quicksearch);
        closeDialogReceiver = new CloseDialogReceiver();
        // Closing system dialogs (for example when the Home key is pressed) makes
        // CloseDialogReceiver finish this screen; the receiver is unregistered in onDestroy.
        registerReceiver(closeDialogReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));

        searchContainer = findViewById(R.id.search_container);
        webviewContainer = findViewById(R.id.webview_container);
        // The bottom bar and both buttons sit inside the web view container, so they are looked up
        // there.
        bottomBar = webviewContainer.findViewById(R.id.bottom_bar);
        dictButton = webviewContainer.findViewById(R.id.btn_dict);
        starButton = webviewContainer.findViewById(R.id.btn_star);

        quickSearchBarEnabled = AppSettings.sharedPrefs.getBoolean("tool_general_quicksearchbar", true);

        searchEditText = findViewById(R.id.text_search);
        searchEditText.setTextChangedListener(this);
        searchEditText.setOnKeyListener(this);
        searchEditText.setOnEditorActionListener(this);
        // Keeps the layout's input type unless the English-keyboard preference replaces it below.
        int inputType = searchEditText.getInputType();
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_DONE | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        boolean enableEnglishKeyboard = AppSettings.sharedPrefs.getBoolean("tool_general_english_keyboard", false);
        if (enableEnglishKeyboard) {
            // The visible-password variation replaces the layout's input type as a whole rather
            // than being added to it as a flag.
            inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
        }
        searchEditText.setInputType(inputType);

        // Theme main color, reused to tint the search frame, the clear/voice button, the ripple
        // and the stop-voice button.
        themeColor = UiUtils.getThemeMainColor(this);

        Drawable searchBg = ContextCompat.getDrawable(this, R.drawable.bg_shape_frame_search);
        Drawable searchFrameBg = UiUtils.tintDrawable(searchBg, themeColor);
        searchEditText.setBackground(searchFrameBg);

        cleanInputButton = findViewById(R.id.btn_clean_input);
        cleanInputButton.setColorFilter(themeColor);

        recordingLayout = findViewById(R.id.recording);
        View stopVoiceButton = findViewById(R.id.stop_voice);
        rippleDrawable = new MultipleRippleDrawable();
        rippleDrawable.setColor(themeColor);
        ImageView recordingAnim = findViewById(R.id.recording_anim);
        recordingAnim.setImageDrawable(rippleDrawable);
        stopVoiceButton.setBackground(
                UiUtils.tintDrawable(stopVoiceButton.getBackground(), themeColor));
        // Assumes voiceRecognizer already exists, i.e. startVoiceSearch has run before this stop
        // button is pressed.
        stopVoiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                voiceRecognizer.stop();
                recordingLayout.setVisibility(View.GONE);
            }
        });

        // One button with two jobs: with text it clears the field and reopens the keyboard, with
        // an empty field it starts voice input; onTextChanged swaps its icon to match.
        cleanInputButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchEditText.getText().length() > 0) {
                    searchEditText.setText(null);
                    UiUtils.showSoftInputDelayed(QuickSearchActivity.this, searchEditText);
                } else {
                    startVoiceSearch();
                }
            }
        });

        dictListView = findViewById(R.id.list_dict);
        dictListView.setOnItemClickListener(this);
        dictListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Hides the keyboard as soon as the user starts dragging the list.
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    UiUtils.hideSoftInputForView(QuickSearchActivity.this, searchEditText);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
            }
        });

        // Reset so the first onTextChanged is never skipped as a repeat.
        searchText = null;
        // Tapping the backdrop around the list closes the quick search.
        findViewById(R.id.list_bg).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });

        // Needs searchContainer, bottomBar and searchEditText, so it must come after the lookups
        // above.
        applyTheme();
        LocalBroadcastManager.getInstance(this).registerReceiver(themeChangeReceiver,
                new IntentFilter("com.altatro.theme_change"));

        // Insets arrive on the backdrop view; applyWindowInsets spreads them over the search bar,
        // the list and the bottom bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.list_bg),
                (view, insets) -> applyWindowInsets(view, insets));
    }

    /**
     * Top system-bar inset in dp, stored by applyWindowInsets and handed to the page through
     * getSafeAreaInsetTop; it is 0 until the first insets arrive.
     */
    private int safeAreaTop;

    /**
     * Local broadcast for theme changes: reloads the HTML template, recolors the native views,
     * then navigates to the current entry again so the page is drawn with the new template. Any
     * exception is printed, not rethrown.
     */
    private BroadcastReceiver themeChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                UiUtils.reloadHtmlTemplate();

                applyTheme();

                if (explainWebView != null) {
                    explainWebView.client.navigateIndex(explainWebView.client.currentIdx, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, QuickSearchActivity.class));
    }

    /**
     * Cancels notification 21, the id showDictNotification posts, but leaves it in place while
     * KeyguardService is running.
     */
    public static void cancelDictNotification(final Context context) {
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        boolean isKeyguardStarted = CommonUtils.isServiceRunning(context, KeyguardService.class);
        if (!isKeyguardStarted) {
            notificationManager.cancel(21);
        }
    }

    public static void showDictNotification(Context context) {
        // Returns early before JniApi.getAppContext() is set, because the intent below is built from
        // it.
        if (JniApi.getAppContext() == null) {
            return;
        }
        // Under admin restriction no notification is posted at all.
        if (AdminChecker.isRestricted(context)) {
            return;
        }
        Intent _intent = new Intent(JniApi.getAppContext(),
                QuickSearchActivity.class);
        String title = context.getString(R.string.dict_notify_search_detail);
        // Uses the same id 21 as cancelDictNotification, so a repeat call replaces the posted
        // notification instead of adding a second one.
        NotificationHelper.showIntentNotification(context, _intent, title, 21, "channel_peldenia", true, false);
    }

    /**
     * Reverse of showWebView. The list is made visible underneath first, then the explanation pane
     * slides right by its own measured width over 200 ms. Only when the slide ends is the pane
     * hidden, the keyboard reopened and the page reset to the loading template.
     */
    private void showDictList() {
        // On light themes the light-status-bar flag is cleared while the list is shown;
        // showWebView sets it again.
        if (!UiUtils.isDarkTheme()) {
            UiUtils.clearLightStatusBar(this);
        }
        dictListView.setVisibility(View.VISIBLE);
        // showWebView turned focus off; it is restored here so the field can take the keyboard
        // again.
        searchEditText.setFocusable(true);
        searchEditText.setFocusableInTouchMode(true);

        // Moves from x offset 0 to the container width, out to the right; for example, a 1080 px
        // wide container travels 1080 px in 200 ms.
        TranslateAnimation anim = new TranslateAnimation(
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, webviewContainer.getMeasuredWidth(),
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);

        anim.setDuration(200);
        anim.setInterpolator(new LinearInterpolator());
        anim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                webviewContainer.setVisibility(View.GONE);
                UiUtils.showSoftInputDelayed(QuickSearchActivity.this, searchEditText);
                searchEditText.selectAll();
                AppUiHelper.loadLoadingTemplate(explainWebView);
            }
        });
        webviewContainer.startAnimation(anim);

        if (quickSearchBarEnabled) {
            showDictNotification(this);
        }
    }

    private WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        // system bar insets: sides on the root, top on the search bar, bottom on the list and bottom bar
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // The root gets only the side insets; top and bottom stay 0 there because the children
        // below take them.
        v.setPadding(bars.left, 0, bars.right, 0);
        // Bottom inset on the list keeps its last rows above the navigation bar.
        dictListView.setPadding(dictListView.getPaddingLeft(), dictListView.getPaddingTop(), dictListView.getPaddingRight(), bars.bottom);
        searchContainer.setPadding(searchContainer.getPaddingLeft(), bars.top, searchContainer.getPaddingRight(), searchContainer.getPaddingBottom());
        bottomBar.setPadding(bars.left, 0, bars.right, bars.bottom);
        // Stored in dp for the page, which reads it through getSafeAreaInsetTop.
        safeAreaTop = (int) UiUtils.pxToDp(this, bars.top);

        // Return CONSUMED if you don't want the window insets to keep passing
        // down to descendant views.
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Searches the field's current text. A result with requestType 3 merges wiki items into the
     * list already shown. Any other type replaces the list, or with null items hides the list and
     * shows a not-found toast.
     */
    private void searchDictionary() {
        DictLookup.searchWord(this, searchEditText.getText().toString(), null, 1, new DictLookup.ListSearchCallback() {

            @Override
            public void onSearchResult(boolean hasResult, String msg,
                                       ArrayList<ListViewItem> items, int requestType) {
                if (requestType == 3) {
                    // insert wiki items into the current list
                    DictListViewAdaptor adaptor = (DictListViewAdaptor) dictListView.getAdapter();
                    // If no adapter is set yet, the wiki items are dropped.
                    if (adaptor != null && items != null) {
                        // Lower-cased with Locale.ROOT so the result does not depend on the device
                        // locale (for example, the Turkish dotted and dotless i).
                        adaptor.insertWikiItems(items, searchText.toLowerCase(Locale.ROOT));
                        adaptor.notifyDataSetChanged();
                    }
                } else {
                    if (items != null) {
                        DictListViewAdaptor adaptor = new DictListViewAdaptor(QuickSearchActivity.this, items, true, false);
                        dictListView.setAdapter(adaptor);
                        dictListView.setVisibility(View.VISIBLE);
                    } else {
                        dictListView.setVisibility(View.GONE);
                        Toast.makeText(QuickSearchActivity.this, getString(R.string.dict_search_sug_notfound), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onStartNetworkExecute() {
            }
        });
    }

    /**
     * Slides the explanation pane in from the right, from x equal to its width to 0 over 200 ms.
     * The list is hidden and selectedIndex is loaded only when the slide ends, so navigateIndex
     * runs once the pane is in place.
     */
    private void showWebView() {
        if (!UiUtils.isDarkTheme()) {
            UiUtils.setLightStatusBar(this);
        }
        webviewContainer.setVisibility(View.VISIBLE);
        // With focus turned off the field cannot take focus or the keyboard while an entry is
        // shown; showDictList turns it back on.
        searchEditText.setFocusable(false);
        TranslateAnimation anim = new TranslateAnimation(
                Animation.ABSOLUTE, webviewContainer.getMeasuredWidth(),
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0);
        anim.setDuration(200);
        anim.setInterpolator(new LinearInterpolator());
        anim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                dictListView.setVisibility(View.GONE);
                explainWebView.client.navigateIndex(selectedIndex, false);
            }
        });
        webviewContainer.startAnimation(anim);

        if (quickSearchBarEnabled) {
            // The notification is withdrawn while an entry is open; showDictList and onStop post
            // it again.
            cancelDictNotification(this);
        }

        // Relies on onItemClick having set selectedIndex before calling this.
        ExplainWebHelper.refreshStarButton(explainWebView, selectedIndex, starButton);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus gain, not only at start, so returning to the list refills the field.
        if (hasFocus) {
            // if webview is visible, then there's no need to focus on search
            if (webviewContainer != null && webviewContainer.getVisibility() == View.VISIBLE) {
                cancelDictNotification(this);
                return;
            }
            // The extra is never cleared, so a voice launch starts voice input again on each focus
            // gain while the list is shown, until onNewIntent supplies another intent.
            boolean isVoice = getIntent().getBooleanExtra(EXTRA_IS_VOICE, false);
            if (isVoice) {
                startVoiceSearch();
            } else if (searchEditText != null) {
                // Text choice: use the filtered clipboard text when that preference is on, the
                // clip is non-empty and it differs from the last searched word; otherwise use the
                // last searched word. For example, clip "apple" with last word "pear" fills
                // "apple", while clip "pear" fills "pear".
                String newText = null;
                if (AppSettings.sharedPrefs.getBoolean("tool_lp_clipboard_enable", false)) {
                    String clipBoard = ClipboardHelper.getFilteredClipText(this, true);
                    if (!TextUtils.isEmpty(clipBoard)) {
                        newText = clipBoard;
                    }
                }
                if (newText != null && !newText.equals(ExplainWebViewClient.globalLastSearchWord)) {
                    searchEditText.setText(newText);
                } else {
                    searchEditText.setText(ExplainWebViewClient.globalLastSearchWord);
                }
                // Selecting all lets typing replace the prefilled word.
                searchEditText.selectAll();
                UiUtils.showSoftInputDelayed(this, searchEditText);
            }
        }
    }

    /**
     * Colors the search bar background, bottom bar and field text for the current theme. It is
     * called from continueOnCreate and again on a theme-change broadcast.
     */
    private void applyTheme() {
        int foregroundColor = getResources().getColor(R.color.b_dict_text_color_1);
        int backgroundColor = getResources().getColor(R.color.n_base_background);
        int benchBackgroundColor = UiUtils.getBaseViewBackgroundColor(this);
        if (!UiUtils.isDarkTheme()) {
            UiUtils.clearLightStatusBar(this);
        }
        if (UiUtils.isBlackTheme()) {
            backgroundColor = getResources().getColor(R.color.b_base_background);
        }
        // Checked after the black theme, so ink colors win if both report true; the ink theme also
        // re-tints the search frame.
        if (UiUtils.isInkTheme()) {
            backgroundColor = getResources().getColor(R.color.base_background);
            foregroundColor = getResources().getColor(R.color.dict_text_color_1);
            Drawable searchBg = ContextCompat.getDrawable(this, R.drawable.bg_shape_frame_search);
            Drawable searchFrameBg = UiUtils.tintDrawable(searchBg, themeColor);
            searchEditText.setBackground(searchFrameBg);
        }
        searchContainer.setBackgroundColor(backgroundColor);
        bottomBar.setBackgroundColor(benchBackgroundColor);
        searchEditText.setTextColor(foregroundColor);
    }

    /**
     * Clicks the first non-section row as if it were tapped, which runs onItemClick. It needs more
     * than one row, so a single-row list opens nothing and returns false. For example, rows
     * [section, word, word] open row 1.
     */
    private boolean openFirstItem() {
        Adapter adaptor = dictListView.getAdapter();
        if (adaptor != null && adaptor.getCount() > 1) {
            for (int i = 0; i < adaptor.getCount(); i++) {
                ListViewItem item = (ListViewItem) adaptor.getItem(i);
                if (!item.isSection()) {
                    // A fresh row view is built only to pass to performItemClick; onItemClick
                    // reads the item by position.
                    View view = adaptor.getView(i, null, null);
                    dictListView.performItemClick(view, i, 0);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent current so onWindowFocusChanged reads the new extras.
        setIntent(intent);
        // An intent from the floating window closes the screen when it arrives between onResume
        // and onStop.
        if (intent.getBooleanExtra("fromFloatingWindow", false) && isResumed) {
            finish();
        }
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Enter opens the first result
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Returning openFirstItem's result lets Enter go on to other handling when no row was
            // opened.
            return openFirstItem();
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Ctrl+K closes the screen; other keys go to the default handling.
        if (event.isCtrlPressed() && keyCode == KeyEvent.KEYCODE_K) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTextChanged(String text) {
        // A repeat of the last handled text is ignored; searchText is null only before the first
        // call.
        if (searchText != null && searchText.equals(text)) {
            return;
        }
        searchText = text;
        // Non-empty text shows the clear icon and searches; empty text shows the voice icon and
        // the history list, matching what cleanInputButton does on click.
        if (!TextUtils.isEmpty(text)) {
            Drawable iconClearSearch = ContextCompat.getDrawable(this, R.drawable.icon_close);
            iconClearSearch = UiUtils.tintDrawable(iconClearSearch, themeColor);
            cleanInputButton.setImageDrawable(iconClearSearch);

            searchDictionary();
        } else {
            Drawable iconVoiceSearch = getResources().getDrawable(R.drawable.icon_voice_search);
            iconVoiceSearch = UiUtils.tintDrawable(iconVoiceSearch, themeColor);
            cleanInputButton.setImageDrawable(iconVoiceSearch);
            showDefaultItems();
        }
    }

    private void showDefaultItems() {
        // History from DictLookup is shown as the list for an empty field.
        ArrayList<ListViewItem> items = DictLookup.getHistoryItems();
        DictListViewAdaptor adaptor = new DictListViewAdaptor(this, items, true, false);
        dictListView.setAdapter(adaptor);
        dictListView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        // initWebView and showWebView both read selectedIndex, so it must be assigned before they
        // run.
        selectedIndex = (DBIndex) parent.getItemAtPosition(pos);
        DictLookup.pendingCount += 1;
        UiUtils.hideSoftInputForView(this, searchEditText);
        // The web view is set up on the first pick only and reused afterwards.
        if (explainWebView == null) {
            initWebView();
        }
        showWebView();

        if (selectedIndex != null && selectedIndex.word != null) {
            setTitle(selectedIndex.word);
        }
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // The IME Done action does the same as Enter in onKey.
        return openFirstItem();
    }

    @Override
    public void onPause() {
        // Leaving the screen ends any voice session: the recognizer is released and the ripple and
        // recording overlay are stopped.
        super.onPause();
        if (voiceRecognizer != null) {
            voiceRecognizer.release();
        }
        if (rippleDrawable != null) {
            rippleDrawable.stop();
        }
        if (recordingLayout != null) {
            recordingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;

        Window window = getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;

        // Re-syncs the star button on every resume; before the first pick, explainWebView and
        // selectedIndex are still null and are passed as such.
        ExplainWebHelper.refreshStarButton(explainWebView, selectedIndex, starButton);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // On stop the notification is posted again when enabled, so it can reopen the screen.
        isResumed = false;
        if (quickSearchBarEnabled) {
            showDictNotification(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If continueOnCreate never ran, the receivers were never registered and unregistering may
        // throw; the catch prints the exception.
        try {
            unregisterReceiver(closeDialogReceiver);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(themeChangeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back first steps from an open entry to the list; only from the list does it leave the
     * screen.
     */
    @Override
    public void onBackPressed() {
        if (webviewContainer != null && webviewContainer.getVisibility() == View.VISIBLE) {
            showDictList();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        // The backdrop tap, Ctrl+K, the close-dialog broadcast, the floating-window intent and
        // Back from the list all end here, so the keyboard and speech are released in one place.
        UiUtils.hideSoftInputForView(this, searchEditText);
        BaseSpeechUtil.release();
        super.finish();
        // Exits with the slide-up animation and no enter animation for the screen beneath.
        overridePendingTransition(0, R.anim.activity_up_out);
    }

    /**
     * Finishes the screen when system dialogs are closed; registered in continueOnCreate.
     */
    private class CloseDialogReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }

    /**
     * Paints an action-mode bar primary-dark when the current record type is 0 or above, otherwise
     * the base background. It is skipped for a null view and on the night theme, and it reads
     * explainWebView, so initWebView must have run.
     */
    protected void updateBackground(View v) {
        if (v == null) {
            return;
        }
        if (UiUtils.isNightTheme()) {
            return;
        }
        Resources resId = getResources();
        if (explainWebView.client.currentRecordType() >= 0) {
            v.setBackgroundColor(resId.getColor(R.color.colorPrimaryDark));
        } else {
            v.setBackgroundColor(UiUtils.getBaseViewBackgroundColor(this));
        }
    }

    public void updateStarState(boolean hasNotePanel, int type) {
        if (starButton == null && explainWebView == null) {
            return;
        }
        // Passes the note-panel flag and type on to ExplainWebHelper.updateStarButton.
        ExplainWebHelper.updateStarButton(starButton, explainWebView, this, hasNotePanel, type);
    }

    /**
     * Binds the web view in QUICKSEARCH mode with a page helper whose getSafeAreaInsetTop is
     * annotated for JavaScript access and returns safeAreaTop at each call, not a value captured
     * now. It then registers the view for context menus and sets up the explain pane for
     * selectedIndex.
     */
    public void initWebView() {
        explainWebView = webviewContainer.findViewById(R.id.webview);
        explainWebView.initWebViewClient(null, this, ContentMode.QUICKSEARCH, new HtmlPageUtil() {

            @Override
            @JavascriptInterface
            public int getSafeAreaInsetTop() {
                return safeAreaTop;
            }
        });
        registerForContextMenu(explainWebView);
        ExplainWebHelper.setupExplainView(this, webviewContainer, explainWebView, selectedIndex, true);
    }

    /** Loads the entry on the page again (the page asks for it). */
    public void refresh() {
        if (explainWebView != null) {
            explainWebView.client.reloadIndex();
        }
    }

    public void showStarMenu() {
        // onCreateContextMenu fills this menu through ExplainWebHelper, and onContextItemSelected
        // handles the choice.
        openContextMenu(dictButton);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        ExplainWebHelper.handleContextItem(this, explainWebView, itemId);
        // Every choice is reported as handled, so later handlers never see context-menu items.
        return true;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        // The helper adds its items before the default handling runs.
        ExplainWebHelper.createContextMenu(explainWebView, menu, v, menuInfo);
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public void onSupportActionModeStarted(
            ActionMode mode) {
        super.onSupportActionModeStarted(mode);

        // change action mode background
        try {
            // The action mode's internal bar view is reached by reflection through the field name
            // mContextView; if the field is not there, the exception is printed and the bar keeps
            // its default background.
            Field startActionModeView = mode.getClass().getDeclaredField("mContextView");
            startActionModeView.setAccessible(true);
            View contextView2 = (View) startActionModeView.get(mode);
            updateBackground(contextView2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startVoiceSearch() {
        VoiceRecognizer.checkPermission(this, new HttpCallback() {
            @Override
            public void onResult(boolean success, String response) {
                // The permission result is not inspected; the recognizer is built on first use
                // with the language from the LANGUAGE string and Language.CN as the second
                // language.
                if (voiceRecognizer == null) {
                    voiceRecognizer = new VoiceRecognizer(
                            QuickSearchActivity.this,
                            Language.fromLanguageCode(getString(R.string.LANGUAGE)),
                            Language.CN
                    );
                }
                UiUtils.hideSoftInputForView(QuickSearchActivity.this, searchEditText);
                // A one-element array lets the listener and the posted Runnable share a mutable
                // word; the same Runnable is posted for each result and sets the latest word.
                final String[] word = {""};
                final Runnable post = new Runnable() {

                    @Override
                    public void run() {
                        // Setting the text fires onTextChanged, which runs a search, so each
                        // non-empty result triggers a lookup.
                        searchEditText.setText(word[0]);
                        searchEditText.selectAll();
                    }
                };
                voiceRecognizer.setListener(new VoiceListener() {
                    @Override
                    public void onResult(String result, String raw, boolean isFinal) {
                        // Empty results are skipped, so they never clear the field.
                        if (TextUtils.isEmpty(result)) {
                            return;
                        }
                        word[0] = result;
                        searchEditText.post(post);
                    }

                    @Override
                    public void onError(int i) {
                        // For any error code, the overlay is hidden and a toast shown, posted
                        // through the field to the UI thread.
                        searchEditText.post(new Runnable() {
                            @Override
                            public void run() {
                                recordingLayout.setVisibility(View.GONE);
                                UiUtils.showToastRes(QuickSearchActivity.this, R.string.recognize_voice_alert);
                            }
                        });
                    }

                    @Override
                    public void onRecordStarted() {

                    }

                    @Override
                    public void onRecordFinished(Integer recordData) {

                    }

                    @Override
                    public void onVolumeProgress(Integer... ints) {

                    }
                });

                // When ready, the overlay and ripple start before recording. When not ready, the
                // overlay is hidden and a toast appears only if no network is available; otherwise
                // the attempt ends without a message.
                if (voiceRecognizer.isReady()) {
                    if (recordingLayout != null) {
                        recordingLayout.setVisibility(View.VISIBLE);
                    }
                    if (rippleDrawable != null) {
                        rippleDrawable.start();
                    }
                    voiceRecognizer.start();
                } else {
                    if (recordingLayout != null) {
                        recordingLayout.setVisibility(View.GONE);
                    }
                    if (!CommonUtils.isNetworkAvailable(QuickSearchActivity.this)) {
                        UiUtils.showToastRes(QuickSearchActivity.this, R.string.tool_dict_oln_error_getresstr);
                    }
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button returns from an open entry to the list.
        if (item.getItemId() == android.R.id.home) { // respond to menu item selection
            showDictList();
            return false;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackButtonClicked() {
        UiUtils.hideSoftInputForView(this, searchEditText);
    }

    // Owners that this screen's listeners and tasks hold; their work runs in the native bodies.
    public interface ResultTask {
    }
}
