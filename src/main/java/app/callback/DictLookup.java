/*
 * Wraps a native dictionary library, reached through JniApi and its ptr_DicLib, ptr_cg and
 * ptr_Customize handles, behind static methods for look-up, explanation, search and audio
 * playback. A look-up usually resolves a word to a DBIndex, renders it locally as HTML or compact
 * text, and hands a loader or per-word request to DictCloudApi when the local library has nothing.
 * Results reach callers through the nested callback interfaces, on the UI thread when an alive
 * Activity is given. Online plugin explanations go through one hidden DWebView and its JavaScript
 * bridge. Audio uses one shared MediaPlayer held in static fields, with cleanup runnables posted
 * on AppExecutor.mainHandler, so every playback method reads and replaces the same process-wide
 * state.
 */
package app.callback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.altatro.R;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DicInfo;
import com.altatro.dict.DictCloudApi;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.OnlineDicData;
import com.altatro.dict.dsbridge.DWebView;
import com.altatro.dict.dsbridge.JsBridgeApi;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.ui.widget.ListViewItem;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import broadcast.LocalBroadcastHelper;
import app.callback2.ValueCallback2;
import app.codec.Decryptor;
import app.env.EnvironmentCheck;
import app.env.EuApplication;
import app.search2.DictSearchLoader;
import app.search2.ExplainLoader;
import app.speech2.TtsManager;
import app.speech3.AppUtils;
import app.speech3.ReadAloudManager;
import app.speech3.SpeakerController;
import app.util.AppExecutor;
import app.util.DictLanguage;
import app.util.LanguageSettings;
import app.util.SpeechCache;

import okio.Okio;

public class DictLookup {

    public static final String defaultPrefValue = Decryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Serves as both the fallback and the comparison value in isSoundPrefSet, so a preference that
     * was never saved reads as not set.
     */
    public static final String defaultSpeedPref = Decryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Created once by initWebView from the application context and kept for the process, so every
     * processOnlineExplain call goes through the same page and bridge.
     */
    public static DWebView webView;

    /**
     * Stays null until initWebView runs, which replaces it with an empty map.
     */
    public static HashMap<Integer, String[]> explainCache;

    public static int searchCounter = 0;

    /**
     * Passes the category id to the native library together with the cg handle and returns
     * whatever name it produces.
     */
    public static String getCategoryName(int categoryId) {
        return JniApi.CGCategoeryClicked(JniApi.ptr_cg(), categoryId);
    }

    /**
     * Rewrites label markers only in the cn and tw flavours, then normalises line breaks in every
     * flavour. A null rawExplain throws NullPointerException in either path, because startsWith or
     * replace is called on it.
     */
    public static String formatExplainText(String rawExplain, boolean forNotification) {
        String explain = rawExplain;
        if (isCnLocale || isTwLocale) {
            // Chooses which label pair is used below; the same preference also flips the phrase
            // and sentence codes in getWordTypeCode.
            boolean isEnLang = isSoundPrefSet();
            // This early return skips both the label rewriting and the final newline
            // normalisation, so such text comes back exactly as given.
            if (explain.startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return explain;
            }

            // Runs before the prefix tests below, so those tests see the text after this
            // replacement.
            explain = explain.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));

            // The two labels swap with the preference, so the same marker turns into a different
            // label depending on isSoundPrefSet.
            String engLabel = isEnLang
                    ? Decryptor.decrypt(new byte[]{29, -77, 122, 83, -56, 6, 55}, new byte[]{})
                    : Decryptor.decrypt(new byte[]{84, 127, -14, 81, 67, -90, -8}, new byte[]{});
            String cnLabel = isEnLang
                    ? Decryptor.decrypt(new byte[]{}, new byte[]{})
                    : Decryptor.decrypt(new byte[]{}, new byte[]{});

            // The four replacements run in sequence on the result of the previous one, so
            // reordering them can change the output when one replacement produces text another one
            // matches.
            if (explain.startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                explain = explain.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), engLabel))
                        .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), engLabel))
                        .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), cnLabel))
                        .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), cnLabel));

                // Skipped when the marker is already present, so the extra traditional-flavour
                // replacement is not applied to text that already has it.
                if (isTwLocale && !explain.contains(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    explain = explain.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            } else {
                // The else-if chain rewrites for the first matching prefix only, so at most one
                // replacement happens in this branch.
                if (explain.startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    explain = explain.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), engLabel));
                } else if (explain.startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    explain = explain.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), engLabel));
                } else if (explain.startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    explain = explain.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), cnLabel));
                }
            }
        }

        // Carriage returns are removed before newlines are replaced, so a CRLF pair becomes one
        // separator: for a notification, "a\r\nb" becomes "a b".
        return forNotification
                ? explain.replace("\r", "").replace("\n", " ")
                : explain.replace("\r", "").replace("\n", Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Keeps the preference count and the native customize count in step. The new total is
     * max(local + 1, native): local 5 and native 3 give 6, while local 5 and native 9 give 9. The
     * count therefore never goes down, and both stores hold the same value afterwards. apply()
     * writes the preference asynchronously.
     */
    public static void incrementSearchCount() {
        SharedPreferences prefs = EuUtil.o000O0oO();
        int localCount = prefs.getInt(Decryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        int serverCount = JniApi.getCusTotalSearchCount(JniApi.ptr_Customize());
        int totalCount = Math.max(localCount + 1, serverCount);
        prefs.edit().putInt(Decryptor.decrypt(new byte[]{}, new byte[]{}), totalCount).apply();
        JniApi.setCusTotalSearchCount(JniApi.ptr_Customize(), totalCount);
    }

    /**
     * A missing key counts as enabled, so the default result is 1.
     */
    public static int getAutoPlayFlag(Context ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx).getBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), true)
                ? 1
                : 0;
    }


    /**
     * Creates the web view on first use, then asks a page handler to explain olnData's word with
     * its plugin. A reply that carries the expected key fills olnData.exp and is post-processed by
     * the native library. The same olnData object is passed back to wordCallback.
     */
    public static void processOnlineExplain(OnlineDicData olnData, WordCallback wordCallback) {
        if (webView == null) {
            initWebView();
        }

        webView.callHandler(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                new Object[]{olnData.uuid, olnData.word, olnData.pluginName, olnData.pluginPath},
                new ValueCallback2<JSONObject>() {
                    @Override
                    public void onValue(JSONObject object) {
                        // A null reply, a reply without the key, or a JSONException all fall
                        // through to the failure callback below.
                        if (object != null && object.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            try {
                                olnData.exp = object.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                                if (!TextUtils.isEmpty(olnData.exp)) {
                                    // The native post-processing result, not the JavaScript reply,
                                    // decides the success flag the caller sees.
                                    boolean processed = JniApi.processOlnExplain(JniApi.ptr_DicLib(), olnData);
                                    wordCallback.onResult(processed, olnData);
                                }
                                return;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        wordCallback.onResult(false, olnData);
                    }
                });
    }

    /**
     * Does nothing when the view already exists. The application context lets the view outlive any
     * activity. File access stays allowed, while file URLs may reach neither other files nor other
     * origins. The explanation map is reset only on this first creation.
     */
    public static void initWebView() {
        if (webView != null) {
            return;
        }
        webView = new DWebView(JniApi.getAppContext());
        // Web debugging follows the build flavour flag computed at class load.
        DWebView.setWebContentsDebuggingEnabled(webDebugEnabled);
        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // The bridge object is registered before the page loads, so it is already there when the
        // page's scripts start.
        webView.addJavascriptObject(new JsBridgeApi(), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        webView.loadUrl(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        explainCache = new HashMap<>();
    }

    /**
     * The native call fills entry.olnData through the argument as well as returning the HTML, so
     * both fields of the returned entry may be set.
     */
    public static HtmlExplain getExplainInLib(DBIndex idx, String installedIds, boolean isCg, boolean isFutin) {
        HtmlExplain entry = new HtmlExplain();
        entry.html = JniApi.getExplainInLib(JniApi.ptr_DicLib(), JniApi.ptr_cg(), idx, installedIds, entry.olnData, isCg, isFutin);
        return entry;
    }

    /**
     * When offline data is not used, returns a placeholder holding only the word, the TYPE_WORD
     * type and lazyLoad set, for loading later.
     */
    public static DBIndex lookupCgWord(String word) {
        if (DictLookup.isOfflineAvailable()) {
            return JniApi.findCG(JniApi.ptr_cg(), word);
        }
        DBIndex idx = new DBIndex();
        idx.word = word;
        idx.recordType = TYPE_WORD;
        idx.lazyLoad = true;
        return idx;
    }

    /**
     * Splits an anchor off the word before look-up. For "apple#sec1&x=2", the text after '&' is
     * cut to give "apple#sec1", then anchorPos becomes "#sec1" and the word "apple". A '#' at
     * position 0 is never taken as an anchor. When the first-index search fails, the best-match
     * fallback returns a new index without anchorPos.
     */
    public static DBIndex lookupIndexWithAnchor(String word, boolean useAnchor) {
        DBIndex out = new DBIndex();

        if (useAnchor) {
            int hashPos = word.indexOf('#');
            if (hashPos > 0) {
                int ampPos = word.indexOf('&', hashPos);
                if (ampPos > 0) {
                    word = word.substring(0, ampPos);
                }
                String anchor = word.substring(hashPos);
                // The fragment stays part of the word only when it is 30 or more characters long
                // and also contains a space; any shorter or space-free fragment is treated as an
                // anchor.
                if (anchor.length() < 30 || !anchor.contains(" ")) {
                    out.anchorPos = word.substring(hashPos);
                    word = word.substring(0, hashPos);
                }
            }
        }

        boolean found = findFirstDicIndex(word, true, out, true);
        if (!found) {
            return getBestMatchIndex(word, false);
        }
        return out;
    }

    public static DBIndex lookupWord(String word) {
        return lookupCgWord(word);
    }

    /**
     * Returns null for a null or empty word without calling the native library, so callers of this
     * and of lookupIndexWithAnchor must allow null.
     */
    public static DBIndex getBestMatchIndex(String word, boolean prioritizePhrase) {
        if (word == null || word.length() == 0) {
            return null;
        }
        return JniApi.getBestMatchDBIndex(JniApi.ptr_DicLib(), JniApi.ptr_cg(), word, prioritizePhrase);
    }

    /**
     * Always asks for compact text with the full text as fallback; includeLn is passed on as the
     * olnMode flag.
     */
    public static String getCompactExplainForIndex(DBIndex idx, boolean includeLn) {
        return getCompactExplainFastWithIdx(idx, true, true, includeLn);
    }

    /**
     * The search count goes up before any look-up, even if nothing is then found. An index without
     * a positive record id is resolved again by its word, and the callback may therefore receive a
     * different DBIndex object from the one passed in. The callback runs on the calling thread.
     */
    public static void fetchFullExplain(DBIndex in, int mode, boolean forceRefresh, boolean isDetailRequest, ExplainCallback cb) {
        incrementSearchCount();

        DBIndex idx = in;
        if (idx.recordId <= 0) {
            // findCG returns a new index, so the caller's record type is saved here and copied
            // back onto the result.
            int recordType = idx.recordType;
            idx = JniApi.findCG(JniApi.ptr_cg(), idx.word);
            idx.recordType = recordType;
        }

        if (idx.recordId > 0) {
            HtmlExplain explain = new HtmlExplain();
            explain.html = JniApi.getCGExplain(JniApi.ptr_DicLib(), JniApi.ptr_cg(), idx, mode, forceRefresh, isDetailRequest);
            cb.onResult(true, idx, explain);
        }
    }

    public static final int ERROR_NOT_FOUND = -8;

    /**
     * An empty query fails at once with a null list, and skipWord succeeds at once with an empty
     * list. For a Chinese UI language with local hits, the results are delivered synchronously
     * without network. Otherwise each non-CG entry, or else a placeholder for the query, is filled
     * by DictCloudApi. onResult is called once, after the last reply.
     */
    public static void searchCompactExplains(String query, String context, boolean keepFullExplanation, boolean allowRemoteFetch, SearchCallback searchCB) {
        if (TextUtils.isEmpty(query)) {
            searchCB.onResult(false, null);
            return;
        }

        ArrayList<DBIndex> allResults = new ArrayList<>();
        if (query.equals(skipWord)) {
            searchCB.onResult(true, allResults);
            return;
        }

        String webViewLang = LanguageSettings.getSavedLanguageCodeAlt();
        boolean isChineseLang = LanguageSettings.isChineseCode(webViewLang);

        // The native flag is the inverse of keepFullExplanation; the other two flags are fixed.
        JniApi.getCompactExplain(JniApi.ptr_DicLib(), query, allResults, !keepFullExplanation, false, true);

        if (isChineseLang && !allResults.isEmpty()) {
            // The entries are converted to traditional characters in place, and only when the
            // saved code starts with the traditional Chinese code.
            if (webViewLang.startsWith(DictLanguage.TRADITIONAL_CHINESE.getCode())) {
                for (DBIndex i : allResults) {
                    if (!TextUtils.isEmpty(i.compactExp)) {
                        i.compactExp = JniApi.traditionalize(i.compactExp);
                    }
                }
            }
            searchCB.onResult(true, allResults);

        } else {
            ArrayList<DBIndex> pendingFetch = new ArrayList<>();

            // In a Chinese language this branch is reached only with no local results, so no entry
            // is queued and the placeholder below is used.
            if (!isChineseLang) {
                for (DBIndex idx : allResults) {
                    if (!idx.isCg()) {
                        // Cleared before the request, so an entry whose cloud request fails is
                        // returned with empty text and not with the native text.
                        idx.compactExp = "";
                        pendingFetch.add(idx);
                    }
                }
            }

            // No local candidate: look up the query itself online
            if (pendingFetch.isEmpty()) {
                // The placeholder goes into both lists, so it is returned to the caller too.
                // Because of it, allResults is never empty below, and a call without remote fetch
                // always reports success.
                DBIndex placeholder = new DBIndex(query, "");
                placeholder.recordType = -9992;
                allResults.add(placeholder);
                pendingFetch.add(placeholder);
            }

            if (!allowRemoteFetch) {
                searchCB.onResult(!allResults.isEmpty(), allResults);
                return;
            }

            searchCB.onStartNetworkExecute();
            // The language saved when the search started is compared with the one saved when the
            // last reply arrives. If the user switched language in between, the caller gets
            // success false, but the list is still passed.
            final String capturedLang = webViewLang;
            // Replies may arrive on different threads. The atomic count lets exactly one reply,
            // the one that brings it to zero, deliver the list: with 3 queued entries, the third
            // reply to arrive calls onResult.
            AtomicInteger remaining = new AtomicInteger(pendingFetch.size());

            for (DBIndex idx : pendingFetch) {

                DictCloudApi.getInstance().fetchCompactExplain(idx.word, capturedLang,
                        TextUtils.isEmpty(idx.context) ? context : idx.context, false,
                        new ResultCallback<String>() {
                            @Override
                            public void onResult(String explain) {
                                // Writes into the same DBIndex objects that allResults holds, so
                                // the caller's list gets the fetched text.
                                idx.compactExp = explain;
                                checkDone();
                            }

                            @Override
                            public void onFailure(int errorCode, Exception e) {
                                // Failures count down too, so one failed request does not keep the
                                // caller waiting.
                                checkDone();
                            }

                            private void checkDone() {
                                if (remaining.decrementAndGet() == 0) {
                                    searchCB.onResult(capturedLang.equals(LanguageSettings.getSavedLanguageCodeAlt()) && allResults.size() > 0, allResults);
                                }
                            }
                        });
            }
        }
    }

    /**
     * Same as searchCompactExplains with an empty context string.
     */
    public static void searchCompactExplainsDefault(String query, boolean keepFullExplanation, boolean allowRemoteFetch, SearchCallback searchCB) {
        searchCompactExplains(query, "", keepFullExplanation, allowRemoteFetch, searchCB);
    }

    public static String getCompactExplain(String word, boolean compactOnly) {
        return getCompactExplainFast(word, true, true, compactOnly);
    }

    /**
     * An empty word returns "" without a native call. Non-empty text is converted to traditional
     * characters when the saved language code starts with the traditional Chinese code.
     */
    public static String getCompactExplainFastWithIdx(DBIndex idx, boolean compactOnly, boolean fullIfNoCompact, boolean olnMode) {
        if (TextUtils.isEmpty(idx.word)) {
            return "";
        }
        String exp = JniApi.getCompactExplainFastWithIdx(JniApi.ptr_DicLib(), idx, compactOnly, fullIfNoCompact, olnMode);

        EnvironmentCheck.hasAnyMarker(JniApi.getAppContext());
        if (!TextUtils.isEmpty(exp)
                && LanguageSettings.getSavedLanguageCodeAlt().startsWith(DictLanguage.TRADITIONAL_CHINESE.getCode())) {
            exp = JniApi.traditionalize(exp);
        }
        return exp;
    }

    /**
     * Unlike the index version, converts to traditional characters only when
     * EnvironmentCheck.hasAnyMarker is also true.
     */
    public static String getCompactExplainFast(String word, boolean b1, boolean b2, boolean b3) {
        if (TextUtils.isEmpty(word)) return "";

        String exp = JniApi.getCompactExplainFast(JniApi.ptr_DicLib(), word, b1, b2, b3);
        if (EnvironmentCheck.hasAnyMarker(JniApi.getAppContext())
                && !TextUtils.isEmpty(exp)
                && LanguageSettings.getSavedLanguageCodeAlt().startsWith(DictLanguage.TRADITIONAL_CHINESE.getCode())) {
            exp = JniApi.traditionalize(exp);
        }
        return exp;
    }

    /**
     * Accepts the native first index only when its word equals the query ignoring punctuation.
     * Otherwise it returns the same object with the query as word, empty text and bit 8 of tag
     * set. Fields the native call already wrote into out are kept.
     */
    public static DBIndex lookupWordOrDefault(String word) {
        DBIndex out = new DBIndex();
        if (DictLookup.findFirstDicIndex(word, false, out, false)
                && AppUtils.isSameIgnoringPunctuation(out.word, word)) {
            return out;
        }
        out.word = word;
        out.compactExp = "";
        // showExplain treats bit 8 as a request for the online path.
        out.tag = out.tag | 8;
        return out;
    }

    /**
     * Converts a dictionary ID string to its integer equivalent.
     */
    public static int parseDicId(String dictIdStr) {
        try {
            // Drops the first two characters and parses the rest, so "ab12" gives 12. A string
            // that is too short or not numeric, or a null string, throws; the throw is caught and
            // the native parser is used instead.
            return Integer.parseInt(dictIdStr.substring(2));
        } catch (Exception ignored) {
            return JniApi.getMainDicIdFromString(dictIdStr);
        }
    }

    /**
     * Returns false for a null or empty word without a native call. On success the native code
     * fills result; the sixth argument is always false here.
     */
    public static boolean findFirstDicIndex(String word, boolean buildDict, DBIndex result, boolean allowPartialMatch) {
        if (word == null || word.isEmpty() || !isOfflineAvailable()) {
            return false;
        }
        return JniApi.getFirstDicIdx(JniApi.ptr_DicLib(), JniApi.ptr_cg(), word, buildDict, result, false, allowPartialMatch);
    }

    /**
     * Any failure while formatting or encoding yields "" and not an exception.
     */
    public static String buildShareText(String word, boolean includeSuffix) {
        try {
            String formatted = String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), JniApi.getAppContext().getString(R.string.app_flavor), AppUtils.urlEncode(word));
            if (includeSuffix) {
                formatted += Decryptor.decrypt(new byte[]{}, new byte[]{});

            }
            return formatted;
        } catch (Exception ignored) {
            return "";
        }
    }

    /**
     * Copied to the start of every history list, but only when EnvironmentCheck.hasMarkerStringE
     * is true.
     */
    public static ArrayList<ListViewItem> historyItems = new ArrayList<>();

    /**
     * Builds a new list on each call, so callers may change it freely. Entries of historyItems
     * come first and the native history is appended after them.
     */
    public static ArrayList<ListViewItem> getHistoryItems() {
        ArrayList<ListViewItem> items = new ArrayList<>(50);
        if (EnvironmentCheck.hasMarkerStringE(JniApi.getAppContext())) {
            items.addAll(historyItems);
        }
        JniApi.getHistoryList(JniApi.ptr_Customize(), JniApi.ptr_DicLib(), items);
        return items;
    }

    /**
     * Runs showExplain on the background executor; the callback thread is then chosen by
     * showExplain from the type of act.
     */
    public static void fetchExplainAsync(Activity act, DBIndex word, int mode, int[] dicId, ExplainCallback loadedCB) {
        AppExecutor.instance.execute(() -> showExplain(act, word, mode, dicId, loadedCB));
    }

    /**
     * A null context returns without any callback. An empty word fails at once on the calling
     * thread with an empty DBIndex and a null explanation. Otherwise the anchor is resolved and
     * the sentence around the word is taken from context on a worker thread before showExplain
     * runs.
     */
    public static void lookupWithContext(Context ctx, String word, String context, int mode, int[] dicId, ExplainCallback loadedCB) {
        if (ctx == null) return;
        if (TextUtils.isEmpty(word)) {
            loadedCB.onResult(false, new DBIndex(), null);
            return;
        }

        AppExecutor.instance.execute(() -> {
            DBIndex idx = DictLookup.lookupIndexWithAnchor(word, true);
            if (!TextUtils.isEmpty(context)) {
                idx.context = JniApi.getSentenceFromFragmentInContext(word, context, false);
            }
            showExplain(ctx, idx, mode, dicId, loadedCB);
        });
    }

    /**
     * Runs on a worker thread for both callers. Entries that need no online data, and all CG
     * entries, are rendered by the native library, then delivered or passed on to the network.
     * Delivery follows the context type: an alive Activity gets the UI thread and an Application
     * gets AppExecutor.post. A finished Activity gets delivery only in MODE_LOCAL_FULL, and any
     * other context gets nothing.
     */
    private static void showExplain(Context activity, DBIndex word, int mode, int[] dictId, ExplainCallback loadedCB) {
        incrementSearchCount();

        boolean needsOnline = false;
        // Bit 8 comes from lookupWordOrDefault, which sets it when no matching local entry exists.
        if (shouldUseMainFc() || (word.tag & 8) != 0) {
            needsOnline = true;
        }

        if (!needsOnline || word.isCg()) {
            HtmlExplain fullExp = new HtmlExplain();
            if (word.isCg()) {
                // A CG entry is rendered with mode == MODE_ONLINE as its refresh flag, even when
                // online data was asked for.
                fullExp.html = JniApi.getCGExplain(JniApi.ptr_DicLib(), JniApi.ptr_cg(), word, TYPE_WORD, mode == MODE_ONLINE, false);
            } else {
                // fullExp goes in both as the owner and through its expSection and olnData fields,
                // so the native call fills those fields as well. The last flag is the negation of
                // a boolean preference that defaults to true.
                fullExp.html = JniApi.getHTMLExplain(JniApi.ptr_DicLib(),
                        JniApi.ptr_cg(),
                        JniApi.ptr_Customize(),
                        word,
                        fullExp,
                        fullExp.expSection,
                        fullExp.olnData,
                        JniApi.isCht,
                        mode,
                        dictId,
                        !EuApplication.preferences.getBoolean(
                                Decryptor.decrypt(new byte[]{}, new byte[]{}),
                                true));
            }

            final HtmlExplain finalFullExp = fullExp;


            Runnable showFullExplain = new Runnable() {
                @Override
                public void run() {
                    // A native result equal to this marker sends the word to the network loader
                    // instead of showing it; any other HTML is delivered and the look-up is
                    // recorded with DictCloudApi.
                    if (finalFullExp.html.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        ExplainLoader task = new ExplainLoader(activity, word, mode, dictId, loadedCB);
                        loadedCB.onStartNetworkExecute(task);
                        DictCloudApi.getInstance().executeExplainTask(task);
                    } else {
                        loadedCB.onResult(true, word, finalFullExp);
                        DictCloudApi.getInstance().recordWordLookup(word.word);
                    }
                }
            };

            if (activity instanceof Activity) {
                if (AppUtils.isActivityAlive((Activity) activity)) {
                    ((Activity) activity).runOnUiThread(showFullExplain);
                } else if (mode == MODE_LOCAL_FULL) {
                    // With a finished Activity only MODE_LOCAL_FULL results are still posted; in
                    // every other mode the rendered result is dropped and loadedCB is never
                    // called.
                    AppExecutor.instance.post(showFullExplain);
                }
            } else if (activity instanceof Application) {
                AppExecutor.instance.post(showFullExplain);
            }
            return;
        }

        // The network task runs even when the start notification is dropped for a finished
        // Activity.
        ExplainLoader task = new ExplainLoader(activity, word, mode, dictId, loadedCB);
        Runnable notifyNetwork = () -> loadedCB.onStartNetworkExecute(task);
        if (activity instanceof Activity) {
            if (AppUtils.isActivityAlive((Activity) activity)) {
                ((Activity) activity).runOnUiThread(notifyNetwork);
            }
        } else if (activity instanceof Application) {
            AppExecutor.instance.post(notifyNetwork);
        }
        DictCloudApi.getInstance().executeExplainTask(task);
    }

    /**
     * Returns false once failureCount is above 2 (three or more) or when isMainDbReady() is true.
     * Otherwise it returns true unless webDebugEnabled is set and the native library reports the
     * main FC disabled.
     */
    private static Boolean shouldUseMainFc() {
        if (failureCount > 2) return false;
        if (DictLookup.isMainDbReady()) return false;
        return !DictLookup.webDebugEnabled || !JniApi.isMainFCDisabled(JniApi.ptr_DicLib());
    }

    /**
     * These flags are computed once, when the class loads, by comparing the app_flavor resource
     * with fixed values. JniApi.getAppContext() must already return a context at that point, or
     * the class fails to initialise.
     */
    public static boolean webDebugEnabled = JniApi.getAppContext().getString(R.string.app_flavor).equals(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    public static boolean isCnLocale = JniApi.getAppContext().getString(R.string.app_flavor).equals(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    public static boolean isTwLocale = JniApi.getAppContext().getString(R.string.app_flavor).equals(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    public static boolean isHkLocale = JniApi.getAppContext().getString(R.string.app_flavor).equals(Decryptor.decrypt(new byte[]{}, new byte[]{}));

    /**
     * Read by shouldUseMainFc; once it is above 2 the main FC path is no longer chosen.
     */
    public static int failureCount = 0;

    /**
     * A null or empty word, or a missing library path, returns without any callback. In mode 1 the
     * native search runs on a worker thread and falls back to DictSearchLoader when it finds
     * nothing. Every other mode signals the network start on the calling thread and goes to the
     * network directly.
     */
    public static void searchWordAsync(Activity act, String word, int[] dicId, int mode, ListCallback textLoaded) {
        if (word == null || word.length() == 0) {
            return;
        }
        LocalStorage.sharedInstance();
        if (LocalStorage.getLibraryPath() == null) {
            return;
        }

        // Search the local dictionaries first, fall back to the network
        if (mode == 1) {
            AppExecutor.instance.execute(() -> {
                ArrayList<ListViewItem> explains = new ArrayList<>(0);
                boolean found = JniApi.searchWord(JniApi.ptr_DicLib(), JniApi.ptr_cg(), JniApi.ptr_Customize(), word, explains, dicId);

                if (!found) {
                    // Both UI notifications here are skipped for a finished Activity, but the
                    // network search still starts.
                    if (AppUtils.isActivityAlive(act)) {
                        act.runOnUiThread(textLoaded::onStartNetworkExecute);
                    }
                    DictSearchLoader task = new DictSearchLoader(act, word, dicId, mode, textLoaded);
                    DictCloudApi.getInstance().executeSearchTask(task);
                    return;
                }

                if (JniApi.isCht) {
                    for (ListViewItem entry : explains) {
                        // The cast requires every item the native search adds to be a DBIndex; any
                        // other ListViewItem throws ClassCastException on the worker thread.
                        DBIndex item = (DBIndex) entry;
                        item.word = JniApi.traditionalize(item.word);
                    }
                }

                if (AppUtils.isActivityAlive(act)) {
                    act.runOnUiThread(() -> textLoaded.onResult3(true, word, explains, mode));
                }
            });
            return;
        }

        textLoaded.onStartNetworkExecute();
        DictSearchLoader task = new DictSearchLoader(act, word, dicId, mode, textLoaded);
        DictCloudApi.getInstance().executeSearchTask(task);
    }

    /**
     * The offline branch searches and calls back synchronously on the calling thread with record
     * type 0. The network branch uses mode 5 with no dictionary ids.
     */
    public static void searchCgListAsync(Activity act, String word, ListCallback textLoaded) {
        if (word == null || word.length() == 0) {
            return;
        }
        LocalStorage.sharedInstance();
        if (LocalStorage.getLibraryPath() == null) {
            return;
        }

        if (isOfflineAvailable()) {
            ArrayList<ListViewItem> explains = new ArrayList<>(0);
            JniApi.searchCgList(JniApi.ptr_DicLib(), word, explains);
            textLoaded.onResult3(true, word, explains, 0);
        } else {
            textLoaded.onStartNetworkExecute();
            DictSearchLoader task = new DictSearchLoader(act, word, null, 5, textLoaded);
            DictCloudApi.getInstance().executeSearchTask(task);
        }
    }

    /**
     * Only the cn and tw flavours inspect exp, and the first matching marker decides the code. The
     * first two markers swap between sentence and phrase with isSoundPrefSet. Every other flavour
     * returns TYPE_WORD without reading exp, so a null exp throws only in the cn and tw flavours.
     */
    public static int getWordTypeCode(String exp) {
        if (isCnLocale || isTwLocale) {
            boolean isPrefered = isSoundPrefSet();
            if (exp.contains(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return isPrefered ? TYPE_SENTENCE : TYPE_PHRASE;
            }
            if (exp.contains(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return isPrefered ? TYPE_PHRASE : TYPE_SENTENCE;
            }
            if (exp.contains(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return TYPE_IDIOM;
            }
        }
        return TYPE_WORD;
    }

    public static String getOrgVerb(int catId) {
        if (DictLookup.isOfflineAvailable()) return JniApi.getCGOrgVerb(JniApi.ptr_cg(), catId);
        else return "";
    }

    /**
     * Falls back to the localised main_dic_version_none text when isMainDbReady() is false.
     */
    public static String getMainDicVersion() {
        if (isMainDbReady()) {
            return JniApi.getMainDicVer(JniApi.ptr_DicLib());
        }
        return JniApi.getAppContext().getString(R.string.main_dic_version_none);
    }

    /**
     * Returns "" for a null index and the phonetic_empty resource text when the native line is
     * empty, so the result is never null.
     */
    public static String getPhoneticLine(DBIndex idx, boolean withSpeaker) {
        if (idx == null) {
            return "";
        }
        String phoneticLine = JniApi.getPhoneticLine(JniApi.ptr_DicLib(), JniApi.ptr_cg(), idx, withSpeaker);
        return TextUtils.isEmpty(phoneticLine) ? EuApplication.appContext.getString(R.string.phonetic_empty) : phoneticLine;
    }

    public static String getOrgPhonetic(String word) {
        return JniApi.getOrgPhoneticLine(JniApi.ptr_DicLib(), word, false);
    }

    /**
     * Returns null, not an empty list, when offline data is not available.
     */
    public static ArrayList<DicInfo> getSearchableDicList() {
        if (DictLookup.isOfflineAvailable()) {
            ArrayList<DicInfo> list = JniApi.getSearchableDicList(JniApi.ptr_DicLib());
            return list;
        }
        return null;
    }

    /**
     * applyVoices works on the native list in place before it is returned.
     */
    public static ArrayList<DicInfo> getSpeechDicList(ArrayList<String> orderList) {
        ArrayList<DicInfo> allDic = JniApi.getSpeechList(JniApi.ptr_DicLib(), orderList);
        TtsManager.applyVoices(allDic);
        return allDic;
    }

    /**
     * Volatile because it is written during playback setup and read through getPlaybackDuration,
     * possibly from other threads.
     */
    private static volatile long playbackDuration;
    /**
     * The one player shared by all playback methods; each new playback stops and releases the
     * previous one before replacing it.
     */
    private static MediaPlayer mediaPlayer;
    /**
     * Only the most recently scheduled stop is kept, and it is the only one cancelScheduledStop
     * can remove.
     */
    private static Runnable stopRunnable;
    /**
     * Path of the newest temporary audio file; schedulePlayerRelease compares against it to tell
     * whether a newer playback has started.
     */
    private static String tempAudioPath;
    private static boolean autoPlayPending = false;
    /**
     * Zero means no override, so the engine speed from ReadAloudManager is used; setPlaybackSpeed
     * sets it and applyPlaybackSpeed clears it.
     */
    private static float playbackSpeed = 0;
    /**
     * Guards setPlaybackParams calls, which are made only after onPrepared has set this flag for
     * the current player.
     */
    private static boolean isPlayerPrepared = false;

    public static Boolean isMainDbReady() {
        if (DictLookup.isMainDbLoaded()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Status 2 of LocalStorage.mainDbStatus is the only value counted as loaded.
     */
    public static Boolean isMainDbLoaded() {
        return LocalStorage.mainDbStatus == 2;
    }

    public static Boolean isOfflineAvailable() {
        return Boolean.TRUE;
    }

    public static int getSearchCount() {
        return EuUtil.o000O0oO().getInt(Decryptor.decrypt(new byte[]{}, new byte[]{}), 0);
    }

    /**
     * A query equal to this value makes searchCompactExplains return an empty list marked as a
     * success.
     */
    public static String skipWord = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static int[] dicIdArray = null;

    public static final int TYPE_NONE = 0;
    /**
     * MODE_ONLINE is passed as the refresh flag for CG entries in showExplain, and MODE_LOCAL_FULL
     * is the only mode still delivered after the Activity has finished.
     */
    public static final int MODE_ONLINE = 1;
    public static final int MODE_LOCAL_CG = 2;
    public static final int MODE_LOCAL_FULL = 3;
    public static final int MODE_CUSTOM = 5;
    public static final int MODE_CG = 4;
    public static final int RECORD_CG = 6;
    public static final int RECORD_CUSTOM = 7;

    /**
     * Codes returned by getWordTypeCode.
     */
    public static final int TYPE_WORD = 0;
    public static final int TYPE_PHRASE = 1;
    public static final int TYPE_SENTENCE = 2;
    public static final int TYPE_IDIOM = 3;
    public static final int TYPE_OTHER = 4;
    public static final int TYPE_UNKNOWN = 5;

    public static final int FLAG_ENABLED = 1;
    public static final int FLAG_DISABLED = 0;
    public static final int FLAG_PARTIAL = 2;

    /**
     * Receives the same OnlineDicData that was passed to processOnlineExplain; exp is set when the
     * page handler replied with it.
     */
    public interface WordCallback {
        void onResult(boolean success, OnlineDicData data);
    }

    /**
     * onStartNetworkExecute comes before a DictSearchLoader is started; in onResult3 the key is
     * the searched word.
     */
    public interface ListCallback {
        void onStartNetworkExecute();

        void onResult3(boolean success, String key, ArrayList<ListViewItem> result, int recordType);
    }

    /**
     * onStartNetworkExecute receives the ExplainLoader, which was built with this same callback,
     * just before it is handed to DictCloudApi.
     */
    public interface ExplainCallback {
        void onStartNetworkExecute(ExplainLoader loader);

        void onResult(boolean success, DBIndex clickedWord, HtmlExplain result);
    }

    /**
     * onStartNetworkExecute is called only when cloud requests are actually sent; onResult is
     * called once per search.
     */
    public interface SearchCallback {
        void onResult(boolean success, ArrayList<DBIndex> result);

        void onStartNetworkExecute();
    }

    /**
     * True only when the saved string differs from defaultSpeedPref; a missing key reads as the
     * default and gives false.
     */
    public static boolean isSoundPrefSet() {
        return !EuApplication.preferences.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}), defaultSpeedPref).equals(defaultSpeedPref);
    }

    /**
     * If stop() throws, release() and the null assignment are skipped and the field keeps the old
     * player.
     */
    public static void stopPlayback() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Removes only the most recent stop runnable; the field itself is left set.
     */
    public static void cancelScheduledStop() {
        if (stopRunnable != null) {
            AppExecutor.mainHandler.removeCallbacks(stopRunnable);
        }
    }

    public static void resetPlaybackFlags() {
        autoPlayPending = false;
        isPlayerPrepared = false;
    }

    /**
     * The stop runnable releases the player, deletes the temporary file, switches back to the
     * speaker and reports completion. It fires after (duration - extra) / speed milliseconds,
     * where extra is a preference defaulting to 800. For example, 3000 ms at speed 2 gives 1100
     * ms; a duration below extra gives a negative delay, which the Handler runs as soon as
     * possible.
     */
    private static void schedulePlaybackStop(BooleanCallback completionHandler, long duration, float speed) {
        stopRunnable = () -> {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
            mediaPlayer = null;

            if (tempAudioPath != null) {
                File f = new File(tempAudioPath);
                f.delete();
            }
            SpeakerController.getInstance().useSpeaker();

            if (completionHandler != null) {
                completionHandler.onResult(true, "");
            }
        };
        int extra = EuApplication.preferences.getInt(Decryptor.decrypt(new byte[]{}, new byte[]{}), 800);
        AppExecutor.mainHandler.postDelayed(stopRunnable, (long) ((duration - extra) / speed));
    }

    public static boolean playAudioBytesWithVoice(String word, byte[] mp3Bytes, BooleanCallback callback, String voiceId) {
        return playAudioBytesWithFlag(word, mp3Bytes, callback, voiceId, false);
    }

    /**
     * The convenience overloads end up in playAudioWithCache with the speech-speed key as voice,
     * forceComplete false, no cache key and a fixed source id.
     */
    public static boolean playAudioBytes(String word, byte[] mp3Bytes, BooleanCallback callback) {
        return playAudioBytesWithVoice(word, mp3Bytes, callback, BaseStrings.speechSpeedKey);
    }

    public static boolean playAudioBytesWithFlag(String word, byte[] mp3Bytes, BooleanCallback callback, String voiceId, boolean forceComplete) {
        return playAudioBytesWithCache(word, mp3Bytes, callback, voiceId, forceComplete, null);
    }

    public static boolean playAudioBytesWithCache(String word, byte[] mp3Bytes, BooleanCallback callback, String voiceId, boolean forceComplete, String cacheKey) {
        return playAudioWithCache(word, mp3Bytes, callback, voiceId, forceComplete, cacheKey, Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns false without calling the callback when the library has no sound data for the word.
     */
    public static boolean playWordMp3WithVoice(String word, int dicId, BooleanCallback callback, String voiceId) {
        byte[] mp3Data = JniApi.getMp3Data(word, dicId, JniApi.ptr_DicLib());
        if (mp3Data != null && mp3Data.length > 0) {
            return playAudioBytesWithVoice(word, mp3Data, callback, voiceId);
        }
        return false;
    }

    public static boolean playWordMp3(String word, int dicId, BooleanCallback callback) {
        return playWordMp3WithVoice(word, dicId, callback, BaseStrings.speechSpeedKey);
    }

    /**
     * When a base64 read hook is set and its string contains the word, the bytes go to that hook
     * instead of the speaker and success is reported without playing.
     */
    public static boolean playAudioWithCache(String word, byte[] mp3Bytes, BooleanCallback callback, String voiceId, boolean forceComplete, String cacheKey, String sourceId) {
        if (JniApi.base64ReadCallback != null && JniApi.base64ReadString != null && JniApi.base64ReadString.contains(word)) {
            JniApi.base64ReadCallback.onResult(mp3Bytes);
            if (callback != null) {
                callback.onResult(true, null);
            }
            return true;
        }
        return playAudioFile(mp3Bytes, callback, voiceId, forceComplete, cacheKey, sourceId);
    }

    /**
     * 300 MiB, that is 314572800 bytes; only data below this size is put into the speech cache.
     */
    public static final int MAX_AUDIO_BYTES = 300 * 1024 * 1024;

    public static final int SPEECH_US = 1;
    public static final int SPEECH_UK = 0;
    public static final int SPEECH_AU = 2;
    public static final int SPEECH_OTHER = 3;

    /**
     * Writes the bytes to a temporary file, reads their duration, and plays them with the shared
     * player. Every failure from the file write onwards is caught, reported with the callback and
     * answered with false. A null array throws before the try block. The callback can fire twice:
     * an error listener that returns false makes MediaPlayer call the completion listener as well.
     */
    public static boolean playAudioFile(final byte[] data, BooleanCallback callback, String speechPref, boolean forceComplete, String cacheKey, final String sourceId) {
        if (data.length <= 0) {
            if (callback != null) {
                callback.onResult(false, "");
            }
            return false;
        }

        if (cacheKey != null && data.length < MAX_AUDIO_BYTES) {
            SpeechCache.getInstance().putBytes(cacheKey, data);
        }

        try {
            // A stop scheduled by an earlier forceComplete playback would otherwise fire during
            // this one and release the new player.
            cancelScheduledStop();

            File tempAudioFile = File.createTempFile(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), new File(LocalStorage.getTempPath()));
            tempAudioPath = tempAudioFile.getAbsolutePath();
            FileOutputStream os = new FileOutputStream(tempAudioFile);
            os.write(data, 0, data.length);
            os.flush();
            os.close();

            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(tempAudioPath);
            String strDuration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // parseLong throws when the metadata has no duration, which sends the call to the
            // catch block and deletes the file.
            final long duration = Long.parseLong(strDuration);
            playbackDuration = duration;

            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }

            mediaPlayer = new MediaPlayer();

            // When the saved flag is set, audio goes to the earpiece on the voice-call stream; the
            // stop, release and error paths call useSpeaker to undo this.
            if (SpeakerController.getInstance().getSavedFlag()) {
                SpeakerController.getInstance().useEarpiece();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
            } else {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }

            mediaPlayer.setOnCompletionListener(mp -> {
                if (callback != null) {
                    callback.onResult(true, "");
                }
                LocalBroadcastHelper.getInstance(JniApi.getAppContext()).sendBroadcast(new Intent(BaseStrings.dictReadWordCompleteKey));

                // A nonzero playbackSpeed override takes precedence over the engine speed when the
                // release delay is computed.
                float speedFactor = playbackSpeed != 0 ? playbackSpeed : ReadAloudManager.getEngineSpeed(speechPref, sourceId);
                schedulePlayerRelease(mp, speedFactor, duration);
            });

            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                if (callback != null) {
                    callback.onResult(false, "");
                }
                SpeakerController.getInstance().useSpeaker();
                return false;
            });

            mediaPlayer.setOnPreparedListener(mp -> {
                if (mediaPlayer == null) return;
                isPlayerPrepared = true;
                float speedFactor = playbackSpeed != 0 ? playbackSpeed : ReadAloudManager.getEngineSpeed(speechPref, sourceId);
                try {
                    mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speedFactor));
                    // With forceComplete, completion is also reported by the timed stop, which may
                    // fire before the player's own completion.
                    if (forceComplete) {
                        schedulePlaybackStop(callback, duration, speedFactor);
                    }
                    // A pending auto-play mark stops this player as soon as it is prepared and
                    // clears both flags.
                    if (autoPlayPending) {
                        stopPlayer();
                        resetPlaybackFlags();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // Cleared before the new data source is set, so speed changes wait for this player's
            // onPrepared.
            isPlayerPrepared = false;

            mediaPlayer.setDataSource(tempAudioPath);
            mediaPlayer.prepare();
            mediaPlayer.start();
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) callback.onResult(false, e.getMessage());
            try {
                if (!TextUtils.isEmpty(tempAudioPath)) {
                    File f = new File(tempAudioPath);
                    f.delete();
                }
            } catch (Exception ignore) {
            }
            return false;
        }
    }

    /**
     * Clears the override so later playbacks use the engine speed, and applies the saved speed
     * factor to a prepared player at once.
     */
    public static void applyPlaybackSpeed() {
        playbackSpeed = 0;

        if (mediaPlayer != null && isPlayerPrepared) {
            try {
                mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(ReadAloudManager.getSpeedFactor(BaseStrings.speechSpeedKey)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stops without releasing, so the player stays in the field; the local copy keeps a concurrent
     * null assignment from causing a NullPointerException.
     */
    public static void stopPlayer() {
        MediaPlayer mp = mediaPlayer;
        if (mp != null) {
            try {
                mp.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static long getPlaybackDuration() {
        return playbackDuration;
    }

    public static void setPlaybackDuration(long dur) {
        playbackDuration = dur;
    }

    /**
     * Returns false when there is no player or when isPlaying throws, for example on a player in
     * an invalid state.
     */
    public static boolean isPlaying() {
        MediaPlayer mp = mediaPlayer;
        if (mp != null) {
            try {
                return mp.isPlaying();
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * The stored override also applies to later onPrepared and completion handling. The current
     * player is changed only when it is prepared and its speed differs.
     */
    public static void setPlaybackSpeed(float speed) {
        playbackSpeed = speed;

        if (mediaPlayer != null && isPlayerPrepared) {
            try {
                if (speed != mediaPlayer.getPlaybackParams().getSpeed()) {
                    mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed((float) (double) (speed)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void markAutoPlayPending() {
        autoPlayPending = true;
    }

    /**
     * Frees the player and deletes its temporary file once the remaining play time has passed. The
     * release runs only if this player and path are still current, so a newer playback is not
     * touched, but the captured file is deleted in any case. The delay is (duration - position) /
     * speed, clamped at 0, for example (2000 - 1500) / 0.5 = 1000 ms; a speed of 0 or less gives
     * 0.
     */
    private static void schedulePlayerRelease(MediaPlayer mp, float speedFactor, float duration) {
        String path = tempAudioPath == null ? "" : tempAudioPath;
        Runnable cleanup = () -> {
            if (mediaPlayer == mp && path.equals(tempAudioPath)) {
                mp.release();
                isPlayerPrepared = false;
                mediaPlayer = null;
                SpeakerController.getInstance().useSpeaker();
            }

            File f = new File(path);
            f.delete();
        };

        int currentPos = 0;
        try {
            currentPos = mp.getCurrentPosition();
        } catch (Exception ignore) {
        }

        long delay = speedFactor > 0 ? (long) (Math.max(0, duration - currentPos) / speedFactor) : 0;
        AppExecutor.mainHandler.postDelayed(cleanup, delay);
    }

    /**
     * Plays a path with a new music-stream player and no listeners, so nothing reports completion
     * and the player is released only by the next playback. For a path with the matching prefix,
     * the file is downloaded synchronously on the calling thread into a temporary file named by
     * the MD5 of its last segment.
     */
    public static void playSound(String path) {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        File tmpFile = null;
        try {
            if (path.startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                File dir = new File(LocalStorage.getTempPath());
                String fileName = path.substring(path.lastIndexOf(Decryptor.decrypt(new byte[]{}, new byte[]{})) + 1);
                tmpFile = new File(dir, AppUtils.md5Hex(fileName));
                boolean ret = DictCloudApi.downloadToSink(path, Okio.buffer(Okio.sink(tmpFile)));
                // On a failed download no data source is set, so prepare() throws and the
                // exception is only printed.
                if (ret) {
                    mediaPlayer.setDataSource(tmpFile.getPath());
                }
            } else {
                mediaPlayer.setDataSource(path);
            }

            mediaPlayer.prepare();
            mediaPlayer.start();

            if (tmpFile != null) {
                if (tmpFile.exists()) {
                    tmpFile.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void playSoundUrl(String url) {
        // The one-argument URLDecoder.decode uses the platform default charset. If the decoded URL
        // has no separator, lastIndexOf returns -1 and substring throws before the try block, so
        // the exception reaches the caller.
        String finalUrl = URLDecoder.decode(url);
        String _preMp3Fn = finalUrl.substring(0, finalUrl.lastIndexOf(Decryptor.decrypt(new byte[]{}, new byte[]{}))) + Decryptor.decrypt(new byte[]{}, new byte[]{});
        File mp3 = new File(_preMp3Fn);
        if (mp3.exists()) {
            playSound(mp3.getAbsolutePath());
            return;
        }
        // The native library decides the output path; when no file exists there yet, the sound is
        // downloaded to that path below.
        final String _preOutFn = JniApi.writeSoundFile(finalUrl, JniApi.ptr_DicLib());
        try {
            File fOut = new File(_preOutFn);
            if (fOut.exists()) {
                playSound(fOut.getAbsolutePath());
            } else {
                String realUrl;
                // URLs containing this marker are played through the speech URL format, with the
                // text after the marker as the word; all other URLs use the sound format with the
                // host given by the native library.
                if (finalUrl.contains(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    String word = finalUrl.substring(finalUrl.indexOf(Decryptor.decrypt(new byte[]{}, new byte[]{})) + Decryptor.decrypt(new byte[]{}, new byte[]{}).length());
                    realUrl = String.format(EncodedStrings.speechUrlFormat, Decryptor.decrypt(new byte[]{}, new byte[]{}), "")
                            .replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), word);
                } else {
                    String audioHost = JniApi.getDicIdsUrl(JniApi.ptr_DicLib());
                    realUrl = String.format(EncodedStrings.soundUrlFormat, audioHost, finalUrl);
                }
                // The download runs on the background executor, and playSound is then called from
                // the download callback's thread, only when it succeeded and the file exists.
                AppExecutor.instance.execute(new Runnable() {
                    @Override
                    public void run() {
                        DictCloudApi.getInstance().downloadFile(realUrl, _preOutFn, new BooleanCallback() {
                            @Override
                            public void onResult(boolean success, String errorMessage) {
                                if (success) {
                                    File f = new File(_preOutFn);
                                    if (f.exists()) {
                                        DictLookup.playSound(_preOutFn);
                                    }
                                }
                            }
                        });
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The members below are the ones the callers use; most are the members above under the callers' names.
    public static boolean isEnglish = true;
    public static boolean isEnabled;
    public static int lookupCount;
    public static int pendingCount;
    /** The bridge items of each translation engine id, kept after the first look-up. */
    public static HashMap<Integer, String[]> jsCallbackMap = new HashMap<>();

    public interface WordSearchCallback extends SearchCallback {
    }

    public interface OnlineExplainCallback extends WordCallback {
    }

    public interface ListSearchCallback {
        void onStartNetworkExecute();

        void onSearchResult(boolean hasResult, String msg, ArrayList<ListViewItem> items, int requestType);
    }

    /**
     * Adapts a ListSearchCallback to searchWordAsync, so the same silent returns apply for an
     * empty word or a missing library path.
     */
    public static void searchWord(Activity act, String word, int[] dicId, int mode, ListSearchCallback callback) {
        searchWordAsync(act, word, dicId, mode, new ListCallback() {
            @Override
            public void onStartNetworkExecute() {
                callback.onStartNetworkExecute();
            }

            @Override
            public void onResult3(boolean success, String key, ArrayList<ListViewItem> result, int recordType) {
                callback.onSearchResult(success, key, result, recordType);
            }
        });
    }

    /**
     * Searches with an empty context, as searchCompactExplainsDefault does.
     */
    public static void searchExplain(String query, boolean keepFullExplanation, boolean allowRemoteFetch, WordSearchCallback callback) {
        searchCompactExplainsDefault(query, keepFullExplanation, allowRemoteFetch, callback);
    }

    public static DBIndex lookup(String word, boolean useAnchor) {
        return lookupIndexWithAnchor(word, useAnchor);
    }

    public static String getCompactExplainByWord(String word, boolean compactOnly) {
        return getCompactExplain(word, compactOnly);
    }

    public static int getTotalSearchCount() {
        return getSearchCount();
    }

    /** The entry's phonetic line (the library keeps one line for both accents). */
    public static String getPhoneticText(DBIndex idx, boolean uk) {
        return idx == null ? "" : JniApi.getPhoneticLine(JniApi.ptr_DicLib(), JniApi.ptr_cg(), idx, false);
    }

    public static boolean isLocalReady() {
        return isOfflineAvailable();
    }

    public static boolean isCgSpeechEnabled() {
        return isOfflineAvailable();
    }

    /** Plays the word's sound from the dictionary library dicId; false when the library has none. */
    public static boolean fetchAndPlayMp3(String word, int dicId, com.altatro.io.http.HttpCallback callback) {
        byte[] data = JniApi.getMp3Data(word, dicId, JniApi.ptr_DicLib());
        if (data == null || data.length == 0) {
            return false;
        }
        // The method reference adapts the HTTP callback to BooleanCallback; a null callback stays
        // null, so the sound plays without notification.
        return playAudioBytes(word, data, callback == null ? null : callback::onResult);
    }

    public static boolean playMp3Data(String word, int dicId, com.altatro.io.http.HttpCallback callback) {
        return fetchAndPlayMp3(word, dicId, callback);
    }

    public static void playAudioUrl(String url) {
        playSoundUrl(url);
    }

    /**
     * Pauses only a player that is actually playing. Scheduled stop or release runnables are not
     * cancelled and can still fire while it is paused.
     */
    public static void pauseAudio() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * Stops without releasing the player or cancelling any scheduled cleanup, which still runs
     * when its delay ends.
     */
    public static void stopAudio() {
        stopPlayer();
    }

}
