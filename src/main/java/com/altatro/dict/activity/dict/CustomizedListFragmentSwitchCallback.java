package com.altatro.dict.activity.dict;

import android.widget.TextView;

import androidx.core.app.NativeUtil;

import listener.ResultListener;

class CustomizedListFragmentSwitchCallback implements ResultListener {
    final CustomizedListFragment.TabClickListener val$listener;
    final TextView val$textView;

    static {
        NativeUtil.classes2Ini0(958);
    }

    CustomizedListFragmentSwitchCallback(CustomizedListFragment.TabClickListener tabClickListener, TextView textView) {
        this.val$listener = tabClickListener;
        this.val$textView = textView;
    }

    @Override // listener.ResultListener
    public native void onResult(boolean success, String message);
}
