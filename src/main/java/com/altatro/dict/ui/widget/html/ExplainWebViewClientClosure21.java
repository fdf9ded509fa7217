/*
 * Lookup callback that forwards success and data to the client's loadOnlineDictResult by posting
 * through the app executor, so the result is applied outside the thread that delivered it.
 */
package com.altatro.dict.ui.widget.html;

import com.altatro.dict.OnlineDicData;

import app.util.AppExecutor;

import app.callback.DictLookup;

class ExplainWebViewClientClosure21 implements DictLookup.WordCallback {
   final ExplainWebViewClient this$0;

   ExplainWebViewClientClosure21(final ExplainWebViewClient client) {
      this.this$0 = client;
   }

   @Override
   public void onResult(final boolean success, final OnlineDicData data) {
      final ExplainWebViewClientClosure21 self = this;
      AppExecutor.instance.post(() -> self.this$0.loadOnlineDictResult(success, data));
   }
}
