/*
 * Key listener on the evaluation dialog that intercepts Back only while the panel is recording: it
 * stops everything, queues the dismissal and consumes the event.
 */
package com.altatro.dict.ui.widget.html;

import android.content.DialogInterface;
import android.view.KeyEvent;

class ExplainWebViewClient$24$2 implements DialogInterface.OnKeyListener {
   final ExplainWebViewClientClosure24 this$1;

   ExplainWebViewClient$24$2(final ExplainWebViewClientClosure24 callback) {
      this.this$1 = callback;
   }

   @Override
   public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      if (keyCode == KeyEvent.KEYCODE_BACK && this.this$1.this$0.evaluationHelper.isRecording()) {
         this.this$1.this$0.evaluationHelper.stopAll();
         this.this$1.this$0.evaluationHelper.getRootView().post(new ExplainWebViewClient$24$2$1(this));
         return true;
      } else {
         // Other keys, and Back when not recording, fall through to the dialog's default handling.
         return false;
      }
   }
}
