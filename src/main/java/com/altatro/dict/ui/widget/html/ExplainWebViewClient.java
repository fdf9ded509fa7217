package com.altatro.dict.ui.widget.html;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.altatro.common.ui.BrowsePictureActivity;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.CustomizeStore;
import com.altatro.dict.DBIndex;
import com.altatro.dict.LocalPageLoader;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.ui.widget.BaseBottomSheetDialog;
import com.altatro.dict.ui.widget.dialog.LiJuTagFilterDialog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONException;
import app.util.AppExecutor;
import app.env.EuApplication;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.callback.DictLookup;
import app.callback.StringDecoder;
import app.callback.AppConfig;
import app.wordcard.dialog.WordCardActionSheet;
import app.speech3.ShareHelper;
import app.speech3.VoiceEvalPanel;
import app.speech3.ReadAloudManager;
import android.util.Base64;
import broadcast.LocalBroadcastHelper;
import com.altatro.dict.DictApi;
import com.altatro.dict.DictCloudApi;
import com.altatro.dict.DicGroupInfo;
import com.altatro.dict.OnlineDicData;
import com.altatro.dict.model.AnnotateModel;
import com.altatro.dict.model.CornerAttachment;
import com.altatro.dict.model.ExplainSection;
import com.altatro.dict.model.ElleVexModel;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;
import app.callback.BaseStrings;
import java.io.IOException;
import java.io.InputStream;
import java.util.AbstractCollection;
import java.util.LinkedHashSet;
import json.JsonCodec;
import com.google.gson.reflect.TypeToken;
import app.search2.ExplainCallback;
import app.speech3.AppUtils;
import app.speech3.ChatResultHolder;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.os.Environment;
import android.print.PrintAttributes;
import android.util.TypedValue;
import androidx.appcompat.app.AlertDialog;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.R;
import com.altatro.dict.VocabItem;
import com.altatro.dict.VocabSourceItem;
import com.altatro.dict.activity.dict.AnnotateEditActivity;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.activity.dict.HtmlViewActivity;
import com.altatro.dict.activity.dict.ActivityUtil;
import com.altatro.dict.vocab.VocabSourceViewActivity;
import java.io.File;
import app.util.StorageFileUtils;
import app.env.EnvironmentCheck;
import app.search2.ExplainLoader;
import app.vocab.VocabSourceUtils;
import printing.PdfPrinter;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.activity.MainTabActivity;
import java.util.Locale;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.webkit.WebViewClient;
import com.altatro.dict.activity.dict.DictExplainFragment;
import com.altatro.recite.ui.ReciteLearningActivity;
import java.util.Random;
import app.util.PermissionHelper;
import java.util.Arrays;
import android.view.KeyEvent;
import com.altatro.dict.MainApplication;
import android.animation.ObjectAnimator;
import android.graphics.Point;
import android.os.AsyncTask;
import android.util.Patterns;
import android.webkit.URLUtil;
import android.widget.Toast;
import com.altatro.activity.BaseSuggestionActivity;
import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.AppContext;
import com.altatro.dict.DicOnlineInfo;
import com.altatro.dict.NativeSettings;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.activity.dict.GlobalVoiceActivity;
import com.altatro.dict.activity.dict.ImagePreviewActivity;
import com.altatro.dict.activity.dict.InstallDictActivity;
import com.altatro.dict.activity.dict.OnLineDictActivity;
import com.altatro.dict.activity.dict.PublicNoteListActivity;
import com.altatro.dict.activity.dict.QuickSearchActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.activity.pref.RegActivity;
import com.altatro.dict.sytebex.WordLijuVideoActivity;
import com.altatro.dict.service.QuickSearchSmallViewService;
import com.altatro.dict.ui.widget.DictMenuPopWindow;
import com.altatro.dict.ui.widget.ReaderExplainPopupView;
import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.ui.LordeViaActivity;
import com.altatro.topics.album.imageloader.AlbumBrowseActivity;
import com.altatro.topics.ui.TopicSettingActivity;
import java.net.URI;
import java.net.URLDecoder;
import java.util.regex.Matcher;
import app.util.AppLauncher;
import app.callback.ResultCallback;
import app.speech3.ChatException;
import app.speech3.ClipboardHelper;
import app.speech3.ListPrefs;
import app.speech3.Punycode;
import app.device.JsonParser;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import androidx.fragment.app.FragmentManager;
import com.altatro.dict.activity.dict.AnnotateEditPeekActivity;
import com.altatro.dict.activity.wordcard.WordCardActivity;
import com.altatro.dict.model.FlashCardModel;
import com.altatro.dict.ui.widget.dialog.StudyListBottomDialog;
import java.lang.ref.WeakReference;
import options.ActionOptions;







/**
 * The host is kept in the inherited fragment and activity fields, and either one may be null, so
 * most methods below test both or go through getContext(), which falls back from the activity to
 * the fragment's activity and then to the application context.
 */
public class ExplainWebViewClient extends DictResWebViewClient {

    /**
     * onHtmlPageFinished fires from onPageFinished, both when no entry is loaded and after a
     * normal page finishes; onPopviewRequested fires only when the load-error dialog is dismissed.
     */
    public interface OnHtmlClientChangeListener {
        void onHtmlPageFinished();

        void onPopviewRequested();
    }

    /**
     * getWikiMenu is forwarded unchanged from the JavaScript bridge, and
     * onPerformWebViewFinishLoad is the last step of performWebViewFinishLoadAction, after all
     * study data, notes and anchors have been applied.
     */
    public interface OnPerformWebViewCommandListener {
        void getWikiMenu(String target);

        void onPerformWebViewFinishLoad();
    }

    /**
     * Called before every word navigation started from navigateCgWord, navigateWord and
     * navigateWordFromSelection, so an open search bar does not stay over the new page.
     */
    public interface TopSearchBarCloseListener {
        void closeTopSearchBar();
    }

    /**
     * Static, so one listener is shared by every instance of this client; whichever instance
     * called setmTopSearchBarCloseListener last decides which bar gets closed.
     */
    private static TopSearchBarCloseListener mTopSearchBarCloseListener;

    /**
     * The seven highlight colour constants are passed by the colour menu items to
     * changeHighLightColor, and the yellow one is also the default that getLastHighLightColor
     * returns when no colour has been saved yet.
     */
    public static final String HIGHLIGHT_COLOR_RED = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String HIGHLIGHT_COLOR_GREEN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String HIGHLIGHT_COLOR_BLUE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String HIGHLIGHT_COLOR_YELLOW = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String HIGHLIGHT_COLOR_PINK = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String HIGHLIGHT_COLOR_ORANGE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String HIGHLIGHT_COLOR_VIOLET = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Static and shared across instances; performWebViewFinishLoadAction sets it to the word just
     * shown, and onPageFinished compares it with currentIdx.word to decide whether the wiki
     * stylesheet still has to be applied.
     */
    public static String globalLastSearchWord = "";
    /**
     * The flag value 34 is Pattern.CASE_INSENSITIVE (2) plus Pattern.DOTALL (32), so matches
     * ignore letter case and may span line breaks inside the HTML; removeSytebexVideoEntry deletes
     * every match.
     */
    private static final Pattern SYTEBEX_ENTRY_PATTERN = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}), 34);
    VoiceEvalPanel evaluationHelper;
    BaseBottomSheetDialog wordEvaluationView;

    /**
     * Fixed for the client's lifetime; it selects the HTML rewrites in loadHtml, the theme script
     * in refreshTheme, whether page-finish filtering applies, and how lookups and flags are
     * routed.
     */
    private final ContentMode contentMode;
    final ExplainWebView mWebView;
    /**
     * Used by loadThumbnail to fetch the thumbnail page for a word when no cached temp file for
     * that word exists yet.
     */
    private final LocalPageLoader td;

    /**
     * The entry currently shown; it stays null until navigateIndex or loadExplain sets it, and
     * most methods return early while it is null.
     */
    public DBIndex currentIdx = null;
    // 新的联网得到数据还没有被处理
    public boolean olnDataProcessed = false;
    // 记录对本页面的访问历史
    public Stack<DBIndex> jumpHistory;
    /**
     * The user's stored data for currentIdx (rating, note, highlight string, context JSON); it is
     * re-read from CustomizeStore after each page load, after a highlight is added and after the
     * study-rating dialog changes it.
     */
    public CustomizeListItem currentCusItem;
    /**
     * The explanation last loaded: html is searched when a section is expanded, expSection is the
     * ordered section list that loadOnlineDictResult keeps sorted, and olnData lists the online
     * dictionaries that are pending for this page.
     */
    public HtmlExplain htmlExplain = new HtmlExplain();
    /**
     * Set to true whenever a selection is stored (by the JavaScript textChanged call,
     * getSelectText or setShouldJump); nothing in this class resets it.
     */
    public boolean textChanged;
    /**
     * When true, loadSpeech skips the automatic pronunciation of single words even if the
     * auto-speech preference is on.
     */
    public boolean skipAutoSpeech;
    /**
     * navigateIndex pushes an entry onto jumpHistory only while this is true;
     * setNavigateActionBarTitle switches it on before navigating in place.
     */
    public boolean storeJumpHistory = false;
    /**
     * Gate for navigateWord, which returns immediately while this is false; it is opened by
     * setShouldJump and by the lookup menu action.
     */
    private boolean shouldJump;
    /**
     * The TextChange instance registered as a JavaScript interface in the constructor;
     * tryPushToAddToFavAction also calls it directly from Java.
     */
    TextChange textChangeInterFace;
    /**
     * Last selected page text, written by the JavaScript textChanged call, by getSelectText and by
     * setSelectedText, and read by the selection menu actions and by the word-card builder.
     */
    private String mSelectedText;
    /**
     * Id of the highlight the page reported as tapped last; null means no highlight is selected,
     * and the annotate and colour menu actions do nothing while it is null.
     */
    private String highLightId;
    private boolean hideSytebexVideoEntry;
    /**
     * Created on first use and then reused, so later filter requests show the same dialog
     * instance.
     */
    private LiJuTagFilterDialog filterDialog;
    private OnHtmlClientChangeListener htmlClientChangeListener;
    /**
     * Shown by switchPrintLayout when printing starts and dismissed by either PdfPrinter callback
     * in printPageFinish.
     */
    private ProgressDialog printProgress;
    /**
     * Non-null exactly while the annotate receiver is registered; onWebViewDetached and
     * onWebViewAttached use it to avoid registering or unregistering twice.
     */
    private AnnotateEditFinishReceiver receiver;
    /**
     * Created on the first doShare call and reused afterwards, so the video-note flag passed to
     * its constructor is the one computed on that first call.
     */
    private ShareHelper shareManager;

    /**
     * Share content taken from a share link's query parameters; while it is empty, doShare builds
     * the shared content from the current page URL instead.
     */
    private Map<String, String> mShareInfo = new HashMap<>();

    private OnPerformWebViewCommandListener onPerformWebViewCommandListener;

    /**
     * Registered with LocalBroadcastManager in registerBroadCastReceiver; any matching broadcast
     * reloads the entry on screen.
     */
    private BroadcastReceiver refreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The second argument of the two-argument navigateIndex is passed as
            // reloadContentOnly, so this only re-fetches and redraws currentIdx without touching
            // history or currentIdx.
            navigateIndex(currentIdx, true);
        }
    };

    /**
     * Rewrites one marker in explanation HTML; null or empty input is returned as it is. With
     * AppConfig.appendTimestamp set, the marker is replaced by a fragment carrying the current
     * time in milliseconds at five places, otherwise by a fixed replacement string.
     */
    public static String ReplaceHtmlToDragSelectionHtmlAction(String str) {

        if (!TextUtils.isEmpty(str)) {

            if (AppConfig.appendTimestamp) {

                String s1 = StringDecoder.decode(new byte[]{}, new byte[]{});
                String s2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                String s3 = StringDecoder.decode(new byte[]{}, new byte[]{});
                String s4 = StringDecoder.decode(new byte[]{}, new byte[]{});
                String s5 = StringDecoder.decode(new byte[]{}, new byte[]{});
                String s6 = StringDecoder.decode(new byte[]{}, new byte[]{});
                String s7 = StringDecoder.decode(new byte[]{}, new byte[]{});

                // currentTimeMillis is evaluated separately for each of the five insertions, so
                // the values can differ by a millisecond when the clock ticks during the
                // concatenation; the pieces join as s2, time, s3, time, s4, time, s5, time, s6,
                // time, s7.
                return str.replace(s1, s2 + System.currentTimeMillis() + s3 + System.currentTimeMillis() + s4 + System.currentTimeMillis() + s5 + System.currentTimeMillis() + s6 + System.currentTimeMillis() + s7);
            } else {
                return str.replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return str;
    }

    /**
     * An explicit fragmentActivity wins; otherwise the fragment's activity is used, which is null
     * if the fragment is not attached yet. The host has to be resolved before LocalPageLoader and
     * receiver registration below, because both use it through getContext().
     */
    public ExplainWebViewClient(Fragment fragment, FragmentActivity fragmentActivity, ExplainWebView view, ContentMode contentMode) {
        this.fragment = fragment;
        this.contentMode = contentMode;
        if (fragmentActivity == null) {
            if (fragment != null) this.activity = fragment.getActivity();
        } else {
            this.activity = fragmentActivity;
        }
        this.mWebView = view;

        // Each client starts with its own empty history; entries are pushed by navigateIndex and
        // read back by index through getPagePosY.
        jumpHistory = new Stack<>();
        td = new LocalPageLoader(this.activity, mWebView);

        // This is a static switch on WebView, so it turns remote content debugging on or off for
        // every WebView in the process, not only this one.
        WebView.setWebContentsDebuggingEnabled(DictLookup.webDebugEnabled);
        // Registers the TextChange handler, the shared ReadAloudManager and mHtmlPageUtil as
        // page-visible objects under constant names; mHtmlPageUtil is already non-null here
        // because Java runs field initializers before the constructor body.
        view.addJavascriptInterface(
                textChangeInterFace = new TextChange(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        view.addJavascriptInterface(
                ReadAloudManager.getInstance3(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        view.addJavascriptInterface(
                mHtmlPageUtil,
                StringDecoder.decode(new byte[]{}, new byte[]{}));


        // Only a long press on a link (SRC_ANCHOR_TYPE) is consumed and turned into link
        // selection; any other hit type returns false so the WebView's normal text selection still
        // starts.
        view.setOnLongClickListener(v -> {
            int type = mWebView.getHitTestResult().getType();
            if (type == WebView.HitTestResult.SRC_ANCHOR_TYPE) {

                mWebView.longClickAnchorSelect();
                return true;
            }

            return false;

        });

        // Must be balanced by onWebViewDetached, which unregisters both receivers;
        // onWebViewAttached registers them again only while receiver is null.
        registerBroadCastReceiver();
    }

    /**
     * Created lazily by the word-card and example-sentence link handlers and then reused for later
     * taps.
     */
    private WordCardActionSheet feedbackDialog;

    /**
     * Runs a fixed script in the page; the selection menu calls it only after getSelectText has
     * stored the selected text.
     */
    private void addToFavAction() {
        mWebView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Total pixels the page has been scrolled up to make room for AI-history popups; it
     * accumulates over several popups and is returned to zero on popup dismissal.
     */
    int readerExplainPopupScrollOffset = 0;
    /**
     * Total pixels the WebView is translated upward for those popups, covering the part of the
     * lift that scrolling could not provide; reset together with the scroll offset.
     */
    float readerExplainPopupTranslateOffset = 0.0F;

    /**
     * Bridge object called from page JavaScript; its methods run on the WebView's JavaScript
     * thread, not the UI thread.
     */
    HtmlPageUtil mHtmlPageUtil = new HtmlPageUtil() {

        @Override
        @android.webkit.JavascriptInterface
        public void addToFavSentence(String sentence) {
            // The page passes the offset as a string; a non-numeric value makes Integer.parseInt
            // throw NumberFormatException before any word card is built.
            tryPushToAddToFavAction(Integer.parseInt(sentence));
        }

        @Override
        @android.webkit.JavascriptInterface
        public void getPagePosY(double posY, String expandState, int jumpHistoryIndex) {
            // jumpHistoryIndex is 1-based and comes from the history size that saveScrollPosY
            // embedded in its script, so it addresses the entry that was on top when the position
            // was saved; with three entries and index 3 the position lands in get(2).
            if (mWebView.client.jumpHistory.size() >= jumpHistoryIndex) {
                DBIndex cacheIndex = mWebView.client.jumpHistory.get(jumpHistoryIndex - 1);
                // The double is truncated, not rounded: a reported posY of 812.6 is stored as 812,
                // next to the expand state used later to restore the page.
                cacheIndex.scrollPosY = (int) posY;
                cacheIndex.expandState = expandState;
            }
        }

        @Override
        @android.webkit.JavascriptInterface
        public void getWikiMenu(String target) {
            if (onPerformWebViewCommandListener != null) {
                onPerformWebViewCommandListener.getWikiMenu(target);
            }
        }

        @Override
        @android.webkit.JavascriptInterface
        public int getSafeAreaInsetTop() {
            return mWebView.getSafeAreaTop();
        }

        @Override
        @android.webkit.JavascriptInterface
        public void sendCommand(String param) {
            // Only one command value is acted on; because this method runs on the JavaScript
            // bridge thread, the finish-load work is handed to AppExecutor.instance instead of
            // touching the WebView here.
            if (param.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                AppExecutor.instance.post(new Runnable() {
                    @Override
                    public void run() {
                        performWebViewFinishLoadAction(mWebView);
                    }
                });
            }
        }

        @Override
        @android.webkit.JavascriptInterface
        public void showWikiImages(String imageDataList, String currentTitle) {
            // Expects a JSON array of objects with three string fields; any JSONException, such as
            // a missing field, aborts the whole call and no image browser opens.
            try {
                JSONArray imageArray = new JSONArray(imageDataList);
                // The loop does not stop at the first match, so the last matching entry wins:
                // titles [A, B, A] with currentTitle A select position 2; with no match the
                // browser opens at position 0.
                int selectPos = 0;
                List<String> titleList = new ArrayList<>();
                List<String> imageUrlList = new ArrayList<>();

                for (int i = 0; i < imageArray.length(); i++) {
                    if (imageArray.getJSONObject(i).getString(StringDecoder.decode(new byte[]{}, new byte[]{})).equals(currentTitle)) {
                        selectPos = i;
                    }
                    titleList.add(imageArray.getJSONObject(i).getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    imageUrlList.add(imageArray.getJSONObject(i).getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                String[] titleArray = new String[titleList.size()];
                String[] imageUrlArray = new String[imageUrlList.size()];
                titleList.toArray(titleArray);
                imageUrlList.toArray(imageUrlArray);
                // Starts from EuApplication.getCurrentActivity() rather than from this client's
                // host, and passes the WebView along with the parallel title and URL arrays.
                BrowsePictureActivity.startWithArrays(EuApplication.getCurrentActivity(), titleArray, imageUrlArray, selectPos, mWebView);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    };

    /**
     * Bound to the Looper of the thread that constructs this client, because the no-argument
     * Handler constructor uses the current thread's Looper; message 1 is sent by onReceivedError
     * to load a fixed page after a failed load.
     */
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Any exception from loading the fallback page is only logged, so an error during
                // error recovery cannot crash the app.
                case 1:
                    try {
                        mWebView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * Caller must have set highLightId. The steps run in order: recolour the element in the page,
     * persist the colour in CustomizeStore, read the stored parts back, re-apply the
     * strike-through state derived from part 1, then remember the colour as the last used one.
     */
    private void changeHighLightColor(String rgbValue) {

        mWebView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + highLightId + StringDecoder.decode(new byte[]{}, new byte[]{}) + rgbValue + StringDecoder.decode(new byte[]{}, new byte[]{}));
        CustomizeStore.changeAnnoHighlightItem(currentIdx, highLightId, rgbValue, "");
        // Part 1 is read back after the store has been updated; if the array is shorter than two
        // elements the exception is only logged, and the colour is then not saved as the last one.
        String[] item = CustomizeStore.getHighlightItemParts(currentIdx, highLightId);

        try {
            boolean strikeThrough = item[1].contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
            changeStrikeAttribute(highLightId, rgbValue, strikeThrough);
            saveLastHighLightColor(rgbValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The boolean is concatenated as the text true or false into the script;
     * AnnotateEditFinishReceiver also calls this when an annotation editor reports a
     * strike-through change.
     */
    private void changeStrikeAttribute(String key, String jsonString, boolean keepHighlight) {
        mWebView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonString + StringDecoder.decode(new byte[]{}, new byte[]{}) + keepHighlight + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the stored context JSON only for words in the study list (rating above 0) and while
     * a preference that defaults to true is on; otherwise null, which setNote treats as no extra
     * note.
     */
    final String customizeContextJsonForCurrentStudyWord() {
        if (currentCusItem != null && currentCusItem.rating > 0) {
            if (EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                return currentCusItem.contextJson;
            }
        }
        return null;
    }

    /**
     * The argument is the raw evaluateJavascript result, which is JSON-encoded, so it is decoded
     * to a plain string first; any decode failure leaves the set empty and nothing is deleted.
     */
    @SuppressWarnings("unchecked")
    private void deleteHighlightItems(String highlightJson) {
        // LinkedHashSet drops duplicate ids but keeps their first-seen order: pieces [a, "", b, a]
        // become {a, b}, so each highlight is processed once.
        AbstractCollection<String> highlightItems = new LinkedHashSet<>();
        try {
            String json = new JsonCodec().fromJson(highlightJson, String.class);
            if (!TextUtils.isEmpty(json)) {
                for (String uuid : json.split(StringDecoder.decode(new byte[]{-120}, new byte[]{}))) {
                    if (!TextUtils.isEmpty(uuid)) {
                        highlightItems.add(uuid);
                    }
                }
            }
        } catch (Exception e) {
        }

        // Attachments are collected for all ids before any record is erased, because the
        // attachment lists are read from the very records the erase loop removes.
        if (!highlightItems.isEmpty()) {
            // Collect the attachments of all items and delete them in one call
            List<CornerAttachment> mediaList = new ArrayList<>();
            for (String uuid : highlightItems) {
                try {
                    // Part 1 of a stored highlight holds its annotation JSON; a missing or
                    // malformed entry is skipped silently and the other ids are still processed.
                    String[] parts = CustomizeStore.getHighlightItemParts(currentIdx, uuid);
                    AnnotateModel obj = (AnnotateModel) new JsonCodec().fromJson(parts[1], new TypeToken<AnnotateModel>() {}.getType());
                    if (obj != null) {
                        if (obj.image_list != null) {
                            mediaList.addAll(obj.image_list);
                        }
                        if (obj.voice_list != null) {
                            mediaList.addAll(obj.voice_list);
                        }
                    }
                } catch (Exception e) {
                }
            }
            // All images and voice recordings go to a single delete request; with no attachments
            // no request is sent, but the records below are erased anyway.
            if (!mediaList.isEmpty()) {
                DictApi.getInstance();
                DictCloudApi.deleteAttachments(mediaList, null);
            }

            // Each erase is wrapped on its own, so one failing id does not stop the removal of the
            // remaining highlights.
            for (String uuid : highlightItems) {
                try {
                    CustomizeStore.eraseAnnoHighlightItem(currentIdx, uuid);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Prefers the activity, then the fragment's activity; the application context from JniApi is
     * used only when neither host field is set.
     */
    private Context getContext() {
        Context context = activity;

        if (context != null) {
            return context;
        } else if (fragment != null) {
            return fragment.getActivity();
        }

        return JniApi.getAppContext();
    }

    /**
     * Reads under KEY_LAST_HIGHLIGHT_COLOR and defaults to HIGHLIGHT_COLOR_YELLOW; the highlight
     * menu action applies this colour to a new highlight.
     */
    private String getLastHighLightColor() {
        return EuApplication.preferences.getString(AppConfig.KEY_LAST_HIGHLIGHT_COLOR, HIGHLIGHT_COLOR_YELLOW);
    }

    /**
     * Asynchronous: on success the text is stored and the callback runs 300 ms later on the
     * WebView's queue; on failure the callback is never called, so the menu action simply does
     * nothing.
     */
    private void getSelectText(OnTextResult callBack) {
        EuUtil.getWebViewSelection(mWebView, (success, data) -> {
            if (success) {
                mSelectedText = data;
                textChanged = true;
                mWebView.postDelayed(() -> callBack.onResult(), 300);
            }
        });
    }

    /**
     * Returns true when onPageFinished should skip all post-processing: empty URLs, URLs without a
     * required marker, and URLs with an excluded marker; in browser and vocabulary modes the last
     * marker test is skipped and the URL is always processed.
     */
    private boolean ignoreUrl(String url) {
        if (TextUtils.isEmpty(url) || !url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        if (url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        if (invalidIgnore()) {
            return false;
        }
        return url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Full-page results replace the whole document; section results are injected into the existing
     * page, and only the section path runs the dictionary's own script afterwards.
     */
    private void injectOnlineExplain(OnlineDicData dic, boolean mode) {
        if (dic.fullPage) {
            mWebView.loadDataWithBaseURL(StringDecoder.decode(new byte[]{}, new byte[]{}), dic.exp, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        } else {
            // Style 0 injects under the dictionary's uuid and always with the last flag false;
            // other styles inject under the child section id and pass mode through as that flag.
            if (dic.sectionStyle == 0) {
                String js = JniApi.generateInjectScript(dic.exp, dic.appendHtml, dic.uuid, false);
                mWebView.evaluateJavascript(js, null);
            } else {
                String js;
                if (mode) {
                    js = JniApi.generateInjectScript(dic.exp, dic.appendHtml, dic.sectionChildId(), true);
                } else {
                    js = JniApi.generateInjectScript(dic.exp, dic.appendHtml, dic.sectionChildId(), false);
                }
                mWebView.evaluateJavascript(js, null);
            }

            // dic.javascript is overwritten with the uuid already substituted, so a later
            // injection for the same entry runs the already substituted script.
            String javaScript = dic.javascript;
            if (javaScript != null && javaScript.length() > 0) {
                dic.javascript = dic.javascript.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), dic.uuid);
                mWebView.evaluateJavascript(dic.javascript, null);
            }
        }
    }

    /**
     * Reads a bundled asset into memory and passes it Base64-encoded inside a URL; an IOException
     * is only logged and nothing is injected.
     */
    private void injectScriptFile(WebView view, String scriptFile) {
        try {
            InputStream input = getContext().getAssets().open(scriptFile);
            // available() is used as the full size of the asset, and the single read() fills the
            // buffer from it.
            byte[] buffer = new byte[input.available()];
            input.read(buffer);
            input.close();
            // NO_WRAP keeps the Base64 text on one line, so no line breaks end up inside the
            // loaded URL.
            String script = Base64.encodeToString(buffer, Base64.NO_WRAP);
            view.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + script + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Browser modes and vocabulary mode are the cases in which ignoreUrl skips its final marker
     * test.
     */
    private boolean invalidIgnore() {
        return (contentMode.isBrowserMode() || contentMode == ContentMode.VOCABULARY);
    }

    /**
     * Anything not starting with the dictionary's HTTPS host counts as third party, including
     * other schemes and relative links.
     */
    private boolean isThirdPartUrl(String url) {
        return !url.startsWith(BaseStrings.eudicDictHttpsHost);
    }

    /**
     * Picks the loader: a plugin name starting with one prefix goes to ChatResultHolder, any other
     * plugin to DictLookup, library id -10 to the translation engines, and everything else to an
     * ExplainCallback run by DictApi; every route reports back through one of the closure classes
     * that hold this client.
     */
    private void loadOnlineDict(OnlineDicData olnDic) {
        if (!TextUtils.isEmpty(olnDic.pluginName)) {
            if (olnDic.pluginName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ChatResultHolder.loadPluginExplain(olnDic, new ExplainWebViewClientClosure20(this));
            } else {
                DictLookup.processOnlineExplain(olnDic, new ExplainWebViewClientClosure21(this));
            }
        } else if (olnDic.libId == -10) {
            loadOnlineTranslationResult(olnDic);
        } else {
            DictApi.getInstance().execute(new ExplainCallback(activity, olnDic, new ExplainWebViewClientClosure22(this)));
        }
    }

    /**
     * Drops results that failed, are empty, or belong to another word (compared
     * case-insensitively), so late answers for a page the user has already left are ignored.
     */
    final void loadOnlineDictResult(boolean res, OnlineDicData olnDic) {
        if (res && olnDic.exp != null && olnDic.word != null && currentIdx.word.equalsIgnoreCase(olnDic.word) && olnDic.exp.length() > 0) {
            if (!olnDic.appendHtml) {
                // Section order depends on the dictionary group chosen in preferences, so the new
                // section and each existing one are ranked by JniApi.expOrderIndex within that
                // group.
                int groupId = EuApplication.preferences.getInt(AppConfig.KEY_DIC_GROUP_ID, DicGroupInfo.UNKNOWN_GROUPID);
                int jniDicGroupId = JniApi.expOrderIndex(JniApi.ptr_DicLib(), groupId, olnDic.libId);

                // Walks the section list from the end: a section with the same rank, or the
                // title/name pair tested below, is removed and the walk stops; a section with a
                // lower rank also stops it, so the new section goes right after it.
                int index = htmlExplain.expSection.size() - 1;
                for (; index >= 0; index--) {
                    int order = JniApi.expOrderIndex(JniApi.ptr_DicLib(), groupId, htmlExplain.expSection.get(index).libId);

                    if (jniDicGroupId == order || (htmlExplain.expSection.get(index).title.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) && olnDic.sectionName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        htmlExplain.expSection.remove(index);
                        break;
                    }

                    // Worked example with existing ranks [1, 3, 5] and a new rank 4: rank 5 does
                    // not stop the walk, rank 3 does at index 1, and after index++ the section is
                    // inserted at 2, giving [1, 3, 4, 5]; a new rank 0 walks to -1 and is inserted
                    // at 0.
                    if (jniDicGroupId > order) {
                        break;
                    }
                }

                ExplainSection expSection = new ExplainSection(olnDic.sectionName, olnDic.sectionId(), olnDic.libId);

                // Math.min keeps the insert position within the list size after a removal has
                // shortened it.
                index++;
                htmlExplain.expSection.add(Math.min(index, htmlExplain.expSection.size()), expSection);

                // Listeners receive the sections-changed broadcast so they can rebuild any section
                // navigation from htmlExplain.expSection.
                LocalBroadcastHelper.getInstance(getContext()).sendBroadcast(new Intent(AppConfig.ACTION_EXPLAIN_SECTIONS_CHANGED));

                // Highlights are re-applied 500 ms later and limited to the new section's id, so
                // only the freshly injected content is scanned.
                if (currentCusItem != null && currentCusItem.highLight != null) {
                    mWebView.postDelayed(() -> setHighLight(currentCusItem.highLight, mWebView, olnDic.sectionId()), 500);
                }
            }

            // Collapsible sections that are neither appended nor loaded on expand get their HTML
            // from JNI; whitespace is flattened so the markup fits inside the single-line script
            // string.
            if (olnDic.sectionStyle != 0 && !olnDic.appendHtml && !olnDic.loadOnExpand) {
                // All other results, including appended ones, go through injectOnlineExplain with
                // mode false.
                String html = AppUtils.flattenWhitespace(JniApi.getOlnExpSectionHtml(olnDic));
                mWebView.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}) + olnDic.uuid + StringDecoder.decode(new byte[]{}, new byte[]{}) + html + StringDecoder.decode(new byte[]{}, new byte[]{}) + olnDic.appendHtml + StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            } else {
                injectOnlineExplain(olnDic, false);
            }
        }
    }

    /**
     * Runs at most once per loaded page: loadHtml clears olnDataProcessed, and it is set again
     * after the first pass here.
     */
    private void loadOnlineDicts() {
        if (htmlExplain != null && htmlExplain.olnData.size() != 0 && !olnDataProcessed) {
            for (int i = 0; i < htmlExplain.olnData.size(); ++i) {
                // Entries marked loadOnExpand are skipped; they are fetched only when their
                // section is expanded through the expand-section link.
                if (!htmlExplain.olnData.get(i).loadOnExpand) {
                    loadOnlineDict(htmlExplain.olnData.get(i));
                }
            }
            // Set even when every entry was skipped, so a second finish-load call for the same
            // page does not start the loaders again.
            olnDataProcessed = true;
        }
    }

    /**
     * Injects an empty section for every translation engine and then starts one translation across
     * all of them; with an empty engine list nothing is injected but the translation request is
     * still sent.
     */
    private void loadOnlineTranslationResult(OnlineDicData olnDic) {
        List<ElleVexModel> elleVexList = ChatResultHolder.getTransEngines();

        for (int i = 0; i < elleVexList.size(); i++) {
            ElleVexModel engine = elleVexList.get(i);

            // Each engine gets its own section id built from a constant prefix plus the engine id,
            // with the engine name as its title.
            String html = JniApi.getExpSection(olnDic.libId, StringDecoder.decode(new byte[]{}, new byte[]{}) + engine.id, engine.name, "", 0);
            // Only the first section is prefixed with markup carrying the online dictionary's
            // uuid; all sections are then appended under that uuid.
            if (i == 0) {
                html = StringDecoder.decode(new byte[]{}, new byte[]{}) + olnDic.uuid + StringDecoder.decode(new byte[]{}, new byte[]{}) + html;
            }
            String script = JniApi.generateInjectScript(html, true, olnDic.uuid, false);
            mWebView.evaluateJavascript(script, null);
        }

        ChatResultHolder.TransResult result = new ChatResultHolder.TransResult(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                olnDic.word
        );
        // The scene is assigned after start(); it is FIRST_LOOKUP only in DICT mode while
        // jumpHistory holds exactly one entry, and DEFAULT in every other case.
        result.start();
        // The first lookup in dictionary mode uses its own translation scene
        if (contentMode == ContentMode.DICT && jumpHistory != null && jumpHistory.size() == 1) {
            result.scene = ChatResultHolder.TransScene.FIRST_LOOKUP;
        } else {
            result.scene = ChatResultHolder.TransScene.DEFAULT;
        }

        // Results arrive through the closure class, which holds this client.
        ChatResultHolder.translate(elleVexList, result, new ExplainWebViewClientClosure23(this));
    }

    /**
     * Two loads run in order: a stylesheet URL built from the resource path and the language
     * preference, then a fixed script.
     */
    private void loadWikiStyle() {
        String lang = EuApplication.preferences.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String url = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), EuUtil.getResourcePath(), lang);
        mWebView.loadUrl(url);

        mWebView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private interface OnTextResult {
        void onResult();
    }

    /**
     * Online records with a record id open a browser-style web view activity; everything else
     * opens HtmlViewActivity with the index, a record type and, in recite or browser mode, an
     * extra flag.
     */
    private void navigateIndexInNewActivity(DBIndex idx) {
        // The -9994 record type with a non-empty olnRecordId is the online-record case that
        // navigateIndex also treats separately.
        if (idx.recordType == -9994 && !TextUtils.isEmpty(idx.olnRecordId)) {
            //在线释义
            if (activity != null) {
                DictCommonWebViewActivity.start(activity, idx.olnRecordId, idx.word, ContentMode.BROWSER_WITH_PARENT_CONTROL);
            }
        } else {
            Context context = getContext();
            Intent intent = new Intent();
            intent.setClass(context, HtmlViewActivity.class);
            // Conjugation-style records (isCg) pass their own record type; any other record passes
            // -9999, the same value currentRecordType returns when nothing is loaded.
            if (idx.isCg()) {
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), idx.recordType);
            } else {
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -9999);
            }
            intent.putExtra(DBIndex.IntentExtraName(), idx);
            // No request code is given, so the new screen is started without waiting for a result.
            if (isReciteMode() || isBrowserMode()) {
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }
            startActivityCompat(intent, null);
        }
    }

    /**
     * Acts only on wiki records (-9990): the word is URL-encoded into AppConfig.wikiSearchFormat,
     * appended to the dictionary host and loaded in place, with the progress view shown until a
     * page-finish callback hides it.
     */
    private void navigateWiki(DBIndex idx) {
        if (idx == null || idx.recordType != -9990) {
            return;
        }
        String encodeword = AppUtils.urlEncode(idx.word);
        // Example: a word containing a space is percent-encoded first, so the formatted search
        // path stays a single valid URL.
        String url = BaseStrings.dictHttpsHost + String.format(AppConfig.wikiSearchFormat, encodeword);
        mWebView.loadUrl(url);
        showProgressView();
    }

    /**
     * Second printing stage, run by a page link after switchPrintLayout has prepared the page. It
     * writes an A4 PDF without margins at the screen density, deletes any older file of the same
     * name first, and shares the result.
     */
    private void printPageFinish() {
        String filename = currentIdx.word;
        // An empty word is replaced in currentIdx itself by the default print name resource, so
        // the file name and later uses of currentIdx.word both see that name.
        if (TextUtils.isEmpty(filename)) {
            currentIdx.word = getContext().getString(R.string.default_print_name);
            filename = currentIdx.word;
        }
        // The display density is used for both axes; on a 440 dpi screen the resolution is 440 by
        // 440, with the file name as its id and label.
        int dpi = getContext().getResources().getDisplayMetrics().densityDpi;
        PrintAttributes build = new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution(filename, filename, dpi, dpi))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build();
        PdfPrinter pdfPrinter = new PdfPrinter(build);
        String destFileName = StorageFileUtils.formatFileName(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), filename));
        File path;
        // With scoped storage the PDF goes to the app's private external folder, otherwise to the
        // public Downloads folder; mkdirs() creates the folder when it is missing.
        if (LocalStorage.scopedStorageEnabled) {
            path = LocalStorage.getExternalStoragePrivateWithEudb(getContext());
        } else {
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        }
        path.mkdirs();
        File fileAbsolutePath = new File(path, destFileName);

        // A file of the same name is deleted first, so the new print replaces it.
        if (fileAbsolutePath.exists()) {
            fileAbsolutePath.delete();
        }
        // The adapter is taken from the WebView, so the PDF contains whatever the page showed
        // after the print layout script ran.
        pdfPrinter.print(mWebView.createPrintDocumentAdapter(),
                path,
                destFileName,
                new PdfPrinter.PrintCallback() {
                    @Override
                    public void success(String path) {
                        // On success with no activity nothing happens: the file is not shared, the
                        // theme script is not restored and the progress dialog stays.
                        if(activity != null){
                            EuUtil.shareFile(activity, path);

                            String themeName = currentIdx.isCg() ? StringDecoder.decode(new byte[]{}, new byte[]{})
                                    : StringDecoder.decode(new byte[]{}, new byte[]{});
                            String formatString = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), themeName);
                            mWebView.evaluateJavascript(formatString, null);
                            AppUtils.applyWebViewFlagOn(mWebView);
                            if (printProgress != null) printProgress.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // On failure the WebView flags that switchPrintLayout turned off are
                        // turned back on and the dialog is dismissed.
                        AppUtils.applyWebViewFlagOn(mWebView);
                        if (printProgress != null) printProgress.dismiss();
                    }
                }
        );
    }

    /**
     * Runs on every page finish, before URL filtering: vocabulary mode picks a day or night value,
     * three AI and support modes receive the app's theme name, and all other modes are left alone.
     */
    private void refreshTheme(WebView view) {
        if (ContentMode.VOCABULARY == contentMode) {
            String theme = EuUtil.isNightMode() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            view.loadUrl(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), theme));
        } else if ((contentMode == ContentMode.AI_HISTORY || contentMode == ContentMode.SUPPORT || contentMode == ContentMode.AI_GRAMMAR_ANALYZE) && view != null) {
            view.evaluateJavascript(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), EuUtil.getThemeName()), null);
        }
    }

    /**
     * Two receivers: an app-wide one for two annotate actions, and a local one that reloads the
     * page.
     */
    private void registerBroadCastReceiver() {
        receiver = new AnnotateEditFinishReceiver(mWebView, this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // RECEIVER_NOT_EXPORTED means other apps cannot deliver these actions to the receiver.
        getContext().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        // Registered on the application context's LocalBroadcastManager, so it stays registered
        // until onWebViewDetached even if the host activity changes.
        LocalBroadcastManager.getInstance(JniApi.getAppContext()).registerReceiver(refreshBroadcastReceiver, new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Null in gives null out; otherwise every match of SYTEBEX_ENTRY_PATTERN is removed from the
     * HTML.
     */
    public static String removeSytebexVideoEntry(String html) {
        if (html == null) return null;
        return SYTEBEX_ENTRY_PATTERN.matcher(html).replaceAll("");
    }

    /** 保存高亮的最后一次选用的颜色 */
    private void saveLastHighLightColor(String color) {
        EuApplication.preferences.edit().putString(AppConfig.highlightColorKey, color).apply();
    }

    /**
     * 保存当前的 scroll position
     */
    private void saveScrollPosY() {
        // The script carries the current history size, which the page hands back to getPagePosY as
        // a 1-based index, so the scroll position is stored on the entry being left.
        String js = StringDecoder.decode(new byte[]{}, new byte[]{})
                + jumpHistory.size() + StringDecoder.decode(new byte[]{}, new byte[]{});
        mWebView.loadUrl(js);
    }

    /**
     * Explanations are shown unless the environment marker is present and the preference, which
     * defaults to true, has been switched off.
     */
    private boolean showExplain() {
        return !EnvironmentCheck.hasMarkerStringE(getContext()) || EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * Lists the variants packed into cgfullname after its first 8 characters; picking one fetches
     * that variant and loads it only if the result still belongs to the same word.
     */
    private void showMultiCgSelector(DBIndex cgidx, String cgfullname) {
        if (activity == null) {
            return;
        }
        // A string shorter than 8 characters makes substring throw StringIndexOutOfBoundsException
        // before any dialog is built.
        String[] cgs = cgfullname.substring(8).split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AlertDialog.Builder b = new AlertDialog.Builder(activity);
        b.setTitle(activity.getString(R.string.select_cg_title));
        b.setItems(cgs, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DictLookup.fetchFullExplain(cgidx, which, false, false, new DictLookup.ExplainCallback() {
                    @Override
                    public void onStartNetworkExecute(ExplainLoader loader) {

                    }

                    @Override
                    public void onResult(boolean success, DBIndex idx, HtmlExplain explain) {
                        if (explain != null && !TextUtils.isEmpty(explain.html) && idx != null && idx.word.equals(cgidx.word)) {
                            loadHtml(explain.html);
                        }
                    }
                });
            }
        });
        // Not cancelable, so the dialog closes only when the user picks a variant.
        b.setCancelable(false);
        b.create().show();
    }

    /**
     * Reads the vocabulary item for a word under the CustomizeStore class lock and opens the
     * source list with request code 107; it returns silently for an empty word, an unknown item,
     * or an item without sources.
     */
    private void showVocabSources(String word) {
        if (TextUtils.isEmpty(word)) {
            return;
        }
        VocabItem vocabItem = new VocabItem();
        // The JNI read is done while holding the CustomizeStore class monitor, so other code that
        // locks the same monitor cannot run at the same time.
        synchronized (CustomizeStore.class) {
            long appPtr = JniApi.ptr_Customize();
            JniApi.getVocabItemByWord(appPtr, vocabItem, word);
        }
        DBIndex idx = vocabItem.idx;
        if (idx == null || TextUtils.isEmpty(idx.word)) {
            return;
        }
        List<VocabSourceItem> sourceItems = vocabItem.sources;
        if (sourceItems == null || sourceItems.isEmpty()) {
            return;
        }
        Intent intent = new Intent(getContext(), VocabSourceViewActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), vocabItem);
        startActivityCompat(intent, 107);
    }

    /**
     * Same gate as vocabContextJsonForCurrentStudyWord: only for words with a rating above 0 and
     * while the preference defaulting to true is on.
     */
    private void showVocabSourcesForCurrentStudyWord() {
        if (currentCusItem == null || currentCusItem.rating <= 0 || !EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            return;
        }
        showVocabSources(currentCusItem.idx.word);
    }

    /**
     * Takes the raw link URL, replaces one substring and formats the result into a page script.
     */
    private void showWikiImages(String title) {
        String wiki = title.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        mWebView.loadUrl(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), wiki));
    }

    /**
     * The fragment is preferred so results come back to it; with neither host, a non-activity
     * context can only start an activity when FLAG_ACTIVITY_NEW_TASK is set, which is why the flag
     * is added in that case.
     */
    private void startActivityCompat(Intent intent, Integer requestCode) {
        if (fragment != null) {
            if (requestCode == null) {
                fragment.startActivity(intent);
            } else {
                fragment.startActivityForResult(intent, requestCode);
            }
            return;
        }

        if (activity != null) {
            if (requestCode == null) {
                activity.startActivity(intent);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
            return;
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    /**
     * Opens the annotation editor for one highlight, passing the entry, the highlight id and both
     * stored parts; callers catch exceptions because the stored parts may be missing.
     */
    private void startAnnotateActivity(String annotation) {
        Intent intent = new Intent(getContext(), AnnotateEditActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), currentIdx);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), annotation);
        // parts[0] and parts[1] are sent as separate extras, so the array must hold at least two
        // elements.
        String[] colors = CustomizeStore.getHighlightItemParts(currentIdx, annotation);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), colors[0]);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), colors[1]);
        // The extra is added only when the host activity's intent carries the value 1 for the
        // checked key.
        if (activity != null && activity.getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 1) {
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
        getContext().startActivity(intent);
    }

    /**
     * First printing stage: shows a themed progress dialog, turns WebView flags off through
     * AppUtils, and runs a layout script with the word and record type; the page then triggers
     * printPageFinish through a link.
     */
    private void switchPrintLayout() {
        // && binds tighter than ||, so this aborts with a toast when there is no activity, or when
        // the activity is destroyed while ActivityUtil.Platform is available.
        if (activity == null || activity.isDestroyed() && ActivityUtil.Platform.isAvailable()) {
            EuUtil.showToast(JniApi.getAppContext(), JniApi.getAppContext().getString(com.altatro.R.string.print_unavailable));
            return;
        }
        TypedValue typedValue = new TypedValue();
        if (activity != null) {
            // The dialog theme is resolved from the progressDialogTheme attribute of the
            // activity's theme and passed as a resource id.
            activity.getTheme().resolveAttribute(com.altatro.R.attr.progressDialogTheme, typedValue, true);
            printProgress = new ProgressDialog(activity, typedValue.data);
        } else {
            printProgress = new ProgressDialog(activity);
        }
        printProgress.show();
        AppUtils.applyWebViewFlagOff(mWebView);

        if (currentIdx == null) {
            return;
        }
        // The record kind chosen here decides which print layout the script applies; the word is
        // whitespace-flattened so it stays inside one script line.
        String typeName = currentIdx.isCg() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        String string = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.flattenWhitespace(currentIdx.word), typeName);
        mWebView.evaluateJavascript(string, null);
    }

    /**
     * Null unless the word has a rating above 0 and the preference defaulting to true is on;
     * otherwise the source JSON is built for the studied word.
     */
    final String vocabContextJsonForCurrentStudyWord() {
        if (currentCusItem == null || currentCusItem.rating <= 0) {
            return null;
        }
        if (!EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            return null;
        }
        return VocabSourceUtils.buildSourceJson(currentCusItem.idx.word);
    }

    /**
     * Two sources of share content: with mShareInfo empty, title, image, link and intro come from
     * the current page URL's query parameters; otherwise they come from the map, as a video note
     * or as web content.
     */
    public void doShare() {
        boolean isVideoNote = false;
        // Video-note mode is chosen only when the map's value under the checked key equals a
        // constant.
        if (mShareInfo.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            isVideoNote = (mShareInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? true : false);
        }
        if (shareManager == null) {
            shareManager = new ShareHelper(this.activity, isVideoNote);
        }
        try {
            // Returns without sharing when the page has no URL or the URL has no query parameters.
            if (mShareInfo.isEmpty()) {
                String pageUrl = mWebView.getUrl();
                if (TextUtils.isEmpty(pageUrl)) {
                    return;
                }
                Map<String, String> map = EuUtil.parseQueryParams(Uri.parse(pageUrl));
                if (map.isEmpty()) {
                    return;
                }

                String img = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String url = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String intro = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String tit = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String title = mWebView.getTitle();
                if (!TextUtils.isEmpty(tit)) {
                    title = tit;
                }
                // The link shared is the url parameter when present, else the page URL itself; the
                // intro falls back to the title, which falls back to the WebView title.
                String introduction = TextUtils.isEmpty(url) ? pageUrl : url;
                if (TextUtils.isEmpty(intro)) {
                    intro = title;
                }
                shareManager.setWebContent(title, intro, intro, introduction, img);
            } else {
                // The video-note path passes seven map values and the web path five; keys missing
                // from the map are passed as null.
                if (isVideoNote) {
                    shareManager.setVideoNote(mShareInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})),
                            mShareInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})),
                            mShareInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})),
                            mShareInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})),
                            mShareInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})),
                            mShareInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})),
                            mShareInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                } else {
                    shareManager.setWebContent(mShareInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})),
                            mShareInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})),
                            mShareInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})),
                            mShareInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})),
                            mShareInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
            shareManager.open();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Conjugation records scroll one step down; other records run a page script that moves to the
     * next section.
     */
    public void jumpToNextSection() {
        DBIndex auxIndex = currentIdx;
        if (auxIndex == null) {
            return;
        }
        // isCg() selects the scrolling path used for records without section navigation.
        if (auxIndex.isCg()) {
            jumpToNextPage();
        } else {
            mWebView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void jumpToPreviousSection() {
        DBIndex auxIndex = currentIdx;
        if (auxIndex == null) {
            return;
        }
        if (auxIndex.isCg()) {
            jumpToPreviousPage();
        } else {
            mWebView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Scrolls 500 px down from the current position without checking the page height.
     */
    public void jumpToNextPage() {
        try {
            int scrollY = mWebView.getScrollY();
            scrollY = scrollY + 500;
            // The clamp has no effect when scrolling down, since the value is already at least
            // 500.
            scrollY = Math.max(0, scrollY);
            mWebView.scrollTo(0, scrollY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void jumpToPreviousPage() {
        try {
            int scrollY = mWebView.getScrollY();
            // Example: at scrollY 300 the target is -200, which the clamp turns into 0, the top of
            // the page.
            scrollY = scrollY - 500;
            scrollY = Math.max(0, scrollY);
            mWebView.scrollTo(0, scrollY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The anchor is inserted twice into the script, and Locale.US keeps the formatting independent
     * of the device locale.
     */
    public void jumpToAnchor(String anchor, ValueCallback<String> callback) {
        mWebView.evaluateJavascript(String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{}), anchor, anchor), callback);
    }

    public void jumpToAnchorWithoutToggle(String anchor) {
        mWebView.loadUrl(String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{}), anchor));
    }

    /**
     * Returns -9999 when no entry is loaded, otherwise the record type of currentIdx.
     */
    public int currentRecordType() {
        DBIndex auxIndex = currentIdx;
        if (auxIndex == null) {
            return -9999;
        }
        return auxIndex.recordType;
    }

    /**
     * Builds a highlight script for one word: an optional class name is placed in the template
     * before formatting, then the cleaned word and an on/off toggle are formatted in; the return
     * value is always 0.
     */
    public int highlightWord(String word, String className, boolean isHighlight) {
        String colorStr;
        if (TextUtils.isEmpty(className)) {
            colorStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            colorStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + className + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // The word is cleaned by a regex replacement and whitespace flattening so it fits into the
        // script.
        word = word.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        word = AppUtils.flattenWhitespace(word);
        String toggle = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (isHighlight) {
            toggle = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Because colorStr is concatenated into the template before String.format runs, the word
        // and toggle fill the template's remaining placeholders.
        String javascript = StringDecoder.decode(new byte[]{}, new byte[]{}) + colorStr + StringDecoder.decode(new byte[]{}, new byte[]{});
        String script = String.format(javascript, word, toggle);
        mWebView.evaluateJavascript(script, null);
        return 0;
    }

    /**
     * Moves to the previous match (-1) when up is true, otherwise to the next (+1).
     */
    public void highlightNext(boolean up) {
        int offset = up ? -1 : 1;
        String script = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), offset);
        mWebView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + script);
    }

    public void clearThumbnail() {
        mWebView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Both fields are set before loadHtml, so they change even when the HTML turns out empty and
     * nothing is loaded.
     */
    public void loadExplain(DBIndex idx, HtmlExplain explain) {
        currentIdx = idx;
        htmlExplain = explain;
        loadHtml(htmlExplain.html);
    }

    /**
     * Applies mode-specific rewrites, inserts the word where the mode needs it, loads the result
     * with a base URL, and resets the scroll and online-data flags for the new page.
     */
    public void loadHtml(String html) {
        // Null or empty HTML is ignored entirely, so olnDataProcessed keeps its old value.
        if (TextUtils.isEmpty(html)) {
            return;
        }
        // Recite and the two Peldenia modes each swap one marker; all other modes choose between a
        // dark and a light substitution.
        switch (contentMode) {
            case RECITE:
                html = html.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case PELDENIA:
            case PELDENIA_NO_HEADER:
                html = html.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            default:
                if (EuApplication.isDarkMode && activity != null && activity instanceof MainTabActivity) {
                    // In dark mode inside MainTabActivity, one marker is removed only for the
                    // first page of the history (size 0 or 1), before the dark substitution.
                    if (jumpHistory.size() <= 1) {
                        html = html.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    }
                    html = html.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    html = html.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
        }
        // Quick search inserts a label plus currentIdx.word and recite replaces a placeholder with
        // the word, so both require currentIdx to be set.
        if (isQuickSearchMode()) {
            String label = StringDecoder.decode(new byte[]{}, new byte[]{}) + getContext().getString(R.string.quickSearchLabel);
            html = html.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + label + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentIdx.word + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (isReciteMode()) {
            html = html.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), currentIdx.word);
        }
        String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        // This is a regex replaceAll over the whole document, unlike the plain replace calls
        // above.
        html = html.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        mWebView.loadDataWithBaseURL(baseUrl, html, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        // Resetting olnDataProcessed lets loadOnlineDicts start the online loaders once for this
        // new page.
        mWebView.currentScrollY = 0;
        olnDataProcessed = false;

    }

    /**
     * These predicates only compare contentMode; isBrowserMode delegates to the enum, which covers
     * more than one browser mode.
     */
    public boolean isPeldeNiaMode() {
        return (contentMode == ContentMode.PELDENIA || contentMode == ContentMode.PELDENIA_NO_HEADER);
    }

    public boolean isReciteMode() {
        return (contentMode == ContentMode.RECITE);
    }

    public boolean isQuickSearchMode() {
        return (contentMode == ContentMode.QUICKSEARCH);
    }

    public boolean isBrowserMode() {
        return contentMode.isBrowserMode();
    }

    /**
     * Hides the config button only if it exists and is visible, leaving other states unchanged.
     */
    @Override
    protected void hideConfigAppButton() {
        if (activity != null) {
            TextView rightBtn = (TextView) activity.findViewById(R.id.configAppButton);
            if (rightBtn != null && rightBtn.getVisibility() == View.VISIBLE) {
                rightBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Passing null makes the one-argument version look up progress_view in the host activity.
     */
    public void hideProgressView() {
        hideProgressView(null);
    }

    /**
     * Applies only in DictCommonWebViewActivity and only when both the toolbar and the top bar
     * layout exist.
     */
    @Override
    protected void immerseTopBar(boolean inWebView) {
        Toolbar toolbar;
        if (activity != null && activity instanceof DictCommonWebViewActivity && (toolbar = (Toolbar) activity.findViewById(R.id.toolbar)) != null) {
            RelativeLayout mask = (RelativeLayout) activity.findViewById(R.id.topBarLayout);
            if (mask != null) {
                realApplyImmerseTopBar((BaseActivity) activity, mWebView, toolbar, mask, inWebView);
            }
        }
    }

	/**
	 * Registers the receivers again only when onWebViewDetached has cleared receiver, so a second
	 * attach does not register twice.
	 */
	public void onWebViewAttached() {
		if (receiver == null) {
			registerBroadCastReceiver();
		}
	}

	/**
	 * Speaks the entry automatically after loading; recite and browser modes and an empty state
	 * are skipped, and any exception is only logged.
	 */
	public void loadSpeech() {
		try {
			if (this.isReciteMode()) return;
			if (this.isBrowserMode()) return;

			if (currentIdx == null) return;

			Context context = getContext();
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			// Single words without a space, or entries with a positive recordId, use the
			// auto-speech preference; e.g. apple takes this path, while look up with recordId 0
			// takes the phrase path below.
			if ((currentIdx.word != null && !currentIdx.word.contains(" ")) || currentIdx.recordId > 0) {
				if (prefs.getBoolean(AppConfig.autoSpeechKey, false) && !skipAutoSpeech) {
					boolean isInDict = prefs.getBoolean(AppConfig.autoSpeechInDictKey, false);
					// With the in-dictionary preference on and a DictExplainFragment host, the
					// fragment plays its own audio; otherwise ReadAloudManager speaks the word.
					if (isInDict && this.fragment instanceof DictExplainFragment) {
						((DictExplainFragment) this.fragment).playSpeech();
					} else {
						ReadAloudManager.getInstance3().speakSentence(currentIdx.word, false, false, context);
					}
				}
			} else {
				// Phrases have their own preference, which defaults to false, and are always
				// spoken by ReadAloudManager.
				if (prefs.getBoolean(AppConfig.autoSpeechNoWordKey, false)) {
					ReadAloudManager.getInstance3().speakSentence(currentIdx.word, false, false, context);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Skipped when the preference (default true) is off; a temp file named after the word is
	 * loaded directly if it exists, otherwise LocalPageLoader fetches it.
	 */
	public void loadThumbnail() {
		if (!EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) return;
		File tmp = new File(LocalStorage.getTempPath(), currentIdx.word);
		if (tmp.exists()) {
			Random rand = new Random();
			// A random integer is formatted into the URL, so each call loads a different URL even
			// for the same cached file.
			String url = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), tmp.getAbsolutePath(), rand.nextInt());
			mWebView.loadUrl(url);
		} else {
			// No thumbnail file for the word yet, so the loader fetches the page for it.
			td.loadPage(currentIdx.word);
		}

	}

	/**
	 * Overwrites currentIdx.recordType with the category chosen by which, so currentIdx must be
	 * non-null, and later uses of the index see the new type.
	 */
	public void navigateCgCategory(int which) {
		currentIdx.recordType = JniApi.getWhichCg(which);

		// Offline data builds the category page locally and synchronously; otherwise the
		// explanation is fetched and its HTML is loaded whatever success value the callback
		// receives.
		if(DictLookup.isOfflineAvailable()) {
			String result = DictLookup.getCategoryName(which);
			mWebView.loadDataWithBaseURL(StringDecoder.decode(new byte[]{}, new byte[]{}), result, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
		} else {
			DictLookup.ExplainCallback callback = new DictLookup.ExplainCallback() {
				@Override
				public void onStartNetworkExecute(ExplainLoader task) {

				}

				@Override
				public void onResult(boolean justforhitcount, DBIndex idx, HtmlExplain result) {
					mWebView.loadDataWithBaseURL(StringDecoder.decode(new byte[]{}, new byte[]{}), result.html, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
				}
			};

			if(this.activity != null) {
				DictLookup.fetchExplainAsync(this.activity, this.currentIdx, 0, null, callback);
			} else {
				DictLookup.lookupWithContext(this.getContext(), currentIdx.word, currentIdx.context, 0, null, callback);
			}
		}
	}

	/**
	 * The boolean is forwarded as reloadContentOnly, so true only redraws the current content and
	 * false also records history and replaces currentIdx.
	 */
	public void navigateIndex(DBIndex jumpIdx, boolean addHistory) {
		navigateIndex(jumpIdx, addHistory, null);
	}

	/**
	 * Looks up the base form for currentIdx.recordId and navigates to it, so navigateWord's
	 * shouldJump gate applies.
	 */
	public void navigateOrgCg() {
		if (currentIdx == null) return;

		navigateWord(DictLookup.getOrgVerb(currentIdx.recordId), false);
	}

	/**
	 * Unlike navigateWord this ignores shouldJump; lookup failures are only logged.
	 */
	public void navigateCgWord(String word) {
		if (mTopSearchBarCloseListener != null) {
			mTopSearchBarCloseListener.closeTopSearchBar();
		}

		try {
			DBIndex idx = DictLookup.lookupWord(word);
			setNavigateActionBarTitle(idx, word);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Does nothing until shouldJump has been set, so selections do not start navigation by
	 * themselves.
	 */
	public void navigateWord(String word, boolean addHistory) {
		if (!this.shouldJump) return;

		if (mTopSearchBarCloseListener != null) {
			mTopSearchBarCloseListener.closeTopSearchBar();
		}

		try {
			boolean autoSpeech = EuApplication.preferences.getBoolean(AppConfig.autoSpeechNewActivityKey, false);
			// isCactivity is true for fragment hosts and for ReciteLearningActivity; together with
			// the preference and the absent marker it sends the word to ActivityUtil instead of
			// navigating.
			boolean isCactivity = this.fragment != null;
			isCactivity |= this.activity instanceof ReciteLearningActivity;
			// If the engine view is already showing, only the word's audio is played; otherwise
			// ActivityUtil is launched with the word.
			if (autoSpeech && isCactivity && !EnvironmentCheck.hasMarkerStringB(this.activity)) {

				if (ActivityUtil.EngineHolder.isShowing()) {
					ActivityUtil.playUrl(word);
				} else {
					ActivityUtil.launch(word, null, this.activity, false, false, false);
				}

			} else {
				// The anchor-aware lookup with true is used here, while selection lookups pass
				// false.
				DBIndex idx = DictLookup.lookupIndexWithAnchor(word, true);
				setNavigateActionBarTitle(idx, idx.word);
			}
			// getClass() equality matches DictExplainFragment exactly and excludes subclasses.
			if (this.fragment != null && this.fragment.getClass() == DictExplainFragment.class) {
				((DictExplainFragment) this.fragment).refreshExplain();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same as navigateWord without the shouldJump gate and without the auto-speech path; it passes
	 * false to the lookup and the raw text as the title.
	 */
	public void navigateWordFromSelection(String word) {
		if (mTopSearchBarCloseListener != null) {
			mTopSearchBarCloseListener.closeTopSearchBar();
		}
		try {
			DBIndex idx = DictLookup.lookupIndexWithAnchor(word, false);
			setNavigateActionBarTitle(idx, word);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	//复制，read aloud，share的处理代码
	public boolean onActionItemClicked(MenuItem menuItem) {
		// Returns false for speak and highlight, true for every other id including unknown ones;
		// selection-based actions run asynchronously, at least 300 ms after the menu tap.
		int iid = menuItem.getItemId();
		if (iid == R.id.menu_lookup) {
			// shouldJump is opened here so navigateWord does not reject the lookup.
			getSelectText(() -> {
				shouldJump = true;
				// Dictionary modes navigate in place; every other mode opens the looked-up entry
				// in a new activity.
				if(contentMode == ContentMode.DICT || contentMode == ContentMode.DICT_DIALOG) {
					navigateWord(mSelectedText, false);
				} else {
					DBIndex dbi = DictLookup.lookupIndexWithAnchor(mSelectedText, false);
					navigateIndexInNewActivity(dbi);
				}
			});

		} else if (iid == R.id.menu_speak) {
			// Any speech in progress is stopped before the selection is spoken.
			getSelectText(() -> {
				ReadAloudManager.getInstance3().stopReading();
				ReadAloudManager.getInstance3().speakSentence(mSelectedText, false, false, activity);
			});
			return false;
		} else if (iid == R.id.menu_highlight) {
			// New highlights use the last saved colour, or yellow when none has been saved.
			String ccu = this.getLastHighLightColor();
			mWebView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + ccu + StringDecoder.decode(new byte[]{}, new byte[]{}));
			return false;
		} else if (iid == R.id.menu_add_fav) {
			getSelectText(() -> addToFavAction());
		} else if (iid == R.id.menu_copy) {
			try {
				getSelectText(() -> AppUtils.copyToClipboard(activity, mSelectedText));
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (iid == R.id.menu_annotate) {
			if (this.highLightId != null) {
				try {
					startAnnotateActivity(this.highLightId);
				} catch (Exception e) {
				}
			}
		} else if (iid == R.id.menu_delete_highlight) {
			// The page returns the selected highlight ids as a JSON value, which
			// deleteHighlightItems decodes and deletes.
			mWebView.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}), s -> deleteHighlightItems(s));

		} else if (iid == R.id.menu_color_red) {
			// Each colour item is ignored unless a highlight is selected in highLightId.
			if (this.highLightId != null) {
				changeHighLightColor(HIGHLIGHT_COLOR_RED);
			}
		} else if (iid == R.id.menu_color_orange) {
			if (this.highLightId != null) {
				changeHighLightColor(HIGHLIGHT_COLOR_ORANGE);
			}
		} else if (iid == R.id.menu_color_pink) {
			if (this.highLightId != null) {
				changeHighLightColor(HIGHLIGHT_COLOR_PINK);
			}
		} else if (iid == R.id.menu_color_green) {
			if (this.highLightId != null) {
				changeHighLightColor(HIGHLIGHT_COLOR_GREEN);
			}
		} else if (iid == R.id.menu_color_blue) {
			if (this.highLightId != null) {
				changeHighLightColor(HIGHLIGHT_COLOR_BLUE);
			}
		} else if (iid == R.id.menu_color_yellow) {
			if (this.highLightId != null) {
				changeHighLightColor(HIGHLIGHT_COLOR_YELLOW);
			}
		} else if (iid == R.id.menu_color_violet) {
			if (this.highLightId != null) {
				changeHighLightColor(HIGHLIGHT_COLOR_VIOLET);
			}
		} else if (iid == R.id.menu_share) {
			// Shares the selection as plain text through a chooser started from getContext().
			getSelectText(() -> {
				Intent i = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
				i.setType(StringDecoder.decode(new byte[]{}, new byte[]{}));
				i.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), mSelectedText);
				String chooseTitle = getContext().getString(R.string.share_chooser_title);
				Intent intent = Intent.createChooser(i, chooseTitle);
				getContext().startActivity(intent);
			});
		}
		// Reached by every id not returned earlier, including ids this method does not handle.
		return true;
	}


	/**
	 * The progress view is hidden as soon as a matching page first becomes visible, before it
	 * finishes loading.
	 */
	@Override
	public void onPageCommitVisible(WebView view, String url) {
		super.onPageCommitVisible(view, url);
		if (url != null && url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			hideProgressView();
		}
	}

	/**
	 * Base processing and theme refresh run for every URL; the rest is skipped for ignored URLs
	 * and for one special title, and a missing entry only notifies the listener.
	 */
	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		// The explanation title view is passed only when an activity is present.
		baseOnPageFinished(
				view, this.activity == null ? null : this.activity.findViewById(R.id.explain_title_text)
				, url
		);
		// Runs before the URL filter, so even ignored pages receive the theme script.
		refreshTheme(view);

		// ignoreUrl filters out URLs that do not belong to an explanation page.
		if (ignoreUrl(url)) {
			return;
		}
		// A page whose title equals this constant gets no further processing, and the progress
		// view stays as it is.
		if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(view.getTitle())) {
			return;
		}

		hideProgressView();

		// Without a loaded word the listener is still told the page finished, so hosts do not wait
		// forever.
		if (this.currentIdx == null || this.currentIdx.word == null) {
			if (this.htmlClientChangeListener != null) {
				this.htmlClientChangeListener.onHtmlPageFinished();
			}
			return;
		}

		// The wiki stylesheet is applied only for wiki records whose word was the last one
		// processed by performWebViewFinishLoadAction.
		if (url != null && url.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) && globalLastSearchWord.equals(this.currentIdx.word) && this.currentIdx.recordType == -9990) {
			loadWikiStyle();
		}

		if (this.htmlClientChangeListener != null) {
			this.htmlClientChangeListener.onHtmlPageFinished();
		}

		// Changes the left edge by one pixel and back; the final position is unchanged, but each
		// setLeft call invalidates the view.
		view.setLeft(1);
		view.setLeft(0);

	}

	/**
	 * Unsupported-scheme errors are ignored completely; other errors clear the page, load a
	 * fallback and, with a host activity, show an error dialog.
	 */
	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		// ERROR_UNSUPPORTED_SCHEME is excluded, so links with schemes the WebView cannot load do
		// not produce an error dialog.
		if (errorCode != WebViewClient.ERROR_UNSUPPORTED_SCHEME) {
			try {
				view.stopLoading();
				view.clearView();
				// clearCache(true) also deletes disk cache files, not only the in-memory cache.
				view.clearCache(true);
				// The fallback page is loaded through the handler as a separate message rather
				// than directly within this callback.
				Message msg = handler.obtainMessage();
				msg.what = 1;
				handler.sendMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}

			try {
				if (activity != null) {
					// The dialog lists the error text, description, failing URL and code on
					// separate lines; dismissing it asks the listener to show its popup.
					new AlertDialog
							.Builder(activity)
							.setMessage(getContext().getString(R.string.load_error) + '\n'
									+ description + '\n'
									+ failingUrl + '\n'
									+ errorCode)
							.setCancelable(true).setPositiveButton(R.string.ok,
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(
										DialogInterface dialog,
										int which) {
									dialog.cancel();

								}
							}).show().setOnDismissListener(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialog) {
							if (htmlClientChangeListener != null) {
								htmlClientChangeListener.onPopviewRequested();
							}
						}
					});
					hideProgressView();
				} else {
					hideProgressView();
					// Without an activity the base handler runs once here and the method returns.
					super.onReceivedError(view, errorCode, description, failingUrl);
					return;
				}
			} catch (Exception e) {
			}

			// After the dialog, or after an exception building it, the base handler still runs.
			super.onReceivedError(view, errorCode, description, failingUrl);
		}
	}

    /**
     * One action name finishes the activity; any other action behaves like the back key; without
     * an activity nothing happens.
     */
    @Override
    protected void performNavigationAction(String action) {
        if (activity == null) {
            return;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
            activity.finish();
            return;
        }
        activity.onBackPressed();
    }

    /**
     * Runs once the page is ready, started by the sendCommand bridge method or by a special link.
     * The order matters: rating, history badge and study state come first, then notes and
     * highlights, online sections and scroll restore, and finally speech, links and anchors.
     */
    public void performWebViewFinishLoadAction(WebView view) {
        if (currentIdx == null) {
            return;
        }
        if (currentIdx.word == null) {
            return;
        }
        // Set before anything else so onPageFinished can later recognise this word for wiki
        // styling.
        globalLastSearchWord = currentIdx.word;
        // Refreshed here so all steps below use the stored data for the word just shown.
        currentCusItem = CustomizeStore.getCustomizeInfo(currentIdx.word, currentIdx.recordType);
        // Wiki records only receive the stylesheet and skip the study, note and section steps in
        // the else branch.
        if (currentIdx.recordType == -9990) {
            loadWikiStyle();
        } else {
            // With the preference on, a word searched more than once shows its count; example:
            // hcount 3 formats 3 into the badge script, while 1 or 0 runs the plain script.
            if (EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                int hcount = JniApi.getHistorySearchCount(JniApi.ptr_Customize(), currentIdx.word, currentIdx.recordType);
                if (hcount > 1) {
                    view.loadUrl(String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{}), hcount));
                } else {
                    view.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                view.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Auto-study adds the word unless in recite mode or bit 3 of tag is set: tag 9 gives 9
            // & 8 = 8 and is skipped, tag 5 gives 0 and is added.
            if ((contentMode != ContentMode.RECITE)
                    && EuApplication.preferences.getBoolean(AppConfig.autoStudyKey, false)
                    && (currentIdx.tag & 8) == 0) {
                // Raises an unrated word to 1 and keeps higher ratings: 0 becomes 1, 3 stays 3.
                currentCusItem.rating = Math.max(1, currentCusItem.rating);
                if (contentMode == ContentMode.PELDENIA) {
                    // The last argument is false only when the host is an ActivityUtil and
                    // ActivityUtil.isActive is false.
                    CustomizeStore.addToStudyListFlag(currentIdx, currentCusItem.rating, !(activity instanceof ActivityUtil) || ActivityUtil.isActive);
                } else {
                    CustomizeStore.addToStudyListSimple(currentIdx, currentCusItem.rating);
                }
            }
            // Unrated words get no star script here; setStudyStarLevel itself maps level 0 to -1.
            if (currentCusItem.rating > 0) {
                setStudyStarLevel(currentCusItem.rating, view);
            }

            if (currentCusItem == null || currentCusItem.idx.word.equals(currentIdx.word)) {
                currentCusItem = CustomizeStore.getCustomizeInfo(currentIdx.word, currentIdx.recordType);
            }
            // Highlights are applied in the note script's result callback, so they run only after
            // the note content is in the page.
            setNote(view, true, currentCusItem.note, currentCusItem.likeIds(), customizeContextJsonForCurrentStudyWord(), vocabContextJsonForCurrentStudyWord(), (ignore) -> setHighLight(currentCusItem.highLight, view, null));
            // Thumbnail and online sections follow the note, and loadOnlineDicts starts each
            // online loader at most once per page.
            loadThumbnail();
            loadOnlineDicts();

            // A non-empty expandState was saved for this entry through getPagePosY; it is restored
            // after 300 ms together with the scroll position, then the position is applied again
            // at 600 ms.
            if (!TextUtils.isEmpty(currentIdx.expandState)) {
                // Both delays count from this moment, so the second script runs about 300 ms after
                // the first.
                mWebView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                currentIdx.expandState +
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}) + currentIdx.scrollPosY + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }, 300);
                // Do it again
                mWebView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + currentIdx.scrollPosY + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }, 600);
            } else {
                view.loadUrl(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

            // The tip text comes from app resources and is formatted into a script.
            String tip = JniApi.getAppContext().getString(R.string.explain_tip_text);
            mWebView.evaluateJavascript(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), tip), null);
        }
        // Only an exact DictExplainFragment host receives the refreshed item.
        if (fragment != null && fragment.getClass() == DictExplainFragment.class) {
            ((DictExplainFragment) fragment).applyCustomizeItem(currentCusItem);
        }
        // false is passed here, while the rating dialog passes true after a change.
        CustomizeStore.syncIfDue(false);

        loadSpeech();
        // Link visibility follows a preference that defaults to showing links.
        toggleHtmlLink(EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), true));
        // anchorPos has two forms: a marked one with a node id and words to highlight, and a plain
        // separator-joined list of node ids that are each handled by a script.
        if (currentIdx.anchorPos != null) {
            if (currentIdx.anchorPos.startsWith(StringDecoder.decode(new byte[]{},
                    new byte[]{})) && currentIdx.anchorPos.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                try {
                    // Both positions are looked up from the start of anchorPos; the words begin 3
                    // characters after hlmarkpos.
                    final int hlmarkpos = currentIdx.anchorPos.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int nodeStart = currentIdx.anchorPos.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Example: sorting run, running and ran by descending length gives running,
                    // run, ran; Arrays.sort on objects is stable, so run and ran keep their
                    // original order.
                    final String[] hlwords = currentIdx.anchorPos.substring(hlmarkpos + 3).split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The node id is the text between nodeStart and hlmarkpos plus a fixed suffix,
                    // and one special value is replaced by another before the script scrolls to
                    // it.
                    String node = currentIdx.anchorPos.substring(nodeStart + 1,
                            hlmarkpos)
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    if (node.equals(StringDecoder.decode(new byte[]{},
                            new byte[]{}))) {
                        node = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                    }
                    // The page scrolls to the node first; the highlights follow 500 ms later.
                    view.loadUrl(StringDecoder.decode(new byte[]{},
                            new byte[]{}) + node + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    String finalNodeId = node;
                    // Any failure while parsing the marked form is swallowed, leaving the page
                    // without anchor highlights.
                    mWebView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Longest words first
                            Arrays.sort(hlwords, (o1, o2) -> o2.length() - o1.length());
                            for (int i = 0; i < hlwords.length; i++) {
                                highlightWord(hlwords[i], finalNodeId, true);
                            }
                        }
                    }, 500);
                } catch (Exception e) {
                    // Do NOTHING
                }
            } else {
                // In the plain form every non-empty piece becomes one script, run from the last
                // piece to the first; empty pieces, such as one after a trailing separator, are
                // skipped.
                String[] nodelist = currentIdx.anchorPos.split(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                for (int i = nodelist.length - 1; i >= 0; --i) {
                    if (nodelist[i].length() > 0) {
                        String imagescript = StringDecoder.decode(new byte[]{},
                                new byte[]{}) + nodelist[i]
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        view.evaluateJavascript(imagescript, null);
                    }
                }
            }
        }
        // The command listener is told last, after all page adjustments above have been issued.
        if (onPerformWebViewCommandListener != null)
            onPerformWebViewCommandListener.onPerformWebViewFinishLoad();
    }

    /**
     * Storage access is requested first; whatever list the callback receives, switchPrintLayout
     * then starts the print layout.
     */
    public void printPage() {
        if (activity == null) return;
        PermissionHelper.requestStorageAccess(activity, list -> {
            switchPrintLayout();
        });
    }

    /**
     * A missing vocab context is replaced by a default constant, so the page script always
     * receives a value.
     */
    public void refreshCustomizeContextSection() {
        String json = vocabContextJsonForCurrentStudyWord();
        if (TextUtils.isEmpty(json)) {
            json = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        mWebView.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}) + json + StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    /**
     * The no-argument form keeps the scroll position by saving it first.
     */
    public void reloadIndex() {
        reloadIndex(true);
    }

    public void removeHighlight() {
        ExplainWebView webView = mWebView;
        webView.loadUrl(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    @Override
    protected void restoreDefaultTopBar() {
        if (null == activity) return;
        if (!(activity instanceof DictCommonWebViewActivity))
            return;
        Toolbar tb = (Toolbar) activity.findViewById(R.id.toolbar);
        if (null == tb) return;
        RelativeLayout li = activity.findViewById(R.id.top_bar_layout);
        if (null == li) return;
        realApplyRestoreDefaultTopBar((BaseActivity) activity, mWebView, tb, li, EuUtil.getTopBarStyle(activity));
    }

    /**
     * Unregisters both receivers only while registered; receiver is set to null so
     * onWebViewAttached can register again.
     */
    public void onWebViewDetached() {
        // Guarded by the null check because unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        if (receiver != null) {
            getContext().unregisterReceiver(receiver);
            LocalBroadcastHelper.getInstance(JniApi.getAppContext()).unregisterReceiver(refreshBroadcastReceiver);
        }
        receiver = null;
    }

    public void setHideSytebexVideoEntry(boolean h) {
        hideSytebexVideoEntry = h;
    }

    /**
     * keyword is the stored highlight string; ahlHighLight limits the work to one section id, and
     * null means the whole page.
     */
    public void setHighLight(String keyword, WebView webView, String ahlHighLight) {
        // Only highlight when the keyword contains the requested highlight text
        if (TextUtils.isEmpty(keyword) || (!TextUtils.isEmpty(ahlHighLight) && !keyword.contains(ahlHighLight))) {
            return;
        }
        // Two substitutions prepare the keyword before it is formatted into the script.
        String sog = keyword.replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A preference that defaults to false picks one of two style strings for the script.
        boolean altStyle = EuApplication.preferences.getBoolean(
                StringDecoder.decode(new byte[]{}, new byte[]{}), false
        );
        sog = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), sog, ahlHighLight,
                altStyle ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.loadUrl(sog);
    }

    /**
     * Saves the scroll position of the current page, then opens the index: in place for
     * DictExplainFragment hosts and Peldenia mode, in a new activity otherwise.
     */
    public void setNavigateActionBarTitle(DBIndex index, String queryText) {
        if (index.recordType == -9990) {
            JniApi.simplize(queryText.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "")
                    .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), " "));
        }
        // Must run before navigating so the position is stored on the history entry that is being
        // left.
        saveScrollPosY();
        // Fragment hosts of any other class do nothing here.
        if (fragment != null) {
            if (fragment.getClass() == DictExplainFragment.class) {
                storeJumpHistory = true;
                navigateIndex(index, false);
                // The fragment also loads the index itself, but only while the main tab is
                // selected; refreshExplain runs in both cases.
                if (MainApplication.isMainTabSelected()) {
                    ((DictExplainFragment) fragment).loadIndex(index);
                }
                ((DictExplainFragment) fragment).refreshExplain();
            }
        } else if (mWebView.contentMode == ContentMode.PELDENIA) {
            // Peldenia mode navigates in place with history recording on, like the fragment case.
            storeJumpHistory = true;
            navigateIndex(index, false);
        } else {
            // Other hosts open the entry in HtmlViewActivity or a web view activity.
            navigateIndexInNewActivity(index);
        }
    }

    // Builds the note script; when requested, the note template is injected before it runs
    public void setNote(final WebView webView, boolean isVisible, String originNote, String ReviewNote, String extraNote,
                        String extraNoteDetail, final ValueCallback<String> resultCallback) {
        // The two note preferences default to true and the highlight preference to false; each
        // flag is cleared below when there is nothing to show for it.
        boolean readFlag = EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        boolean reviewFlag = EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        boolean highLightFlag = EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (originNote == null) {
            originNote = "";
        }
        // A null note is treated as empty and flattened to one line so it can sit inside a script
        // string.
        originNote = AppUtils.flattenWhitespace(originNote);

        String originReplace = originNote.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), " ");

        String js = StringDecoder.decode(new byte[]{}, new byte[]{}) + originReplace
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        // The review part is appended only when the preference is on and the review note is not
        // empty.
        if (reviewFlag) {
            if (TextUtils.isEmpty(ReviewNote)) {
                reviewFlag = false;
            } else {
                js += StringDecoder.decode(new byte[]{}, new byte[]{}) + ReviewNote
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }

        // The context part is appended when either context value is present; a missing one is
        // replaced by a constant.
        if (readFlag) {
            if (TextUtils.isEmpty(extraNote) && TextUtils.isEmpty(extraNoteDetail)) {
                readFlag = false;
            } else {
                String Ori = TextUtils.isEmpty(extraNote) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : extraNote;
                String Ori_fa = TextUtils.isEmpty(extraNoteDetail) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : extraNoteDetail;
                js += StringDecoder.decode(new byte[]{}, new byte[]{}) + Ori
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + Ori_fa
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        // The highlight flag counts only if the current item has a highlight string.
        if (highLightFlag) {
            if (currentCusItem == null || TextUtils.isEmpty(currentCusItem.highLight)) {
                highLightFlag = false;
            }
        }
        final String finalJs = js;
        // Example: empty original and review notes, no context values and the highlight preference
        // off give isFlag false, so the template is injected in its hidden form before the note
        // script runs.
        if (isVisible) {
            // isFlag decides only whether the template is shown; the note script itself is the
            // same in both cases.
            boolean isFlag = true;
            if (!readFlag && !reviewFlag && !highLightFlag && TextUtils.isEmpty(originReplace)) {
                isFlag = false;
            }
            final boolean finalIsVisible = isFlag;
            setNoteTemplate(webView, finalIsVisible, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    webView.evaluateJavascript(finalJs, resultCallback);
                }
            });
        } else {
            // Without the template step the note script runs directly; AnnotateEditFinishReceiver
            // uses this path to update a page that already holds the template.
            webView.evaluateJavascript(js, resultCallback);
        }
    }

    /**
     * The template comes from JNI, controlled by a preference defaulting to true; isShowNote picks
     * one of two wrapper scripts and the callback runs after it.
     */
    public void setNoteTemplate(final WebView webView, final boolean isShowNote, final ValueCallback<String> resultCallback) {
        boolean templateFlag = EuApplication.preferences.getBoolean(
                StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        String noteTemplate = JniApi.getHTMLTemplateNote(JniApi.ptr_DicLib(), templateFlag);
        // Both branches inject the same template and differ only in the surrounding script.
        if (isShowNote) {
            webView.evaluateJavascript(
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + noteTemplate
                            + StringDecoder.decode(new byte[]{}, new byte[]{}), resultCallback);
        } else {
            webView.evaluateJavascript(
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + noteTemplate
                            + StringDecoder.decode(new byte[]{}, new byte[]{}), resultCallback);
        }
    }


    /**
     * Returning true keeps these keys from the WebView; focus is cleared first so the key does not
     * act on the page.
     */
    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        // Any event with Ctrl held is consumed, including key-up events.
        if (event.isCtrlPressed()) {
            view.clearFocus();
            return true;
        } else if (event.getAction() == KeyEvent.ACTION_DOWN &&
                (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT)) {
            view.clearFocus();
            return true;
        } else {
            return super.shouldOverrideKeyEvent(view, event);
        }
    }


    /**
     * Only one listener is kept; a new call replaces the previous one.
     */
    public void setOnHtmlClientChangeListener(OnHtmlClientChangeListener l) {
        htmlClientChangeListener = l;
    }

    public void setOnPerformWebViewCommandListener(OnPerformWebViewCommandListener l) {
        onPerformWebViewCommandListener = l;
    }

    public void setSelectedText(String selectedText) {
        this.mSelectedText = selectedText;
    }

    /**
     * Also marks the text as changed, so setting the jump flag counts as a new selection.
     */
    public void setShouldJump(boolean shouldJump) {
        this.shouldJump = shouldJump;
        this.textChanged = true;
    }


    /**
     * Level 0 is sent as -1, and only -1 also runs a second script; level 3 runs only the first.
     */
    public void setStudyStarLevel(int level, WebView webView) {
        if (level == 0) {
            level = -1;
        }
        webView.loadUrl(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), level));
        if (level == -1) {
            webView.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        }
    }

    public void setmTopSearchBarCloseListener(TopSearchBarCloseListener topSearchBarCloseListener) {
        mTopSearchBarCloseListener = topSearchBarCloseListener;
    }

    /**
     * Plays one URL on the thread pool so the main thread is not blocked; only urls[0] is used.
     */
    private class PlaySoundTask extends AsyncTask<String, Void, Boolean> {
        @Override
        protected Boolean doInBackground(String... urls) {
            DictLookup.playSound(urls[0]);
            return null;
        }
    }

    /**
     * Turns link taps into app actions by testing decodedUrl against constant prefixes and values
     * in a fixed order; each handled case returns true so the WebView does not load it.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // A null URL is left to the WebView.
        if (url == null) {
            return false;
        }
        // Schemes that AppLauncher supports are handed to it, and its result decides whether
        // loading is cancelled.
        if (AppLauncher.isSupportedScheme(url)) {
            return AppLauncher.openUriInBrowser(this.activity, url);
        }
        String decodedUrl;
        // A decode failure keeps the raw URL. Several branches below still parse the raw url,
        // whose query values Uri.getQueryParameter decodes itself.
        try {
            decodedUrl = URLDecoder.decode(url, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            decodedUrl = url;
        }
        // Links already handled by the base class stop here.
        if (baseShouldOverrideUrlLoading(this.activity, webView, decodedUrl)) {
            return true;
        }
        // LENGTH_LONG is 1, so the toast stays on screen for the long duration; the six leading
        // characters of the raw URL are dropped before playback.
        if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (this.fragment != null) {
                Toast.makeText(this.fragment.getActivity(), this.activity.getString(R.string.playing_sound), 1).show();
            } else {
                Toast.makeText(this.activity, this.activity.getString(R.string.playing_sound), 1).show();
            }
            // The undecoded URL is passed, so percent-escapes in the sound path stay encoded.
            new PlaySoundTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{url.substring(6)});
            return true;
        }
        // Opens the login screen and finishes the current activity, which therefore must exist.
        if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Intent intent = new Intent(this.activity, LoginActivity.class);
            this.activity.startActivity(intent);
            this.activity.finish();
            return true;
        }
        // URLs equal to either constant skip this block and reach the account question page at the
        // end.
        if (!decodedUrl.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !decodedUrl.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Share links may carry a JSON map that replaces mShareInfo and one more value that is
            // added to it; any parsing error is logged and the link is still consumed.
            if (decodedUrl.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                AppUtils.replaceAppTokens(decodedUrl);
                try {
                    // Parameters are read from the raw url, not from the decoded copy.
                    Map<String, String> params = EuUtil.parseQueryParams(Uri.parse(url));
                    if (params.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        this.mShareInfo = JsonParser.fromJson(HashMap.class, params.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    if (params.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        this.mShareInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    doShare();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            // Command links: the exact values handled first are cheaper to test than the prefixes
            // further down.
            if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // This link is the URL path to performWebViewFinishLoadAction, the same step the
                // sendCommand bridge reaches.
                if (decodedUrl.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    performWebViewFinishLoadAction(webView);
                    return true;
                }
                if (decodedUrl.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return true;
                }
                // Speaks the sentence query parameter if present; otherwise the text after the
                // first 12 characters; otherwise the current entry with default settings.
                if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    String sentence = Uri.parse(decodedUrl).getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (!TextUtils.isEmpty(sentence)) {
                        ReadAloudManager.getInstance3().speakSentence(sentence, true, false, getContext());
                        return true;
                    }
                    String text = null;
                    // Only URLs longer than 12 characters carry text, so the shortest form speaks
                    // the current entry instead.
                    if (decodedUrl.length() > 12) {
                        text = decodedUrl.substring(12);
                    }
                    if (text != null && text.length() > 0) {
                        ReadAloudManager.getInstance3().speakSentence(text, true, false, getContext());
                    } else {
                        // The result of the default playback is ignored.
                        ReadAloudManager.getInstance3().speakWordDefault(this.currentIdx, true, getContext(), new BooleanCallback() {
                            @Override
                            public void onResult(boolean success, String message) {
                            }
                        });
                    }
                    return true;
                }
                // A fragment host finishes its activity unless the fragment is in full-screen
                // mode; an activity host releases the engine if destroyed, otherwise behaves like
                // back.
                if (decodedUrl.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (this.fragment != null) {
                        if (!((DictExplainFragment) this.fragment).isFullScreenMode() && this.activity != null) {
                            this.activity.finish();
                        }
                    } else if (this.activity != null) {
                        if (this.activity.isDestroyed()) {
                            ActivityUtil.EngineHolder.release();
                        } else {
                            this.activity.onBackPressed();
                        }
                    }
                    return true;
                }
                // Opens the activity's context menu for the WebView.
                if (decodedUrl.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (this.activity != null) {
                        this.activity.openContextMenu(webView);
                    }
                    return true;
                }
                // Non-conjugation entries, and conjugation records of type 99 or 0, reload the
                // page; other conjugation records show category 99.
                if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // A null currentIdx also takes the reload branch.
                    if (this.currentIdx == null || !this.currentIdx.isCg() || (this.currentIdx.recordType == 99 || this.currentIdx.recordType == 0)) {
                        if (this.fragment != null) {
                            ((DictExplainFragment) this.fragment).reload();
                        } else if (this.activity instanceof QuickSearchActivity) {
                            ((QuickSearchActivity) this.activity).refresh();
                        } else {
                            DBIndex index = new DBIndex();
                            // The new index uses the word part before a separator with record type
                            // 0.
                            index.word = this.currentIdx.word.split(StringDecoder.decode(new byte[]{}, new byte[]{}))[0];
                            index.recordType = 0;
                            navigateIndexInNewActivity(index);
                        }
                        return true;
                    }
                    navigateCgCategory(99);
                    return true;
                }
                // Conjugation links carry a word, a record type (default 99 when absent), and
                // flags for in-place and full loading.
                if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    Uri uri = Uri.parse(url);
                    String cgWord = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A non-numeric type value makes Integer.parseInt throw NumberFormatException.
                    int recordType = !TextUtils.isEmpty(uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{})))
                            ? Integer.parseInt(uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}))) : 99;
                    boolean inPlace = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    boolean fullExplain = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    DBIndex cgIdx = new DBIndex();
                    cgIdx.word = cgWord;
                    cgIdx.recordType = 0;
                    // In place, the result is loaded only if it still belongs to the same word; a
                    // marker in the HTML means several variants, which are offered in a selector.
                    if (inPlace) {
                        cgIdx.recordType = recordType;
                        DictLookup.fetchFullExplain(cgIdx, 0, false, fullExplain, new DictLookup.ExplainCallback() {
                            @Override
                            public void onResult(boolean success, DBIndex index, HtmlExplain explain) {
                                if (explain != null && explain.html != null && index != null && index.word.equals(cgIdx.word)) {
                                    if (explain.html.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                        ExplainWebViewClient.this.showMultiCgSelector(cgIdx, explain.html);
                                        return;
                                    }
                                    ExplainWebViewClient.this.loadHtml(explain.html);
                                }
                            }

                            @Override
                            public void onStartNetworkExecute(ExplainLoader explainLoader) {
                            }
                        });
                    } else {
                        // Not in place: the word opens with record type 0 in a new activity.
                        navigateIndexInNewActivity(cgIdx);
                    }
                } else {
                    // These two prefixes are the start and end of printing: the permission request
                    // and layout first, then the PDF export.
                    if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        printPage();
                        return true;
                    }
                    if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        printPageFinish();
                        return true;
                    }
                    // Rating links carry the new rating after 15 characters; they are refused with
                    // an engine-busy toast when there is no activity, or when it is destroyed
                    // while the engine is showing.
                    if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        if (this.activity != null && (!this.activity.isDestroyed() || !ActivityUtil.EngineHolder.isShowing())) {
                            // Example: a 15-character prefix followed by 3 gives rating 3.
                            int rating = Integer.parseInt(decodedUrl.substring(15));
                            if (this.fragment != null) {
                                ((DictExplainFragment) this.fragment).setRating(false, rating);
                            } else if (this.activity instanceof QuickSearchActivity) {
                                ((QuickSearchActivity) this.activity).updateStarState(false, rating);
                            } else if (this.activity != null) {
                                // Rating 0 opens the study-list dialog instead of storing 0; other
                                // values are stored and reported to the WebView callback.
                                if (rating == 0) {
                                    showStudyRatingDialog(this.activity.getSupportFragmentManager(), new ResultCallback<CustomizeListItem>() {
                                        @Override
                                        public void onFailure(int code, Exception e) {
                                        }

                                        @Override
                                        public void onResult(CustomizeListItem item) {
                                            if (ExplainWebViewClient.this.mWebView.explainCallback != null) {
                                                ExplainWebViewClient.this.mWebView.explainCallback.onStudyRatingChanged();
                                            }
                                        }
                                    });
                                } else {
                                    this.currentCusItem.rating = rating;
                                    CustomizeStore.addToStudyListSimple(this.mWebView.client.currentIdx, rating);
                                    ExplainWebView.ExplainWebViewCallback explainCallback = this.mWebView.explainCallback;
                                    if (explainCallback != null) {
                                        explainCallback.onStudyRatingChanged();
                                    }
                                }
                            }
                            return true;
                        }
                        // Reached when the host state does not allow rating.
                        EuUtil.showToast(JniApi.getAppContext(), JniApi.getAppContext().getString(com.altatro.R.string.engine_busy));
                        return true;
                    }
                    // These three values are consumed without any action.
                    if (decodedUrl.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return true;
                    }
                    if (decodedUrl.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return true;
                    }
                    if (decodedUrl.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        return true;
                    }
                    // Opens the note editor suited to the host; see startEditNote.
                    if (decodedUrl.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        startEditNote();
                        return true;
                    }
                    // Without a note id the word's public notes open, with one the single note
                    // opens; the quick search small view is hidden in both cases.
                    if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        String noteId = Uri.parse(url).getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (TextUtils.isEmpty(noteId)) {
                            PublicNoteListActivity.Companion.start(getContext(), this.currentIdx.word, "", PublicNoteListActivity.Mode.WORD_NOTES);
                        } else {
                            PublicNoteListActivity.Companion.start(getContext(), "", noteId, PublicNoteListActivity.Mode.NOTE_DETAIL);
                        }
                        QuickSearchSmallViewService.hideSmallView(getContext(), true);
                        return true;
                    }
                    // Own notes require login; without it only the login screen opens.
                    if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        if (!NativeSettings.isLoggedIn()) {
                            startActivityCompat(new Intent(getContext(), LoginActivity.class), null);
                        } else {
                            PublicNoteListActivity.Companion.start(getContext(), this.currentIdx.word, "", PublicNoteListActivity.Mode.MY_NOTES);
                        }
                        return true;
                    }
                    // When logged out the login screen opens but marking still goes ahead.
                    if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        if (!NativeSettings.isLoggedIn()) {
                            startActivityCompat(new Intent(getContext(), LoginActivity.class), null);
                        }
                        Uri uri = Uri.parse(url);
                        String word = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String state = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        DBIndex shownIdx = this.currentIdx;
                        if (!TextUtils.isEmpty(word)) {
                            // The word is marked unless state equals the constant; the callback
                            // reloads the page only while the same entry is on screen.
                            boolean marked = !state.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            DictApi.getInstance().markWord(word, marked, new BooleanCallback() {
                                @Override
                                public void onResult(boolean success, String message) {
                                    // Refresh only while the same entry is still shown.
                                    if (success && shownIdx == ExplainWebViewClient.this.currentIdx) {
                                        webView.reload();
                                    }
                                }
                            });
                        }
                        return true;
                    }
                    // Shows sources for the word in the link, or for the studied word in the next
                    // branch.
                    if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        showVocabSources(Uri.parse(url).getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        return true;
                    }
                    if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        showVocabSourcesForCurrentStudyWord();
                        return true;
                    }
                    // Opens the image preview at position 0 with the current item's annotation
                    // images.
                    if (decodedUrl.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        if (this.currentCusItem != null) {
                            AnnotateModel annoNote = CustomizeStore.parseAnnotation(CustomizeStore.getAnnoNote(this.currentCusItem.idx));
                            if (annoNote != null) {
                                Intent intent = new Intent(getContext(), ImagePreviewActivity.class);
                                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), (ArrayList) annoNote.image_list);
                                startActivityCompat(intent, null);
                            }
                        }
                        return true;
                    }
                    // Navigates to the base form of the current conjugation.
                    if (decodedUrl.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        navigateOrgCg();
                        return true;
                    }
                    // URLs equal to this constant skip the chain below and load category 0
                    // instead.
                    if (!decodedUrl.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // Category links show a three-item popup at the last touch point: 0 reads
                        // the word aloud, 1 opens the category, 2 copies the conjugation speech
                        // line.
                        if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            int category = Integer.parseInt(Uri.parse(url).getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{})));
                            ArrayList menuItems = ListPrefs.createArrayList();
                            menuItems.add(new DictMenuPopWindow.DictMenuInfo(0, getContext().getString(R.string.menu_read_aloud)));
                            menuItems.add(new DictMenuPopWindow.DictMenuInfo(1, getContext().getString(R.string.menu_show_category)));
                            menuItems.add(new DictMenuPopWindow.DictMenuInfo(2, getContext().getString(R.string.menu_copy)));
                            // Any other menu id returns without action.
                            new DictMenuPopWindow(this.activity, menuItems, menuId -> {
                                if (menuId != 0) {
                                    if (menuId != 1) {
                                        if (menuId != 2) {
                                            return;
                                        }
                                        DictLookup.getCategoryName(category);
                                        ClipboardHelper.copyToClipboard(JniApi.getCGSpeechLine(JniApi.ptr_DicLib(), JniApi.ptr_cg(),
                                                this.currentIdx, true));
                                        return;
                                    }
                                    navigateCgCategory(category);
                                    return;
                                }
                                DictLookup.getCategoryName(category);
                                ReadAloudManager.getInstance3().speakWordDefault(this.currentIdx, false, getContext(), (success, message) -> {});
                            }).showMenuViewAction(webView, new Point((int) this.mWebView.downX, (int) this.mWebView.downY));
                            return true;
                        }
                        // Opens the album browser with a single image built from the word's
                        // compact explanation, request code 0.
                        if (decodedUrl.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            ArrayList<String> images = new ArrayList<>();
                            images.add(DictLookup.getCompactExplain(this.currentIdx.word, true));
                            Intent intent = new Intent(getContext(), AlbumBrowseActivity.class);
                            intent.putStringArrayListExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), images)
                                    .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0)
                                    .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                                    .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                            if (isPeldeNiaMode() || isQuickSearchMode()) {
                                // 65536 is FLAG_ACTIVITY_NO_ANIMATION; setFlags replaces all other
                                // flags on the intent.
                                intent.setFlags(65536);
                            }
                            startActivityCompat(intent, 0);
                            return true;
                        }
                        // The text after the prefix is stored as a new highlight and the customize
                        // info is refreshed before the highlight id is taken from the URL.
                        if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            CustomizeStore.addAnnoHighlight(this.currentIdx, decodedUrl.substring(StringDecoder.decode(new byte[]{}, new byte[]{}).length()));
                            this.currentCusItem = CustomizeStore.getCustomizeInfo(this.currentIdx.word, this.currentIdx.recordType);
                            String[] parts = decodedUrl.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            try {
                                // Element 1 of the second-to-last piece becomes the id: pieces [p,
                                // q, r] mean q is split again; a short array is logged and leaves
                                // highLightId unchanged.
                                this.highLightId = parts[parts.length - 2].split(StringDecoder.decode(new byte[]{}, new byte[]{}))[1];
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return true;
                        }
                        // A failure to start the install screen returns false, leaving the URL to
                        // the WebView.
                        if (decodedUrl.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            try {
                                if (this.fragment == null) {
                                    this.activity.startActivity(new Intent(this.activity, InstallDictActivity.class));
                                } else {
                                    this.fragment.startActivity(new Intent(this.activity, InstallDictActivity.class));
                                }
                                return true;
                            } catch (Exception e) {
                                return false;
                            }
                        }
                        // Reloads the current entry's content without touching history.
                        if (decodedUrl.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            navigateIndex(this.currentIdx, true);
                            return true;
                        }
                        // Opens registration from the host activity, which therefore must exist.
                        if (decodedUrl.equals(ChatResultHolder.REGISTER_URL)) {
                            this.activity.startActivity(new Intent(this.activity, RegActivity.class));
                            return true;
                        }
                        // Opens global voice for the current word; a failure returns false.
                        if (decodedUrl.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            try {
                                if (this.fragment == null) {
                                    Intent intent = new Intent(this.activity, GlobalVoiceActivity.class).putExtra(AppConfig.EXTRA_WORD, this.currentIdx.word);
                                    if (this.activity instanceof ActivityUtil) {
                                        // 402653184 is FLAG_ACTIVITY_NEW_TASK plus
                                        // FLAG_ACTIVITY_MULTIPLE_TASK, added only when the host is
                                        // an ActivityUtil.
                                        intent.addFlags(402653184);
                                    }
                                    this.activity.startActivity(intent);
                                } else {
                                    this.fragment.startActivity(new Intent(this.activity, GlobalVoiceActivity.class).putExtra(AppConfig.EXTRA_WORD, this.currentIdx.word));
                                }
                                return true;
                            } catch (Exception e) {
                                return false;
                            }
                        }
                        // Audio in the fragment, in the recite activity and in ReadAloudManager is
                        // stopped before the example video opens.
                        if (decodedUrl.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            if (this.currentIdx != null && !TextUtils.isEmpty(this.currentIdx.word)) {
                                if (this.fragment instanceof DictExplainFragment) {
                                    ((DictExplainFragment) this.fragment).stopAudio();
                                }
                                if (this.activity instanceof ReciteLearningActivity) {
                                    ((ReciteLearningActivity) this.activity).pauseAudio();
                                }
                                ReadAloudManager.getInstance3().stopReading();
                                WordLijuVideoActivity.start(this.activity, this.currentIdx.word, this.currentIdx.getExp());
                            }
                            return true;
                        }
                        // Word evaluation follows the same host-state gate as rating links.
                        if (decodedUrl.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            if (this.activity != null && (!this.activity.isDestroyed() || !ActivityUtil.EngineHolder.isShowing())) {
                                showWordEvaluateCard(this.currentIdx);
                                return true;
                            }
                            EuUtil.showToast(JniApi.getAppContext(), JniApi.getAppContext().getString(com.altatro.R.string.engine_busy));
                            return true;
                        }
                        // Without an activity the link is consumed and nothing opens; the text
                        // parameter is whitespace-normalized before the action sheet gets it.
                        if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            if (this.activity == null) {
                                return true;
                            }
                            Uri uri = Uri.parse(url);
                            String id = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            String text = AppUtils.normalizeWhitespace(uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{})));
                            String title = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            String extra = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (this.feedbackDialog == null) {
                                this.feedbackDialog = new WordCardActionSheet(this.activity);
                            }
                            ReadAloudManager.getInstance3().stopReading();
                            this.feedbackDialog.OooOOOo(text, title, id, extra);
                            return true;
                        }
                        // One mode uses default settings with the given language; otherwise a
                        // non-empty fallback language is used; with neither, tryRead picks the
                        // reading settings.
                        if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            Uri uri = Uri.parse(url);
                            String mode = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            String text = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            String language = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            String fallbackLanguage = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // The mode parameter must be present, because equals is called on it.
                            if (mode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                ReadAloudManager.getInstance3().speakWithDefaults(text, language, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, getContext());
                            } else if (!TextUtils.isEmpty(fallbackLanguage)) {
                                ReadAloudManager.getInstance3().speakWithDefaults(text, fallbackLanguage, StringDecoder.decode(new byte[]{}, new byte[]{}), "", false, getContext());
                            } else {
                                ReadAloudManager.getInstance3().tryRead(text);
                            }
                            return true;
                        }
                        // The app parameter is split and cleaned into the download name and title.
                        if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            String app = Uri.parse(decodedUrl).getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (!TextUtils.isEmpty(app)) {
                                AppLauncher.showDownloadDialog(this.activity, app.split(StringDecoder.decode(new byte[]{}, new byte[]{}))[0], this.activity.getString(R.string.download_title), app.split(StringDecoder.decode(new byte[]{}, new byte[]{}))[1].split(StringDecoder.decode(new byte[]{}, new byte[]{}))[0].replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "").replace(StringDecoder.decode(new byte[]{}, new byte[]{}), ""), "");
                            }
                            return true;
                        }
                        // Example sentences become word cards: a title marks the listening
                        // category, a missing title means a dictionary example with the resource
                        // title.
                        if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            Uri uri = Uri.parse(url);
                            String id = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            String text = AppUtils.normalizeWhitespace(uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{})));
                            String audio = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            String translation = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            String source = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            String title = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (this.feedbackDialog == null) {
                                this.feedbackDialog = new WordCardActionSheet(this.activity);
                            }
                            // Category defaults to TING and changes only when no title was passed.
                            String category = WordCardItem.CATEGORY_TING;
                            if (TextUtils.isEmpty(title)) {
                                category = WordCardItem.CATEGORY_DICT_LIJU;
                                title = getContext().getString(R.string.dict_sentence_title);
                            }
                            this.feedbackDialog.OooOo00(audio, id, translation, text, this.currentIdx.word, source, title, category);
                            return true;
                        }
                        // Example paging: the source picks library -7 or -20, fetched with a page
                        // size of 10; any parsing failure is swallowed and the link is still
                        // consumed.
                        if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            try {
                                Uri uri = Uri.parse(url);
                                String source = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                int page = Integer.parseInt(uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{})));
                                String defaultLanguage = StringDecoder.decode(new byte[]{}, new byte[]{});
                                String language = !TextUtils.isEmpty(uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{})))
                                        ? uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{})) : defaultLanguage;
                                if (source != null) {
                                    if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                        // The language parameter falls back to a default constant
                                        // when empty.
                                        loadOnlineDict(OnlineDicData.getEudicOnlineDicData(this.currentIdx.word, StringDecoder.decode(new byte[]{}, new byte[]{}), -7, 0, page, 10, language));
                                    } else if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                        loadOnlineDict(OnlineDicData.getEudicOnlineDicData(this.currentIdx.word, StringDecoder.decode(new byte[]{}, new byte[]{}), -20, 0, page, 10, language));
                                    }
                                }
                            } catch (Exception e) {
                            }
                            return true;
                        }
                        // The raw URL is passed, not the decoded one.
                        if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            showWikiImages(url);
                            return true;
                        }
                        // Expands a section: built-in content is cut out of the current HTML,
                        // online dictionaries are injected or fetched, and anything else is built
                        // by DictLookup.
                        if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            Uri uri = Uri.parse(decodedUrl);
                            String libId = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            boolean expand = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{})));
                            int dicId = DictLookup.parseDicId(libId);
                            // The regex path runs only while the main database is loaded and the
                            // library id is in a constant list.
                            if (DictLookup.isMainDbLoaded() && StringDecoder.decode(new byte[]{}, new byte[]{}).contains(libId)) {
                                // Pattern.quote escapes the library id, so characters that have
                                // regex meaning in the id match literally.
                                Matcher matcher = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}) + Pattern.quote(libId) + StringDecoder.decode(new byte[]{}, new byte[]{}) + Pattern.quote(libId) + StringDecoder.decode(new byte[]{}, new byte[]{})).matcher(this.htmlExplain.html);
                                if (matcher.find()) {
                                    this.mWebView.evaluateJavascript(JniApi.generateInjectScript(matcher.group(1), false, libId + StringDecoder.decode(new byte[]{}, new byte[]{}), expand), null);
                                    if (this.currentCusItem != null) {
                                        setHighLight(this.currentCusItem.highLight, this.mWebView, libId);
                                    }
                                    return true;
                                }
                            }
                            // Online dictionaries marked loadOnExpand show a loading placeholder
                            // and are fetched now; others inject their stored content.
                            for (OnlineDicData onlineDicData : this.htmlExplain.olnData) {
                                if (onlineDicData.libId == dicId) {
                                    if (onlineDicData.loadOnExpand) {
                                        this.mWebView.evaluateJavascript(JniApi.generateInjectScript(getContext().getString(R.string.loading), false, onlineDicData.sectionChildId(), expand), null);
                                        loadOnlineDict(onlineDicData);
                                    } else {
                                        injectOnlineExplain(onlineDicData, expand);
                                        if (this.currentCusItem != null) {
                                            setHighLight(this.currentCusItem.highLight, this.mWebView, libId);
                                        }
                                    }
                                    return true;
                                }
                            }
                            // The HTML returned here is run as a script.
                            HtmlExplain explain = DictLookup.getExplainInLib(this.currentIdx, libId, true, expand);
                            this.mWebView.evaluateJavascript(explain.html, null);
                            if (this.currentCusItem != null) {
                                setHighLight(this.currentCusItem.highLight, this.mWebView, libId);
                            }
                            return true;
                        }
                        // Navigates to the word parameter, subject to navigateWord's shouldJump
                        // gate.
                        if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            navigateWord((String) EuUtil.parseQueryParams(Uri.parse(decodedUrl)).get(StringDecoder.decode(new byte[]{}, new byte[]{})), false);
                            return true;
                        }
                        // Copies an element's text; the element id comes from the link.
                        if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            String elementId = Uri.parse(decodedUrl).getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // evaluateJavascript returns a JSON value, so a string arrives wrapped
                            // in quotes, e.g. "abc" with quotes becomes abc.
                            this.mWebView.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}) + elementId + StringDecoder.decode(new byte[]{}, new byte[]{}), value -> {
                                // Strip the surrounding quotes of the returned JS string.
                                String text = (value.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        && value.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        ? value.substring(1, value.length() - 1) : value)
                                        .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "\n");
                                AppUtils.copyToClipboard(getContext(), text);
                            });
                            return true;
                        }
                        // Stores the tapped highlight id; an empty or special id clears the
                        // selection.
                        if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            this.highLightId = Uri.parse(decodedUrl).getLastPathSegment();
                            if (TextUtils.isEmpty(this.highLightId) || this.highLightId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                this.highLightId = null;
                                this.mWebView.setActionParams(1, false);
                                return true;
                            }
                            // The second argument is true only for ids of 4 or more characters: ab
                            // gives false, abcd gives true.
                            this.mWebView.setActionParams(0, this.highLightId.length() >= 4);
                            return true;
                        }
                        // Opens the editor for the highlight named by the last path segment;
                        // failures are only logged.
                        if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            String lastPathSegment = Uri.parse(decodedUrl).getLastPathSegment();
                            if (!TextUtils.isEmpty(lastPathSegment)) {
                                try {
                                    startAnnotateActivity(lastPathSegment);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            return true;
                        }
                        // A non-empty segment other than the constant resets the action
                        // parameters.
                        if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            String lastPathSegment = Uri.parse(decodedUrl).getLastPathSegment();
                            if (!TextUtils.isEmpty(lastPathSegment) && !lastPathSegment.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                this.mWebView.setActionParams(1, false);
                            }
                            return true;
                        }
                        // Shares a link with its title, description and image; without an activity
                        // or link nothing is shared.
                        if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            try {
                                if (this.activity == null) {
                                    return true;
                                }
                                Uri uri = Uri.parse(decodedUrl);
                                String link = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                String title = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                String description = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                String image = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (!TextUtils.isEmpty(link)) {
                                    ShareHelper shareHelper = new ShareHelper(this.activity);
                                    shareHelper.setWebContent(title, description, description, link, image);
                                    shareHelper.open();
                                }
                            } catch (Exception e) {
                            }
                            return true;
                        }
                        // Opens the online dictionary manager with request code 106 from the
                        // fragment or activity.
                        if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            Intent intent = new Intent(JniApi.getAppContext(), OnLineDictActivity.class);
                            if (this.fragment != null) {
                                this.fragment.startActivityForResult(intent, 106);
                            } else if (this.activity != null) {
                                this.activity.startActivityForResult(intent, 106);
                            }
                            return true;
                        }
                        // Builds an online record (-9994) whose record id is the library's URL for
                        // the word, and opens it; errors are logged and the link still consumed.
                        if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            String libId = Uri.parse(url).getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            try {
                                DicOnlineInfo singleOnlineLibInfo = JniApi.getSingleOnlineLibInfo(Integer.parseInt(libId), JniApi.ptr_DicLib());
                                DBIndex index = new DBIndex();
                                index.word = this.currentIdx.word;
                                index.recordType = -9994;
                                index.olnRecordId = singleOnlineLibInfo.wordUrl(this.currentIdx.word);
                                setNavigateActionBarTitle(index, index.word);
                                return true;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return true;
                            }
                        }
                        // Opens suggestions only when an activity is present.
                        if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            if (this.activity != null) {
                                BaseSuggestionActivity.start(this.activity);
                            }
                            return true;
                        }
                        // Prepares the restart, then after 500 ms starts the launch activity in a
                        // fresh task and exits the process with status 0.
                        if (decodedUrl.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            AppContext.prepareRestart();
                            // Relaunch the app and kill the current process.
                            webView.postDelayed(() -> {
                                Context context = getContext();
                                context.startActivity(Intent.makeRestartActivityTask(context.getPackageManager()
                                        .getLaunchIntentForPackage(context.getPackageName()).getComponent()));
                                Runtime.getRuntime().exit(0);
                            }, 500L);
                            return true;
                        }
                        // Only AI history pages with explanations enabled show the popup; the
                        // distance parameter in dp is converted to pixels, and -1 is used when it
                        // is missing or invalid.
                        if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            if (this.contentMode == ContentMode.AI_HISTORY && showExplain()) {
                                String explainText = AppUtils.extractDecodedMatch(decodedUrl);
                                if (TextUtils.isEmpty(explainText)) {
                                    return true;
                                }
                                Map<String, String> params = EuUtil.parseQueryParams(Uri.parse(decodedUrl));
                                int distance;
                                try {
                                    // A missing value or a parse error both lead to -1, which
                                    // makes the scroll below 0, so the whole lift is done by
                                    // translation.
                                    distance = (int) EuUtil.dp2px(this.activity, Float.parseFloat(params.get(StringDecoder.decode(new byte[]{}, new byte[]{}))));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    distance = -1;
                                }
                                final int distanceInPx = distance;
                                ReaderExplainPopupView readerExplainPopupView = (ReaderExplainPopupView) this.activity.findViewById(R.id.reader_explain_popup);
                                readerExplainPopupView.enableDismissOverlay();
                                readerExplainPopupView.showDictExplain(explainText, null, new ReaderExplainPopupView.DictHyperlinkCallback<String>() {
                                    @Override
                                    public void onContentHeightReady(int height) {
                                        // Scroll the page by up to distanceInPx and lift it for the rest.
                                        int lift = height / 2;
                                        // Example: height 600 and distance 200 with offsets at 0
                                        // give lift 300, scroll 200 and translation 100; a second
                                        // popup of height 400 gives scroll 0 and translation 300.
                                        int scroll = Math.max(0, Math.min(lift, distanceInPx - readerExplainPopupScrollOffset));
                                        readerExplainPopupScrollOffset += scroll;
                                        readerExplainPopupTranslateOffset += lift - scroll;
                                        mWebView.post(() -> mWebView.scrollBy(0, -scroll));
                                        mWebView.animate().translationY(-readerExplainPopupTranslateOffset).setDuration(200L).start();
                                    }
                                });
                                // Undo the scroll and lift made for the popup once it is dismissed.
                                readerExplainPopupView.setDismissCallback(() -> {
                                    // Nothing is undone when neither offset was used.
                                    if (this.readerExplainPopupScrollOffset <= 0
                                            && this.readerExplainPopupTranslateOffset <= 0.0F) {
                                        return;
                                    }
                                    // Both offsets are reset first, then the page scrolls back
                                    // down and the translation animates back to 0.
                                    this.mWebView.post(() -> {
                                        int scrollOffset = this.readerExplainPopupScrollOffset;
                                        float translateOffset = this.readerExplainPopupTranslateOffset;
                                        this.readerExplainPopupScrollOffset = 0;
                                        this.readerExplainPopupTranslateOffset = 0.0F;
                                        int scrollY = this.mWebView.getScrollY();
                                        if (scrollOffset > 0) {
                                            // The scroll animation runs from the current scrollY
                                            // to that value plus the stored offset, over 200 ms.
                                            ObjectAnimator.ofInt(this.mWebView,
                                                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                                                    new int[]{scrollY, scrollOffset + scrollY})
                                                    .setDuration(200L).start();
                                        }
                                        if (translateOffset > 0.0F) {
                                            this.mWebView.animate().translationY(0.0F).setDuration(200L).start();
                                        }
                                    });
                                });
                            }
                            return true;
                        }
                        // Consumed without action.
                        if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return true;
                        }
                        // Forwards a request to DictCloudApi and returns the answer to the page
                        // through jsCallback with the callback id; failures send an empty string.
                        if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            Uri uri = Uri.parse(url);
                            String query = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            String callbackId = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // The loading indicator is shown only when the query contains a
                            // constant; both outcomes stop it.
                            if (query.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                DictCloudApi.startLoading();
                            }
                            // Without an activity neither result reaches the page.
                            DictCloudApi.getInstance().request(query, new ResultCallback<String>() {
                                @Override
                                public void onFailure(int code, Exception e) {
                                    DictCloudApi.stopLoading();
                                    if (ExplainWebViewClient.this.activity != null) {
                                        ExplainWebViewClient.this.activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ExplainWebViewClient.this.mWebView.jsCallback(callbackId, "");
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onResult(String data) {
                                    DictCloudApi.stopLoading();
                                    if (ExplainWebViewClient.this.activity != null) {
                                        ExplainWebViewClient.this.activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ExplainWebViewClient.this.mWebView.jsCallback(callbackId, data);
                                            }
                                        });
                                    }
                                }
                            });
                            return true;
                        }
                        // Opens AI writer history for the logged-in user id in AI history mode.
                        if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            DictCommonWebViewActivity.start(this.activity, AiWriterBuilder.buildHistoryUrl(NativeSettings.getUserId()), this.activity.getString(R.string.ai_writer_history), ContentMode.AI_HISTORY);
                            return true;
                        }
                        if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            this.activity.startActivity(new Intent(this.activity, TopicSettingActivity.class));
                            return true;
                        }
                        if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            LordeViaActivity.Companion.start(this.activity);
                            return true;
                        }
                        // The filter dialog is created once and shown again on later taps.
                        if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            if (this.filterDialog == null) {
                                this.filterDialog = new LiJuTagFilterDialog(this.activity);
                            }
                            this.filterDialog.show();
                        }
                        // Any other URL in this branch is consumed without action.
                        return true;
                    }
                    // Reached for the excluded value: category 0 is loaded, then the method
                    // returns false.
                    String categoryName = DictLookup.getCategoryName(0);
                    this.mWebView.loadDataWithBaseURL(StringDecoder.decode(new byte[]{}, new byte[]{}), categoryName, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                }
                return false;
            }
            // Word links: a second prefix marks a Punycode word after 10 characters, whose
            // trailing character is trimmed first; if Punycode decoding fails, the raw text is
            // used.
            if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String word;
                // Other word links carry the word after 6 characters.
                if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    try {
                        if (decodedUrl.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            decodedUrl = decodedUrl.substring(0, decodedUrl.length() - 1);
                        }
                        word = Punycode.decode(decodedUrl.substring(10));
                    } catch (ChatException e) {
                        word = decodedUrl.substring(10);
                    }
                } else {
                    word = decodedUrl.substring(6);
                }
                // A marker in the word triggers URL decoding before navigation.
                navigateWord(word.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        ? AppUtils.urlDecode(word) : word, false);
                return true;
            }
            // URLs with neither prefix go through the checks below; those with one of them are
            // handled after this block.
            if (!decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    String cgWord;
                    if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        try {
                            cgWord = Punycode.decode(decodedUrl.substring(10));
                        } catch (ChatException e) {
                            cgWord = decodedUrl.substring(10);
                        }
                    } else {
                        cgWord = decodedUrl.substring(6);
                    }
                    navigateCgWord(cgWord);
                    return true;
                }
                // Wiki links: the word starts 14 characters after the marker.
                if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && decodedUrl.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    DBIndex index = new DBIndex();
                    index.recordType = -9990;
                    // Example: a marker found at index 20 puts the word at index 34.
                    index.word = decodedUrl.substring(decodedUrl.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) + 14);
                    setNavigateActionBarTitle(index, index.word);
                    return true;
                }
                // Entry-path links keep the URL fragment as the anchor; the word starts 12
                // characters after the entry path.
                String entryPath = AppConfig.ENTRY_PATH;
                if (decodedUrl.contains(entryPath)) {
                    DBIndex index = new DBIndex();
                    index.recordType = -9990;
                    URI uri = URI.create(url);
                    String path = uri.getPath();
                    // URI.create throws IllegalArgumentException on malformed input.
                    index.word = path.substring(path.indexOf(entryPath) + 12);
                    index.anchorPos = uri.getFragment();
                    setNavigateActionBarTitle(index, index.word);
                    return true;
                }
                // Audio links drop 8 characters; the next branch drops 5 for a plain word.
                if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    DictLookup.playAudioUrl(decodedUrl.substring(8));
                    return true;
                }
                if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    navigateWord(decodedUrl.substring(5), false);
                    return true;
                }
                // Punycode words after 17 characters; an empty result consumes the link without
                // navigation.
                if (decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    String word;
                    try {
                        word = Punycode.decode(decodedUrl.substring(17));
                    } catch (ChatException e) {
                        word = decodedUrl.substring(17);
                    }
                    if (TextUtils.isEmpty(word)) {
                        return true;
                    }
                    navigateWord(word, false);
                    return true;
                }
                // App links are handed to AppContext.
                if (decodedUrl.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    AppContext.handleAppLink(getContext());
                    return true;
                }
                // URLs with neither marker: an internal page linking to a third-party site opens
                // the external browser; other valid web URLs open in a web view activity, or in
                // place inside one.
                if (!decodedUrl.toLowerCase().contains(StringDecoder.decode(new byte[]{}, new byte[]{})) && !decodedUrl.toLowerCase().contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (EuUtil.isInternalUrl(this.mWebView.getUrl()) && isThirdPartUrl(decodedUrl)) {
                        EuUtil.openInBrowser(getContext(), decodedUrl);
                        return true;
                    }
                    // Matches either the WEB_URL pattern or URLUtil.isValidUrl; links that match
                    // neither are consumed silently.
                    if (!decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !decodedUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            && (Patterns.WEB_URL.matcher(decodedUrl).matches() || URLUtil.isValidUrl(decodedUrl))) {
                        if (this.activity != null && !(this.activity instanceof DictCommonWebViewActivity)) {
                            DictCommonWebViewActivity.start(this.activity, decodedUrl, null, ContentMode.BROWSER_WITH_PARENT_CONTROL);
                        } else {
                            webView.loadUrl(decodedUrl);
                        }
                    }
                    return true;
                }
                // URLs with one of the markers open in AI history mode.
                FragmentActivity fragmentActivity = this.activity;
                DictCommonWebViewActivity.start(fragmentActivity, decodedUrl, fragmentActivity.getString(R.string.ai_page_title), ContentMode.AI_HISTORY);
                return true;
            }
            // URLs with one of the two prefixes carry the word after 8 characters.
            String word = decodedUrl.substring(8);
            navigateWord(word.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    ? AppUtils.urlDecode(word) : word, false);
            return true;
        }
        // Reached only for the two values excluded above; it loads the account question page with
        // app tokens filled in.
        this.mWebView.loadUrl(AppUtils.replaceAppTokens(BaseStrings.accountQuestionListUrlTemplate));
        return true;
    }


    /**
     * Opens the study-list dialog for currentCusItem; after a change, the item is reloaded,
     * synced, the stars are redrawn and the caller is notified.
     */
    public void showStudyRatingDialog(FragmentManager fm, ResultCallback<CustomizeListItem> onChangeCallback) {
        StudyListBottomDialog learnStateDialog = new StudyListBottomDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CustomizeListItem.IntentExtraName, currentCusItem);
        learnStateDialog.setArguments(bundle);
        // syncIfDue(true) is passed here, unlike the false used after page load.
        learnStateDialog.setStudyFlagChangeCallback(customizeListItem -> {
            currentCusItem = CustomizeStore.getCustomizeInfo(currentIdx.word, currentIdx.recordType);
            CustomizeStore.syncIfDue(true);
            setStudyStarLevel(currentCusItem.rating, mWebView);

            onChangeCallback.onResult(currentCusItem);
        });
        learnStateDialog.show(fm, null);
    }

    /**
     * Requests the permission for word evaluation with one retry; on success the closure opens the
     * card for idx. activity must be non-null.
     */
    public void showWordEvaluateCard(DBIndex idx) {
        PermissionHelper.createInstance()
                .setSuccessCallback(new ExplainWebViewClientClosure24(this, idx))
                .setRetryCount(1)
                .setTitle(activity.getString(com.altatro.R.string.word_evaluate_permission_title))
                .setDescription(activity.getString(com.altatro.R.string.word_evaluate_permission_desc))
                .request(activity, ActionOptions.ActionOption.WORD_EVALUATE);
    }

    /**
     * Without a usable activity, or with an ActivityUtil host, the compact editor opens; other
     * hosts open the full editor.
     */
    public void startEditNote() {
        // Uses the application context when the activity is missing or destroyed.
        if (activity == null || activity.isDestroyed()) {
            AnnotateEditPeekActivity.startPeek(JniApi.getAppContext(), currentIdx, QuickSearchSmallViewService.fullScreenMode);
        } else {
            // The full-search flag is read only in the last branch.
            if (activity != null && activity instanceof ActivityUtil) {
                AnnotateEditPeekActivity.startPeek(getContext(), currentIdx, QuickSearchSmallViewService.fullScreenMode);
            } else {
                boolean isFromFullSearch = false;

                if (activity != null) {
                    Intent intent = activity.getIntent();
                    isFromFullSearch = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 1;
                }

                AnnotateEditActivity.start(getContext(), currentIdx, isFromFullSearch);
            }
        }
    }

    /**
     * Two fixed scripts, one to show and one to hide links.
     */
    public void toggleHtmlLink(boolean show) {
        if (show) {
            mWebView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            mWebView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to the registered TextChange, which builds the word card.
     */
    public void tryPushToAddToFavAction(int offset) {
        if (textChangeInterFace != null) {
            textChangeInterFace.tryPushToAddToFavAction(offset);
        }
    }

    /**
     * Shows the button with its text; tapping opens the link through the WebView.
     */
    @Override
    protected void showConfigAppButton(String buttonText, String configAppLink) {
        if (activity == null) {
            return;
        }

        TextView textView = activity.findViewById(R.id.config_app_button);
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(buttonText);
            textView.setOnClickListener(view -> {
                EuUtil.openLink(mWebView, configAppLink);
            });
        }
    }

    /**
     * A null parent is looked up in the activity; without either nothing happens.
     */
    public void hideProgressView(View parent) {
        if (parent == null && activity != null) {
            parent = activity.findViewById(R.id.progress_view);
        }

        if (parent != null) {
            parent.setVisibility(View.GONE);
        }
    }

    public void showProgressView() {
        showProgressView(null);
    }

    /**
     * Same lookup as hideProgressView, but makes the view visible.
     */
    public void showProgressView(View parent) {
        if (parent == null && activity != null) {
            parent = activity.findViewById(R.id.progress_view);
        }

        if (parent != null) {
            parent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Page-visible object; its methods run on the JavaScript bridge thread.
     */
    class TextChange {
        @JavascriptInterface
        public void textChanged(String selected) {
            mSelectedText = selected;
            textChanged = true;
        }

        /**
         * Builds a word card for the selection at the given offset.
         */
        @JavascriptInterface
        public void tryPushToAddToFavAction(final int offset) {
            try {
                Activity wordCardActivity = fragment != null ? fragment.getActivity() : activity;
                if (wordCardActivity == null) {
                    return;
                }

                // The not-found text is replaced by an empty explanation.
                String explainText = DictLookup.getCompactExplainForIndex(currentIdx, false);
                if (JniApi.getAppContext().getString(R.string.explain_not_found).equals(explainText)) {
                    explainText = "";
                }
                // An existing card for the word and selection opens with request code 10.
                WordCardItem item = CustomizeStore.getFirstWordCard(currentIdx.word, mSelectedText);
                if (item != null) {
                    FlashCardModel flashCardModel = new FlashCardModel(item);
                    if (TextUtils.isEmpty(flashCardModel.wordExplain)) {
                        flashCardModel.wordExplain = explainText;
                    }
                    flashCardModel.cardItem.explainOffset = offset;
                    flashCardModel.cardItem.sourceIdx = currentIdx;
                    flashCardModel.cardItem.articleName = getContext().getString(R.string.word_card_source_dict);

                    WordCardActivity.showFlashCard(flashCardModel, activity, 10);
                } else {
                    // Otherwise a new dictionary card uses the selection as its example and opens
                    // with request code 0.
                    WordCardItem fallbackItem = WordCardItem.fromAppCategory(WordCardItem.CATEGORY_DICT);
                    FlashCardModel flashCardModel = new FlashCardModel(fallbackItem);
                    fallbackItem.idx.word = currentIdx.word;
                    fallbackItem.setExampleSentence(mSelectedText);
                    flashCardModel.wordExplain = explainText;
                    flashCardModel.cardItem.explainOffset = offset;
                    flashCardModel.cardItem.sourceIdx = currentIdx;
                    flashCardModel.cardItem.articleName = getContext().getString(R.string.word_card_source_dict);
                    WordCardActivity.showFlashCard(flashCardModel, activity, 0);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * reloadContentOnly true skips history, currentIdx and speech and only reloads; false records
     * history and sets currentIdx first.
     */
    public void navigateIndex(final DBIndex jumpIdx, final boolean reloadContentOnly, final String reciteExpSection) {

        // A null index does nothing.
        if (null == jumpIdx) {
            return;
        }

        // online records are opened in a separate web view activity
        final boolean isOln = (jumpIdx.recordType == -9994 && !TextUtils.isEmpty(jumpIdx.olnRecordId));

        // Recite mode always opens entries in a new activity.
        if (!reloadContentOnly) {
            if (isReciteMode()) {
                navigateIndexInNewActivity(jumpIdx);
                return;
            }
            // Online entries and entries already recorded (skipHistory) skip history.
            if (!isOln && !jumpIdx.skipHistory) {

                // Entries with a marker in the word and online records are not added to the saved
                // history.
                if (!jumpIdx.word.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && (jumpIdx.recordType != -9994)) {
                    CustomizeStore.addHistory(jumpIdx);
                }

                // The comparison uses firstElement(), the oldest entry, not the top: with [apple]
                // on the stack, apple again is not pushed, pear is.
                if (jumpHistory.size() == 0 || !jumpIdx.word.equals(jumpHistory.firstElement().word) || jumpIdx.recordType != jumpHistory.firstElement().recordType) {
                    if (storeJumpHistory) {
                        // skipHistory marks this object so it is never recorded twice.
                        jumpIdx.skipHistory = true;
                        jumpHistory.push(jumpIdx);
                    }
                }
            }

            // Online entries keep the current index.
            if (!isOln) {
                currentIdx = jumpIdx;

                // Speaks the word on navigation when the preference, default false, is on.
                if (EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                    if (currentIdx != null)
                        ReadAloudManager.getInstance3()
                                .speakSentence(currentIdx.word, false, false, getContext());
                }
            }
        }

        // Wiki records load their search page and stop here.
        if (jumpIdx.recordType == -9990) {
            navigateWiki(jumpIdx);
            return;
        }
        if (!isOln) {
            // Conjugation records get the full explanation with variant -1.
            if (jumpIdx.isCg()) {
                DictLookup.fetchFullExplain(jumpIdx, -1, false, false, new DictLookup.ExplainCallback() {
                    @Override
                    public void onResult(boolean success, DBIndex expIdx, HtmlExplain explain) {
                        if (null != explain && null != explain.html && null != expIdx && expIdx.word.equals(jumpIdx.word)) {
                            if (explain.html.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                showMultiCgSelector(jumpIdx, explain.html);
                            } else {
                                loadHtml(explain.html);

                            }
                        }
                    }

                    @Override
                    public void onStartNetworkExecute(ExplainLoader request) {
                    }
                });
            } else {

                // The section list is cleared before the lookup, so sections are rebuilt from the
                // new result.
                htmlExplain.expSection.clear();
                // Peldenia mode sets bits 0 and 1 (3), the no-header variant bits 0 to 2 (7).
                int expFlags = 0;
                if (contentMode == ContentMode.PELDENIA) {
                    expFlags |= 3;
                }
                if (contentMode == ContentMode.PELDENIA_NO_HEADER) {
                    expFlags |= 7;
                }
                // Runs when the lookup returns: the result is applied only if its word matches the
                // requested one.
                DictLookup.ExplainCallback callback = new DictLookup.ExplainCallback() {
                    @Override
                    public void onResult(boolean success, DBIndex expIdx, HtmlExplain explain) {
                        hideProgressView();
                        if (null != explain && expIdx.word.equals(jumpIdx.word)) {
                            try {
                                // A missing fragment activity throws, which is caught below.
                                if (!TextUtils.isEmpty(explain.word) && fragment != null && fragment.getActivity().getActionBar() != null) {
                                    fragment.getActivity().getActionBar().setTitle(explain.word);
                                }
                                htmlExplain = explain;
                                // Video entries are removed before loading when hidden.
                                if (hideSytebexVideoEntry) {
                                    htmlExplain.html = removeSytebexVideoEntry(htmlExplain.html);
                                }
                                // A non-empty recite section replaces a placeholder.
                                if (!TextUtils.isEmpty(reciteExpSection)) {
                                    htmlExplain.html = htmlExplain.html.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), reciteExpSection);
                                }
                                loadHtml(htmlExplain.html);
                                // The options menu is rebuilt for the fragment's activity or the
                                // host activity.
                                if (fragment != null && fragment.getActivity() != null) {
                                    fragment.getActivity().invalidateOptionsMenu();
                                } else if (activity != null) {
                                    activity.invalidateOptionsMenu();
                                }
                            } catch (Exception ne) {
                                ne.printStackTrace();
                            }
                        }
                    }

                    // The progress view's cancel button calls the loader with true.
                    @Override
                    public void onStartNetworkExecute(final ExplainLoader request) {
                        showProgressView();
                        View btn = null;
                        if (null != activity) {
                            btn = activity.findViewById(R.id.progress_cancel_button);
                        }
                        if (null != btn) {
                            btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View arg0) {
                                    if (null != request) {
                                        request.loadExplain(true);
                                    }
                                }
                            });
                        }
                    }
                };

                // With an activity the async fetch is used, otherwise the context-based lookup.
                if (activity != null) {
                    DictLookup.fetchExplainAsync(activity, jumpIdx, expFlags, DictLookup.dicIdArray, callback);
                } else {
                    DictLookup.lookupWithContext(getContext(), jumpIdx.word, jumpIdx.context, expFlags, DictLookup.dicIdArray, callback);
                }
            }
        } else {
            // Online records open in a web view activity when an activity exists.
            if (activity != null) {
                DictCommonWebViewActivity.open(activity, jumpIdx.olnRecordId, jumpIdx.word, ContentMode.BROWSER_WITH_PARENT_CONTROL, true);
            }
        }

    }

    /**
     * true saves the position for restore; false clears the saved expand state and scroll so the
     * page starts at the top.
     */
    public void reloadIndex(boolean needSaveLastPosition) {
        if (needSaveLastPosition) {
            saveScrollPosY();
        } else if (currentIdx != null) {
            // Clearing these makes performWebViewFinishLoadAction run the default script instead
            // of restoring.
            currentIdx.expandState = "";
            currentIdx.scrollPosY = 0;
        }
        // Reloads content only, keeping history and currentIdx.
        navigateIndex(currentIdx, true);
    }

    /**
     * Holds the view and client weakly so the registered receiver does not keep them alive.
     */
    public static class AnnotateEditFinishReceiver extends BroadcastReceiver {

        WeakReference<ExplainWebView> webViewWeakReference;
        WeakReference<ExplainWebViewClient> webViewClientWeakReference;

        public AnnotateEditFinishReceiver(ExplainWebView webView, ExplainWebViewClient webViewClient) {
            webViewWeakReference = new WeakReference<>(webView);
            webViewClientWeakReference = new WeakReference<>(webViewClient);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Applies an edited note only when the broadcast's word matches the shown entry.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(intent.getAction())) {
                String note_id = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String word = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String note = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));

                ExplainWebViewClient webViewClient = webViewClientWeakReference.get();
                ExplainWebView webView;
                // Both weak references must still resolve.
                if (webViewClient != null && webViewClient.currentIdx != null
                        && !TextUtils.isEmpty(word)
                        && word.equals(webViewClient.currentIdx.word)
                        && (webView = webViewWeakReference.get()) != null
                        && webViewClient != null) {
                    // note_id is passed as the original note and note as the review note, without
                    // the template step.
                    webViewClient.setNote(webView, false,
                            note_id,
                            note,
                            webViewClient.customizeContextJsonForCurrentStudyWord(),
                            webViewClient.vocabContextJsonForCurrentStudyWord(),
                            new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String s) {

                                }
                            });

                    // Scrolls to a fixed anchor after the note update.
                    webViewClient.jumpToAnchor(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                }
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(intent.getAction())) {
                // Strike changes are applied to the named highlight, defaulting to strike on.
                String fromDic = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String fullText = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                boolean isStrikeSet = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

                ExplainWebViewClient webViewClient = webViewClientWeakReference.get();

                // Nothing happens if the client has been collected.
                if (webViewClient != null) {
                    webViewClient.changeStrikeAttribute(fromDic, fullText, isStrikeSet);
                }
            }


        }
    }
}
