/*
 * Base for the feedback screens, adding toast, loading and dialog helpers on top of the SDK class
 * do_ and keeping a reference to itself in activity for them. showLoading and showMessage both end
 * in showProgressDialog with the inherited firstLoad flag, so subclasses set firstLoad before
 * starting a load. Dialogs report button presses through DialogCallback, and every onResume calls
 * runInBackground with no task.
 */
package com.altatro.custom.kf5;

import android.app.Activity;
import android.os.Bundle;

import app.callbacks.MessageSink;
import com.altatro.utils.SuggestionHelper;
import com.altatro.utils.UiUtils;
import com.kf5.sdk.system.mvp.presenter.if_;

public abstract class BaseKfActivity<P extends if_<V>, V extends MessageSink> extends com.kf5.sdk.system.base.do_<P, V> {

    public static final int DEFAULT_PAGE_SIZE = 100;
    /**
     * Receives dialog button presses; showConfirmDialog may call either method,
     * showSingleButtonDialog only onConfirm.
     */
    public abstract interface DialogCallback {
        void onConfirm();
        void onCancel();
    }

    /**
     * The activity itself, used as the context for toasts and dialogs; it stays null until
     * onCreate runs.
     */
    protected Activity activity;


    @Override
    protected void showToast(String message) {
        UiUtils.showToast(activity, message);
    }

    protected void showMessage(String message) {
        // Delegates to showLoading, so the message text is not shown either.
        showLoading(message);
    }

    /**
     * Each button dismisses the dialog first and then calls the callback; with a null callback the
     * buttons only close the dialog.
     */
    protected void showConfirmDialog(String title, String message, String confirmText, String cancelText, final DialogCallback callback){
        com.kf5.sdk.system.widget.if_ dialog = new com.kf5.sdk.system.widget.if_(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(confirmText, new com.kf5.sdk.system.widget.if_.for_() {
                    @Override
                    public void onClick(com.kf5.sdk.system.widget.if_ dialog) {
                        dialog.dismiss();
                        if (callback != null){
                            callback.onConfirm();
                        }
                    }
                })
                .setNegativeButton(cancelText, new com.kf5.sdk.system.widget.if_.for_() {
                    @Override
                    public void onClick(com.kf5.sdk.system.widget.if_ dialog) {
                        dialog.dismiss();
                        if (callback != null){
                            callback.onCancel();
                        }
                    }
                });
        dialog.show();
    }

    /**
     * Same as showConfirmDialog with only the positive button, so onCancel is never called from
     * here.
     */
    protected void showSingleButtonDialog(String title, String message, String confirmText, final DialogCallback callback){
        com.kf5.sdk.system.widget.if_ dialog = new com.kf5.sdk.system.widget.if_(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(confirmText, new com.kf5.sdk.system.widget.if_.for_() {
                    @Override
                    public void onClick(com.kf5.sdk.system.widget.if_ dialog) {
                        dialog.dismiss();
                        if (callback != null){
                            callback.onConfirm();
                        }
                    }
                });
        dialog.show();
    }


    /**
     * Hands SuggestionHelper.initKf5Session a session built from this activity together with the
     * task; onResume passes null.
     */
    protected void runInBackground(final Runnable runnable){
        SuggestionHelper.initKf5Session(SuggestionHelper.fromActivity(this), runnable);
    }

    @Override
    public void showLoading(String content) {
        // The content argument is not used. super.firstLoad is passed in its place.
        showProgressDialog(super.firstLoad, null, null);
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    /**
     * This does the same thing as hideLoading.
     */
    protected void refreshData() {
        dismissProgressDialog();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the field is already filled if code reached from there
        // shows a toast or dialog.
        activity = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        runInBackground(null);
    }
}
