/*
 * Result callback for a string request made by BookListActivity. Its static resultAction and
 * failureAction forward to private native handlers that take the activity explicitly, so callers
 * without an instance can still reach them. onResult and onFailure are native as well.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

public final class BookListActivity$BookTitleCallback implements ResultCallback<String> {
    final BookListActivity activity;

    static {
        NativeUtil.classes2Ini0(45);
    }

    BookListActivity$BookTitleCallback(final BookListActivity activity) {
        this.activity = activity;
    }

    /**
     * Forwards to handleFailure; the error code and exception are not passed along by this
     * wrapper.
     */
    public static void failureAction(BookListActivity activity) {
        handleFailure(activity);
    }

    /**
     * Forwards the result string and the activity to handleResult in that argument order.
     */
    public static void resultAction(String result, BookListActivity activity) {
        handleResult(result, activity);
    }

    private static final native void handleFailure(BookListActivity activity);

    private static final native void handleResult(String result, BookListActivity activity);

    @Override
    public native void onResult(final String re);

    @Override
    public native void onFailure(final int errorCode, final Exception e);
}
