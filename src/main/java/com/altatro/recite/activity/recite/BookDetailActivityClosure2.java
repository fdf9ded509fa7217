/*
 * Click handler for a book's download control. If isCustomnizeBook is true, the user only sees a
 * message that download is unsupported. Otherwise the two views swap, the book is queued in
 * DownloadQueue on a worker, and the user is asked whether to keep downloading in the background
 * or cancel. Cancelling stops the download service, removes this book's task, resumes the queue
 * and runs BookDetailActivity.access$2700 on the book. mDownloadRequested is set true when the
 * question appears and reset by either answer.
 */
package com.altatro.recite.activity.recite;

import android.view.View;

import com.altatro.dict.util.JniApi;
import com.altatro.recite.AppResources;
import com.altatro.recite.support.entities.BookEntity;
import com.altatro.recite.support.service.download.DownloadQueue;
import com.altatro.recite.support.service.download.DownloadService;
import com.altatro.recite.support.service.download.DownloadTask;
import com.altatro.recite.util.ConfirmListener;
import com.altatro.recite.util.DialogUtils;
import com.altatro.recite.util.async.task.TaskManager;
import com.altatro.recite.view.ToastUtil;

final class BookDetailActivityClosure2 implements View.OnClickListener {
    final BookDetailActivity activity;
    final BookEntity book;
    final View hideView;
    final View showView;

    BookDetailActivityClosure2(BookDetailActivity bookdetailactivity, BookEntity bookentity, View view, View view1) {
        super();
        activity = bookdetailactivity;
        book = bookentity;
        hideView = view;
        showView = view1;
    }

    @Override
    public final void onClick(View view) {
        if(book.isCustomnizeBook()) {
            DialogUtils.showMessage(activity, activity.getString(AppResources.StringRes.bookdetail_lb_download_not_support));
            return;
        } else {
            // 8 and 0 are View.GONE and View.VISIBLE: the first view is hidden and the second
            // shown before the queueing work starts.
            hideView.setVisibility(8);
            showView.setVisibility(0);
            TaskManager.getInstance().execute(new Runnable() {

                @Override
                public final void run() {
                    DownloadQueue.addBook(activity, book);
                    // Finishing is checked here on the worker and again on the UI thread, because
                    // the activity can finish between posting and running. This keeps the dialog
                    // off a closing screen.
                    if(!activity.isFinishing())
                        activity.runOnUiThread(new Runnable() {

                            @Override
                            public final void run() {
                                if(activity.isFinishing())
                                    return;
                                activity.mDownloadRequested = true;
                                activity.showConfirmDialog(String.format(activity.getString(AppResources.StringRes.download_format), new Object[] {
                                    book.name
                                }), activity.getString(AppResources.StringRes.download_button_background), activity.getString(AppResources.StringRes.download_button_cancel), new ConfirmListener() {

                                    @Override
                                    public final void onConfirm() {
                                        activity.mDownloadRequested = false;
                                        ToastUtil.show(activity.getApplicationContext(), activity.getString(AppResources.StringRes.download_images_add_toast));
                                    }

                                    @Override
                                    public final void onCancel() {
                                        String bookId = book.id;
                                        // The service is stopped before the task is removed, and
                                        // the queue is resumed afterwards with JniApi.appcontext,
                                        // so other queued books continue. A null findTask result
                                        // just skips the removal.
                                        DownloadService.requestStop();
                                        DownloadTask task = DownloadQueue.findTask(bookId);
                                        if(task != null)
                                            DownloadQueue.remove(task);
                                        DownloadQueue.resume(JniApi.appcontext);
                                        activity.mDownloadRequested = false;
                                        BookDetailActivity.access$2700(activity, book);
                                    }
                                });
                            }
                        });
                }
            });
            return;
        }
    }
}
