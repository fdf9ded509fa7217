/*
 * Click handler on the inflated evaluation layout: it stops all panel activity, then queues
 * dismissal of the sheet on the panel's root view.
 */
package com.altatro.dict.ui.widget.html;

import android.view.View;

class ExplainWebViewClient$24$1 implements View.OnClickListener {
   final ExplainWebViewClientClosure24 this$1;

   ExplainWebViewClient$24$1(final ExplainWebViewClientClosure24 callback) {
      this.this$1 = callback;
   }

   @Override
   public void onClick(View view) {
      this.this$1.this$0.evaluationHelper.stopAll();
      // The dismissal is posted, so it runs on a later pass of the view's queue, after stopAll has
      // returned.
      this.this$1.this$0.evaluationHelper.getRootView().post(new ExplainWebViewClient$24$1$1(this));
   }
}
