/*
 * setupWith stores the name and the options and installs the WebViewClient, which is the only path
 * from the view to its options. Until setupWith is called, getName returns an empty string and
 * getOptions returns null.
 */
package com.altatro.teltano.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web view that shows a book's pages: setupWith enables scripts and hands page loads (and a lost renderer,
 * after which the dead view is removed and destroyed and the owner builds a new one in onReset) to the owner's
 * WebViewOptions.
 */
public class EuReaderWebView extends WebView {

    /** What the owner of a reader web view is told and asked. */
    public interface WebViewOptions {
        void onReset();

        String getInitialUrl();

        void onPageFinished(String url);
    }

    private String name = "";
    private WebViewOptions options;

    public EuReaderWebView(Context context) {
        super(context);
    }

    public EuReaderWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getName() {
        return name;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void setupWith(String name, final WebViewOptions options) {
        this.name = name;
        this.options = options;
        getSettings().setJavaScriptEnabled(true);
        // DOM storage is enabled alongside scripts, so the pages can use localStorage.
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                options.onPageFinished(url);
            }

            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    // The view is detached before destroy, and onReset is called only after both
                    // steps, so the owner never sees the old view still in its parent.
                    parent.removeView(view);
                }
                view.destroy();
                options.onReset();
                // Returning true tells the platform the renderer crash was handled, so the app
                // process is not killed; this view must not be used afterwards.
                return true;
            }
        });
    }

    public WebViewOptions getOptions() {
        return options;
    }
}
