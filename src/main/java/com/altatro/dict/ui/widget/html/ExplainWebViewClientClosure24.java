/*
 * Permission-granted action that opens the pronunciation evaluation sheet for the captured entry.
 * It stops any read-aloud, creates the panel and bottom sheet on the client the first time and
 * reuses them afterwards. It then binds the word, shows the sheet at full ratio and attaches the
 * Back-key listener to the returned dialog. A null entry makes it do nothing.
 */
package com.altatro.dict.ui.widget.html;

import android.app.Dialog;
import android.view.View;

import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.BaseBottomSheetDialog;

import java.util.List;

import app.speech3.VoiceEvalPanel;
import app.speech3.ReadAloudManager;

import com.yanzhenjie.permission.Action;

class ExplainWebViewClientClosure24 implements Action<List<String>> {
   final DBIndex dbIndex;
   final ExplainWebViewClient this$0;

   ExplainWebViewClientClosure24(final ExplainWebViewClient client, final DBIndex index) {
      this.this$0 = client;
      this.dbIndex = index;
   }

   @Override
   public void onAction(List<String> list) {
      if (this.dbIndex != null) {
         ReadAloudManager.getInstance3().stopReading();
         if (this.this$0.wordEvaluationView == null) {
            View view = this.this$0.activity.getLayoutInflater().inflate(R.layout.word_evaluation, null, false);
            this.this$0.evaluationHelper = new VoiceEvalPanel(view);
            this.this$0.wordEvaluationView = new BaseBottomSheetDialog(this.this$0.activity, view);
            final ExplainWebViewClientClosure24 self = this;
            // However the sheet is dismissed, the panel's activity is stopped; the null check
            // guards the panel reference.
            this.this$0.wordEvaluationView.setOnDismissListener(dialogInterface -> {
                if (self.this$0.evaluationHelper != null) {
                    self.this$0.evaluationHelper.stopAll();
                }
            });
            view.setOnClickListener(new ExplainWebViewClient$24$1(this));
         }

         // Binding runs on every call, so a reused sheet shows the newly requested word.
         this.this$0.evaluationHelper.bindWord(this.this$0.activity, this.dbIndex);
         Dialog dialog = this.this$0.wordEvaluationView.showBottomSheet(1.0F);
         // The key listener is attached only when showBottomSheet returns a dialog.
         if (dialog != null) {
            dialog.setOnKeyListener(new ExplainWebViewClient$24$2(this));
         }
      }

   }
}
