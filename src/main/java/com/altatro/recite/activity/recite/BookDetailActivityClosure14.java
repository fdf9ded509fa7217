/*
 * Background task that runs BookDetailActivity.access$2700 on the activity's current book, then
 * saves that book by id through BookManager with the activity's handler. It returns null, and
 * nothing happens after it finishes.
 */
package com.altatro.recite.activity.recite;

import com.altatro.recite.support.BookManager;
import com.altatro.recite.util.async.task.TaskCallback;

final class BookDetailActivityClosure14 implements TaskCallback {
    final BookDetailActivity activity;

    BookDetailActivityClosure14(BookDetailActivity bookdetailactivity) {
        super();
        activity = bookdetailactivity;
    }

    @Override
    public final Object doInBackground() {
        BookDetailActivity.access$2700(activity, activity.mBook);
        BookManager.saveBook(activity.mBook.id, activity.mHandler);
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
    }
}
