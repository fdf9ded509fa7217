/*
 * Declares the callbacks a JavaScript bridge reports through: state changes, config button clicks,
 * window closing and script evaluation in a client WebView.
 */
package app.bridge;

import android.webkit.ValueCallback;

public interface JsBridgeCallback {
    void onCommonStateModelChanged(String commonStateModel);

    void onConfigBtnClick(String state);

    void onCloseConfigWindow();

    void onEvaluateJavascriptInClientWebview(String script, ValueCallback<String> callback);
}
