/*
 * releaseWebView forwards to doRelease, whose body is empty, so neither call does anything.
 */
package app.reader.webview;

import com.altatro.teltano.ui.view.EuReaderWebView;

public final class WebViewReleaser {
  public static void doRelease(EuReaderWebView.WebViewOptions options) {
  }

  public static void releaseWebView(EuReaderWebView.WebViewOptions options) {
    doRelease(options);
  }
}
