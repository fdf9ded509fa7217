/*
 * Click handler that opens CacheMangeActivity for a result with request code 5, so its outcome is
 * delivered back to the book detail activity's onActivityResult.
 */
package com.altatro.recite.activity.recite;

import android.content.Intent;
import android.view.View;

import com.altatro.recite.activity.user.CacheMangeActivity;

final class BookDetailActivityClosure3 implements View.OnClickListener {
    final BookDetailActivity activity;

    BookDetailActivityClosure3(BookDetailActivity bookdetailactivity) {
        super();
        activity = bookdetailactivity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivityForResult(new Intent(activity, CacheMangeActivity.class), 5);
    }
}
