/*
 * A WebView for a transcription page that builds its whole setup in initWebView, which both
 * constructors call. JavaScript is on and file URLs may not reach other file or cross-origin
 * content. A TranscribeJsBridgeApi is exposed to scripts. LocalFileViewClient answers qualifying
 * requests with files from the AI transcribe audio folder. Downloads whose URL starts with a
 * decoded prefix are handled by running the script from buildBlobScript, which hands the fetched
 * data back to the bridge. resetStateAndNotify clears a stored flag and then reports success
 * through resultCallback.
 */
package com.altatro.dict.dsbridge;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.codec.Decryptor;
import app.env.EuApplication;
import app.speech3.AppUtils;

import com.altatro.dict.DictCloudApi;
import com.altatro.dict.LocalStorage;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import annotations.Nullable2;

import com.altatro.io.http.ResultCallback;

public class TranscribeWebView extends DWebView implements DownloadListener {

    /**
     * Optional listener; when it is null, resetStateAndNotify only clears the preference.
     */
    public ResultCallback resultCallback;
    public TranscribeWebView(Context context) {
        super(context);
        initWebView();
    }

    public TranscribeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    private TranscribeJsBridgeApi jsBridgeApi;

    private void initWebView() {
        DWebView.setWebContentsDebuggingEnabled(false);

        WebSettings webSettings = getSettings();
        // File access stays on so local recordings can load, while the next two settings stop file
        // pages from reading other file URLs or cross-origin content.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUserAgentString(DictCloudApi.getInstance().getUserAgent());

        // The bridge must exist before addJavascriptObject registers it under a decoded namespace
        // name, which page scripts use to reach its methods.
        jsBridgeApi = new TranscribeJsBridgeApi(this);
        setBackgroundColor(Color.TRANSPARENT);
        setWebViewClient(new LocalFileViewClient());
        addJavascriptObject(jsBridgeApi, Decryptor.decrypt(new byte[]{}, new byte[]{}));

        setDownloadListener(this);
        AppUtils.applyWebViewFlagOn(this);
    }

    /**
     * Builds the script only for URLs with the decoded prefix; any other URL gets a separate
     * decoded string. The URL is spliced between a decoded script head and a fixed tail.
     */
    public String buildBlobScript(String url) {
        if (url.startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // The tail requests the URL as a blob. Only on status 200 does it read the blob as a
            // data URL and pass that base64 text as the single argument of the bridge's
            // getBase64FromBlobData; any other status ends silently.
            return Decryptor.decrypt(new byte[]{}, new byte[]{}) + url + "', true);xhr.setRequestHeader('Content-type','image/gif');xhr.responseType = 'blob';xhr.onload = function(e) {    if (this.status == 200) {        var blobFile = this.response;        var reader = new FileReader();        reader.readAsDataURL(blobFile);        reader.onloadend = function() {            base64data = reader.result;            dsBridge.call('altatro.getBase64FromBlobData', base64data);        }    }};xhr.send();";
        }
        return Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public void resetStateAndNotify() {
        // apply() writes asynchronously, so the callback may run before the flag is stored; the
        // listener then receives true with a null second argument.
        EuApplication.preferences.edit().putBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), false).apply();
        if (resultCallback != null) {
            resultCallback.onResult(true, null);
        }
    }

    @Override
    public void clearHistory() {
        // Does not call super, so the WebView's own back/forward list is kept; only a decoded page
        // script runs.
        evaluateScript(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    // Matching downloads are read back in the page and passed to the bridge as base64
    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // A null URL or one without the prefix is ignored, so no download handling happens for it.
        if (url != null && url.startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            evaluateScript(buildBlobScript(url));
        }
    }



    class LocalFileViewClient extends WebViewClient {
        // Serves matching requests from the local recordings folder, and no file outside it
        @Override
        public @Nullable2
        WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            Uri url = request.getUrl();
            String urlStr = url.toString();
            String scheme = url.getScheme();
            // All three checks must pass: the scheme equals a decoded scheme, the full URL
            // contains a decoded marker, and the path resolves inside the audio folder according
            // to isInsideDir.
            if (scheme.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                    && urlStr.contains(Decryptor.decrypt(new byte[]{},
                            new byte[]{}))
                    && TranscribeJsBridgeApi.isInsideDir(LocalStorage.getAITranscribeAudioPath(), new File(url.getPath()))) {
                File file = new File(url.getPath());
                try {
                    FileInputStream fis = new FileInputStream(file);
                    // The MIME type comes from the file name and the encoding is left null; the
                    // open stream is handed to the WebView as the response body.
                    return new WebResourceResponse(EuUtil.getMimeType(file.getName()), null, fis);
                } catch (FileNotFoundException e) {
                    // A missing file falls through to the default handling below rather than
                    // returning an empty response.
                    e.printStackTrace();
                }
            }
            // Returning the default result lets the WebView load the request normally.
            return super.shouldInterceptRequest(view, request);
        }
    }
}
