/*
 * Shows a page in a WebView under a title, both read from intent extras. onCreate binds the views
 * and enables JavaScript, DOM storage and mixed content. It sends links with supported schemes to
 * AppLauncher and builds an agent string from the app name, version and trimmed brand tag. That
 * string is appended to the WebView's user agent and merged into the URL by AppUtils.applyTemplate
 * before loading. Back walks the WebView history before leaving the screen.
 */
package com.altatro.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import annotations.NonNull;
import annotations.Nullable;

import viewcache.CachedViewHost;
import viewcache.CachedViewHost2;
import viewcache.ViewCache;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.util.AppLauncher;

import app.ui.base.BaseActivity;

import app.codec.Decryptor;

import app.speech3.AppUtils;

public final class PrivacyWebActivity extends BaseActivity implements CachedViewHost {

    /**
     * Cache behind findViewByIdCached; each lookup is delegated to it.
     */
    @NonNull
    private ViewCache viewCache = new ViewCache();
    /**
     * Assigned in onCreate through setWebView; getWebView throws if it is read before then.
     */
    public WebView webView;

    @Override
    @Nullable
    public final <T extends View> T findViewByIdCached(@NonNull CachedViewHost2 cachedViewHost2, int i10, @NonNull Class<T> cls) {
        Intrinsics.checkNotNullParameter(cachedViewHost2, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(cls, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        return this.viewCache.findViewByIdCached(cachedViewHost2, i10, cls);
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException when the field is still null, so the
     * trailing return null is never reached.
     */
    @NonNull
    public final WebView getWebView() {
        WebView webView = this.webView;
        if (webView != null) {
            return webView;
        }
        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        return null;
    }

    public final void setWebView(@NonNull WebView webView) {
        Intrinsics.checkNotNullParameter(webView, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.webView = webView;
    }

    @Override
    public void onBackPressed() {
        // Back first steps through pages visited inside the WebView and only closes the activity
        // when no history is left.
        if (getWebView().canGoBack()) {
            getWebView().goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_privacy_web);
        String stringExtra = getIntent().getStringExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        View findViewById = findViewById(R.id.title_text);
        Intrinsics.checkNotNullExpressionValue(findViewById, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        ((TextView) findViewById).setText(stringExtra);
        View findViewById2 = findViewById(R.id.web_view);
        Intrinsics.checkNotNullExpressionValue(findViewById2, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        WebView webView = (WebView) findViewById2;
        setWebView(webView);
        WebSettings settings = getWebView().getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // 2 is WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE.
        settings.setMixedContentMode(2);
        getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView2, WebResourceRequest webResourceRequest) {
                // For a non-null request whose URL AppLauncher reports as a supported scheme,
                // AppLauncher's return decides whether the WebView skips loading it; other
                // requests get the default, which lets the WebView load them.
                if (webResourceRequest != null) {
                    String uri = webResourceRequest.getUrl().toString();
                    Intrinsics.checkNotNullExpressionValue(uri, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    if (AppLauncher.isSupportedScheme(uri)) {
                        return AppLauncher.openUriInBrowser(PrivacyWebActivity.this, uri);
                    }
                }
                return super.shouldOverrideUrlLoading(webView2, webResourceRequest);
            }
        });
        if (getIntent() != null) {
            // Empty strings fill the third and fifth format slots.
            String str = "";
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String string = getString(R.string.user_agent_format);
            Intrinsics.checkNotNullExpressionValue(string, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            String string2 = getString(R.string.app_name);
            String appVersion = EuUtil.getAppVersion(this);
            String string3 = getString(R.string.brand_tag);
            Intrinsics.checkNotNullExpressionValue(string3, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            // Trims leading and trailing whitespace from string3
            int length = string3.length() - 1;
            int i10 = 0;
            boolean z10 = false;
            // Worked example: for " ab " length starts at 3; i10 moves past the leading space to
            // 1, z10 flips on 'a', length drops to 2 past the trailing space, and 'b' breaks the
            // loop, so subSequence(1, 3) is "ab". An all-blank tag ends with i10 = length + 1,
            // giving an empty string.
            while (i10 <= length) {
                boolean z11 = Intrinsics.compare((int) string3.charAt(!z10 ? i10 : length), 32) <= 0;
                if (!z10) {
                    if (!z11) {
                        z10 = true;
                    } else {
                        i10++;
                    }
                } else if (!z11) {
                    break;
                } else {
                    length--;
                }
            }
            // Arrays.copyOf keeps the same five elements; the array is simply passed as the
            // varargs.
            String format = String.format(string, Arrays.copyOf(new Object[]{string2, appVersion, str, string3.subSequence(i10, length + 1).toString(), str}, 5));
            Intrinsics.checkNotNullExpressionValue(format, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            // The same string is also passed to applyTemplate, so the agent and the loaded URL
            // carry matching values.
            AppUtils.appendUserAgent(getWebView(), format);
            String stringExtra2 = getIntent().getStringExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            getWebView().loadUrl(AppUtils.applyTemplate(stringExtra2, format));
        }
    }
}
