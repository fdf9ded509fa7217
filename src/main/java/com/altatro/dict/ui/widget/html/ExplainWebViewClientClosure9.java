/*
 * Callback for a like or unlike request on a note. Whatever the outcome, it updates the stored
 * like ids, reloads the word's customization item onto the client, and re-renders the note in the
 * WebView through setNote. It passes fresh context JSON and an empty result handler, posted on the
 * app executor.
 */
package com.altatro.dict.ui.widget.html;

import android.webkit.WebView;

import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.CustomizeStore;
import com.altatro.io.http.BooleanCallback;

import app.util.AppExecutor;

class ExplainWebViewClientClosure9 implements BooleanCallback {
   final ExplainWebViewClient this$0;
   final DBIndex noteIdx;
   final String noteId;
   final boolean isLike;
   final WebView view;

   ExplainWebViewClientClosure9(final ExplainWebViewClient client, final DBIndex index, final String id, final boolean like, final WebView webView) {
      this.this$0 = client;
      this.noteIdx = index;
      this.noteId = id;
      this.isLike = like;
      this.view = webView;
   }

   @Override
   public void onResult(boolean success, String message) {
      // The store is updated the same way whether or not the request succeeded; the callback's
      // arguments are not consulted.
      CustomizeStore.updateLikeIds(this.noteIdx, this.noteId, this.isLike, false);
      final DBIndex index = this.noteIdx;
      final CustomizeListItem item = CustomizeStore.getCustomizeInfo(index.word, index.recordType);
      // The client's current item is replaced before the post, so later reads see the refreshed
      // likes.
      this.this$0.currentCusItem = item;

      final ExplainWebViewClientClosure9 self = this;
      AppExecutor.instance.post(() -> self.this$0.setNote(self.view, false, item.note, item.likeIds(), self.this$0.customizeContextJsonForCurrentStudyWord(), self.this$0.vocabContextJsonForCurrentStudyWord(), result -> {
      }));
   }
}
