/*
 * WebView DownloadListener for a DictCommonWebViewActivity: the WebView calls onDownloadStart for
 * content it hands off instead of rendering, passing the URL, user agent, Content-Disposition
 * header, MIME type and reported length.
 */
package app.dict.listeners;

import android.webkit.DownloadListener;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictCommonWebViewActivity;

public final class DownloadStartListener implements DownloadListener {
    public final DictCommonWebViewActivity activity;

    static {
        NativeUtil.classes2Ini0(811);
    }

    @Override // android.webkit.DownloadListener
    public final native void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);

    public DownloadStartListener(DictCommonWebViewActivity activity) {
        this.activity = activity;
    }
}
