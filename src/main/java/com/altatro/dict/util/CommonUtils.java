package com.altatro.dict.util;

import android.app.Activity;
import android.view.View;

import com.altatro.io.http.HttpCallback;
import com.altatro.utils.speech.BaseSpeechUtil;

import app.speech3.AppUtils;

/**
 * The app's helpers under the name that the dictionary's, the recite module's and the topics' code use: AppUtils
 * holds them (isActivityAlive, isNetworkAvailable, isServiceRunning, urlEncode, copyToClipboard, postResult,
 * postFailure), the few that it names otherwise are forwarded here.
 */
public class CommonUtils extends AppUtils {

    public static Activity getActivity(View view) {
        return findActivity(view);
    }

    public static String htmlToPlainText(String html) {
        return html == null ? "" : fromHtmlCompat(html).toString();
    }

    /** The text is of the kind that JniApi reports as line type one (spoken with the Chinese voice). */
    public static boolean isSingleLineText(String text) {
        return isLineTypeOne(text);
    }

    /** The text holds punctuation marks and nothing else (blanks aside), as a grammar fix of a comma does. */
    public static boolean isPunctuationOnly(String text) {
        return text != null && !text.trim().isEmpty() && text.matches("[\\p{P}\\s]+");
    }

    public static String md5(String src) {
        return md5Hex(src);
    }

    public static void postResultPair(HttpCallback callback, boolean success, String message) {
        postBooleanResult(callback::onResult, success, message);
    }

    /** Speaks the word; prefix ("_uk_/", "_us_/" or "") picks the accent. */
    public static void speakText(String prefix, String word, HttpCallback callback) {
        BaseSpeechUtil.get().baseTryRead(prefix + word, false, false, JniApi.getAppContext(), callback);
    }
}
