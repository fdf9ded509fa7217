/*
 * Mirrors sync progress into the book detail screen's progress dialog. Each update carrying a
 * SyncManager.SyncProgress is moved onto the UI thread. There, a report still in progress rewrites
 * the dialog message as the sync text plus current/total, and a finished report dismisses the
 * dialog and shows a completion toast.
 */
package com.altatro.recite.activity.recite;

import com.altatro.recite.AppResources;
import com.altatro.recite.support.sync.SyncManager;
import com.altatro.recite.view.ToastUtil;

import java.util.Observable;
import java.util.Observer;

final class BookDetailActivityClosure12 implements Observer {
    final BookDetailActivity activity;

    BookDetailActivityClosure12(BookDetailActivity bookdetailactivity) {
        super();
        activity = bookdetailactivity;
    }

    @Override
    public final void update(Observable observable, Object data) {
        // Without a dialog there is nothing to update. The check runs on the notifying thread
        // before the cast, so such updates are dropped unread.
        if(activity.mProgressDialog == null)
            return;
        final SyncManager.SyncProgress progress = (SyncManager.SyncProgress)data;
        activity.runOnUiThread(new Runnable() {

            @Override
            public final void run() {
                if(!progress.inProgress) {
                    activity.mProgressDialog.dismiss();
                    ToastUtil.show(activity.getApplicationContext(), activity.getString(AppResources.StringRes.sync_complete));
                } else {
                    // For current 3 and total 10, the message becomes the sync_msg text followed
                    // by "3/10".
                    activity.mProgressDialog.setMessage((new StringBuilder(String.valueOf(activity.getString(AppResources.StringRes.sync_msg)))).append(String.format("%1$d/%2$d", new Object[] {
                        Integer.valueOf(progress.current), Integer.valueOf(progress.total)
                    })).toString());
                }
            }
        });
    }
}
