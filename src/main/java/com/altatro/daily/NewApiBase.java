/*
 * Base for HTTP GET calls made with OkHttp. Subclasses supply the client and an agent string.
 * getRequest builds a request with an authorization header, two agent headers and an optional
 * cache policy. _GET runs that request asynchronously and hands the body text or a failure code to
 * a ResultCallback.
 */
package com.altatro.daily;

import android.text.TextUtils;

import com.altatro.daily.util.HttpUtil;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.TimeUnit;

import annotations.NonNullAnnotation;

import nullability.NonNull;

import app.callback.ResultCallback;
import app.callback.StringDecoder;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public abstract class NewApiBase {
    /**
     * Sent as the value of two separate request headers in getRequest.
     */
    abstract String getAgent();

    /**
     * Fetched on each _GET; the returned client runs the enqueued call.
     */
    abstract OkHttpClient getClient();

    /**
     * Mode 0 matches none of the cache branches, so requests built here carry no explicit cache
     * control.
     */
    private Request.Builder getRequest(String url) throws URISyntaxException {
        return getRequest(url, 0);
    }

    /**
     * Does not throw: build errors and network errors both become onFailure code 0 with the
     * exception, and results arrive on OkHttp's worker thread, not the caller's.
     */
    protected void _GET(String url, final ResultCallback<String> callback) {
        OkHttpClient client = getClient();
        Request.Builder build = null;
        try {
            build = getRequest(url);
        } catch (Exception e) {
            callback.onFailure(0, e);
            return;
        }
        client.newCall(build.build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, IOException e) {
                callback.onFailure(0, e);
            }

            @Override
            public void onResponse(@NonNullAnnotation Call call, @NonNull Response response) throws IOException {
                if (response.isSuccessful()) {
                    // string() reads the whole body into memory and closes it.
                    String t = response.body().string();
                    // An empty or placeholder body is reported as failure code 1001
                    if (TextUtils.isEmpty(t) || t.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        callback.onFailure(1001, null);
                        return;
                    }
                    callback.onResult(t);
                    return;
                }
                // Non-2xx responses report the HTTP status, such as 404, with a null exception.
                callback.onFailure(response.code(), null);
            }
        });
    }

    // Cache mode: 1 caches for a year, 2 does the same with no-transform, 4 forces the network
    protected Request.Builder getRequest(String str, int i) throws URISyntaxException {
        // new URI(str) throws URISyntaxException for a malformed url, which _GET turns into
        // failure code 0.
        Request.Builder addHeader = new Request.Builder().url(str).addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), HttpUtil.GetAuthorizationHead(new URI(str))).addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), getAgent()).addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), getAgent());
        if (i != 1) {
            if (i != 2) {
                // Only mode 4 gets a policy here; mode 3 and any unlisted value leave cache
                // control unset.
                if (i != 3 && i == 4) {
                    addHeader.cacheControl(CacheControl.FORCE_NETWORK);
                }
            } else {
                // 31536000 seconds is 365 × 86400.
                addHeader.cacheControl(new CacheControl.Builder().maxAge(31536000, TimeUnit.SECONDS).noTransform().build());
            }
        } else {
            addHeader.cacheControl(new CacheControl.Builder().maxAge(31536000, TimeUnit.SECONDS).build());
        }
        return addHeader;
    }
}
