/*
 * Wraps a WebView client for the app's HTML pages: it fetches selected requests through the shared
 * OkHttp client, turns custom URLs into native actions, installs a user-info cookie for matching
 * hosts, and applies a per-page configuration read from the page after each load. Subclasses
 * supply the config-button and top-bar hooks and call the base helpers from their own
 * WebViewClient callbacks. After a page loads, notifyAppButtonChanged runs a script, parses the
 * returned map into ConfigAppButtonState, and reconciles the immersive bars and the button against
 * the last applied state. Navigation interception is a round trip: dealNavigationBtnClick sends
 * the requested type to the page and records it as pending. The page answers through BaseInjectJS,
 * and handleAppNavigationDecision replays an allowed action with interception briefly turned off.
 */
package com.altatro.dict.ui.widget.html;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.altatro.activity.BaseSuggestionActivity;
import com.altatro.dict.DictCloudApi;
import com.altatro.dict.NativeSettings;
import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import fx.final_;

import app.ui.base.BaseActivity;
import app.callback.BaseStrings;
import app.callback.ResultCallback;
import app.callback.StringDecoder;
import androidx.core.graphics.Insets;
import logging.Logger2;
import app.speech3.ActivityUtil;
import app.util.AppExecutor;
import app.util.AppLauncher;
import util.PlayerEngine;
import app.util.RateAppHelper;
import app.util.WeChatLogin;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseWebViewClient extends WebViewClient {
    /**
     * Decoded once when the class loads; baseShouldOverrideUrlLoading matches several of these
     * against navigated URLs, as prefixes or as exact values.
     */
    public static final String NETWORK_WARNING_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CMD_AI_PURCHASE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CMD_PURCHASE_TYPE_TOKEN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CMD_AI_HISTORY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CMD_USER_INFO = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CMD_SUPPORT_NEW_TICKET = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CMD_SUPPORT_CHAT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CMD_MINI_PROGRAM = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CMD_TING_USER_PROFILE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CMD_STUDY_STATISTICS = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CMD_SEARCH_WORD = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CMD_STOP_CAPTURE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CMD_OPEN_APPSTORE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CMD_SEARCH_WORD_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CMD_CLICK_XHS_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CMD_OPEN_XHS_IN_APP_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CMD_DOWNLOAD_XHS_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String WX_KF_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String WX_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ALIPAY_START_APP_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String BAIDU_PAN_LINK_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String INTERCEPT_WIKI_GATEWAY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String NAVIGATION_TYPE_BACK = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String NAVIGATION_TYPE_CLOSE = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Top and bottom immersive flags last applied by notifyAppButtonChanged; each new page state
     * is compared against them so the bars are only re-laid-out on a change.
     */
    protected boolean lastURLImmerseTopBarMode = false;
    protected boolean lastURLImmerseBottomBarMode = false;
    /**
     * Config parsed from the current page, or null when the page gave none; dealNavigationBtnClick
     * reads its interceptNavigation flag.
     */
    private ConfigAppButtonState configAppButtonState;
    /**
     * Navigation type sent to the page and awaiting its answer; while non-null it swallows further
     * intercepted clicks, and it is cleared by a matching decision or by the next config refresh.
     */
    private String pendingNavigationAction;
    /**
     * True only while performNavigationAction runs for an allowed decision, so the navigation it
     * triggers is not intercepted again.
     */
    private boolean skipNextNavigationIntercept = false;

    public BaseWebViewClient() {
        // Runs DictCloudApi.init on every construction, before getResponseByOkHttp can use
        // DictCloudApi.httpClient.
        DictCloudApi.init();
    }

    /**
     * Called from a subclass's page-finished handling: shows the page title in the back label when
     * both exist, then re-reads the page config.
     */
    protected void baseOnPageFinished(WebView view, TextView textNavigationBack, String url) {
        if (textNavigationBack != null && view.getTitle() != null) {
            textNavigationBack.setText(view.getTitle());
        }
        notifyAppButtonChanged(view);
    }

    /**
     * Replays the WebView request on the shared OkHttp client with the same method and headers. It
     * returns null, letting the WebView load normally, on a non-2xx or 206 status, a missing body
     * or content type, or any exception.
     */
    private WebResourceResponse getResponseByOkHttp(WebResourceRequest webResourceRequest) {
        try {
            String url = webResourceRequest.getUrl().toString();
            Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            // No request body is forwarded; any exception from building or running the call falls
            // into the catch below and yields null.
            Request.Builder builder = new Request.Builder().url(url).method(webResourceRequest.getMethod(), null);
            Map<String, String> headers = webResourceRequest.getRequestHeaders();
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    builder.addHeader(entry.getKey(), entry.getValue());
                }
            }

            // Synchronous call on the WebView's request thread; on success the body's stream is
            // handed to the WebView, which reads the content from it.
            Response contentSource = DictCloudApi.httpClient.newCall(builder.build()).execute();
            if (contentSource.code() >= 200 && contentSource.code() < 300 && contentSource.code() != 206) {// 206 是 range 请求。这里未处理过滤掉。
                ResponseBody body = contentSource.body();
                if (body != null) {
                    MediaType mediaType = body.contentType();
                    if (mediaType != null) {
                        String charset = null;
                        // charset stays null when the content type carries none.
                        if (mediaType.charset() != null) {
                            charset = mediaType.charset().name();
                        }

                        // Starts from a decoded default and becomes the first piece of the media
                        // type string split on a decoded separator, so any parameters after it are
                        // dropped.
                        String mimeType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        String mediaTypeString = mediaType.toString();
                        if (!TextUtils.isEmpty(mediaTypeString)) {
                            String[] parts = mediaTypeString.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (parts.length > 0) {
                                mimeType = parts[0];
                            }
                        }

                        // Keeps one value per header name, the one header(name) returns, so
                        // repeated headers collapse into a single map entry.
                        Map<String, String> responseHeaders = new HashMap<>();
                        for (String name : contentSource.headers().names()) {
                            responseHeaders.put(name, contentSource.header(name));
                        }

                        // WebResourceResponse rejects an empty reason phrase, so when OkHttp
                        // supplies none a decoded default is chosen by status code.
                        String message = contentSource.message();
                        if (TextUtils.isEmpty(message)) {
                            if (contentSource.code() == 304) {
                                message = StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (contentSource.code() == 200) {
                                message = StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (contentSource.code() == 206) {
                                message = StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else {
                                message = StringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                        }

                        return new WebResourceResponse(mimeType, charset, contentSource.code(), message, responseHeaders, body.byteStream());
                    }
                }
            }

            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Subclass hooks. Show receives the config's title and content. Hide is called when a previous
     * config is dropped, or when a previously shown button is absent from the new config.
     */
    protected abstract void showConfigAppButton(String func, String path);
    protected abstract void hideConfigAppButton();

    /**
     * Only requests that pass shouldIntercept are fetched through OkHttp; a null from
     * getResponseByOkHttp falls back to the WebView's own loading.
     */
    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (shouldIntercept(request)) {
            WebResourceResponse webResourceResponse = getResponseByOkHttp(request);
            if (webResourceResponse != null) {
                return webResourceResponse;
            }
        }

        return super.shouldInterceptRequest(view, request);
    }

    /**
     * Accepts a request only when three checks pass. Its scheme must equal one of two decoded
     * schemes. Its URL must not contain a decoded marker. Its method must match a decoded method
     * name, ignoring case.
     */
    private boolean shouldIntercept(WebResourceRequest request) {
        if (request == null || request.getUrl() == null) {
            return false;
        }

        Uri uri = request.getUrl();
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getScheme())
                && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getScheme())) {
            return false;
        }

        String url = uri.toString();
        if (url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return false;
        }

        String method = request.getMethod();
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(method);
    }

    /**
     * Runs a script on the page, formatted with the toolbar offset and maximum width, that returns
     * the config map. The callback then reconciles the bar mode and the config button.
     */
    protected void notifyAppButtonChanged(WebView webView) {
        if (webView == null) {
            return;
        }

        // 获取当前app的px 映射为44DP的大小
        int paddingByDp = (int) (EuUtil.pxToDp(JniApi.getAppContext(), EuUtil.getStatusBarHeight(JniApi.getAppContext())) + 44.0F);
        int maxWidth = EuUtil.getMaxWidth(JniApi.getAppContext());
        String s = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), paddingByDp, maxWidth);
        EuUtil.evaluateJavascriptForResult(webView, s, HashMap.class, (b, data) -> {
            // Any answer, including a failed one, drops a navigation decision still pending from
            // the previous page.
            pendingNavigationAction = null;
            // A failed evaluation or a null result is handled the same as a page with no config.
            ConfigAppButtonState state = b && data != null ? ConfigAppButtonState.from(data) : null;
            // With no config, immersion is undone if it was on and any earlier config's button is
            // hidden.
            if (state == null) {
                if (lastURLImmerseTopBarMode) {
                    restoreDefaultTopBar();
                    lastURLImmerseTopBarMode = false;
                    lastURLImmerseBottomBarMode = false;
                }
                if (configAppButtonState != null) {
                    hideConfigAppButton();
                    configAppButtonState = null;
                }
                return;
            }

            // If the top mode is unchanged, the bars are re-applied only when the bottom flag
            // differs. For example, last (true,false) and new (true,true) calls
            // immerseTopBar(true), while (false,false) to (false,true) calls restoreDefaultTopBar.
            if (state.immersiveMode() == lastURLImmerseTopBarMode) {
                if (state.immersiveNavigationBar() != lastURLImmerseBottomBarMode) {
                    if (state.immersiveMode()) {
                        immerseTopBar(state.immersiveNavigationBar());
                    } else {
                        restoreDefaultTopBar();
                    }

                    lastURLImmerseTopBarMode = state.immersiveMode();
                    lastURLImmerseBottomBarMode = state.immersiveNavigationBar();
                }
            } else {
                if (state.immersiveMode()) {
                    immerseTopBar(state.immersiveNavigationBar());
                } else {
                    restoreDefaultTopBar();
                }

                lastURLImmerseTopBarMode = state.immersiveMode();
                lastURLImmerseBottomBarMode = state.immersiveNavigationBar();
            }

            // The button is hidden only if the previous config actually had one. It is shown only
            // when the title or content changed, so an identical config on reload does not show it
            // again.
            if (!state.hasButton()) {
                if (configAppButtonState != null && configAppButtonState.hasButton()) {
                    hideConfigAppButton();
                }
            } else {
                if (configAppButtonState == null || !configAppButtonState.equals(state.title, state.content)) {
                    showConfigAppButton(state.title, state.content);
                }
            }
            // Stored even when there is no button, so this page's interceptNavigation flag still
            // takes effect.
            configAppButtonState = state;
        });
    }

    /**
     * Subclass hook run when the page asks for a hidden top bar; the argument says whether the
     * bottom bar should be hidden too.
     */
    protected abstract void immerseTopBar(boolean isHideBottomBar);

    /**
     * Does nothing by default; subclasses override it to undo immersion and can use
     * realApplyRestoreDefaultTopBar.
     */
    protected void restoreDefaultTopBar() {
    }

    /**
     * Lets content run under the toolbar by clearing its top margin, makes the toolbar
     * transparent, and pads the toolbar by the top inset the activity reports. contentLayout must
     * carry FrameLayout.LayoutParams or the cast throws.
     */
    protected void realApplyImmerseTopBar(@final_ BaseActivity activity, WebView webView, @final_ View toolbar,
            @final_ ViewGroup contentLayout, boolean isHideBottomBar) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
        layoutParams.topMargin = 0;
        contentLayout.setLayoutParams(layoutParams);
        toolbar.setBackgroundColor(0);
        activity.setWebPageImmersiveMode(R.id.oooO0Ooo, true, isHideBottomBar, new ResultCallback<Insets>() {
            @Override
            public void onFailure(int code, Exception e) {
            }

            @Override
            public void onResult(Insets insets) {
                toolbar.setPadding(0, insets.top, 0, 0);
            }
        });
        if (webView != null) {
            // fade in the toolbar background while the page scrolls down
            webView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // Alpha is min((scrollY - 50) / 200, 0.5). For example, scrollY 100 gives 0.25,
                // and 150 or more caps at 0.5; below 50 the negative fraction is passed to
                // EuUtil.withAlpha as is.
                int color = EuUtil.withAlpha(EuUtil.getThemeColor(activity, R.attr.oOoooO0o),
                        Math.min((scrollY - 50) / 200.0F, 0.5F));
                toolbar.setBackgroundColor(color);
            });
        }
    }

    /**
     * Undoes realApplyImmerseTopBar: it restores the given top margin, clears the toolbar padding
     * and the scroll listener, repaints the theme color, then turns immersive mode off with no
     * callback.
     */
    protected void realApplyRestoreDefaultTopBar(@final_ BaseActivity activity, WebView webView, @final_ View toolbar,
            @final_ ViewGroup contentLayout, int topMargin) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
        layoutParams.topMargin = topMargin;
        contentLayout.setLayoutParams(layoutParams);
        toolbar.setPadding(0, 0, 0, 0);
        toolbar.setBackgroundColor(EuUtil.getThemeColor(activity, R.attr.oOoooO0o));
        if (webView != null) {
            webView.setOnScrollChangeListener(null);
        }
        activity.resetStatusBar(activity);
        activity.setWebPageImmersiveMode(R.id.oooO0Ooo, false, false, null);
    }

    /**
     * Compares in lower case and matches when host equals domain or ends with the decoded
     * separator followed by domain; an empty host or domain never matches.
     */
    private boolean hostMatchesCookieDomain(String host, String domain) {
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(domain)) {
            return false;
        }

        String normalizedHost = host.toLowerCase();
        String normalizedDomain = domain.toLowerCase();
        return normalizedHost.equals(normalizedDomain)
                || normalizedHost.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}) + normalizedDomain);
    }

    /**
     * Lower-cases the value and drops its first three characters when it starts with a decoded
     * prefix; null or empty input is returned unchanged.
     */
    private String normalizeCookieDomain(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }

        String normalizedValue = value.toLowerCase();
        if (normalizedValue.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return normalizedValue.substring(3);
        }

        return normalizedValue;
    }

    /**
     * The cookie goes only to URLs whose host matches the normalized app label or the host of
     * BaseStrings.httpsHost, and only while NativeSettings enables user info.
     */
    private boolean shouldInstallUserInfoCookies(Context context, String url) {

        if (TextUtils.isEmpty(url) || !NativeSettings.userInfoEnabled()) {
            return false;
        }

        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }

        // A null entry here, such as from a URL without a host, is rejected by
        // hostMatchesCookieDomain and the loop moves on.
        String[] domains = {
                normalizeCookieDomain(AppLauncher.resolveAppLabel(context)),
                Uri.parse(BaseStrings.httpsHost).getHost()
        };
        for (String domain : domains) {
            if (hostMatchesCookieDomain(host, domain)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Sets the user-info cookie for this exact URL before the page needs it; flush writes the
     * cookie store to persistent storage.
     */
    public void installUserInfoCookiesIfNeeded(Context context, String url) {
        if (!shouldInstallUserInfoCookies(context, url)) {
            return;
        }

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, NativeSettings.userInfoCookie());
        cookieManager.flush();
    }

    /**
     * JSONObject.quote escapes backslashes, double quotes and control characters. The surrounding
     * quotes are then stripped and single quotes escaped, so the value fits inside either quote
     * style. For example, it's becomes it\'s, and null stays null.
     */
    private static String escapeJavascriptString(String value) {
        if (value == null) {
            return null;
        }
        String quoted = JSONObject.quote(value);
        return quoted.substring(1, quoted.length() - 1).replace("'", "\\'");
    }

    /**
     * Returns true when the URL was handled natively and must not load in the WebView. The checks
     * run in order, so the first match wins; url must be non-null.
     */
    public boolean baseShouldOverrideUrlLoading(Activity activity, WebView webView, String url) {
        if (url.startsWith(CMD_MINI_PROGRAM)) {
            WeChatLogin.handleLaunchLink(activity, url);
            return true;
        }

        if (url.startsWith(CMD_AI_PURCHASE) || url.startsWith(CMD_PURCHASE_TYPE_TOKEN)) {
            // Purchase links containing a decoded marker show a login prompt over the page; all
            // others start the purchase-or-login flow.
            if (url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ActivityUtil.showLoginPrompt(activity,webView);
            } else {
                ActivityUtil.startPurchaseOrLogin(activity);
            }
            return true;
        }

        if (url.equals(CMD_SUPPORT_NEW_TICKET)) {
            BaseSuggestionActivity.startWithDefaultType(activity);
            return true;
        }

        // Handles a capability query from the page. It reads a link parameter, checks whether an
        // installed app can open it, and answers by script with the escaped link and one of two
        // decoded result values.
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Map<String, String> params = EuUtil.getQueryParameters(Uri.parse(url));
            String linkUrl = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean canHandle = AppLauncher.canHandleUri(linkUrl);
            String js = String.format(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    escapeJavascriptString(linkUrl),
                    canHandle ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            webView.evaluateJavascript(js, null);
            return true;
        }

        // External app links are sent to the system as an intent carrying the URL. Failures, such
        // as no app able to handle it, are printed and still count as handled.
        if (url.startsWith(WX_PREFIX) || url.startsWith(ALIPAY_START_APP_PREFIX) || url.startsWith(BAIDU_PAN_LINK_PREFIX)) {
            try {
                // The WX_KF_PREFIX case steps the page back first, before the readiness check
                // below runs.
                if (url.startsWith(WX_KF_PREFIX)) {
                    webView.goBack();
                }

                if (url.startsWith(WX_PREFIX)) {
                    // For a WX_PREFIX link, a false PlayerEngine.isReady result shows a toast and
                    // starts the rating flow instead of the launch.
                    if (!PlayerEngine.isReady(activity)) {
                        EuUtil.showToast(activity, activity.getString(R.string.oOOO000));
                        RateAppHelper.launchRatingChecked(activity, PlayerEngine.defaultMode, true);
                        return true;
                    }
                }

                final Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }


        if (url.startsWith(CMD_OPEN_APPSTORE)) {
            RateAppHelper.rateApp(activity);
            return true;
        }

        return false;
    }

    public static class BaseInjectJS {
        protected final BaseWebViewClient client;
        public BaseInjectJS(BaseWebViewClient client) {
            this.client = client;
        }

        /**
         * Saves the score only when it is positive; malformed JSON or a missing or non-numeric key
         * is caught and ignored.
         */
        @JavascriptInterface
        public void nativeExamScore(String json) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                int score = jsonObject.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (score > 0) {
                    NativeSettings.saveExamScore(score);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Forwards the page's answer; handleAppNavigationDecision posts it to AppExecutor before
         * touching any shared state.
         */
        @JavascriptInterface
        public void sendAppNavigationDecision(String type, boolean allow) {
            if (this.client != null) {
                this.client.handleAppNavigationDecision(type, allow);
            }
        }
    }

    /**
     * Returns true when the click is consumed. It returns false during a replayed action, or when
     * there is no config or the config does not intercept. A second click while a decision is
     * pending is swallowed, so only one type is asked at a time.
     */
    public boolean dealNavigationBtnClick(WebView webView, final String type) {
        if (skipNextNavigationIntercept) {
            return false;
        }

        if (configAppButtonState == null || !configAppButtonState.interceptNavigation) {
            return false;
        }

        if (pendingNavigationAction != null) {
            return true;
        }

        pendingNavigationAction = type;
        navigationButtonsClick(webView, type);
        return true;
    }

    /**
     * Tells the page which navigation was requested; the page answers through
     * sendAppNavigationDecision.
     */
    protected void navigationButtonsClick(WebView webView, String type) {
        String js = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        EuUtil.runJavascript(webView, js);
    }

    /**
     * A null type, or one that does not match pendingNavigationAction, is dropped; an example is a
     * late answer after the config was refreshed. A refusal only clears the pending type.
     */
    public void handleAppNavigationDecision(final String type, final boolean allow) {
        AppExecutor.instance.post(() -> {
            if (type != null) {
                if (!type.equals(pendingNavigationAction)) {
                    return;
                }

                pendingNavigationAction = null;
                if (allow) {
                    // Makes any dealNavigationBtnClick during the replay return false; finally
                    // clears the flag even if the action throws.
                    skipNextNavigationIntercept = true;
                    try {
                        performNavigationAction(type);
                    } finally {
                        skipNextNavigationIntercept = false;
                    }
                }
            }
        });
    }

    /**
     * Does nothing by default; subclasses perform the navigation for the given type.
     */
    protected void performNavigationAction(String type) {
    }

    /**
     * Parsed form of the page's config map: button title and content, top and bottom hide flags,
     * and the interception flag.
     */
    private static class ConfigAppButtonState {
        private final String title;
        private final String content;
        private boolean isHideTopbar;
        private boolean isHideBottombar;
        private boolean interceptNavigation;

        /**
         * Only an actual Boolean true counts; strings and numbers read as false.
         */
        private static boolean asBoolean(Object value) {
            return value instanceof Boolean && (Boolean) value;
        }

        /**
         * Non-strings, including numbers, become null, which hasButton treats as no button.
         */
        private static String asString(Object value) {
            if (value instanceof String) {
                return (String) value;
            }
            return null;
        }

        private ConfigAppButtonState(String title, String content) {
            this.title = title;
            this.content = content;
        }

        /**
         * Null-safe comparison of title and content only; the flags are not compared.
         */
        private boolean equals(String otherTitle, String ohterContent) {
            return TextUtils.equals(title, otherTitle) && TextUtils.equals(content, ohterContent);
        }

        /**
         * Missing keys give a null title or content and false flags.
         */
        private static ConfigAppButtonState from(HashMap data) {
            ConfigAppButtonState state = new ConfigAppButtonState(
                    asString(data.get(StringDecoder.decode(new byte[]{}, new byte[]{}))),
                    asString(data.get(StringDecoder.decode(new byte[]{}, new byte[]{})))
            );

            state.isHideTopbar = asBoolean(data.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
            state.isHideBottombar = asBoolean(data.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
            state.interceptNavigation = asBoolean(data.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
            return state;
        }

        /**
         * A button needs both a non-empty title and non-empty content; either one alone counts as
         * no button.
         */
        private boolean hasButton() {
            return !TextUtils.isEmpty(title) && !TextUtils.isEmpty(content);
        }

        public boolean immersiveMode() {
            return isHideTopbar;
        }

        public boolean immersiveNavigationBar() {
            return isHideBottombar;
        }
    }
}
