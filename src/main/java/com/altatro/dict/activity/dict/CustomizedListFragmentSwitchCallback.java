/*
 * A BooleanCallback that carries a TabClickListener and the TextView it concerns. onResult
 * receives a success flag and a message and is handled natively.
 * CustomizedListFragmentSwitchRunnable wraps this callback with a boolean, so a result can be
 * handed on as a Runnable.
 */
package com.altatro.dict.activity.dict;

import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class CustomizedListFragmentSwitchCallback implements BooleanCallback {
    final CustomizedListFragment.TabClickListener val$listener;
    final TextView val$textView;

    static {
        NativeUtil.classes2Ini0(958);
    }

    CustomizedListFragmentSwitchCallback(CustomizedListFragment.TabClickListener tabClickListener, TextView textView) {
        this.val$listener = tabClickListener;
        this.val$textView = textView;
    }

    @Override // com.altatro.io.http.BooleanCallback
    public native void onResult(boolean success, String message);
}
