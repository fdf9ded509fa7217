/*
 * Handles the result or the failure of loading a ReciteDBInfo, and holds the multi-book view model
 * that those outcomes are for.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

import com.altatro.recite.model.ReciteDBInfo;

public final class BookLoadCallback
implements ResultCallback<ReciteDBInfo> {
    /**
     * Set once by the constructor and final, so the callback never switches to another view model.
     */
    final ReciteMultiBookActivity.MultiBookViewModel viewModel;

    static {
        NativeUtil.classes3Ini0(733);
    }

    BookLoadCallback(ReciteMultiBookActivity.MultiBookViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public native void onResult(ReciteDBInfo result);

    @Override
    public native void onFailure(int code, Exception e);
}
