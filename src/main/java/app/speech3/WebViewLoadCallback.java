/*
 * Shows a translation result, or a failure message, in an ExplainWebView. It loads a URL built
 * from a decoded prefix, the text and a decoded suffix, and does nothing when the view is null.
 */
package app.speech3;

import android.webkit.WebView;

import com.altatro.R;
import com.altatro.dict.ui.widget.html.ExplainWebView;
import com.altatro.dict.util.JniApi;

import app.callback.ResultCallback;
import app.callback.StringDecoder;

final class WebViewLoadCallback implements ResultCallback<ChatResultHolder.TransResult> {
    final ExplainWebView webView;

    WebViewLoadCallback(ExplainWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onResult(ChatResultHolder.TransResult result) {
        WebView paramExplainWebView = this.webView;
        if (paramExplainWebView != null) {
            // A null result puts the literal text "null" between prefix and suffix, as Java string
            // concatenation does.
            paramExplainWebView.loadUrl(
                    
            StringDecoder.decode( new byte[]{}, new byte[]{} )
            + ( result != null ? result.text: null )          
            + StringDecoder.decode( new byte[]{},
                    new byte[]{} )
                    
                    
                    );
        }
    }

    @Override
    public void onFailure(int paramInt, Exception paramException) {
        WebView paramExplainWebView = this.webView;
        if (paramExplainWebView != null) {
            // The error code and exception are ignored; the message always comes from the
            // translate_failed string resource.
            String paramExceptionParams = JniApi.getAppContext().getString(R.string.translate_failed);
            paramExplainWebView.loadUrl(
                    StringDecoder.decode( new byte[]{}, new byte[]{} )
                            + paramExceptionParams + StringDecoder.decode( new byte[]{}, new byte[]{} )
            );
        }
    }
}
