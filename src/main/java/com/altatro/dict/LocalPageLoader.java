/*
 * Downloads a named page into the temp directory and, on success, loads the local file into the
 * WebView on the main thread. Only the latest request is shown: each loadPage call overwrites
 * pendingName, and a finishing download whose path no longer ends with that name is dropped.
 */
package com.altatro.dict;

import android.app.Activity;
import android.webkit.WebView;

import app.callback.DictLookup;
import app.callback.StringDecoder;
import app.speech3.AppUtils;
import app.util.AppExecutor;

import com.altatro.io.http.BooleanCallback;

import java.io.File;
import java.util.Random;

public class LocalPageLoader {
    public static final String ENCODED_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    Activity activity;
    WebView webView;
    String pendingName;

    public LocalPageLoader(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public void loadPage(String pageName) {
        // Set before the permission check, so even a refused request supersedes downloads still in
        // flight.
        pendingName = pageName;
        if (!AppUtils.isDownloadAllowed(activity)) return;

        String url = DictLookup.buildShareText(pageName, false);
        File file = new File(LocalStorage.getTempPath(), pageName);
        String filePath = file.getAbsolutePath();

        ConfigManager.getInstance().setDownloadTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ConfigManager.getInstance().downloadFile(url, filePath, new BooleanCallback() {
            @Override
            public void onResult(boolean isSuccess, String errorMessage) {
                // A failed or missing download stops here. A stale one stops on the next check:
                // after loadPage("a.html") then loadPage("b.html"), the a.html path does not end
                // with "b.html".
                if (!isSuccess || !file.exists()) return;
                // Skip the result if another page was requested in the meantime
                if (!filePath.endsWith(pendingName)) return;

                // WebView must be used on the main thread, so the load is posted to the main
                // handler rather than run inside this callback.
                AppExecutor.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Random random = new Random();
                        webView.loadUrl(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), filePath, random.nextInt()));
                    }
                });
            }
        }, null);
    }
}
