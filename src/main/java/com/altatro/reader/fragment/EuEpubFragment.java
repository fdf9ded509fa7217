package com.altatro.reader.fragment;

import android.app.Activity;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.reader.base.BaseReaderFragment;
import app.speech3.ChatResultHolder;

import com.altatro.reader.model.FoliateTranslationResponse;
import com.altatro.reader.model.FoliateTranslationState;

import text.model.TextEntry;

/**
 * The epub reader page of CommonReaderActivity (its foliate web view), as EpubPlayService reaches it through
 * CommonReaderActivity.getReaderCallback(). The page's own body is not in the tree and nothing in the Java code creates
 * it (the activity's native onCreate picks the reader fragment), so only the two calls that the read-aloud service makes
 * are declared here.
 */
public abstract class EuEpubFragment extends BaseReaderFragment {
    /** Runs a script in the page on the activity's UI thread (nothing once the activity is gone); the tag names the call
     * whose answer the page posts back, the callback (may be null) gets the script's value; flag is passed as false by every caller and not read. Used by the book shelf's
     * page bridge (app.speech3.WebBridge). */
    public static void runScriptOnView(Activity activity, WebView webView, String tag, String script, boolean flag,
            ValueCallback<String> callback) {
        if (activity == null || activity.isFinishing() || webView == null) return;
        activity.runOnUiThread(() -> webView.evaluateJavascript(script, callback));
    }

    /** Runs a script in the page on the view's thread; name names the call whose answer the page posts back. */
    public static void evaluateScript(String name, String script, WebView webView, ValueCallback<String> callback) {
        if (webView == null) return;
        webView.post(() -> webView.evaluateJavascript(script, callback));
    }

    /** A file path made safe to hand to the page inside a url or a script argument. */
    public static String encodeForUrl(String path) {
        return Uri.encode(path, "/");
    }

    /** Hands the read-aloud state to the page: the item read, whether it goes on, and the sleep timer left (seconds or
     * items, null when unset). */
    public abstract void sendWordConfigUpdate(TextEntry item, boolean playing, Integer remainingSeconds,
            Integer remainingItems);

    /** Tells the page how reading the given text ended. */
    public abstract void notifyStringFlag(String text, boolean success);

    /** Hands a paragraph translation's state to the page: the text, its translation, the state and the error. */
    public abstract void sendTranslationResponse(FoliateTranslationResponse response);

    /** Posts one paragraph's translation (or its failure, with the error text) to the fragment's page. */
    public static void postSingleTranslation(EuEpubFragment fragment, String original, FoliateTranslationState state,
            ChatResultHolder.TransResult result, String error) {
        fragment.sendTranslationResponse(new FoliateTranslationResponse(original,
                result != null ? result.translation : null, state.getValue(), error != null ? error : ""));
    }
}
