/*
 * Stores the received token cache in the shared TranslationUtil.googleTransTokenCache, then builds
 * a form-encoded batchexecute request for the word and language pair and posts it through
 * AccountService. The reply goes to GoogleTranslateResponseCallback, which reads this object's
 * request and callback fields to parse the text and report the outcome. A token failure, or any
 * exception while the request is built, reaches the caller as onFailure(-1, null).
 */
package com.altatro.dict.util;

import android.net.Uri;
import android.text.TextUtils;

import com.altatro.dict.AccountService;
import app.callback.ResultCallback;
import com.altatro.utils.DateUtils;

import org.json.JSONArray;

class GoogleTokenResultCallback implements ResultCallback<TokenCache> {
    final TranslationUtil.TranslationRequest request;
    final ResultCallback callback;

    GoogleTokenResultCallback(TranslationUtil.TranslationRequest translationRequest, ResultCallback resultCallback) {
        this.request = translationRequest;
        this.callback = resultCallback;
    }

    @Override
    public void onResult(TokenCache result) {
        // The cache is stored before the request is built, so it is kept even if building or
        // posting fails.
        TranslationUtil.googleTransTokenCache = result;
        try {
            JSONArray array = new JSONArray();
            JSONArray part = new JSONArray();
            part.put(this.request.word);
            part.put(this.request.srcLang);
            part.put(this.request.destLang);
            part.put(true);
            array.put(part);
            part = new JSONArray();
            part.put(null);
            array.put(part);
            // The inner [[word, src, dest, true], [null]] array is embedded as a JSON string, so
            // the final payload is [[["MkEWBc", "<that string>", null, "generic"]]].
            part = new JSONArray();
            part.put("MkEWBc");
            part.put(array.toString());
            part.put(null);
            part.put("generic");
            array = new JSONArray();
            array.put(part);
            part = new JSONArray();
            part.put(array);
            String body = "f.req=" + CommonUtils.urlEncode(part.toString());
            // _reqid is a double, floor(random * 9000) + 1000, so a draw of 0.4 gives "4600.0",
            // and values run from 1000.0 to 9999.0.
            Uri.Builder uriBuilder = new Uri.Builder().appendQueryParameter("rpcids", "MkEWBc").appendQueryParameter("f.sid", result.sessionId).appendQueryParameter("bl", result.buildLabel).appendQueryParameter("hl", "en").appendQueryParameter("soc-app", "1").appendQueryParameter("soc-platform", "1").appendQueryParameter("soc-devic", "1").appendQueryParameter("_reqid", String.valueOf(Math.floor(Math.random() * 9000.0d) + 1000.0d));
            String uri = uriBuilder.appendQueryParameter("rt", "c").build().toString();
            String tz = DateUtils.getTimeZoneOffsetHours();
            String url;
            // Both branches start from the google.cn host. Only an empty offset or an offset of
            // "8" keeps it, and any other offset swaps in google.com.
            if (TextUtils.isEmpty(tz) || tz.equals("8")) {
                url = "https://translate.google.cn/_/TranslateWebserverUi/data/batchexecute" + uri;
            } else {
                url = "https://translate.google.cn/_/TranslateWebserverUi/data/batchexecute" + uri;
                url = url.replace("google.cn", "google.com");
            }
            AccountService.getInstance().post(url, body, new GoogleTranslateResponseCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
            this.callback.onFailure(-1, null);
        }
    }

    @Override
    public void onFailure(int code, Exception e) {
        this.callback.onFailure(-1, null);
    }
}
