/*
 * Posted by the Back-key listener once recording stops; it dismisses the client's word evaluation
 * sheet from the view's queue.
 */
package com.altatro.dict.ui.widget.html;

class ExplainWebViewClient$24$2$1 implements Runnable {
   final ExplainWebViewClient$24$2 this$2;

   ExplainWebViewClient$24$2$1(final ExplainWebViewClient$24$2 listener) {
      this.this$2 = listener;
   }

   @Override
   public void run() {
      this.this$2.this$1.this$0.wordEvaluationView.dismiss();
   }
}
