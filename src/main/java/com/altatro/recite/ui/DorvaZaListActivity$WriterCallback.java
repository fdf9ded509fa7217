/*
 * Turns progress, failure and result events from an AiWriterBuilder run into updates of one shared
 * ProgressDialog and into screen changes. Each progress step code either rewrites the dialog text,
 * or closes it and shows a toast, or sends the user to purchase, login or registration. A result
 * closes the dialog and opens AIArticlePreviewActivity with the response's data, title and
 * content. The owner starts the new activities, and the activity reference serves as context.
 */
package com.altatro.recite.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.R;
import com.altatro.dict.UserAccount;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.activity.pref.RegActivity;
import com.altatro.dict.util.CommonUtils;

import app.speech3.ActivityUtil;
import app.speech3.ToastUtils;

class DorvaZaListActivity$WriterCallback implements com.altatro.dict.AiWriterBuilder.AiWriterCallback{
    final DorvaZaListActivity owner;
    final ProgressDialog dialog;

    final Activity activity;
    @Override
    public void onProgress(int step, String msg) {
        // Steps 1 to 4 each dismiss the dialog; only step 5 keeps it open and just replaces its
        // message with msg.
        if (step == 2) {
            dialog.dismiss();
            ToastUtils.showToastResource(activity, R.string.writer_dialog_ai_insufficient_token_msg, Toast.LENGTH_LONG);
            ActivityUtil.startPurchaseOrLogin(activity);
            return;
        }
        if (step == 3) {
            dialog.dismiss();
            // With no logged-in account, the login screen opens and msg is not shown; otherwise
            // msg is toasted before registration opens.
            if (!UserAccount.isLoggedIn()) {
                owner.startActivity(new Intent(activity, LoginActivity.class));
            } else {
                ToastUtils.showToast(activity, msg, Toast.LENGTH_LONG);
                owner.startActivity(new Intent(activity, RegActivity.class));
            }
            return;
        }
        if (step == 1) {
            dialog.dismiss();
            ToastUtils.showToast(activity, msg, Toast.LENGTH_LONG);
            return;
        }
        if (step == 5) {
            dialog.setMessage(msg);
            return;
        }
        if (step == 4) {
            dialog.dismiss();
            ToastUtils.showToast(activity, msg, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onFailure(int step, Exception e) {
        // Skips dismissing and toasting once the activity is no longer alive, a check that
        // onProgress does not make.
        if (!CommonUtils.isActivityAlive(activity)) return;
        dialog.dismiss();
        ToastUtils.showToast(activity, e.toString(), Toast.LENGTH_LONG);
    }

    @Override
    public void onResult(AiWriterBuilder.OpenAIArticleResponse response) {
        if (!CommonUtils.isActivityAlive(activity)) return;
        dialog.dismiss();
        Intent intent = new Intent(activity, AIArticlePreviewActivity.class);
        // The extra keys come from the preview activity's own accessors, so sender and receiver
        // use the same names.
        intent.putExtra(AIArticlePreviewActivity.accessGetWordsExtraKey(), response.jsData);
        intent.putExtra(AIArticlePreviewActivity.accessGetTitleExtraKey(), response.articleTitle);
        intent.putExtra(AIArticlePreviewActivity.accessGetArticleExtraKey(), response.articleContent);
        owner.startActivity(intent);
    }

    DorvaZaListActivity$WriterCallback(final DorvaZaListActivity owner, final Activity activity, final ProgressDialog dialog) {
        this.owner = owner;
        this.activity = activity;
        this.dialog = dialog;
    }

}
