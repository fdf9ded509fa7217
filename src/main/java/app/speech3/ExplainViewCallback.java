/*
 * Connects an explain lookup to an on-screen view. When network loading starts, it shows the
 * progress view and wires the retry button to the loader's loadExplain(true). When a result
 * arrives and the engine is still active, it hides progress; if the HTML is non-empty, it shows
 * the HTML through PlayerEngine.showExplain and sets the word title.
 */
package app.speech3;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.altatro.R;
import com.altatro.dict.DBIndex;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.ui.widget.html.ExplainWebView;

import app.callback.DictLookup;
import app.search2.ExplainLoader;

final class ExplainViewCallback implements DictLookup.ExplainCallback {
    final ExplainWebView webView;
    final View rootView;
    final PlayerEngine engine;
    final String word;

    ExplainViewCallback(
            ExplainWebView webView,
            View rootView,
            PlayerEngine engine,
            String word) {
        this.webView = webView;
        this.rootView = rootView;
        this.engine = engine;
        this.word = word;
    }

    // 点击重试时重新加载释义
    private static final void retryLoad(ExplainLoader paramExplainLoader, View paramView) {
        if (paramExplainLoader != null)
            paramExplainLoader.loadExplain(true);
    }

    @Override
    public void onResult(boolean success, DBIndex dbIndex,
                         HtmlExplain explain) {
        // Results for an inactive engine are dropped, and the progress view is left as it is.
        if (!engine.isActive()) {
            return;
        }
        View view;
        webView.client.hideProgressView(rootView.findViewById(R.id.progressView));
        // The success flag is not checked, so the error page built by loadExplain is shown like
        // any other non-empty HTML.
        if (explain != null && !TextUtils.isEmpty(explain.html)) {
            // A null word is passed as an empty string, while the title below receives the raw
            // word.
            PlayerEngine.showExplain(engine, dbIndex, explain,
                    this.word == null ? "" : this.word);
            view = this.rootView.findViewById(R.id.wordTitle);
            ((TextView) view).setText(this.word);
        }

    }

    @Override
    public void onStartNetworkExecute(final ExplainLoader loader) {
        webView.client.showProgressView(rootView.findViewById(R.id.progressView));

        // Retrying passes true, which also raises DictLookup.failureCount.
        rootView.findViewById(R.id.retryButton).setOnClickListener(view -> retryLoad(loader, view));
    }
}
