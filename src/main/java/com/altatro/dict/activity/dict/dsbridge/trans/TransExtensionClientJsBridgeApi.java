/*
 * JavaScript-facing API of the client extension module, bound to one DralaLorView. Page scripts
 * call its native @JavascriptInterface methods, while Java code uses two static helpers.
 * notifyConfigBtnClick forwards to the JsBridgeCallback held in callback, and runFetchRequest
 * makes a blocking HTTP call through DictCloudApi.httpClient and reports a result map. DEBUG_JS
 * and BASE_URL are static, so they are shared by every instance.
 */
package com.altatro.dict.activity.dict.dsbridge.trans;

import android.webkit.JavascriptInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.LocalStorage;
import com.altatro.dict.DictCloudApi;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.util.Marker;

import app.callback.StringDecoder;

import app.bridge.JsBridgeCallback;

import app.callback2.ResultCallback;

/**
 * 客户端扩展模块API
 */
@Marker
public class TransExtensionClientJsBridgeApi {
    public final String NameSpace = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 该扩展模块的WebView
     */
    private DralaLorView parentWebView;
    /**
     * 回调
     */
    public JsBridgeCallback callback;

    public TransExtensionClientJsBridgeApi(DralaLorView webView) {
        parentWebView = webView;
        DictCloudApi.init();

        // When DEBUG_JS is set, BASE_URL is rebuilt from a decoded prefix, the LocalStorage
        // library path and a decoded suffix. Because BASE_URL is static, the change affects every
        // instance.
        if (DEBUG_JS) {
            BASE_URL = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + LocalStorage.getLibraryPath()
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * 通知回调配置按钮被点击
     */
    public static void notifyConfigBtnClick(TransExtensionClientJsBridgeApi api, String url) {
        // Reads the field once so the check and the call see the same value. With no callback set,
        // the click is dropped.
        JsBridgeCallback callback = api.callback;
        if (callback != null) {
            callback.onConfigBtnClick(url);
        }
    }

    public native static String getTargetUrl(final String sourceUrl);

    public native static String getPopupUrl();

    public native static String loadBrowserScriptFromAssets(final String scriptName);

    @JavascriptInterface
    public native String getResourceUrl(Object args);

    @JavascriptInterface
    public native void showBuyWindow(Object args);

    @JavascriptInterface
    public native void showPreferenceWindow(Object args);

    @JavascriptInterface
    public native void showLoginWindow(Object args);

    @JavascriptInterface
    public native void showExplainContent(Object args);

    @JavascriptInterface
    public native void setCommonState(Object args);

    @JavascriptInterface
    public native void getCommonStateAsync(Object args, final ResultCallback<String> callback);

    @JavascriptInterface
    public native String getThemeStyle(Object args);

    @JavascriptInterface
    public native String getCompactUserInfoModel(Object args);

    @JavascriptInterface
    public native void fetch(final Object args, final ResultCallback<JSONObject> callback);

    /**
     * 执行fetch请求
     */
    public static void runFetchRequest(Object args, ResultCallback callback) {
        // Ends up holding either the status, headers and body, or an error string, and is handed
        // to the callback as one JSONObject.
        Map<String, Object> result = new HashMap<>();
        try {
            JSONObject argsObject = (JSONObject) args;
            // Required: a missing key makes getString throw JSONException, which the outer catch
            // turns into an error entry.
            String url = argsObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Request.Builder requestBuilder = new Request.Builder()
                    .url(url);

            // Also required. header() replaces any earlier value with the same name instead of
            // adding another.
            JSONObject headers = argsObject.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Iterator<String> iterator = headers.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                requestBuilder.header(key, headers.getString(key));
            }
            RequestBody requestBody = null;
            // The body is optional. When the key is absent, requestBody stays null and OkHttp
            // sends no body.
            if (argsObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String body = argsObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                requestBody = RequestBody.create(null, body);
            }
            // method() throws IllegalArgumentException when the body does not suit the method, for
            // example GET with a body or POST without one.
            requestBuilder.method(argsObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{})), requestBody);
            Request request = requestBuilder.build();
            Call objectCall = DictCloudApi.httpClient.newCall(request);
            // optLong gives 0 for a missing or non-numeric value, and 0 keeps the client's
            // default. For example, 5000 limits the whole call to 5 seconds.
            long timeout = argsObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (timeout > 0) {
                objectCall.timeout().timeout(timeout, TimeUnit.MILLISECONDS);
            }
            Response execute = objectCall.execute();
            try {
                JSONObject responseHeaders = new JSONObject();
                for (String headerName : execute.headers().names()) {
                    responseHeaders.put(headerName, execute.header(headerName));
                }
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), execute.code());
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), responseHeaders);
                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), execute.body().string());
            } catch (Throwable e) {
                if (execute != null) {
                    try {
                        execute.close();
                    } catch (Throwable r2) {
                        e.addSuppressed(r2);
                    }
                }
                throw e;
            }
            execute.close();
        } catch (Exception e) {
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), e.toString());
        }

        callback.onError(new JSONObject(result));
    }

    @Marker
    public static class CompactUserInfoModel {
        private String userId;
        private String token;
        private String nickname;
        private boolean isDictVip;
        private boolean isTransVip;

        static {
            NativeUtil.classes2Ini0(315);
        }

        public CompactUserInfoModel(String userId, String token, String nickname, boolean isTransVip) {
            this.userId = userId;
            this.token = token;
            this.nickname = nickname;
            isDictVip = isDictVip;
            this.isTransVip = isTransVip;
        }

        @Override
        public native String toString();
    }

    static {
        // Static initializers run in textual order, so this runs before BASE_URL and
        // BASE_URL_SCRIPT_PATH get their values.
        NativeUtil.classes2Ini0(1402);
    }

    private static boolean DEBUG_JS;
    private static String BASE_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static String BASE_URL_SCRIPT_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
}
