/*
 * Hosts a purchase page in a WebView and shows or hides purchase UI according to query parameters.
 * onPurchaseStatusChanged stores the parameter map it receives, then shows the purchase UI when
 * that map is non-empty and hides it otherwise. updateFromPageUrl reads one parameter from the
 * WebView's current URL and toggles the same UI. The access$ methods give outside code a way to
 * set purchasePending and queryParams, show an error and call the base finish. Lifecycle handling,
 * sharing and most UI work are native.
 */
package com.altatro.dict.activity.pref;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.ui.widget.html.BaseWebViewClient;
import com.altatro.utils.EuUtil;

import java.util.HashMap;
import java.util.Map;

import app.callback.StringDecoder;

import app.listeners.regsuccess.PurchaseWebClickListener;

import app.speech3.ShareHelper;

public class PurchaseWebActivity extends BaseActivity {
    /**
     * Keys for Intent extras, each assigned once in the static initializer from StringDecoder.
     */
    public static final String EXTRA_URL;
    public static final String EXTRA_TITLE;
    public static final String EXTRA_PAGE_NAME;
    public static final String EXTRA_SOURCE;
    String pageTitle;
    public String pageUrl;
    String pageName;
    WebView webView;
    private ShareHelper purchaseHandler;
    /**
     * Broadcast receiver created along with each activity instance; its onReceive is native.
     */
    private BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes2Ini0(817);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };
    /**
     * Starts false; outside code writes it through access$2000.
     */
    private boolean purchasePending = false;
    /**
     * Starts as an empty HashMap, but onPurchaseStatusChanged and access$2500 store a
     * caller-supplied map here instead of copying it, so the activity then shares that map object
     * with the caller.
     */
    private Map<String, String> queryParams = new HashMap<>();

    static {
        NativeUtil.classes2Ini0(1203);
        EXTRA_URL = StringDecoder.decode(new byte[]{},
                new byte[]{});
        EXTRA_TITLE = StringDecoder.decode(new byte[]{},
                new byte[]{});
        EXTRA_PAGE_NAME = StringDecoder.decode(new byte[]{},
                new byte[]{});
        EXTRA_SOURCE = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void onPurchaseStatusChanged(PurchaseWebActivity activity, boolean paySuccess, HashMap params) {
        // A null argument clears the current map in place rather than replacing it. If that map
        // came from an earlier caller, that caller's map is emptied too. Example: null after {a=1}
        // leaves {} and the check below hides the UI.
        if (params == null) {
            activity.queryParams.clear();
        } else {
            activity.queryParams = params;
        }
        // A non-empty map shows the purchase UI and returns early; hidePurchaseUi runs only for an
        // empty map.
        if (!activity.queryParams.isEmpty()) {
            activity.setPurchaseVisible(true);
            return;
        }
        activity.hidePurchaseUi();
    }

    public static void updateFromPageUrl(PurchaseWebActivity activity) {
        // With no WebView or an empty URL nothing happens, so the current visibility is kept.
        WebView webView = activity.webView;
        if (webView != null && !TextUtils.isEmpty(webView.getUrl())) {
            // Looks up one query parameter of the current URL by a decoded name; a missing
            // parameter yields null.
            String value = (String) EuUtil.getQueryParams(Uri.parse(activity.webView.getUrl()))
                    .get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Visible only when the parameter exists and its lower-cased value equals the second
            // decoded string. Case is folded on the URL value only, not on the decoded string.
            activity.setPurchaseVisible(value != null && StringDecoder.decode(new byte[]{},
                    new byte[]{}).equals(value.toLowerCase()));
        }
    }

    public static void setShareButtonVisible(PurchaseWebActivity activity, boolean visible) {
        ImageView view = (ImageView) activity.findViewById(R.id.share_button);
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden button takes no layout space.
        view.setVisibility(visible ? 0 : 8);
        if (visible) {
            // mutate gives this button its own drawable state, so the toolbar tint does not leak
            // to other views using the same resource.
            EuUtil.tintDrawable(view.getDrawable().mutate(), EuUtil.getAttrColor(activity, R.attr.toolbarIconColor));
            // The listener is attached only when the button is shown; hiding it leaves any earlier
            // listener in place.
            view.setOnClickListener(new PurchaseWebClickListener(activity));
        }
    }

    /**
     * The clicked view is not used; every click goes to doShare.
     */
    public static void onShareClicked(PurchaseWebActivity activity, View view) {
        activity.doShare();
    }

    /**
     * Setter bridge for purchasePending that returns the stored value, letting a caller use the
     * assignment as an expression.
     */
    static boolean access$2000(PurchaseWebActivity activity, boolean purchasePending) {
        activity.purchasePending = purchasePending;
        return purchasePending;
    }

    /**
     * Lets outside code end the activity through Activity.finish, skipping this class's native
     * finish override.
     */
    static void access$2400(PurchaseWebActivity activity) {
        activity.superFinish();
    }

    /**
     * Replaces queryParams with the given map, shared rather than copied, and returns it.
     */
    static Map access$2500(PurchaseWebActivity activity, Map queryParams) {
        activity.queryParams = queryParams;
        return queryParams;
    }

    /**
     * Routes a message to the private showPurchaseError.
     */
    static void access$2600(PurchaseWebActivity activity, String message) {
        activity.showPurchaseError(message);
    }

    private native void showPurchaseError(String message);

    public static native void notifyFinish(Activity activity);

    public native void doShare();

    @Override
    public native void finish();

    public native void refreshPurchase();

    public native void hidePurchaseUi();

    public native void setPurchaseVisible(boolean isVisible);

    public native void initWebView();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onBackPressed();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    /**
     * Non-static inner client, so every instance is bound to an enclosing PurchaseWebActivity, as
     * PurchaseWebClient does with activity.super().
     */
    class WebClient extends BaseWebViewClient {
        static {
            NativeUtil.classes2Ini0(1223);
        }

        /**
         * Loads the clicked URL into the enclosing activity's WebView; the view argument is
         * ignored.
         */
        public static void onLinkClicked(PurchaseWebActivity.WebClient client, String url, View view) {
            EuUtil.loadUrl(client.getActivity().webView, url);
        }

        @Override
        protected native void hideConfigAppButton();

        @Override
        protected native void immerseTopBar(boolean statusBarDark);

        @Override
        protected native void restoreDefaultTopBar();

        @Override
        protected native void showConfigAppButton(String pageName, String pageTitle);

        /**
         * Returns the enclosing instance, giving the static onLinkClicked access to its WebView.
         */
        private PurchaseWebActivity getActivity() {
            return PurchaseWebActivity.this;
        }
    }

    /**
     * Runs the base Activity.finish directly; reached from access$2400.
     */
    private void superFinish() {
        super.finish();
    }
}
