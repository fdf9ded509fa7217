/*
 * Hosts a web page in an ExplainWebView and connects it to app features through JsBridge, whose
 * methods page scripts can call. The bridge's constructor reads the webView's client, so the view
 * must exist before a bridge is made. A download starts in startDownload, which shows a progress
 * dialog and asks DictCloudApi to write the file to the temp folder with a WebViewResultCallback.
 * onDownloadResult passes a result to AppExecutor as a DictWebViewRunnable, and onDownloadFinished
 * dismisses the dialog and either opens the file or shows a message. Package-private fields and
 * access$ helpers let other classes in the package reach this screen's state.
 */
package com.altatro.dict.activity.dict;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NativeUtil;

import com.altatro.dict.DictCloudApi;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.ui.widget.DictBottomSheetDialog;
import com.altatro.dict.ui.widget.html.BaseWebViewClient;
import com.altatro.dict.ui.widget.html.ContentMode;
import com.altatro.dict.ui.widget.html.ExplainWebView;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;

import app.callback.StringDecoder;
import app.dict.listeners.DictWebViewRunnable;
import app.dict.listeners.WebViewResultCallback;
import app.speech3.AppLockGate;
import app.util.AppExecutor;
import app.util.StorageFileUtils;

public class DictCommonWebViewActivity extends BaseActivity {
    /**
     * Both keys are final and set once in the static initializer; contentExtraKey is public so
     * other classes can use the same value.
     */
    private static final String urlExtraKey;
    public static final String contentExtraKey;
    /**
     * Read through access$2500 and replaced through access$2700 by other classes in the package.
     */
    private String currentUrl;
    private TextView titleView;
    private Toolbar toolbar;
    private View contentView;
    /**
     * Package-private so BooleanResultCallback can reach the view directly; JsBridge's constructor
     * reads its client, so it must be assigned before any bridge is created.
     */
    ExplainWebView webView;
    ContentMode contentMode;

    public static native void open(Activity activity, String url, String title, ContentMode mode, boolean option);

    public static native void openFull(Activity activity, String url, String title, ContentMode mode, boolean option, boolean secondOption);

    public static native void start(Activity activity, String url, String title, ContentMode mode);

    static {
        NativeUtil.classes2Ini0(1210);
        urlExtraKey = StringDecoder.decode(new byte[]{},
                new byte[]{});
        contentExtraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    protected native void onCreate(Bundle bundle);

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    protected native void onDestroy();

    @Override
    public native boolean onOptionsItemSelected(MenuItem menuItem);

    @Override
    public native void onBackPressed();

    /**
     * contentMode starts as BROWSER and keeps that value until other code assigns it.
     */
    public DictCommonWebViewActivity() {
        this.contentMode = ContentMode.BROWSER;
    }

    @Override
    protected native void setStatusColor();

    /**
     * handleBackTarget is asked first with a decoded target; a true result means the close was
     * handled there and the screen stays open, and only false finishes it.
     */
    public static void onCloseClick(DictCommonWebViewActivity activity, View view) {
        if (activity.handleBackTarget(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return;
        }
        activity.finish();
    }

    public static void onConfirmClick(DictCommonWebViewActivity activity, View view) {
        // -1 is Activity.RESULT_OK, so after finish the starting activity sees success in
        // onActivityResult.
        activity.setResult(-1);
        activity.finish();
    }

    // Downloads a file requested by the page into the temp folder; the result comes back through the callback.
    public static void startDownload(DictCommonWebViewActivity activity, String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // Takes the text after the last decoded separator; if the separator is absent, lastIndexOf
        // gives -1 and the +1 turns it into substring(0), so the whole url is passed to
        // formatFileName.
        String fileName = StorageFileUtils.formatFileName(url.substring(url.lastIndexOf(StringDecoder.decode(new byte[]{},
                new byte[]{})) + 1));
        String path = LocalStorage.getTempPath() + File.separator + fileName;
        // The dialog opened here is dismissed in onDownloadFinished on every branch.
        activity.showBaseProgressDialog();
        DictCloudApi.getInstance().downloadFile(url, path, new WebViewResultCallback(activity, path, mimeType), null);
    }

    public static void onDownloadResult(DictCommonWebViewActivity activity, String path, String mimeType, boolean success, String message) {
        // The runnable's constructor takes success and message before path and mimeType, the order
        // onDownloadFinished uses rather than this method's order.
        AppExecutor.instance.execute(new DictWebViewRunnable(activity, success, message, path, mimeType));
    }

    public static void onDownloadFinished(DictCommonWebViewActivity activity, boolean success, String message, String path, String mimeType) {
        // Dismissed before any check so no branch below leaves the dialog showing.
        activity.dismissBaseProgressDialog();
        if (!success) {
            EuUtil.showMessage(activity, message);
            return;
        }
        File file = new File(path);
        // A reported success still needs the file to exist and be readable; otherwise a fixed
        // decoded message is shown instead of opening it.
        if (file.exists() && file.canRead()) {
            EuUtil.openFile(activity, path, mimeType);
            return;
        }
        EuUtil.showMessage(activity,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void refreshWithIntent(DictCommonWebViewActivity activity) {
        // The activity's current intent goes through AppLockGate.bypassIntent before refreshPage
        // runs.
        AppLockGate.bypassIntent(activity.getIntent());
        activity.refreshPage();
    }

    public static void openReporterHistory(DictCommonWebViewActivity activity, View view) {
        activity.startActivity(new Intent(activity, AiChatReporterHistoryActivity.class));
    }

    public static void emptyAction() {}

    public static void startActivitySafely(Intent intent, Activity activity) {
        // Same step as refreshWithIntent, applied to the given intent before it is started.
        AppLockGate.bypassIntent(intent);
        activity.startActivity(intent);
    }

    /**
     * These access$ helpers give other classes in the package access to private members;
     * access$2700 assigns the url and returns it so a caller can use it in one expression.
     */
    static View access$2000(DictCommonWebViewActivity activity) {
        return activity.contentView;
    }

    static void access$2400(DictCommonWebViewActivity activity) {
        activity.loadContent();
    }

    static String access$2500(DictCommonWebViewActivity activity) {
        return activity.currentUrl;
    }

    static String access$2700(DictCommonWebViewActivity activity, String url) {
        activity.currentUrl = url;
        return url;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private native void setupViews();

    private native void loadContent();

    private native boolean isReady();

    private native boolean handleBackTarget(String target);

    private native void refreshPage();

    private native void handleIntent(Intent intent);

    class JsBridge extends BaseWebViewClient.BaseInjectJS {
        static {
            NativeUtil.classes2Ini0(462);
        }

        @JavascriptInterface
        public native void addStudyList(String json);

        @JavascriptInterface
        public native void addWordsToStudyList(String json);

        @JavascriptInterface
        public native void checkIfWordsInCustomize(String json);

        @JavascriptInterface
        public native void nativeFinishExam(String json);

        @JavascriptInterface
        public native void nativeShareImage(String json);

        @JavascriptInterface
        public native void speakVoice(String first, String second, String third, String fourth);

        JsBridge() {
            // Reads webView.client of the enclosing activity, so a null webView at this point
            // throws NullPointerException.
            super(DictCommonWebViewActivity.this.webView.client);
        }

        public static void showBottomSheet(JsBridge bridge, ArrayList list, JSONArray array, int position) {
            // The dialog shows the items in list, and its click listener receives this bridge, the
            // JSON array and the position.
            DictBottomSheetDialog dialog = new DictBottomSheetDialog(bridge.getActivity(), list);
            dialog.setClickListener(new BottomSheetClickListener(bridge, array, position));
            dialog.showDialog();
        }

        DictCommonWebViewActivity getActivity() {
            return DictCommonWebViewActivity.this;
        }
    }

    // Owners that this screen's listeners and tasks hold; their work runs in the native bodies.
    public interface WebViewCallback {
    }
}
