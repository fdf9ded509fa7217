package com.altatro.dict.util;

import com.altatro.dict.ui.widget.html.ExplainWebView;

/**
 * Small screen helpers shared by the dictionary screens.
 */
public final class AppUiHelper {
    private AppUiHelper() {
    }

    /**
     * Blanks an explanation page that is put away and shows its progress view, so that the next
     * entry opens on a loading page rather than on the last one.
     */
    public static void loadLoadingTemplate(ExplainWebView webView) {
        if (webView == null) {
            return;
        }
        webView.loadUrl("about:blank");
        if (webView.client != null) {
            webView.client.showProgressView();
        }
    }
}
