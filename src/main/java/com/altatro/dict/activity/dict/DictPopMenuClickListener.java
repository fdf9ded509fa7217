/*
 * Receives the five floating pop menu actions for one DictActivity: go to top, previous or next
 * page, and previous or next word. Each is a native method, and all of them share the stored
 * activity.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.XFloatingPopMenu;

class DictPopMenuClickListener implements XFloatingPopMenu.OnPopMenuClickListener {
    final DictActivity activity;

    static {
        NativeUtil.classes2Ini0(576);
    }

    DictPopMenuClickListener(final DictActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onGoTopClick();

    @Override
    public native void onNextPageClick();

    @Override
    public native void onNextWordClick();

    @Override
    public native void onPrePageClick();

    @Override
    public native void onPreWordClick();
}
