/*
 * Confirmation listener whose confirm action calls BookDetailActivity.access$3800 on the activity.
 * Cancelling does nothing, so the screen stays as it was.
 */
package com.altatro.recite.activity.recite;

import com.altatro.recite.util.ConfirmListener;

final class BookDetailActivityClosure15 implements ConfirmListener {
    final BookDetailActivity activity;

    BookDetailActivityClosure15(BookDetailActivity bookdetailactivity) {
        super();
        activity = bookdetailactivity;
    }

    @Override
    public final void onConfirm() {
        BookDetailActivity.access$3800(activity);
    }

    @Override
    public final void onCancel() {
    }
}
