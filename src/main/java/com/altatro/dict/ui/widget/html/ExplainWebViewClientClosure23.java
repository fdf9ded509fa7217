/*
 * Takes a translation result for a word and pushes it into the explanation page by running a
 * formatted JavaScript call in the WebView. On success the text is formatted for display. Unless
 * it is empty or equals the localized unavailable message, it is wrapped in markup carrying a word
 * id and a URL-encoded copy of the text. On failure, a string built from the error code and a
 * localized request-failed message is injected instead. Both paths post the script evaluation
 * through the app executor.
 */
package com.altatro.dict.ui.widget.html;

import android.content.Context;
import android.text.TextUtils;

import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;

import app.util.AppExecutor;

import app.callback.ResultCallback;
import app.callback.StringDecoder;

import app.speech3.ChatResultHolder;
import app.speech3.AppUtils;

class ExplainWebViewClientClosure23 implements ResultCallback<ChatResultHolder.TransResult> {
   final ExplainWebViewClient this$0;

   ExplainWebViewClientClosure23(final ExplainWebViewClient client) {
      this.this$0 = client;
   }

   @Override
   public void onFailure(final int code, final Exception e) {
      Context context = JniApi.getAppContext();
      String message = context.getString(R.string.request_failed);
      String script = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.flattenWhitespace(StringDecoder.decode(new byte[]{}, new byte[]{}) + code), AppUtils.flattenWhitespace(message));

      final ExplainWebViewClientClosure23 self = this;
      final String finalScript = script; // lambda capture
      AppExecutor.instance.post(() -> {
          self.this$0.mWebView.evaluateJavascript(finalScript, null);
      });
   }

   @Override
   public void onResult(final ChatResultHolder.TransResult result) {
      // The text is reformatted in place before any check, so the emptiness test and the
      // unavailable comparison see the formatted value.
      result.text = AppUtils.formatForDisplay(result.text, -1, false);
      // The word id is derived from the original text and is passed both inside the markup and as
      // the script's first argument.
      String wordId = StringDecoder.decode(new byte[]{}, new byte[]{}) + result.original;

      String display;
      if (TextUtils.isEmpty(result.text)) {
         display = "";
      } else if (!result.text.equals(JniApi.getAppContext().getString(R.string.translation_unavailable))) {
         String encoded = AppUtils.urlEncode(result.text);
         display = StringDecoder.decode(new byte[]{}, new byte[]{}) + result.text +
                 StringDecoder.decode(new byte[]{}, new byte[]{}) + wordId + StringDecoder.decode(new byte[]{}, new byte[]{}) + encoded +
                 StringDecoder.decode(new byte[]{}, new byte[]{});
      } else {
         display = result.text;
      }

      String script = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), wordId, AppUtils.flattenWhitespace(display));

      final ExplainWebViewClientClosure23 self = this;
      final String finalScript = script; // lambda capture
      AppExecutor.instance.post(() -> self.this$0.mWebView.evaluateJavascript(finalScript, null));
   }
}
